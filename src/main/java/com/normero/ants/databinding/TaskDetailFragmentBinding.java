/*
 * Binds the task_detail_fragment layout: a root LinearLayout, a second LinearLayout holding the
 * included common_title, and fifteen views found by id, among them text views, an ImageView and
 * three XRecyclerView lists. The static inflate methods and bind produce an instance, with bind
 * refusing any root whose tag is not this layout's; the constructor fills an 18-slot array through
 * mapBindings and casts each slot into a public field before invalidating. mDirtyFlags, guarded by
 * synchronizing on this, records title changes from onFieldChange and full refreshes from
 * invalidateAll; hasPendingBindings reads it and executeBindings clears it and flushes the title.
 * No variables exist, so these views are exposed here but never filled by this class.
 */
package com.normero.ants.databinding;

public class TaskDetailFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 the root, 1 the LinearLayout holding the include, 2 the title binding, and 3
        // to 17 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        // Slot numbers here must agree with the casts in the constructor; for example mTaskStepRV
        // is put at 16 and read back from bindings[16] as an XRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.taskStatusImg, 3);
        sViewsWithIds.put(com.normero.ants.R.id.mContentTitleTV, 4);
        sViewsWithIds.put(com.normero.ants.R.id.mNumTag, 5);
        sViewsWithIds.put(com.normero.ants.R.id.mNumTV, 6);
        sViewsWithIds.put(com.normero.ants.R.id.mSeparatorTag, 7);
        sViewsWithIds.put(com.normero.ants.R.id.mTimeTag, 8);
        sViewsWithIds.put(com.normero.ants.R.id.mTimeTV, 9);
        sViewsWithIds.put(com.normero.ants.R.id.mMoneyTag01, 10);
        sViewsWithIds.put(com.normero.ants.R.id.mMoneyTV, 11);
        sViewsWithIds.put(com.normero.ants.R.id.mMoneyTag02, 12);
        sViewsWithIds.put(com.normero.ants.R.id.mTaskBtn, 13);
        sViewsWithIds.put(com.normero.ants.R.id.mRewardsGridView, 14);
        sViewsWithIds.put(com.normero.ants.R.id.mTaskIntroductionTV, 15);
        sViewsWithIds.put(com.normero.ants.R.id.mTaskStepRV, 16);
        sViewsWithIds.put(com.normero.ants.R.id.mTaskInterestRV, 17);
    }
    /**
     * Bit 0x1 is a title change and 0x2 a full invalidation; -1 sets every bit so the binding
     * reads as pending from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView mContentTitleTV;
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    public final android.widget.TextView mMoneyTV;
    public final android.widget.TextView mMoneyTag01;
    public final android.widget.TextView mMoneyTag02;
    public final android.widget.TextView mNumTV;
    public final android.widget.TextView mNumTag;
    /**
     * Three lists share the XRecyclerView type: rewards at slot 14, steps at 16 and interest at
     * 17.
     */
    public final com.normero.mvp.lib.base.listview.XRecyclerView mRewardsGridView;
    public final android.widget.TextView mSeparatorTag;
    public final android.widget.TextView mTaskBtn;
    public final com.normero.mvp.lib.base.listview.XRecyclerView mTaskInterestRV;
    public final android.widget.TextView mTaskIntroductionTV;
    public final com.normero.mvp.lib.base.listview.XRecyclerView mTaskStepRV;
    public final android.widget.TextView mTimeTV;
    public final android.widget.TextView mTimeTag;
    public final android.widget.ImageView taskStatusImg;

    /**
     * Kept private because these containers carry no id; they are held only so their layout tags
     * can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public TaskDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, id 0, which is the title binding.
        super(bindingComponent, root, 1);
        // The 18 must equal the IncludedLayouts size so every slot from 0 to 17 has a place in the
        // array.
        final Object[] bindings = com.normero.ants.databinding.TaskDetailFragmentBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mContentTitleTV = (android.widget.TextView) bindings[4];
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.mMoneyTV = (android.widget.TextView) bindings[11];
        this.mMoneyTag01 = (android.widget.TextView) bindings[10];
        this.mMoneyTag02 = (android.widget.TextView) bindings[12];
        this.mNumTV = (android.widget.TextView) bindings[6];
        this.mNumTag = (android.widget.TextView) bindings[5];
        this.mRewardsGridView = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[14];
        this.mSeparatorTag = (android.widget.TextView) bindings[7];
        this.mTaskBtn = (android.widget.TextView) bindings[13];
        this.mTaskInterestRV = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[17];
        this.mTaskIntroductionTV = (android.widget.TextView) bindings[15];
        this.mTaskStepRV = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[16];
        this.mTimeTV = (android.widget.TextView) bindings[9];
        this.mTimeTag = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags on the two unnamed LinearLayouts are cleared after mapping; the root gets its
        // binding tag again from setRootTag.
        this.mboundView1.setTag(null);
        this.taskStatusImg = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Called only after every final field is assigned, since invalidateAll reaches into
        // mHeadLayout.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value: flags holding 0x1 become 0x2, and a later title
                // change makes them 0x3.
                mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        // Only schedules the rebind; views update when executeBindings runs.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value is enough; otherwise the result depends on the title's own pending
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so false comes back for every id.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeMHeadLayout((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.ants.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the title sets bit 0x1 and returns true to request a
                        // rebind; other field ids change nothing and return false.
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
        synchronized(this) {
            // Snapshot and reset happen in one locked block, so a change arriving mid-bind leaves
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the work is flushing the title, as this layout binds no expressions of its own.
        mHeadLayout.executePendingBindings();
    }
    public static com.normero.ants.databinding.TaskDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.TaskDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding; attachToRoot
        // decides whether the view is added to root.
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.TaskDetailFragmentBinding>inflate(inflater, com.normero.ants.R.layout.task_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.TaskDetailFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.TaskDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means parent layout params are not used; bind then checks the tag.
        return bind(inflater.inflate(com.normero.ants.R.layout.task_detail_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.TaskDetailFragmentBinding bind(android.view.View view) {
        // Uses DataBindingUtil's default component, passing through to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.TaskDetailFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal the task_detail_fragment marker, or a RuntimeException shows the
        // tag that was found.
        if (!"layout/task_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.TaskDetailFragmentBinding(bindingComponent, view);
    }
}
