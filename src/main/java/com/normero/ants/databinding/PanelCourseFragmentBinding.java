/*
 * Wraps an inflated panel_course_fragment view tree and exposes its upload row, upload button and
 * TRecyclerView as typed fields. With no includes, mapBindings fills a four-slot array from the id
 * table alone. The constructor casts each slot before calling invalidateAll. The layout declares
 * no variables or observed fields, so the dirty-flag word only tracks whether a pass is owed, and
 * executeBindings just clears it.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

/**
 * Binds panel_course_fragment. Shared by the panel study tab and every ability tab; only the theory tab shows the upload row.
 */
public class PanelCourseFragmentBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags, so mapBindings maps views by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the id-mapped views; slot 0 is the root, giving the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.mUploadLayout, 1);
        sViewsWithIds.put(R.id.mUploadBtn, 2);
        sViewsWithIds.put(R.id.tRecyclerView, 3);
    }

    public final Button mUploadBtn;
    public final LinearLayout mUploadLayout;
    public final TRecyclerView tRecyclerView;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public PanelCourseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, since there is no include or observable variable, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mUploadBtn = (Button) bindings[2];
        this.mUploadLayout = (LinearLayout) bindings[1];
        this.tRecyclerView = (TRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the field assignments; it sets the single flag and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no includes, bit 0x1 is the only flag, so it stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static PanelCourseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PanelCourseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PanelCourseFragmentBinding>inflate(inflater, R.layout.panel_course_fragment, root, attachToRoot, bindingComponent);
    }

    public static PanelCourseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PanelCourseFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, then sent through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.panel_course_fragment, null, false), bindingComponent);
    }

    public static PanelCourseFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PanelCourseFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the version-0 panel_course_fragment tag; a null tag fails
        // too.
        if (!"layout/panel_course_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PanelCourseFragmentBinding(bindingComponent, view);
    }
}
