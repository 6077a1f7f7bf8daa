/*
 * Wraps the h5_activity layout and exposes its included title binding and its web view as fields.
 * A static factory either inflates the layout or takes a view that carries the layout's marker
 * tag. The constructor maps the view tree into a three-slot array and marks the binding dirty, so
 * the framework's rebind later calls executeBindings. Dirty bits are shared under the instance
 * lock: bit 0x2 comes from invalidateAll and bit 0x1 from a change reported by the included title,
 * and each pass clears both before forwarding to the title binding.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.normero.ants.R;

/**
 * Binds h5_activity.
 */
public class H5ActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 slots: the root in slot 0, the include directly inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root at index 0: the tag common_title fills array slot 1 and is
        // inflated from R.layout.common_title.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // The web view's id maps to slot 2, which the constructor reads as h5UrlId.
        sViewsWithIds.put(R.id.h5_url_id, 2);
    }

    public final CommonTitleBinding commonTopTitle;
    public final WebView h5UrlId;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public H5ActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; field 0 is the included title, whose
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1);
        // One walk of the tree fills a 3-element array: 0 the root layout, 1 the included binding,
        // 2 the web view. These indices must agree with the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commonTopTitle = (CommonTitleBinding) bindings[1];
        this.h5UrlId = (WebView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the root's tag set to null, a later bind on this same view fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs at the end of construction, so the first frame schedules a pass for this layout and
        // its included title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so bit 0x1 is dropped and only 0x2 is left; the included
            // binding is invalidated separately just after.
            mDirtyFlags = 0x2L;
        }
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included title also counts, so the result is true even when this
        // binding's own flags are 0.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; its bit is 0x1, kept apart from the 0x2 that
                // invalidateAll sets.
                return onChangeCommonTopTitle(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChangeCommonTopTitle(int fieldId, long flag) {
        // Only field id 0 marks this binding dirty. For example, fieldId 0 ORs in 0x1 and returns
        // true, while any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child pass runs, so a change reported
            // during that pass sets a fresh bit that hasPendingBindings will still report.
            mDirtyFlags = 0;
        }
        commonTopTitle.executePendingBindings();
    }

    public static H5ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static H5ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<H5ActivityBinding>inflate(inflater, R.layout.h5_activity, root, attachToRoot, bindingComponent);
    }

    public static H5ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static H5ActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.h5_activity, null, false), bindingComponent);
    }

    public static H5ActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static H5ActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker; any other tag, or a null one, throws.
        if (!"layout/h5_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new H5ActivityBinding(bindingComponent, view);
    }
}
