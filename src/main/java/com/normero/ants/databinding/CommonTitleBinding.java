/*
 * Gives typed access to the back and right image views and the two text views of a view inflated
 * from common_title. FriendAddFragmentBinding and EnterpriseHotFragmentBinding include this
 * layout. It binds no data: the constructor maps the tree into a five-slot array, tags the root
 * and marks itself dirty, and executeBindings only clears that mark. Including bindings forward
 * invalidateAll, hasPendingBindings and executePendingBindings to it, so its dirty flag also
 * decides whether they report pending work.
 */
package com.normero.ants.databinding;

/**
 * Binds common_title. Slot 0 is the root, then the views found by id.
 */
public class CommonTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the RelativeLayout root. For example, sureId sits in slot 3 and is read back
        // as bindings[3]. The slots run up to 4, which gives the size 5 passed to mapBindings.
        sViewsWithIds.put(com.normero.ants.R.id.actionbar_back, 1);
        sViewsWithIds.put(com.normero.ants.R.id.actionbar_title, 2);
        sViewsWithIds.put(com.normero.ants.R.id.sure_id, 3);
        sViewsWithIds.put(com.normero.ants.R.id.actionbar_right, 4);
    }
    // views
    public final android.widget.ImageView actionbarBack;
    public final android.widget.ImageView actionbarRight;
    public final android.widget.TextView actionbarTitle;
    public final android.widget.TextView sureId;
    private final android.widget.RelativeLayout mboundView0;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;

    public CommonTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // If a view has a different type than its cast, for example actionbarBack not being an
        // ImageView, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionbarBack = (android.widget.ImageView) bindings[1];
        this.actionbarRight = (android.widget.ImageView) bindings[4];
        this.actionbarTitle = (android.widget.TextView) bindings[2];
        this.sureId = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/common_title_0" marker, so a second bind call on the same root view
        // fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding as pending. A binding that includes this layout also calls
        // invalidateAll on it from its own invalidateAll.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit in use. The starting -1 and this value both count as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Including bindings call this method, so a true result here also makes the including binding
     * report pending bindings.
     */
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

    /**
     * No fields are observed (the super call passes 0), so changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock. Including bindings reach this method through
     * executePendingBindings in their own executeBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static com.normero.ants.databinding.CommonTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normero.ants.databinding.CommonTitleBinding>inflate(inflater, com.normero.ants.R.layout.common_title, root, attachToRoot, bindingComponent);
    }
    public static com.normero.ants.databinding.CommonTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normero.ants.databinding.CommonTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normero.ants.R.layout.common_title, null, false), bindingComponent);
    }
    public static com.normero.ants.databinding.CommonTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException when the tag is missing or different, and the message names the
     * tag that was found.
     */
    public static com.normero.ants.databinding.CommonTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normero.ants.databinding.CommonTitleBinding(bindingComponent, view);
    }
}
