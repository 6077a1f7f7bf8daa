/*
 * Holds the view references of qa_question_fragment: a LinearLayout root, a nested
 * CommonTitleBinding for the common_title include, an EditText, a TextView and a Button. The
 * layout declares no variables, so the code only tracks dirty state and passes invalidate, pending
 * and execute calls on to the nested title binding. inflate and bind lead to the constructor. The
 * constructor maps five slots, casts them to the fields, attaches this binding to the root and
 * schedules the first pass. The dirty bits are read and written only under the instance lock.
 */
package com.normero.ants.databinding;

/**
 * Binds qa_question_fragment. Slot 0 is the root, then the included layouts, then the views found by id.
 */
public class QaQuestionFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 is the common_title include, and 2 to 4 are the
        // id-mapped views. setIncludes(0, ...) places the include directly under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.ants.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the casts in the constructor: 2 is the EditText, 3 the
        // TextView and 4 the Button.
        sViewsWithIds.put(com.normero.ants.R.id.mQuestionEt, 2);
        sViewsWithIds.put(com.normero.ants.R.id.mNumTv, 3);
        sViewsWithIds.put(com.normero.ants.R.id.mNextBtn, 4);
    }
    // views
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    public final android.widget.Button mNextBtn;
    public final android.widget.TextView mNumTv;
    public final android.widget.EditText mQuestionEt;
    private final android.widget.LinearLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public QaQuestionFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field is reserved, and it is the single index onFieldChange accepts.
        super(bindingComponent, root, 1);
        // The count of 5 is the highest slot number used plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[1];
        this.mNextBtn = (android.widget.Button) bindings[4];
        this.mNumTv = (android.widget.TextView) bindings[3];
        this.mQuestionEt = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulls the root's layout marker tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means invalidate everything. It stays apart from bit 0, which
                // onFieldChange sets.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps separate dirty flags, so it is invalidated here to rebind
        // together with this one.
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
        // Work still owed by the nested title binding makes this binding report pending too.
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
                    // A call with localFieldId 1, or with fieldId 3, returns false and changes
                    // nothing.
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
        // The title binding runs its pending work immediately, after this binding's flags have
        // been cleared.
        mHeadLayout.executePendingBindings();
    }

    public static com.normero.ants.databinding.QaQuestionFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaQuestionFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.QaQuestionFragmentBinding>inflate(inflater, com.normero.ants.R.layout.qa_question_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.QaQuestionFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaQuestionFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root
        // marker tag.
        return bind(inflater.inflate(com.normero.ants.R.layout.qa_question_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.QaQuestionFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaQuestionFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including one whose tag is null, is rejected
        // with a RuntimeException.
        if (!"layout/qa_question_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.QaQuestionFragmentBinding(bindingComponent, view);
    }
}
