/*
 * Wraps an inflated common_qa_item layout and exposes its avatar image, four text views and a
 * bottom divider as public fields. Mapping fills slot 0 with the root and slots 1 to 6 with those
 * views by id. The binding declares no variables or expressions, so a pass only takes and clears
 * the dirty flag. Every factory goes through bind, which checks the root's marker tag before
 * constructing.
 */
package com.normero.ants.databinding;

/**
 * Binds common_qa_item. Slot 0 is the root, then the views found by id.
 */
public class CommonQaItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 6 in the order the ids are registered; the array size of 7 passed
        // to mapBindings must cover slot 6.
        sViewsWithIds.put(com.normero.ants.R.id.mAvatarIV, 1);
        sViewsWithIds.put(com.normero.ants.R.id.mTitleTv, 2);
        sViewsWithIds.put(com.normero.ants.R.id.mNameTv, 3);
        sViewsWithIds.put(com.normero.ants.R.id.mTimeTv, 4);
        sViewsWithIds.put(com.normero.ants.R.id.mContentTv, 5);
        sViewsWithIds.put(com.normero.ants.R.id.mBottomDivider, 6);
    }
    // views
    public final android.widget.ImageView mAvatarIV;
    /**
     * Typed as a plain View because the divider is only found by id.
     */
    public final android.view.View mBottomDivider;
    public final android.widget.TextView mContentTv;
    public final android.widget.TextView mNameTv;
    public final android.widget.TextView mTimeTv;
    public final android.widget.TextView mTitleTv;
    /**
     * The root layout, held privately because it binds no values.
     */
    private final android.widget.LinearLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public CommonQaItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observed local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mAvatarIV = (android.widget.ImageView) bindings[1];
        this.mBottomDivider = (android.view.View) bindings[6];
        this.mContentTv = (android.widget.TextView) bindings[5];
        this.mNameTv = (android.widget.TextView) bindings[3];
        this.mTimeTv = (android.widget.TextView) bindings[4];
        this.mTitleTv = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag, so a later bind on this root fails the tag check and throws.
        this.mboundView0.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 seed with the single whole-layout bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran since the last pass.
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
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset happen under one lock, so an invalidateAll racing with this pass either
        // lands before the reset or sets the flag again afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static com.normero.ants.databinding.CommonQaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonQaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the parent's layout params and attaches only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.CommonQaItemBinding>inflate(inflater, com.normero.ants.R.layout.common_qa_item, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.CommonQaItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonQaItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation, then the tag check in bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.common_qa_item, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.CommonQaItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonQaItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag is not this layout's marker, such as
        // one already bound.
        if (!"layout/common_qa_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.CommonQaItemBinding(bindingComponent, view);
    }
}
