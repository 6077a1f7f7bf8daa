/*
 * Wraps the login_register_wait_fragment layout in a binding object that finds its views once and
 * exposes them as typed fields. The static inflate methods either go through DataBindingUtil or
 * inflate without a parent and pass the result to bind, which checks the root tag before calling
 * the constructor. The constructor asks mapBindings to collect eleven slots into an array, with
 * the root at slot 0 and the other views at the slots given in sViewsWithIds, then casts each slot
 * to its field. No variables or expressions are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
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

import com.normero.ants.R;

public class LoginRegisterWaitFragmentBinding extends ViewDataBinding {
    /**
     * Null because this layout embeds no other layouts with their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ten ids take slots 1 to 10 and the constructor asks for 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_left_arrow, 1);
        sViewsWithIds.put(R.id.send_sms_title_id, 2);
        sViewsWithIds.put(R.id.sms_01_id, 3);
        sViewsWithIds.put(R.id.sms_02_id, 4);
        sViewsWithIds.put(R.id.sms_03_id, 5);
        sViewsWithIds.put(R.id.sms_04_id, 6);
        sViewsWithIds.put(R.id.m_Code_ET, 7);
        sViewsWithIds.put(R.id.m_Next_Btn, 8);
        sViewsWithIds.put(R.id.m_protocol_tip, 9);
        sViewsWithIds.put(R.id.sms_login_resend_id, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText mCodeET;
    @NonNull
    public final android.widget.Button mNextBtn;
    @NonNull
    public final android.widget.TextView mProtocolTip;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView sendSmsTitleId;
    @NonNull
    public final android.widget.TextView sms01Id;
    @NonNull
    public final android.widget.TextView sms02Id;
    @NonNull
    public final android.widget.TextView sms03Id;
    @NonNull
    public final android.widget.TextView sms04Id;
    @NonNull
    public final android.widget.TextView smsLoginResendId;
    @NonNull
    public final android.widget.ImageView titleLeftArrow;
    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no change ever marks
        // this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public LoginRegisterWaitFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields, which is zero here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mCodeET = (android.widget.EditText) bindings[7];
        this.mNextBtn = (android.widget.Button) bindings[8];
        this.mProtocolTip = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendSmsTitleId = (android.widget.TextView) bindings[2];
        this.sms01Id = (android.widget.TextView) bindings[3];
        this.sms02Id = (android.widget.TextView) bindings[4];
        this.sms03Id = (android.widget.TextView) bindings[5];
        this.sms04Id = (android.widget.TextView) bindings[6];
        this.smsLoginResendId = (android.widget.TextView) bindings[10];
        this.titleLeftArrow = (android.widget.ImageView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the all-ones starting value and
                // keeps hasPendingBindings true until executeBindings runs.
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is reported as not set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll means a bit set after the
        // reset waits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding for
        // it.
        return (LoginRegisterWaitFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_register_wait_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.login_register_wait_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/login_register_wait_fragment_0 is accepted; any
        // other view, including one with a null tag, throws before the constructor runs.
        if (!"layout/login_register_wait_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginRegisterWaitFragmentBinding(bindingComponent, view);
    }
}
