/*
 * Wraps an inflated home_fragment layout and exposes its nine id-listed views as final fields. The
 * base class's mapBindings walk finds each view once, and the constructor casts it out of its
 * slot. The class declares no variables and observes nothing, so its dirty flags only record that
 * a rebind was requested: the constructor calls invalidateAll, which sets bit 0x1 and schedules a
 * rebind, and executeBindings clears the flags again. Instances come from the static inflate
 * overloads, or from bind on a view already inflated from this layout.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.ants.R;

public class HomeFragmentBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null here and only the id table below
     * decides where each view lands.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mConvenientBanner, 2);
        sViewsWithIds.put(R.id.mCompanyBtn, 3);
        sViewsWithIds.put(R.id.mStudyBtn, 4);
        sViewsWithIds.put(R.id.mTaskMineBtn, 5);
        sViewsWithIds.put(R.id.mRecyclerView01, 6);
        sViewsWithIds.put(R.id.mTaskNullLayout, 7);
        sViewsWithIds.put(R.id.interestTaskTV, 8);
        sViewsWithIds.put(R.id.mRecyclerView02, 9);
    }
    // views
    public final android.widget.TextView interestTaskTV;
    public final android.widget.ImageView mCompanyBtn;
    public final com.normero.ants.widget.ConvenientBanner.WTPConvenientBanner mConvenientBanner;
    public final com.normero.mvp.lib.base.listview.XRecyclerView mRecyclerView01;
    public final com.normero.mvp.lib.base.listview.XRecyclerView mRecyclerView02;
    public final android.widget.ScrollView mScrollView;
    public final android.widget.ImageView mStudyBtn;
    public final android.widget.TextView mTaskMineBtn;
    public final android.widget.LinearLayout mTaskNullLayout;
    /**
     * The root LinearLayout, found at index 0.
     */
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields. It is zero here, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Fills a 10-slot array with the root and the id-listed views. Each cast below must match
        // the view type at that index, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.interestTaskTV = (android.widget.TextView) bindings[8];
        this.mCompanyBtn = (android.widget.ImageView) bindings[3];
        this.mConvenientBanner = (com.normero.ants.widget.ConvenientBanner.WTPConvenientBanner) bindings[2];
        this.mRecyclerView01 = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[6];
        this.mRecyclerView02 = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[9];
        this.mScrollView = (android.widget.ScrollView) bindings[1];
        this.mStudyBtn = (android.widget.ImageView) bindings[4];
        this.mTaskMineBtn = (android.widget.TextView) bindings[5];
        this.mTaskNullLayout = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned. It leaves a rebind pending, so the first
        // executePendingBindings finds work marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // bit 0x1. That value is nonzero, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold, so a concurrent invalidateAll or
        // executeBindings is seen either before or after, never halfway.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no layout variables, so every variableId is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No local fields are observed, so no change can dirty this binding this way, and every call
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step. Afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Delegates using the default DataBindingComponent held by DataBindingUtil.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding built for it.
        return (HomeFragmentBinding)DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }
    public static HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag. Any other tag, or none (equals(null) is
        // false), throws before a binding is built, and the message shows the tag it found.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
