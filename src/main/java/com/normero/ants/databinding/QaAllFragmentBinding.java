/*
 * Holds the view references of the qa_all_fragment layout: a FrameLayout root and one
 * TRecyclerView, with no variables or expressions to evaluate. Callers get an instance from
 * inflate or bind, and both end in the constructor. The constructor maps the view tree into a
 * two-slot array, attaches this binding to the root and marks it dirty. A single dirty flag, read
 * and written under the instance lock, is the only state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.normero.ants.databinding;

/**
 * Binds qa_all_fragment. Slot 0 is the root, then the views found by id.
 */
public class QaAllFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is looked up by id, and it takes slot 1, so mapBindings is asked for two
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.tRecyclerView, 1);
    }
    // views
    public final com.normero.mvp.lib.base.listview.TRecyclerView tRecyclerView;
    private final android.widget.FrameLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public QaAllFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The third argument is the count of observed local fields; it is 0 here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.tRecyclerView = (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag held the layout marker that bind checked, and it is nulled so setRootTag
        // can attach this binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track, so the flag is
                // overwritten rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings in a later pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means an invalidateAll that arrives after
            // this point sets the flag again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static com.normero.ants.databinding.QaAllFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaAllFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.QaAllFragmentBinding>inflate(inflater, com.normero.ants.R.layout.qa_all_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.QaAllFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaAllFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // resolved against any container, then passes the view through the tag check in bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.qa_all_fragment, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.QaAllFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.QaAllFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null, fails this equals test and ends in
        // a RuntimeException that shows the tag found.
        if (!"layout/qa_all_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.QaAllFragmentBinding(bindingComponent, view);
    }
}
