/*
 * Wraps an inflated company_fragment screen: it finds a banner, several text views and five
 * recycler lists by id, and holds a nested binding for an included common_title layout. Its dirty
 * flags combine its own invalidation with change reports from that nested binding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the nested binding, so the two are
 * marked, queried and flushed together. The layout declares no variables, so executing bindings
 * only flushes the nested binding. Instances come from the inflate and bind methods, which check
 * the root tag before constructing.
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
import com.normero.ants.widget.ConvenientBanner.WTPConvenientBanner;
import com.normero.mvp.lib.base.listview.XRecyclerView;

public class CompanyFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, the inner LinearLayout at 1, the included title at 2 and eleven
        // id-mapped views at 3 to 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 1; its binding goes into slot 2 and is built
        // from the common_title layout, with one entry per include in each parallel array.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mConvenientBanner, 3);
        sViewsWithIds.put(R.id.mEnterpriseBtn, 4);
        sViewsWithIds.put(R.id.mRecyclerView01, 5);
        sViewsWithIds.put(R.id.mQABtn, 6);
        sViewsWithIds.put(R.id.mRecyclerView02, 7);
        sViewsWithIds.put(R.id.hotTaskTV, 8);
        sViewsWithIds.put(R.id.mRecyclerView03, 9);
        sViewsWithIds.put(R.id.hotCourseTV, 10);
        sViewsWithIds.put(R.id.mRecyclerView04, 11);
        sViewsWithIds.put(R.id.schoolPositionTV, 12);
        sViewsWithIds.put(R.id.mRecyclerView05, 13);
    }
    // views
    @Nullable
    public final CommonTitleBinding commonTopTitle;
    @NonNull
    public final TextView hotCourseTV;
    @NonNull
    public final TextView hotTaskTV;
    @NonNull
    public final WTPConvenientBanner mConvenientBanner;
    @NonNull
    public final TextView mEnterpriseBtn;
    @NonNull
    public final TextView mQABtn;
    @NonNull
    public final XRecyclerView mRecyclerView01;
    @NonNull
    public final XRecyclerView mRecyclerView02;
    @NonNull
    public final XRecyclerView mRecyclerView03;
    @NonNull
    public final XRecyclerView mRecyclerView04;
    @NonNull
    public final XRecyclerView mRecyclerView05;
    @NonNull
    public final TextView schoolPositionTV;

    /**
     * Every bit set until the first executeBindings, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LinearLayout mboundView0;
    @Nullable
    private final LinearLayout mboundView1;

    public CompanyFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 registers one observed field with the base class, the included title, which
        // arrives in onFieldChange as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.hotCourseTV = (TextView) bindings[10];
        this.hotTaskTV = (TextView) bindings[8];
        this.mConvenientBanner = (WTPConvenientBanner) bindings[3];
        this.mEnterpriseBtn = (TextView) bindings[4];
        this.mQABtn = (TextView) bindings[6];
        this.mRecyclerView01 = (XRecyclerView) bindings[5];
        this.mRecyclerView02 = (XRecyclerView) bindings[7];
        this.mRecyclerView03 = (XRecyclerView) bindings[9];
        this.mRecyclerView04 = (XRecyclerView) bindings[11];
        this.mRecyclerView05 = (XRecyclerView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both tagged layouts lose their tags here; the root's marker is what bind checked before
        // construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.schoolPositionTV = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit; 0x1 is kept for change reports from
                // the included title, set in onChangeCommonTopTit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title before requesting a rebind, so both are dirty for the
        // same pass.
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title counts too, even when this binding's own flags are
        // all clear.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title; any other id is not observed and falls through
            // to false.
            case 0 :
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed; it sets bit 0x1 and returns
            // true to report the change to the base class.
            case 0: { // BR._all
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes to any single property of the title are ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view of this layout is set, and afterwards the
        // included title runs its own pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        commonTopTitle.executePendingBindings();
    }
    @NonNull
    public static CompanyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil attaches the result to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CompanyFragmentBinding)DataBindingUtil.<CompanyFragmentBinding>inflate(inflater, R.layout.company_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params; the result still passes
        // bind's tag check.
        return bind(inflater.inflate(R.layout.company_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CompanyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the company_fragment marker tag is accepted; a root already bound
        // once has a null tag and also throws.
        if (!"layout/company_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyFragmentBinding(bindingComponent, view);
    }
}
