/*
 * Wires the views of the enterprise_hot_fragment layout to fields and keeps the included title
 * binding in step with this one. The static tables tell mapBindings where each view lands, and
 * every inflate and bind factory ends in the constructor, which stores the views and marks
 * everything dirty. Pending work lives in mDirtyFlags, read and written under the instance lock,
 * and executeBindings clears it before running the title's own bindings.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

/**
 * Binds enterprise_hot_fragment: the LinearLayout root in slot 0, the included common_title in
 * slot 1 and mRecyclerView in slot 2. No variables are declared, so all binding work goes to
 * commonTopTitle.
 */
public class EnterpriseHotFragmentBinding extends ViewDataBinding {

    /**
     * The one include sits under the root (index 0) and gives its layout name, target slot and
     * layout resource to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public final TRecyclerView mRecyclerView;
    public final CommonTitleBinding commonTopTitle;
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public EnterpriseHotFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the count of observed local fields; the only one is commonTopTitle, with local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mRecyclerView = (TRecyclerView) bindings[2];
        this.commonTopTitle = (CommonTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is a bit separate from the 0x1 that commonTopTitle changes set. Any nonzero value
            // makes hasPendingBindings report true.
            mDirtyFlags = 2;
        }
        // The title binding keeps its own flags, so it must be invalidated too, or its views would
        // not rebind.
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
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and false reports that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTopTitle(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty; other ids return false, so no rebind follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        commonTopTitle.executePendingBindings();
    }

    public static EnterpriseHotFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseHotFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EnterpriseHotFragmentBinding) DataBindingUtil.<EnterpriseHotFragmentBinding>inflate(inflater, R.layout.enterprise_hot_fragment, root, attachToRoot, bindingComponent);
    }

    public static EnterpriseHotFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseHotFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays unattached; bind then checks its layout tag.
        return bind(inflater.inflate(R.layout.enterprise_hot_fragment, null, false), bindingComponent);
    }

    public static EnterpriseHotFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseHotFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from enterprise_hot_fragment. The message shows
        // the tag that was found.
        if (!"layout/enterprise_hot_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnterpriseHotFragmentBinding(bindingComponent, view);
    }
}
