/*
 * Binds the activity_ability_upload_fragment layout to typed fields: a title bar included as
 * common_title, a DynImageLayout, and two LinearLayouts kept private. The layout has no variables,
 * so state tracking in mDirtyFlags covers only the included title. Invalidation, pending checks
 * and execution are all passed through to commonTopTitle. inflate() and bind() both end in the
 * constructor, after bind() has confirmed the view is this layout's root.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normero.ants.BR;

public class ActivityAbilityUploadFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, content at 1, the title include at 2 and the image layout at
        // 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Places the title include in the content layout at slot 1, with its binding at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.mImagesLayout, 3);
    }
    // views
    @Nullable
    public final com.normero.ants.databinding.CommonTitleBinding commonTopTitle;
    @NonNull
    public final com.normero.ants.widget.DynImageLayout mImagesLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAbilityUploadFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observed local field, the title binding at id 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonTopTitle = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.mImagesLayout = (com.normero.ants.widget.DynImageLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping; the root then gets this binding's tag from setRootTag.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags rather than ORing them, then invalidates the title so both rebind
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the included title has pending work, even when
        // its own flags are clear.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so this never accepts one.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTit((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(com.normero.ants.databinding.CommonTitleBinding CommonTopTit, int fieldId) {
        switch (fieldId) {
            // A BR._all change from the title sets bit 0x1 and returns true to request a rebind.
            case BR._all: {
                synchronized(this) {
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
        // Swaps the flags to zero under the lock; the saved value goes unused because this class
        // has no expressions of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        commonTopTitle.executePendingBindings();
    }
    public static ActivityAbilityUploadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAbilityUploadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAbilityUploadFragmentBinding)DataBindingUtil.<ActivityAbilityUploadFragmentBinding>inflate(inflater, com.normero.ants.R.layout.activity_ability_upload_fragment, root, attachToRoot, bindingComponent);
    }
    public static ActivityAbilityUploadFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAbilityUploadFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent before bind() validates the tag.
        return bind(inflater.inflate(com.normero.ants.R.layout.activity_ability_upload_fragment, null, false), bindingComponent);
    }
    public static ActivityAbilityUploadFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAbilityUploadFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root fails here with a RuntimeException naming its tag.
        if (!"layout/activity_ability_upload_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAbilityUploadFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTopTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
