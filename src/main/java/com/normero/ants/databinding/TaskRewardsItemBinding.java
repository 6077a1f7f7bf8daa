/*
 * Exposes the two TextViews of task_rewards_item, and their LinearLayout root, mapped out of the
 * inflated view tree. inflate and bind both lead to the constructor. The constructor fills three
 * slots, casts them to the fields, attaches this binding to the root and calls invalidateAll last.
 * The instance lock guards the one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.ants.R;

/**
 * Holds references to the views of the task_rewards_item layout. It declares no variables, so there is
 * nothing to bind and callers set view content through these fields.
 */
public class TaskRewardsItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts exist, so this table is null when passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mNumTV, 1);
        // The slot numbers here must match the casts in the constructor: slot 1 becomes mNumTV and
        // slot 2 becomes mTitleTV.
        sViewsWithIds.put(R.id.mTitleTV, 2);
    }
    // views
    @NonNull
    public final TextView mNumTV;
    @NonNull
    public final TextView mTitleTV;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TaskRewardsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, which leaves onFieldChange with no case to handle.
        super(bindingComponent, root, 0);
        // The count of 3 is the highest slot used, 2, plus one for zero-based indexing.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.mNumTV = (TextView) bindings[1];
        this.mTitleTV = (TextView) bindings[2];
        setRootTag(root);
        // Runs after the fields and the root tag are set, so the first scheduled pass sees every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, so the flag is assigned rather than
                // combined.
                mDirtyFlags = 0x1L;
        }
        // Leaves the pass to a later executeBindings call that the base class schedules.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variableId, since the layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch has no cases because no field is observed, and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flag under one lock means an invalidateAll that arrives
            // later still leaves work pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static TaskRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TaskRewardsItemBinding)DataBindingUtil.<TaskRewardsItemBinding>inflate(inflater, R.layout.task_rewards_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaskRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so no container's layout params are applied, and bind
        // then verifies the marker tag.
        return bind(inflater.inflate(R.layout.task_rewards_item, null, false), bindingComponent);
    }
    @NonNull
    public static TaskRewardsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskRewardsItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag is rejected here with a RuntimeException that reports
        // the tag.
        if (!"layout/task_rewards_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskRewardsItemBinding(bindingComponent, view);
    }
}
