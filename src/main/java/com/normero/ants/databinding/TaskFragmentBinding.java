/*
 * Wraps the task_fragment layout, which holds a type button, a sort button, the main list, a
 * type-selection panel with its own list and confirm button, four ordering options and an included
 * common_title header. A 14-slot array built from the static tables fills the public view fields
 * once, in the constructor. Nothing is bound from variables. Dirty tracking therefore only covers
 * a full invalidate and changes reported by the header, and each rebind just forwards to the
 * header binding.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.mvp.lib.base.listview.XRecyclerView;

public class TaskFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button mConfirmBtn;
    /**
     * Value 2 requests a full rebind and value 1 records a header change; -1 from the constructor
     * marks everything pending.
     */
    private long mDirtyFlags;
    public final CommonTitleBinding mHeadLayout;
    public final TextView mSortBtn;
    public final TextView mTypeBtn;
    public final FrameLayout mTypeLayout;
    public final XRecyclerView mTypeRecyclerView;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final LinearLayout orderLayout;
    public final TextView orderTimeAsc;
    public final TextView orderTimeDesc;
    public final TextView orderTimeMoneyAsc;
    public final TextView orderTimeMoneyDesc;
    public final TRecyclerView tRecyclerView;

    public TaskFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable slot (id 0) is kept for the included header binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 14 is the highest mapped index (13) plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mConfirmBtn = (Button) bindings[8];
        this.mHeadLayout = (CommonTitleBinding) bindings[2];
        this.mSortBtn = (TextView) bindings[4];
        this.mTypeBtn = (TextView) bindings[3];
        this.mTypeLayout = (FrameLayout) bindings[6];
        this.mTypeRecyclerView = (XRecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both untagged containers, the root and the FrameLayout that wraps the header, have their
        // mapping tags cleared after the walk.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderLayout = (LinearLayout) bindings[9];
        this.orderTimeAsc = (TextView) bindings[10];
        this.orderTimeDesc = (TextView) bindings[11];
        this.orderTimeMoneyAsc = (TextView) bindings[12];
        this.orderTimeMoneyDesc = (TextView) bindings[13];
        this.tRecyclerView = (TRecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit stays set; the header tracks its own dirtiness and is
            // invalidated next.
            this.mDirtyFlags = 2;
        }
        this.mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only once this binding has nothing pending itself.
        return this.mHeadLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so nothing is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMHeadLayout(CommonTitleBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the header sets bit value 1 and returns true so a rebind is
            // scheduled; other ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags reset first, then the header's pending work runs; there are no expressions of
            // this layout to evaluate.
            this.mDirtyFlags = 0;
        }
        this.mHeadLayout.executePendingBindings();
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent is used for layout params and attaching as requested, and the binding comes
        // from the library's layout lookup.
        return (TaskFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.task_fragment, root, attachToRoot, bindingComponent);
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is inflated detached and bound straight away.
        return bind(inflater.inflate(R.layout.task_fragment, null, false), bindingComponent);
    }

    public static TaskFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, for example one inflated from another layout, throws instead
        // of being wrapped.
        if ("layout/task_fragment_0".equals(view.getTag())) {
            return new TaskFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        int[] iArr = new int[1];
        iArr[0] = 2;
        int[] iArr2 = new int[1];
        iArr2[0] = R.layout.common_title;
        // Parent index 1 is the FrameLayout slot; its common_title include becomes binding index 2
        // and is built from R.layout.common_title.
        sIncludes.setIncludes(1, new String[]{"common_title"}, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 13 must agree with the casts in the constructor.
        sViewsWithIds.put(R.id.mTypeBtn, 3);
        sViewsWithIds.put(R.id.mSortBtn, 4);
        sViewsWithIds.put(R.id.tRecyclerView, 5);
        sViewsWithIds.put(R.id.mTypeLayout, 6);
        sViewsWithIds.put(R.id.mTypeRecyclerView, 7);
        sViewsWithIds.put(R.id.mConfirmBtn, 8);
        sViewsWithIds.put(R.id.orderLayout, 9);
        sViewsWithIds.put(R.id.orderTimeAsc, 10);
        sViewsWithIds.put(R.id.orderTimeDesc, 11);
        sViewsWithIds.put(R.id.orderTimeMoneyAsc, 12);
        sViewsWithIds.put(R.id.orderTimeMoneyDesc, 13);
    }
}
