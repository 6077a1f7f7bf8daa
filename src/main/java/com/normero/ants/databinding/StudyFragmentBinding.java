/*
 * Binds the study_fragment layout, which includes two child layouts, common_title inside the
 * FrameLayout mHeadBg and common_search_bar directly in the root RelativeLayout, plus a
 * TRecyclerView list. The static inflate and bind methods create the binding, with bind first
 * checking the root's layout tag; the constructor maps views and child bindings into a five-slot
 * array and then invalidates everything. A change reported by either child sets its own bit in
 * mDirtyFlags through onFieldChange, hasPendingBindings consults those bits and both children, and
 * executeBindings clears the bits and flushes both children. No variables are declared, so there
 * is nothing of its own to bind.
 */
package com.normero.ants.databinding;

public class StudyFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 mHeadBg, 2 the title binding, 3 the search bar binding, 4 the
        // list; the search bar is included at slot 0, so it hangs straight off the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        sIncludes.setIncludes(0, 
            new String[] {"common_search_bar"},
            new int[] {3},
            new int[] {com.normero.ants.R.layout.common_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; the other slots come from the tagged root, the tagged
        // FrameLayout and the two includes.
        sViewsWithIds.put(com.normero.ants.R.id.m_RecyclerView, 4);
    }
    /**
     * Bit 0x1 tracks the title, 0x2 the search bar and 0x4 a full invalidation; the initial -1
     * sets every bit so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout mHeadBg;
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    public final com.normero.mvp.lib.base.listview.TRecyclerView mRecyclerView;
    public final com.normero.ants.databinding.CommonSearchBarBinding mSearchLyaout;

    private final android.widget.RelativeLayout mboundView0;
    public StudyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed local fields: 0 is the title binding and 1 the search bar binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns the five-entry array; its slot numbers must match the casts below.
        final Object[] bindings = com.normero.ants.databinding.StudyFragmentBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mHeadBg = (android.widget.FrameLayout) bindings[1];
        // mHeadBg loses its layout marker once mapped; the root's tag is restored separately
        // through setRootTag.
        this.mHeadBg.setTag(null);
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.mRecyclerView = (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[4];
        this.mSearchLyaout = (com.normero.ants.databinding.CommonSearchBarBinding) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every final field is set, since invalidateAll reaches into both child
        // bindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, the flags become 0x4 here; a later title change makes them 0x5, a
                // search bar change then 0x7, and executeBindings sets them back to 0.
                mDirtyFlags = 0x4L;
        }
        mHeadLayout.invalidateAll();
        mSearchLyaout.invalidateAll();
        // Both children are invalidated before the rebind is scheduled, so their pending state is
        // in place when it runs.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first source with pending work: own bits, then the title, then the
        // search bar.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mSearchLyaout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no declared variables every id is rejected with false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                // Each child has its own handler so its change sets a distinct bit; a local field
                // id other than 0 or 1 returns false.
                return onChangeMSearchLyaou((com.normero.ants.databinding.CommonSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.ants.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMSearchLyaou(com.normero.ants.databinding.CommonSearchBarBinding MSearchLyaou, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the search bar marks this binding dirty and requests
                        // a rebind; other ids return false.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set by a change during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mHeadLayout.executePendingBindings();
        // With no expressions of its own, binding consists of flushing the title and then the
        // search bar.
        mSearchLyaout.executePendingBindings();
    }
    public static com.normero.ants.databinding.StudyFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.StudyFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.StudyFragmentBinding>inflate(inflater, com.normero.ants.R.layout.study_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.StudyFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.StudyFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params apply; bind then validates
        // the tag.
        return bind(inflater.inflate(com.normero.ants.R.layout.study_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.StudyFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.StudyFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged for study_fragment; otherwise a RuntimeException names the tag
        // found.
        if (!"layout/study_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.StudyFragmentBinding(bindingComponent, view);
    }
}
