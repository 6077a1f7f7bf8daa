/*
 * Wraps one inflated company_job_item row, exposing its seven child text views found by id as
 * final fields. The static inflate and bind methods are the entry points; bind checks the root's
 * layout tag before the constructor maps the views. The layout has no variables and no observed
 * fields, so the dirty-flag cycle inherited from ViewDataBinding runs but sets no view content,
 * leaving callers to fill the fields.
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

public class CompanyJobItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIconIV, 1);
        sViewsWithIds.put(R.id.schoolTitleName, 2);
        sViewsWithIds.put(R.id.schoolTime, 3);
        sViewsWithIds.put(R.id.schoolProperty, 4);
        sViewsWithIds.put(R.id.schoolEdu, 5);
        sViewsWithIds.put(R.id.schoolAddress, 6);
        sViewsWithIds.put(R.id.schoolApple, 7);
    }
    // views
    @NonNull
    public final TextView mIconIV;
    @NonNull
    public final TextView schoolAddress;
    @NonNull
    public final TextView schoolApple;
    @NonNull
    public final TextView schoolEdu;
    @NonNull
    public final TextView schoolProperty;
    @NonNull
    public final TextView schoolTime;
    @NonNull
    public final TextView schoolTitleName;

    /**
     * All bits set at creation, so hasPendingBindings is true until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CompanyJobItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots for the root plus seven ids; for example R.id.schoolEdu maps to slot 5, which
        // the cast below stores in schoolEdu.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mIconIV = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag bind checked; setRootTag below then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.schoolAddress = (TextView) bindings[6];
        this.schoolApple = (TextView) bindings[7];
        this.schoolEdu = (TextView) bindings[5];
        this.schoolProperty = (TextView) bindings[4];
        this.schoolTime = (TextView) bindings[3];
        this.schoolTitleName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; requestRebind then asks the base class for a
                // later executeBindings pass.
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
     * No variable id is recognised, so callers always receive false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No cases because the constructor declared 0 observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the same lock used by invalidateAll and
        // hasPendingBindings; with nothing bound, the pass ends there.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static CompanyJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for company_job_item, matching this cast.
        return (CompanyJobItemBinding)DataBindingUtil.<CompanyJobItemBinding>inflate(inflater, R.layout.company_job_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyJobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false attach: the view is inflated standalone and then checked by bind.
        return bind(inflater.inflate(R.layout.company_job_item, null, false), bindingComponent);
    }
    @NonNull
    public static CompanyJobItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyJobItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from this layout, and for a root whose tag an earlier
        // binding already set to null.
        if (!"layout/company_job_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyJobItemBinding(bindingComponent, view);
    }
}
