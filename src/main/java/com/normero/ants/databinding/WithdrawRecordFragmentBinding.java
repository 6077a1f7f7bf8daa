/*
 * Binds the withdraw record screen's layout: a root linear layout with two included layouts, a
 * title bar and a money section, plus a recycler list. Both included bindings and the list are
 * exposed as public fields, and the layout takes no variables. Each included binding is observed
 * as its own local field with its own dirty bit in mDirtyFlags, guarded by this object's lock.
 * Invalidation, pending checks and execution are each forwarded to both included bindings in the
 * same order: title first, then the money section.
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

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class WithdrawRecordFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the root, 1 the title binding, 2 the money-section binding and 3 the
        // recycler. Both includes sit directly inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"common_title", "withdraw_record_money_layout"},
                new int[]{1, 2},
                new int[]{R.layout.common_title, R.layout.withdraw_record_money_layout});
        sViewsWithIds = new SparseIntArray();
        // Puts the recycler's view id at slot 3, after the two include slots.
        sViewsWithIds.put(R.id.tRecyclerView, 3);
    }

    public final CommonTitleBinding mHeadLayout;
    public final WithdrawRecordMoneyLayoutBinding mMoneyLayout;
    private final LinearLayout rootLayout;
    public final TRecyclerView tRecyclerView;
    /**
     * -1 sets every bit, so the binding is pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public WithdrawRecordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Field count 2 registers both included bindings as observed local fields, numbered 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mHeadLayout = (CommonTitleBinding) bindings[1];
        this.mMoneyLayout = (WithdrawRecordMoneyLayoutBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tRecyclerView = (TRecyclerView) bindings[3];
        setRootTag(root);
        // Must follow the assignments, since invalidateAll calls into both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 sits above the per-field bits 0x1 (title) and 0x2 (money). A money change after
            // this makes the flags 6.
            mDirtyFlags = 4;
        }
        // Both included bindings are invalidated so the whole screen rebinds in one pass.
        mHeadLayout.invalidateAll();
        mMoneyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding or either included binding still has work, checked in that
            // order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mMoneyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses which included binding reported a change; ids other than 0
        // and 1 return false.
        switch (localFieldId) {
            case 0:
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
            case 1:
                return onChangeMMoneyLayout((WithdrawRecordMoneyLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMHeadLayout(CommonTitleBinding mHeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Title changes set bit 0x1.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMMoneyLayout(WithdrawRecordMoneyLayoutBinding mMoneyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Money-section changes set bit 0x2, so the two sources never share a bit.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock. For example, flags of 3 become 0 here, and
            // a change raised while the included bindings run sets its bit again.
            mDirtyFlags = 0;
        }
        mHeadLayout.executePendingBindings();
        // Both included bindings are flushed; this layout has no expressions on its own views.
        mMoneyLayout.executePendingBindings();
    }

    public static WithdrawRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WithdrawRecordFragmentBinding) DataBindingUtil.<WithdrawRecordFragmentBinding>inflate(inflater, R.layout.withdraw_record_fragment, root, attachToRoot, bindingComponent);
    }

    public static WithdrawRecordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.withdraw_record_fragment, null, false), bindingComponent);
    }

    public static WithdrawRecordFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact string is accepted; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/withdraw_record_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordFragmentBinding(bindingComponent, view);
    }
}
