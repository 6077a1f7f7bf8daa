/*
 * Wraps the task_mine_fragment layout: a root LinearLayout, a top LinearLayout with an included
 * common_title header, and a TabLayout, a MagicIndicator and a ViewPager. The constructor maps a
 * 6-slot array using the static tables and assigns every view once. With no variables,
 * invalidation, pending checks and execution are forwarded to the header binding, and only header
 * changes or full invalidation mark this binding dirty.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.normero.ants.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskMineFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 2 requests a full rebind and bit value 1 notes a header change; starts at -1 so
     * the first check reports pending work.
     */
    private long mDirtyFlags;
    public final CommonTitleBinding mHeadLayout;
    public final LinearLayout mTopLayout;
    public final MagicIndicator magicIndicator;
    private final LinearLayout mboundView0;
    public final TabLayout tablayout;
    public final ViewPager viewpager;

    public TaskMineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves local observable id 0 for the header binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Six slots: root 0, top layout 1, header 2 and the three id-mapped views 3 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mHeadLayout = (CommonTitleBinding) bindings[2];
        this.mTopLayout = (LinearLayout) bindings[1];
        // mTopLayout is found by its tag, not by id, so the tag is cleared here just as for the
        // root.
        this.mTopLayout.setTag(null);
        this.magicIndicator = (MagicIndicator) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout = (TabLayout) bindings[3];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit set before invalidating the header's own state.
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
        // Header pending work still counts even when this binding's flags are clear.
        return this.mHeadLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the header's slot; other local ids never belong to this layout and
                // return false.
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMHeadLayout(CommonTitleBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit value 1 and returns true so a rebind is requested.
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
            // Only resets flags and runs the header's bindings; this layout has no expressions of
            // its own.
            this.mDirtyFlags = 0;
        }
        this.mHeadLayout.executePendingBindings();
    }

    public static TaskMineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskMineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice, then gets the binding through the
        // library's lookup.
        return (TaskMineFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.task_mine_fragment, root, attachToRoot, bindingComponent);
    }

    public static TaskMineFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaskMineFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then wrapped directly by bind().
        return bind(inflater.inflate(R.layout.task_mine_fragment, null, false), bindingComponent);
    }

    public static TaskMineFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskMineFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag falls through to the exception.
        if ("layout/task_mine_fragment_0".equals(view.getTag())) {
            return new TaskMineFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        int[] iArr = new int[1];
        iArr[0] = 2;
        int[] iArr2 = new int[1];
        iArr2[0] = R.layout.common_title;
        // Parent slot 1 (mTopLayout) contains the common_title include, whose binding fills index
        // 2.
        sIncludes.setIncludes(1, new String[]{"common_title"}, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 5 must stay in step with the casts in the constructor.
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
}
