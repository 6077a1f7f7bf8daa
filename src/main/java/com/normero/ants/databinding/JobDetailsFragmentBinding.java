/*
 * Wraps an inflated job_details_fragment layout. It exposes the id-listed text views, image views,
 * two sub-layouts and one button as final fields, plus a CommonTitleBinding for the included
 * common_title header. The class writes no view content itself: its dirty bits only record a full
 * invalidation (0x2) or a change reported by the header (0x1). The header is local field 0, and
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it. Instances come
 * from the static inflate overloads or from bind, which first checks the layout tag on the root.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class JobDetailsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: index 0 is the root, 1 the header container, 2 the included header binding,
        // and 3 to 20 the id-listed views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view at index 1, so mapBindings creates the common_title
        // binding there and stores it at index 2.
        sIncludes.setIncludes(1,
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        // Each id's number is the array index read in the constructor. A new view needs an unused
        // index here, and both sizes (IncludedLayouts and mapBindings) must still cover the
        // highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.detail_position_name_id, 3);
        sViewsWithIds.put(com.normero.ants.R.id.detail_salary_id, 4);
        sViewsWithIds.put(com.normero.ants.R.id.detail_qualifications_id, 5);
        sViewsWithIds.put(com.normero.ants.R.id.detail_state_of_office_id, 6);
        sViewsWithIds.put(com.normero.ants.R.id.detail_position_temptation_id, 7);
        sViewsWithIds.put(com.normero.ants.R.id.enterprise_layout, 8);
        sViewsWithIds.put(com.normero.ants.R.id.detail_company_icon_id, 9);
        sViewsWithIds.put(com.normero.ants.R.id.detail_company_name_id, 10);
        sViewsWithIds.put(com.normero.ants.R.id.detail_company_address_id, 11);
        sViewsWithIds.put(com.normero.ants.R.id.detail_company_service_id, 12);
        sViewsWithIds.put(com.normero.ants.R.id.detail_position_des_id, 13);
        sViewsWithIds.put(com.normero.ants.R.id.detail_work_address_id, 14);
        sViewsWithIds.put(com.normero.ants.R.id.user_info_layout, 15);
        sViewsWithIds.put(com.normero.ants.R.id.detail_user_avatar_id, 16);
        sViewsWithIds.put(com.normero.ants.R.id.detail_user_name_id, 17);
        sViewsWithIds.put(com.normero.ants.R.id.detail_user_position_id, 18);
        sViewsWithIds.put(com.normero.ants.R.id.detail_user_login_time_id, 19);
        sViewsWithIds.put(com.normero.ants.R.id.sms_login_next_id, 20);
    }
    // views
    public final android.widget.LinearLayout commonTopLayout;
    /**
     * This is the binding object for the header, not a view; this class drives its invalidation
     * and execution.
     */
    public final com.normero.ants.databinding.CommonTitleBinding commonTopTitle;
    public final android.widget.TextView detailCompanyAddressId;
    public final android.widget.ImageView detailCompanyIconId;
    public final android.widget.TextView detailCompanyNameId;
    public final android.widget.TextView detailCompanyServiceId;
    public final android.widget.TextView detailPositionDesId;
    public final android.widget.TextView detailPositionNameId;
    public final android.widget.TextView detailPositionTemptationId;
    public final android.widget.TextView detailQualificationsId;
    public final android.widget.TextView detailSalaryId;
    public final android.widget.TextView detailStateOfOfficeId;
    public final android.widget.ImageView detailUserAvatarId;
    public final android.widget.TextView detailUserLoginTimeId;
    public final android.widget.TextView detailUserNameId;
    public final android.widget.TextView detailUserPositionId;
    public final android.widget.TextView detailWorkAddressId;
    public final android.widget.LinearLayout enterpriseLayout;
    /**
     * The root LinearLayout, found at index 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button smsLoginNextId;
    public final android.widget.RelativeLayout userInfoLayout;

    public JobDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local field slot, used by the header at id 0.
        super(bindingComponent, root, 1);
        // The count of 21 must match the IncludedLayouts size and cover every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.commonTopLayout = (android.widget.LinearLayout) bindings[1];
        this.commonTopLayout.setTag(null);
        // Index 2 holds the header's binding, created during mapping, hence the binding cast
        // rather than a view cast.
        this.commonTopTitle = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        // The id-listed fields are assigned in alphabetical order, so their indices are not
        // sequential; each index must match the id table above.
        this.detailCompanyAddressId = (android.widget.TextView) bindings[11];
        this.detailCompanyIconId = (android.widget.ImageView) bindings[9];
        this.detailCompanyNameId = (android.widget.TextView) bindings[10];
        this.detailCompanyServiceId = (android.widget.TextView) bindings[12];
        this.detailPositionDesId = (android.widget.TextView) bindings[13];
        this.detailPositionNameId = (android.widget.TextView) bindings[3];
        this.detailPositionTemptationId = (android.widget.TextView) bindings[7];
        this.detailQualificationsId = (android.widget.TextView) bindings[5];
        this.detailSalaryId = (android.widget.TextView) bindings[4];
        this.detailStateOfOfficeId = (android.widget.TextView) bindings[6];
        this.detailUserAvatarId = (android.widget.ImageView) bindings[16];
        this.detailUserLoginTimeId = (android.widget.TextView) bindings[19];
        this.detailUserNameId = (android.widget.TextView) bindings[17];
        this.detailUserPositionId = (android.widget.TextView) bindings[18];
        this.detailWorkAddressId = (android.widget.TextView) bindings[14];
        this.enterpriseLayout = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the header container carried the tags used during mapping, and both are
        // cleared once found.
        this.mboundView0.setTag(null);
        this.smsLoginNextId = (android.widget.Button) bindings[20];
        this.userInfoLayout = (android.widget.RelativeLayout) bindings[15];
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll calls into commonTopTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because this is an assignment, a pending 0x1 is
                // dropped, so 0x3 becomes 0x2, which is still nonzero.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full refresh to the header binding.
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock shared with every writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps this binding pending even when its own flags are 0.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTit((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(com.normero.ants.databinding.CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Any change the header reports with field id 0 sets bit 0x1, and returning true tells
            // the base class to request a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a bit set after the reset survives
        // until the next execution.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the header's pending bindings on every execution, whatever bits were set.
        commonTopTitle.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The overloads without a component pass DataBindingUtil's default component to the
     * explicit-component versions.
     */
    public static JobDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static JobDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates job_details_fragment under root, attaching only if attachToRoot
        // is true, and returns the binding for it.
        return (JobDetailsFragmentBinding)DataBindingUtil.<JobDetailsFragmentBinding>inflate(inflater, com.normero.ants.R.layout.job_details_fragment, root, attachToRoot, bindingComponent);
    }
    public static JobDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static JobDetailsFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.job_details_fragment, null, false), bindingComponent);
    }
    public static JobDetailsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static JobDetailsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag on the root throws a RuntimeException before any binding is
        // built.
        if (!"layout/job_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JobDetailsFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTopTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
