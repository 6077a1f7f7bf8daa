/*
 * Holds the view references of qa_home_fragment: a RelativeLayout root, a nested
 * CommonTitleBinding for the common_title include, and four views found by id (a MagicIndicator, a
 * TabLayout, a ViewPager and a TextView). The layout declares no variables, so the code keeps
 * dirty state and passes each call on to the nested title binding. Callers reach the constructor
 * through inflate or bind. The constructor fills six slots, casts each one to its field, tags the
 * root and schedules the first pass. Dirty bits are read and written only under the instance lock.
 * invalidateAll, hasPendingBindings and executeBindings all act on this binding first and then on
 * the title binding.
 */
package com.normero.ants.databinding;

/**
 * Binds qa_home_fragment. Slot 0 is the root, then the included layouts, then the views found by id.
 */
public class QaHomeFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root, 1 is the common_title include, and 2 to 5 are the
        // id-mapped views below. setIncludes(0, ...) places the include directly under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.ants.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 2 to 5, after the root and the include. The constructor casts each
        // slot to a fixed view type, so changing a slot number here means changing the matching
        // cast there.
        sViewsWithIds.put(com.normero.ants.R.id.magicIndicator, 2);
        sViewsWithIds.put(com.normero.ants.R.id.tablayout, 3);
        sViewsWithIds.put(com.normero.ants.R.id.viewpager, 4);
        sViewsWithIds.put(com.normero.ants.R.id.mQuestionsBtn, 5);
    }
    // views
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    public final android.widget.TextView mQuestionsBtn;
    public final android.support.design.widget.TabLayout tablayout;
    public final android.support.v4.view.ViewPager viewpager;
    private final android.widget.RelativeLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public QaHomeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There is one observed local field, which matches the single index that onFieldChange
        // accepts.
        super(bindingComponent, root, 1);
        // The slot count of 6 must equal the highest slot used plus one, or the casts of slot 5
        // would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[1];
        this.mQuestionsBtn = (android.widget.TextView) bindings[5];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[3];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) as the invalidate-all bit, distinct from bit 0, which
                // onFieldChange uses.
                mDirtyFlags = 0x2L;
        }
        // The title binding tracks its own dirty flags, so it must be invalidated separately to
        // rebind with this one.
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the nested title binding has work left, even when this binding's
        // flags are clear.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the include that changed; only fieldId 0 marks it dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // For example, onFieldChange(0, obj, 0) ORs in 1L << 0 = 0x1 and returns true.
                    // A call with localFieldId 1, or with any fieldId other than 0, returns false
                    // and leaves the flags as they are.
                    mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        // Binds the nested title immediately, after this binding's own flags have been cleared
        // under the lock.
        mHeadLayout.executePendingBindings();
    }

    public static com.normero.ants.databinding.QaHomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaHomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.QaHomeFragmentBinding>inflate(inflater, com.normero.ants.R.layout.qa_home_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.QaHomeFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaHomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then requires the root marker tag
        // through bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.qa_home_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.QaHomeFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaHomeFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a null tag or another layout's tag throws
        // here.
        if (!"layout/qa_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.QaHomeFragmentBinding(bindingComponent, view);
    }
}
