/*
 * Holds the view references of qa_details_fragment: a LinearLayout root that contains the
 * common_title layout, exposed as its own CommonTitleBinding. The layout declares no variables, so
 * the real work is keeping that nested binding in step with this one. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty bits first and then make
 * the same call on the nested binding. Instances come from inflate or bind, which both reach the
 * constructor. The constructor maps two slots, the root at 0 and the include at 1, then tags the
 * root and schedules the first pass.
 */
package com.normero.ants.databinding;

/**
 * Binds qa_details_fragment. Slot 0 is the root, then the included layouts, then the views found by id.
 */
public class QaDetailsFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the two binding slots. setIncludes(0, ...) says the
        // include sits directly under slot 0 (the root), is named common_title, fills slot 1 and
        // is inflated from layout common_title.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.ants.R.layout.common_title});
        // No views are looked up by id, so the include is the only slot after the root.
        sViewsWithIds = null;
    }
    // views
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    private final android.widget.LinearLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public QaDetailsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Reserves one local field slot, and onFieldChange accepts only index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit. It stays separate from bit 0, which
                // onFieldChange sets for the tracked field.
                mDirtyFlags = 0x2L;
        }
        // The nested title binding keeps its own dirty flags, so it has to be invalidated
        // explicitly or it would not rebind.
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
        // A pending nested binding counts as pending here, so a caller that waits on this method
        // also waits for the title.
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
                    // For example, localFieldId 0 with fieldId 0 gives 1L << 0 = 0x1, which is
                    // OR-ed into the flags and reported as handled. localFieldId 1 fails the < 1
                    // test and returns false without touching the flags.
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
        // Runs after this binding's flags are cleared and binds the nested title right away,
        // instead of waiting for its own scheduled pass.
        mHeadLayout.executePendingBindings();
    }

    public static com.normero.ants.databinding.QaDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.QaDetailsFragmentBinding>inflate(inflater, com.normero.ants.R.layout.qa_details_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.QaDetailsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply to the root, and then
        // goes through the tag check in bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.qa_details_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.QaDetailsFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaDetailsFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or marks another layout fails this test, and the exception text
        // shows the tag that was found.
        if (!"layout/qa_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.QaDetailsFragmentBinding(bindingComponent, view);
    }
}
