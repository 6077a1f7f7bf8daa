/*
 * Wraps the inflated ability_quality_item row in a data binding that holds only its root
 * LinearLayout. Each static inflate and bind factory ends in the constructor, which maps the root,
 * registers the binding on it and requests a first pass. That pass only clears the dirty flags,
 * since the layout has no variables, no includes and no observed fields.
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

/**
 * Binds ability_quality_item. Its view holder finds the views by id name, so nothing else is bound here.
 */
public class AbilityQualityItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty: no view is looked up by id, so mapBindings fills only slot 0, the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public AbilityQualityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag was already checked in bind, so it is cleared from the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses; while it is set, hasPendingBindings reports
            // work.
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
        // The constructor passes 0 observed fields, so nothing outside can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    public static AbilityQualityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbilityQualityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbilityQualityItemBinding>inflate(inflater, R.layout.ability_quality_item, root, attachToRoot, bindingComponent);
    }

    public static AbilityQualityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AbilityQualityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check is not skipped.
        return bind(inflater.inflate(R.layout.ability_quality_item, null, false), bindingComponent);
    }

    public static AbilityQualityItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbilityQualityItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/ability_quality_item_0. A view inflated from any
        // other layout, or one with a null tag, throws here before a binding is built.
        if (!"layout/ability_quality_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbilityQualityItemBinding(bindingComponent, view);
    }
}
