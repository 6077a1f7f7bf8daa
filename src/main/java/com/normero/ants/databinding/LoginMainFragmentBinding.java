/*
 * Binds the login_main_fragment layout and its two included layouts to typed fields. The
 * constructor maps 19 slots: the root FrameLayout at 0, the LinearLayout hosting the title include
 * at 1, the common_title and login_choice_fragment bindings at 2 and 3, and the ids from
 * sViewsWithIds at 4 to 18. The two nested bindings are observed as local fields 0 and 1, and a
 * change in either sets its dirty bit through onFieldChange. executeBindings clears the flags and
 * then runs each nested binding's pending work, and invalidateAll and hasPendingBindings also
 * forward to both children.
 */
package com.normero.ants.databinding;

import android.view.View;

import com.normero.ants.R;

public class LoginMainFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen entries, one per binding slot; setIncludes(i, ...) records which layouts are
        // included inside the view at slot i and which slot receives each nested binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root view at slot 0 includes login_choice_fragment, and its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"login_choice_fragment"},
            new int[] {3},
            new int[] {R.layout.login_choice_fragment});
        // The view at slot 1 includes common_title, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_pwd_layout, 4);
        sViewsWithIds.put(R.id.login_banner_iv, 5);
        sViewsWithIds.put(R.id.divider01, 6);
        sViewsWithIds.put(R.id.m_username_layout, 7);
        sViewsWithIds.put(R.id.login_mobile_id, 8);
        sViewsWithIds.put(R.id.mobile_clear_id, 9);
        sViewsWithIds.put(R.id.divider02, 10);
        sViewsWithIds.put(R.id.login_password_id, 11);
        sViewsWithIds.put(R.id.password_clear_id, 12);
        sViewsWithIds.put(R.id.login_login_id, 13);
        sViewsWithIds.put(R.id.login_register_id, 14);
        sViewsWithIds.put(R.id.login_sms_login_id, 15);
        sViewsWithIds.put(R.id.login_third_layout, 16);
        sViewsWithIds.put(R.id.login_wechat_btn, 17);
        sViewsWithIds.put(R.id.login_qq_btn, 18);
    }
    // views
    public final android.widget.LinearLayout commonTopLayout;
    public final CommonTitleBinding commonTopTitle;
    public final android.view.View divider01;
    public final android.view.View divider02;
    public final android.widget.ImageView loginBannerIv;
    public final LoginChoiceFragmentBinding loginChoiceLayout;
    public final android.widget.Button loginLoginId;
    public final android.widget.EditText loginMobileId;
    public final android.widget.EditText loginPasswordId;
    public final android.widget.LinearLayout loginPwdLayout;
    public final android.widget.TextView loginQqBtn;
    public final android.widget.TextView loginRegisterId;
    public final android.widget.TextView loginSmsLoginId;
    public final android.widget.LinearLayout loginThirdLayout;
    public final android.widget.TextView loginWechatBtn;
    public final android.widget.LinearLayout mUsernameLayout;
    private final android.widget.FrameLayout rootView;
    public final android.widget.ImageView mobileClearId;
    public final android.widget.ImageView passwordClearId;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;
    
    public LoginMainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observed fields, matching the two nested bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.commonTopLayout = (android.widget.LinearLayout) bindings[1];
        // Slot 1 carries a tag that mapBindings reads to find the include host; clearing it here,
        // as for the root below, leaves the tag free afterwards.
        this.commonTopLayout.setTag(null);
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.divider01 = (android.view.View) bindings[6];
        this.divider02 = (android.view.View) bindings[10];
        this.loginBannerIv = (android.widget.ImageView) bindings[5];
        this.loginChoiceLayout = (LoginChoiceFragmentBinding) bindings[3];
        this.loginLoginId = (android.widget.Button) bindings[13];
        this.loginMobileId = (android.widget.EditText) bindings[8];
        this.loginPasswordId = (android.widget.EditText) bindings[11];
        this.loginPwdLayout = (android.widget.LinearLayout) bindings[4];
        this.loginQqBtn = (android.widget.TextView) bindings[18];
        this.loginRegisterId = (android.widget.TextView) bindings[14];
        this.loginSmsLoginId = (android.widget.TextView) bindings[15];
        this.loginThirdLayout = (android.widget.LinearLayout) bindings[16];
        this.loginWechatBtn = (android.widget.TextView) bindings[17];
        this.mUsernameLayout = (android.widget.LinearLayout) bindings[7];
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.mobileClearId = (android.widget.ImageView) bindings[9];
        this.passwordClearId = (android.widget.ImageView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two nested bindings, so this layout's own
                // invalidate bit is 0x4.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own dirty flags, so each is invalidated separately;
        // without these calls they would not rebind along with the parent.
        commonTopTitle.invalidateAll();
        loginChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either nested binding still has work, even when its
        // own flags are zero.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        if (loginChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to the superclass: 0 is the choice binding and 1 is
        // the title binding, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginChoiceL((LoginChoiceFragmentBinding) object, fieldId);
            case 1 :
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginChoiceL(LoginChoiceFragmentBinding LoginChoiceL, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the child dirty: it sets bit 0x1 and returns true so a rebind
            // is scheduled. Example: flags 0x0 become 0x1, and hasPendingBindings returns true
            // until executeBindings runs.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTit, int fieldId) {
        switch (fieldId) {
            // Same rule as for the choice binding, but on bit 0x2; if both children change before
            // a rebind, the flags become 0x3.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After clearing its own flags, the parent pushes pending changes down to both included
        // layouts so they update in the same pass.
        commonTopTitle.executePendingBindings();
        loginChoiceLayout.executePendingBindings();
    }
    public static LoginMainFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginMainFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, root, attachToRoot, bindingComponent);
    }
    public static LoginMainFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginMainFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container; the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.login_main_fragment, null, false), bindingComponent);
    }
    public static LoginMainFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginMainFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of login_main_fragment carries this tag; binding any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/login_main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginMainFragmentBinding(bindingComponent, view);
    }
}
