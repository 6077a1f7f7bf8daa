/*
 * Wraps an inflated common_search_bar layout and exposes its query EditText and clear ImageView.
 * Slot 0 of the mapped array is the root, slot 1 the query field and slot 2 the clear button. With
 * no variables, expressions or includes, a pass only takes and clears the dirty flag. Each inflate
 * overload ends in bind, which verifies the root's marker tag before constructing.
 */
package com.normero.ants.databinding;

/**
 * Binds common_search_bar. Slot 0 is the root, then the views found by id.
 */
public class CommonSearchBarBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The query field takes slot 1 and the clear button slot 2, so mapBindings needs an array
        // of size 3.
        sViewsWithIds.put(com.normero.ants.R.id.mQueryET, 1);
        sViewsWithIds.put(com.normero.ants.R.id.mSearchClearBtn, 2);
    }
    // views
    public final android.widget.EditText mQueryET;
    /**
     * Exposed as an ImageView; any click handling is left to the code that holds this binding.
     */
    public final android.widget.ImageView mSearchClearBtn;
    private final android.widget.LinearLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public CommonSearchBarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Fills slots 0 to 2: root, query field, clear button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mQueryET = (android.widget.EditText) bindings[1];
        this.mSearchClearBtn = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag; binding this root again would fail the tag check and throw.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout stale.
                mDirtyFlags = 0x1L;
        }
        // Queues the pass rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next pass.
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
        // Nothing is observed, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under one lock, so a concurrent invalidateAll either lands before the
            // reset or sets the flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static com.normero.ants.databinding.CommonSearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonSearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the parent's layout params, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.CommonSearchBarBinding>inflate(inflater, com.normero.ants.R.layout.common_search_bar, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.CommonSearchBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonSearchBarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.common_search_bar, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.CommonSearchBarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonSearchBarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag raises a RuntimeException.
        if (!"layout/common_search_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.CommonSearchBarBinding(bindingComponent, view);
    }
}
