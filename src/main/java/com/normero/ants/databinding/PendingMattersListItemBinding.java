/*
 * Wraps an inflated pending_matters_list_item row and keeps only its RelativeLayout root. Both
 * lookup tables are empty, so mapBindings fills a single slot with the root, which the constructor
 * casts before calling invalidateAll. With no variables, includes or observed fields, the
 * dirty-flag word only records whether a pass is owed, and executeBindings just clears it.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.normero.ants.R;

/**
 * Binding for pending_matters_list_item. Its views are looked up by the row holder, so it only
 * holds the root.
 */
public class PendingMattersListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // No includes and an empty id table, so nothing besides the root is mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public PendingMattersListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only, for the root at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then links the view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets, and it stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is what ends the pending state, since there is nothing to
            // bind.
            mDirtyFlags = 0;
        }
    }

    public static PendingMattersListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PendingMattersListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the row layout; the overloads without a component pass
        // the default one.
        return DataBindingUtil.<PendingMattersListItemBinding>inflate(inflater, R.layout.pending_matters_list_item, root, attachToRoot, bindingComponent);
    }

    public static PendingMattersListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PendingMattersListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.pending_matters_list_item, null, false), bindingComponent);
    }

    public static PendingMattersListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PendingMattersListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged with anything other than version 0 of pending_matters_list_item, or
        // untagged, throws.
        if (!"layout/pending_matters_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PendingMattersListItemBinding(bindingComponent, view);
    }
}
