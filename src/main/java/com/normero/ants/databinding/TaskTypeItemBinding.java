/*
 * Wraps an inflated task_type_item view tree and gives a frame layout, a title text and a checked
 * image as final fields. The inflate overloads lead either to DataBindingUtil.inflate or to bind,
 * and bind refuses any root whose tag is not this layout's marker. The constructor reads the views
 * from the array mapBindings fills by slot, clears the root tag and marks the binding dirty. There
 * are no variables, so a binding pass only resets the dirty flags; callers fill the views
 * themselves.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;

/**
 * Holds references to the views of the task_type_item layout. It declares no variables, so there is
 * nothing to bind and callers set view content through these fields.
 */
public class TaskTypeItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor reads the frame layout from slot 1, the title from 2 and the checked
        // image from 3; these numbers and those casts must change together.
        sViewsWithIds.put(R.id.mTaskTypeLayout, 1);
        sViewsWithIds.put(R.id.mTaskTypeTitleTV, 2);
        sViewsWithIds.put(R.id.mTaskTypeCheckedLayout, 3);
    }
    // views
    @NonNull
    public final ImageView mTaskTypeCheckedLayout;
    @NonNull
    public final FrameLayout mTaskTypeLayout;
    @NonNull
    public final TextView mTaskTypeTitleTV;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public TaskTypeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three ids above; mapBindings searches the tree under
        // root for each id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // The checked view is cast to ImageView, so the layout element with that id must be an
        // ImageView or this cast throws.
        this.mTaskTypeCheckedLayout = (ImageView) bindings[3];
        this.mTaskTypeLayout = (FrameLayout) bindings[1];
        this.mTaskTypeTitleTV = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the flags at 1 and asks for a rebind; the pass that follows only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read and reset the
        // same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // No variable id is known to this layout, so the result is false for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch has no cases because nothing is observed; every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is all the pass does; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the binding is built from the
        // inflated view either way.
        return (TaskTypeItemBinding)DataBindingUtil.<TaskTypeItemBinding>inflate(inflater, R.layout.task_type_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.task_type_item, null, false), bindingComponent);
    }
    @NonNull
    public static TaskTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskTypeItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from task_type_item and not yet bound carries this marker; any
        // other tag, null included, throws a RuntimeException.
        if (!"layout/task_type_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskTypeItemBinding(bindingComponent, view);
    }
}
