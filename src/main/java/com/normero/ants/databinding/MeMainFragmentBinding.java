/*
 * Binds the me_main_fragment layout and hands out its views, among them a CircularProgressBar,
 * four career entries and the nested common_title binding, as typed fields. bind checks the root
 * tag, and the constructor fills 27 slots through mapBindings: the root LinearLayout at 0, the
 * FrameLayout hosting the include at 1, the CommonTitleBinding at 2, and 24 views at 3 to 26. The
 * nested binding is the one observed local field, so a whole-object change in it sets dirty bit 0.
 * Invalidation, pending checks and execution each pass through to commonTopTitle, and the layout
 * binds no variables of its own.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.normero.ants.BR;
import com.normero.ants.R;
import com.normero.ants.me.main.CircularProgressBar;

public class MeMainFragmentBinding extends ViewDataBinding {
    /**
     * Twenty-seven slots in all: root, include parent, nested binding and the 24 ids mapped below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(27);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the FrameLayout, holds one include of common_title, whose binding object, not a
        // plain view, is placed in slot 2.
        sIncludes.setIncludes(1,
                        new String[]{"common_title"},
                        new int[]{2},
                        new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 26; each slot number is the index the constructor reads its field
        // from, so changing one here means changing the matching cast below.
        sViewsWithIds.put(R.id.m_donut_progress, 3);
        sViewsWithIds.put(R.id.mAvatarIV, 4);
        sViewsWithIds.put(R.id.mMineCurrentLevelTV, 5);
        sViewsWithIds.put(R.id.mMineNextLevelTV, 6);
        sViewsWithIds.put(R.id.mMineUserNameTV, 7);
        sViewsWithIds.put(R.id.me_balance_tag, 8);
        sViewsWithIds.put(R.id.mMineWithdrawBtn, 9);
        sViewsWithIds.put(R.id.mMineBalanceTV, 10);
        sViewsWithIds.put(R.id.mMineResumeBtn, 11);
        sViewsWithIds.put(R.id.mMineUserInfoBtn, 12);
        sViewsWithIds.put(R.id.mMineUserAbilityBtn, 13);
        sViewsWithIds.put(R.id.mMineCareerDirectionBtn, 14);
        sViewsWithIds.put(R.id.mMineCareer01Btn, 15);
        sViewsWithIds.put(R.id.mMineCareer01Name, 16);
        sViewsWithIds.put(R.id.mMineCareer02Btn, 17);
        sViewsWithIds.put(R.id.mMineCareer02Name, 18);
        sViewsWithIds.put(R.id.mMineCareer03Btn, 19);
        sViewsWithIds.put(R.id.mMineCareer03Name, 20);
        sViewsWithIds.put(R.id.mMineCareer04Btn, 21);
        sViewsWithIds.put(R.id.mMineCareer04Name, 22);
        sViewsWithIds.put(R.id.mMinePanelBtn, 23);
        sViewsWithIds.put(R.id.me_about_id, 24);
        sViewsWithIds.put(R.id.me_business_id, 25);
        sViewsWithIds.put(R.id.me_setting_id, 26);
    }

    // views
    @NonNull
    public final android.widget.ImageView mAvatarIV;
    /**
     * A project view class, so the constructor's cast only succeeds if the view in slot 3 is of
     * this type.
     */
    @NonNull
    public final CircularProgressBar mDonutProgress;
    @NonNull
    public final android.widget.TextView mMineBalanceTV;
    @NonNull
    public final android.widget.LinearLayout mMineCareer01Btn;
    @NonNull
    public final android.widget.TextView mMineCareer01Name;
    @NonNull
    public final android.widget.LinearLayout mMineCareer02Btn;
    @NonNull
    public final android.widget.TextView mMineCareer02Name;
    @NonNull
    public final android.widget.LinearLayout mMineCareer03Btn;
    @NonNull
    public final android.widget.TextView mMineCareer03Name;
    @NonNull
    public final android.widget.LinearLayout mMineCareer04Btn;
    @NonNull
    public final android.widget.TextView mMineCareer04Name;
    @NonNull
    public final android.widget.TextView mMineCareerDirectionBtn;
    @NonNull
    public final android.widget.TextView mMineCurrentLevelTV;
    @NonNull
    public final android.widget.TextView mMineNextLevelTV;
    @NonNull
    public final android.widget.TextView mMinePanelBtn;
    @NonNull
    public final android.widget.TextView mMineResumeBtn;
    @NonNull
    public final android.widget.LinearLayout mMineUserAbilityBtn;
    @NonNull
    public final android.widget.LinearLayout mMineUserInfoBtn;
    @NonNull
    public final android.widget.TextView mMineUserNameTV;
    @NonNull
    public final android.widget.TextView mMineWithdrawBtn;
    @NonNull
    public final android.widget.TextView meAboutId;
    @NonNull
    public final android.widget.TextView meBalanceTag;
    @NonNull
    public final android.widget.TextView meBusinessId;
    /**
     * The root and the include parent stay private; the constructor only clears their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBinding commonTopTitle;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView meSettingId;
    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is commonTopTitle; no other field is registered, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0; other ids from the nested binding return false without
            // touching the flags.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): commonTopTitle
        flag mapping end*/
    public MeMainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is observed, the nested CommonTitleBinding in slot 2.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each cast uses the slot fixed in sViewsWithIds or the include table; a slot holding
        // another type throws ClassCastException here.
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.mAvatarIV = (android.widget.ImageView) bindings[4];
        this.mDonutProgress = (CircularProgressBar) bindings[3];
        this.mMineBalanceTV = (android.widget.TextView) bindings[10];
        this.mMineCareer01Btn = (android.widget.LinearLayout) bindings[15];
        this.mMineCareer01Name = (android.widget.TextView) bindings[16];
        this.mMineCareer02Btn = (android.widget.LinearLayout) bindings[17];
        this.mMineCareer02Name = (android.widget.TextView) bindings[18];
        this.mMineCareer03Btn = (android.widget.LinearLayout) bindings[19];
        this.mMineCareer03Name = (android.widget.TextView) bindings[20];
        this.mMineCareer04Btn = (android.widget.LinearLayout) bindings[21];
        this.mMineCareer04Name = (android.widget.TextView) bindings[22];
        this.mMineCareerDirectionBtn = (android.widget.TextView) bindings[14];
        this.mMineCurrentLevelTV = (android.widget.TextView) bindings[5];
        this.mMineNextLevelTV = (android.widget.TextView) bindings[6];
        this.mMinePanelBtn = (android.widget.TextView) bindings[23];
        this.mMineResumeBtn = (android.widget.TextView) bindings[11];
        this.mMineUserAbilityBtn = (android.widget.LinearLayout) bindings[13];
        this.mMineUserInfoBtn = (android.widget.LinearLayout) bindings[12];
        this.mMineUserNameTV = (android.widget.TextView) bindings[7];
        this.mMineWithdrawBtn = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the FrameLayout had tags that mapBindings used to find them; clearing them
        // keeps those markers off the views afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.meAboutId = (android.widget.TextView) bindings[24];
        this.meBalanceTag = (android.widget.TextView) bindings[8];
        this.meBusinessId = (android.widget.TextView) bindings[25];
        this.meSettingId = (android.widget.TextView) bindings[26];
        // Puts this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is taken by commonTopTitle, so the invalidate-all bit is the next one, 1
                // << 1 = 0x2; this also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well means the next pass refreshes the title.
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
        // A pending rebind in the title makes this binding report pending, even with its own flags
        // at zero.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the same lock that onChangeCommonTopTit and invalidateAll
            // use, so bits set after the reset wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested title's pending bindings; this layout has no expressions of its own to
        // apply.
        commonTopTitle.executePendingBindings();
    }
    @NonNull
    public static MeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the parent and returns the binding it builds for this
        // layout.
        return (MeMainFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.me_main_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.me_main_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MeMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMainFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Any root whose tag is not layout/me_main_fragment_0, null included, is rejected with a
        // RuntimeException before the constructor runs.
        if (!"layout/me_main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeMainFragmentBinding(bindingComponent, view);
    }
}
