/*
 * Wraps an inflated job_list_fragment layout, exposing the header container and a TRecyclerView.
 * It nests two child bindings: CommonTitleBinding for common_title and CommonSearchBarBinding for
 * common_search_bar. Each child is an observed local field (title at 0, search bar at 1) with its
 * own dirty bit, 0x1 and 0x2, while 0x4 marks a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings forward to both children in the same order, title first.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class JobListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the header container, 2 the title binding, 3 the
        // search bar binding, and 4 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        // The search bar is included directly under the root (index 0), unlike the title, which
        // sits inside the view at index 1.
        sIncludes.setIncludes(0,
            new String[] {"common_search_bar"},
            new int[] {3},
            new int[] {com.normero.ants.R.layout.common_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.m_RecyclerView, 4);
    }
    // views
    public final android.widget.LinearLayout commonTopLayout;
    public final com.normero.ants.databinding.CommonTitleBinding commonTopTitle;
    public final com.normero.mvp.lib.base.listview.TRecyclerView mRecyclerView;
    /**
     * This is the binding object for the included search bar, taken from index 3, not a view.
     */
    public final com.normero.ants.databinding.CommonSearchBarBinding mSearchLyaout;
    private final android.widget.RelativeLayout mboundView0;

    public JobListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two local field slots, one per child binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // The count of 5 matches the IncludedLayouts size and covers the highest index used, which
        // is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commonTopLayout = (android.widget.LinearLayout) bindings[1];
        this.commonTopLayout.setTag(null);
        this.commonTopTitle = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.mRecyclerView = (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[4];
        this.mSearchLyaout = (com.normero.ants.databinding.CommonSearchBarBinding) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the header container had mapping tags, and both are cleared once found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll dereferences both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4. For example, pending child bits 0x3
                // become 0x4, which is still nonzero.
                mDirtyFlags = 0x4L;
        }
        commonTopTitle.invalidateAll();
        // Both children are invalidated, so one call refreshes the whole screen's bindings.
        mSearchLyaout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks short-circuit: own flags first, then the title, then the search bar. Any dirty
        // one makes this method return true.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        if (mSearchLyaout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, 0 for the title and 1 for the search bar; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTit((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeMSearchLyaou((com.normero.ants.databinding.CommonSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(com.normero.ants.databinding.CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // A title change with field id 0 sets bit 0x1. Starting from 0, the flags
                    // become 0x1, and returning true lets the base class request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMSearchLyaou(com.normero.ants.databinding.CommonSearchBarBinding MSearchLyaou, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // A search bar change sets bit 0x2. For example, 0x1 becomes 0x3, and
                    // hasPendingBindings returns true until the next execution.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the same lock the two change handlers use, so their bits are
            // either taken here or kept for the next execution.
            mDirtyFlags = 0;
        }
        // The title is flushed first, then the search bar, on every execution regardless of which
        // bits were set.
        commonTopTitle.executePendingBindings();
        mSearchLyaout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static JobListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static JobListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates job_list_fragment under root and returns the binding built for
        // it.
        return (JobListFragmentBinding)DataBindingUtil.<JobListFragmentBinding>inflate(inflater, com.normero.ants.R.layout.job_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static JobListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static JobListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.job_list_fragment, null, false), bindingComponent);
    }
    public static JobListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static JobListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; otherwise a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/job_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JobListFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTopTitle
        flag 1 (0x2L): mSearchLyaout
        flag 2 (0x4L): null
    flag mapping end*/
}
