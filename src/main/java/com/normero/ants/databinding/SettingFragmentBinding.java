/*
 * Wraps the setting_fragment layout: it looks up the layout's views once, exposes them as fields,
 * and forwards rebinding to the included common_title binding. An instance comes either from the
 * static inflate methods or from bind, which checks the root's layout tag before running the
 * constructor. The constructor fills an indexed array of views and child bindings through
 * mapBindings, then calls invalidateAll, which marks everything dirty and asks for a rebind. Dirty
 * bits in mDirtyFlags, guarded by synchronizing on this, connect onFieldChange, hasPendingBindings
 * and executeBindings; the layout declares no variables, so binding only flushes the included
 * title.
 */
package com.normero.ants.databinding;

public class SettingFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // included title binding, and 3 to 6 the views with ids. setIncludes says common_title
        // sits inside slot 1 and its binding goes to slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        // Maps each view id to its slot in the bindings array so mapBindings can place views found
        // by id; these slot numbers must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.mTitleTV, 3);
        sViewsWithIds.put(com.normero.ants.R.id.mMsgTitleTV, 4);
        sViewsWithIds.put(com.normero.ants.R.id.mMessageBtn, 5);
        sViewsWithIds.put(com.normero.ants.R.id.exitLogin, 6);
    }
    /**
     * Bit 0x1 marks a change reported by the included title and bit 0x2 a full invalidation;
     * starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button exitLogin;
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    public final android.widget.CheckBox mMessageBtn;
    public final android.widget.TextView mMsgTitleTV;
    public final android.widget.TextView mTitleTV;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public SettingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // which is the case onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and returns a 7-entry array whose indexes follow
        // sIncludes and sViewsWithIds; a slot holding another type makes its cast below throw
        // ClassCastException.
        final Object[] bindings = com.normero.ants.databinding.SettingFragmentBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.exitLogin = (android.widget.Button) bindings[6];
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.mMessageBtn = (android.widget.CheckBox) bindings[5];
        this.mMsgTitleTV = (android.widget.TextView) bindings[4];
        this.mTitleTV = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout markers on the bound containers once mapping is done; the root gets
        // its binding tag from setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so every final field is assigned before invalidateAll touches mHeadLayout.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is replaced by the
                // full-invalidation state; the title is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        // Only schedules a rebind; the views change later when executeBindings runs.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; if none are set, the answer comes from
            // the included title.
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
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true means the change made this binding dirty and a rebind is due.
                return onChangeMHeadLayout((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.ants.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, after invalidateAll the flags are 0x2; a field 0 change
                        // from the title makes them 0x3, and the next executeBindings resets them
                        // to 0. Any other field id returns false and leaves the flags alone.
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
            // Reads and clears the flags in one locked step, so a change reported during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is pushing the title's
        // pending changes.
        mHeadLayout.executePendingBindings();
    }
    public static com.normero.ants.databinding.SettingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.SettingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.SettingFragmentBinding>inflate(inflater, com.normero.ants.R.layout.setting_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.SettingFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.SettingFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then hands the view to bind
        // for the tag check.
        return bind(inflater.inflate(com.normero.ants.R.layout.setting_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.SettingFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.SettingFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws RuntimeException
        // naming the tag found.
        if (!"layout/setting_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.SettingFragmentBinding(bindingComponent, view);
    }
}
