/*
 * Binds the login_register_end_fragment layout to typed fields: two title TextViews, two password
 * EditTexts and a next Button. The constructor maps six slots in one pass over the tree, with the
 * root at 0 and the ids at 1 to 5 as listed in sViewsWithIds. With no variables or included
 * layouts, the dirty-flag methods only track the single invalidate bit, which the constructor sets
 * and executeBindings clears.
 */
package com.normero.ants.databinding;

import android.view.View;

import com.normero.ants.R;

public class LoginRegisterEndFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indexes the constructor reads; reordering them without
     * updating the casts would hand a view to a field of the wrong type, for example a Button cast
     * to EditText, and throw ClassCastException.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_left_arrow, 1);
        sViewsWithIds.put(R.id.title_right_arrow, 2);
        sViewsWithIds.put(R.id.m_PasswordET, 3);
        sViewsWithIds.put(R.id.m_PasswordConfirmET, 4);
        sViewsWithIds.put(R.id.m_NextBtn, 5);
    }
    // views
    public final android.widget.Button mNextBtn;
    public final android.widget.EditText mPasswordConfirmET;
    public final android.widget.EditText mPasswordET;
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView titleLeftArrow;
    public final android.widget.TextView titleRightArrow;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;
    
    public LoginRegisterEndFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids; sIncludes is null because this layout includes no
        // other layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mNextBtn = (android.widget.Button) bindings[5];
        this.mPasswordConfirmET = (android.widget.EditText) bindings[4];
        this.mPasswordET = (android.widget.EditText) bindings[3];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag attaches this
        // binding to it.
        this.rootView.setTag(null);
        this.titleLeftArrow = (android.widget.TextView) bindings[1];
        this.titleRightArrow = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Every variableId returns false, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock that invalidateAll uses keeps the two from
            // interleaving; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    public static LoginRegisterEndFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterEndFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding from
        // its root.
        return android.databinding.DataBindingUtil.<LoginRegisterEndFragmentBinding>inflate(inflater, R.layout.login_register_end_fragment, root, attachToRoot, bindingComponent);
    }
    public static LoginRegisterEndFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterEndFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.login_register_end_fragment, null, false), bindingComponent);
    }
    public static LoginRegisterEndFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterEndFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from login_register_end_fragment carries this tag; any other view
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/login_register_end_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginRegisterEndFragmentBinding(bindingComponent, view);
    }
}
