/*
 * Binds the enterprise_detail_fragment layout, with its header views, tab controls and pager, to
 * typed fields and drives an included common_title binding. mapBindings fills 14 slots. Slot 0
 * holds the root, slot 1 a private frame that hosts the include, slot 2 the title binding, and
 * slots 3 to 13 the views found by resource id. The constructor copies the slots into fields and
 * then calls invalidateAll, which marks this binding and the title dirty and requests a rebind. In
 * each later pass, executeBindings clears the dirty bits and runs the title's pending bindings,
 * since this layout declares no variables.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.ants.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EnterpriseDetailFragmentBinding extends ViewDataBinding {
    /**
     * The count of 14 must equal the slot count passed to mapBindings, or the index tables would
     * point past the array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Resource ids to slots 3 to 13; the ids R.id.magic_indicator and R.id.viewpager fill the
     * magicIndicator and viewpager fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBinding commonTopTitle;
    public final TextView companyTitleName;
    public final TextView mAnswerNumTV;
    public final TextView mAnswerTag;
    public final TextView mConcernBtn;
    public final TextView mConcernNumTV;
    public final TextView mConcernTag;
    public final TextView mDividerTag;
    public final ImageView mEnterpriseIconIV;
    public final MagicIndicator magicIndicator;
    private final LinearLayout mboundView0;
    /**
     * The frame that hosts the include; it is kept private because callers reach the title through
     * commonTopTitle.
     */
    private final FrameLayout mboundView1;
    public final TabLayout tablayout;
    public final ViewPager viewpager;
    /**
     * Bit 0x2 is a full invalidation and bit 0x1 a change reported by the title; -1 lasts only
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"common_title"},
                new int[]{2},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mEnterpriseIconIV, 3);
        sViewsWithIds.put(R.id.companyTitleName, 4);
        sViewsWithIds.put(R.id.mConcernTag, 5);
        sViewsWithIds.put(R.id.mConcernNumTV, 6);
        sViewsWithIds.put(R.id.mDividerTag, 7);
        sViewsWithIds.put(R.id.mAnswerTag, 8);
        sViewsWithIds.put(R.id.mAnswerNumTV, 9);
        sViewsWithIds.put(R.id.mConcernBtn, 10);
        sViewsWithIds.put(R.id.tablayout, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }

    public EnterpriseDetailFragmentBinding(DataBindingComponent bindingComponent,
                                           View root) {
        // One observed local field, numbered 0, for the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 14, sIncludes, sViewsWithIds);
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.companyTitleName = (TextView) bindings[4];
        this.mAnswerNumTV = (TextView) bindings[9];
        this.mAnswerTag = (TextView) bindings[8];
        this.mConcernBtn = (TextView) bindings[10];
        this.mConcernNumTV = (TextView) bindings[6];
        this.mConcernTag = (TextView) bindings[5];
        // Cast to TextView in this layout even though other layouts use the same id for a plain
        // View.
        this.mDividerTag = (TextView) bindings[7];
        this.mEnterpriseIconIV = (ImageView) bindings[3];
        this.magicIndicator = (MagicIndicator) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the root and the include host are cleared once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tablayout = (TabLayout) bindings[11];
        this.viewpager = (ViewPager) bindings[13];
        // Lets this binding be looked up from the root view later.
        setRootTag(root);
        // Must follow all assignments, because it calls commonTopTitle.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier 0x1 is dropped, because a full invalidation covers it.
            mDirtyFlags = 0x2L;
        }
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the title's check runs outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so callers setting a variable get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any localFieldId other than 0 falls through to false.
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // OR keeps a pending full invalidation, for example turning 0x2 into 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives mid-pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the title is updated; views such as companyTitleName are filled by callers through
        // the public fields.
        commonTopTitle.executePendingBindings();
    }

    public static EnterpriseDetailFragmentBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseDetailFragmentBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EnterpriseDetailFragmentBinding>inflate(inflater, R.layout.enterprise_detail_fragment,
                root, attachToRoot, bindingComponent);
    }

    public static EnterpriseDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseDetailFragmentBinding inflate(LayoutInflater inflater,
                                                          DataBindingComponent bindingComponent) {
        // A detached inflation with no parent and no attachment, followed by the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.enterprise_detail_fragment, null, false), bindingComponent);
    }

    public static EnterpriseDetailFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseDetailFragmentBinding bind(View view,
                                                       DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null tag or a view from another layout, for example one
        // tagged layout/contact_qr_fragment_0.
        if (!"layout/enterprise_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnterpriseDetailFragmentBinding(bindingComponent, view);
    }

}
