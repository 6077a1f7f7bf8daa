/*
 * Wraps an inflated panel_enterprise_fragment view tree and exposes its TRecyclerView as a typed
 * field. Without includes, mapBindings fills a two-slot array from the id table, with the root in
 * slot 0 and the list in slot 1. The constructor casts both slots before calling invalidateAll. No
 * variables or observed fields exist, so the dirty-flag word only records that a pass is owed, and
 * executeBindings just clears it.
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

/**
 * Binds panel_enterprise_fragment.
 */
public class PanelEnterpriseFragmentBinding extends ViewDataBinding {

    /**
     * No includes here, so mapBindings relies on the id table only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tRecyclerView, 1);
    }

    public final TRecyclerView tRecyclerView;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public PanelEnterpriseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the one id-mapped list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.tRecyclerView = (TRecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole flag; only invalidateAll sets it, since onFieldChange returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between construction or invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static PanelEnterpriseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PanelEnterpriseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates panel_enterprise_fragment into the given parent and returns
        // this type; the shorter overloads supply the default component.
        return DataBindingUtil.<PanelEnterpriseFragmentBinding>inflate(inflater, R.layout.panel_enterprise_fragment, root, attachToRoot, bindingComponent);
    }

    public static PanelEnterpriseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PanelEnterpriseFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.panel_enterprise_fragment, null, false), bindingComponent);
    }

    public static PanelEnterpriseFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PanelEnterpriseFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as version 0 of panel_enterprise_fragment, including one
        // with a null tag.
        if (!"layout/panel_enterprise_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PanelEnterpriseFragmentBinding(bindingComponent, view);
    }
}
