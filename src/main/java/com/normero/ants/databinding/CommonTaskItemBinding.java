/*
 * Wraps one inflated common_task_item row. It finds eight child views by resource id, exposes them
 * as final fields, and keeps a dirty-flag word for the ViewDataBinding rebind cycle. Instances
 * come from the static inflate and bind methods, which reach the constructor only through
 * DataBindingUtil or bind's tag check. The layout declares no variables and observes nothing, so
 * marking the binding dirty and executing it change no view content; callers fill the exposed
 * views themselves.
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

import com.android.geolo.library.taggroup.GeoloTagGroup;
import com.normero.ants.R;

public class CommonTaskItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
     * root, so the ids take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.taskPublicName, 1);
        sViewsWithIds.put(R.id.taskTileName, 2);
        sViewsWithIds.put(R.id.taskStatus, 3);
        sViewsWithIds.put(R.id.taskMoney, 4);
        sViewsWithIds.put(R.id.taskExceperice, 5);
        sViewsWithIds.put(R.id.taskTime, 6);
        sViewsWithIds.put(R.id.taskPeopleNum, 7);
        sViewsWithIds.put(R.id.tag_group, 8);
    }
    // views
    @NonNull
    public final TextView taskExceperice;
    @NonNull
    public final TextView taskMoney;
    @NonNull
    public final TextView taskPeopleNum;
    @NonNull
    public final TextView taskPublicName;
    @NonNull
    public final TextView taskStatus;
    @NonNull
    public final TextView taskTileName;
    @NonNull
    public final TextView taskTime;
    @NonNull
    public final GeoloTagGroup tagGroup;

    /**
     * Starts with every bit set, so a new binding reports pending bindings until the first
     * executeBindings clears the word.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CommonTaskItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 9 slots are the root plus the eight ids; for example R.id.taskMoney is stored at
        // slot 4 and read back into taskMoney below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind matched, before setRootTag links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tagGroup = (GeoloTagGroup) bindings[8];
        this.taskExceperice = (TextView) bindings[5];
        this.taskMoney = (TextView) bindings[4];
        this.taskPeopleNum = (TextView) bindings[7];
        this.taskPublicName = (TextView) bindings[1];
        this.taskStatus = (TextView) bindings[3];
        this.taskTileName = (TextView) bindings[2];
        this.taskTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Returns false for every id because the layout declares no variables to accept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Empty because the constructor registered 0 observed fields with the superclass, so no
        // local field id can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll sets its
        // bit either before the read or after the clear; nothing is bound, so no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static CommonTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a non-null root and attachToRoot true, the inflated row
        // is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates common_task_item and returns the binding for that layout, which
        // is why the cast holds.
        return (CommonTaskItemBinding)DataBindingUtil.<CommonTaskItemBinding>inflate(inflater, R.layout.common_task_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the view
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.common_task_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommonTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTaskItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be this layout's marker; a view from another layout fails, and so does
        // a root already bound once, whose tag the constructor set to null.
        if (!"layout/common_task_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonTaskItemBinding(bindingComponent, view);
    }
}
