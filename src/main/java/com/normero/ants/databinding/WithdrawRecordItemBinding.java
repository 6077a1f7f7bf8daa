/*
 * Wraps an inflated withdraw_record_item tree, giving four record text views as final fields and
 * keeping the root linear layout private. Every inflate overload leads to DataBindingUtil.inflate
 * or to bind, which checks the root's marker tag before the constructor maps views by slot. The
 * layout has no variables or observed fields, so a binding pass does nothing but reset the dirty
 * flags, and callers write the record texts themselves.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.ants.R;

/**
 * Binds withdraw_record_item.
 */
public class WithdrawRecordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 here must match the indexes the constructor reads; the root takes slot 0.
        sViewsWithIds.put(R.id.recordDate, 1);
        sViewsWithIds.put(R.id.recordMoney, 2);
        sViewsWithIds.put(R.id.recordEndDate, 3);
        sViewsWithIds.put(R.id.recordStatus, 4);
    }

    public final TextView recordDate;
    public final TextView recordEndDate;
    public final TextView recordMoney;
    public final TextView recordStatus;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public WithdrawRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and four text views found by id under root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recordDate = (TextView) bindings[1];
        this.recordEndDate = (TextView) bindings[3];
        this.recordMoney = (TextView) bindings[2];
        this.recordStatus = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag makes a later bind on this same root fail its tag check instead
        // of wrapping it twice.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, which then only resets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings, which read and reset the
        // same flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass: hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Adds the inflated tree to root when attachToRoot is true; DataBindingUtil builds the
        // binding from it.
        return DataBindingUtil.<WithdrawRecordItemBinding>inflate(inflater, R.layout.withdraw_record_item, root, attachToRoot, bindingComponent);
    }

    public static WithdrawRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.withdraw_record_item, null, false), bindingComponent);
    }

    public static WithdrawRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, means the view is not an unbound withdraw_record_item
        // root, and a RuntimeException is thrown.
        if (!"layout/withdraw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordItemBinding(bindingComponent, view);
    }
}
