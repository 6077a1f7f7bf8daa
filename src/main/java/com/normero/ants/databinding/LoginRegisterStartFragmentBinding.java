/*
 * Binds the login_register_start_fragment layout to typed fields for its title, mobile EditText,
 * next Button and protocol texts. The static factories either inflate the layout or take an
 * inflated view, and both paths end in bind or DataBindingUtil, which construct this class. The
 * constructor maps eight slots in one pass, with the root at 0 and the ids at 1 to 7, then calls
 * invalidateAll so one rebind is queued. The layout has no variables or includes, so the binding's
 * only state is the dirty flag that executeBindings clears.
 */
package com.normero.ants.databinding;

import android.view.View;

import com.normero.ants.R;

public class LoginRegisterStartFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 to 7; together with the root at 0, that gives the eight slots
     * requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_left_arrow, 1);
        sViewsWithIds.put(R.id.send_sms_title_id, 2);
        sViewsWithIds.put(R.id.m_username_layout, 3);
        sViewsWithIds.put(R.id.send_sms_mobile_id, 4);
        sViewsWithIds.put(R.id.sms_login_next_id, 5);
        sViewsWithIds.put(R.id.m_protocol_tip, 6);
        sViewsWithIds.put(R.id.sms_login_protocols_id, 7);
    }
    // views
    public final android.widget.TextView mProtocolTip;
    public final android.widget.LinearLayout mUsernameLayout;
    private final android.widget.LinearLayout rootView;
    public final android.widget.EditText sendSmsMobileId;
    public final android.widget.TextView sendSmsTitleId;
    public final android.widget.Button smsLoginNextId;
    public final android.widget.TextView smsLoginProtocolsId;
    public final android.widget.ImageView titleLeftArrow;

    // Invalidate flag for the expression
    private long mDirtyFlags = -1L;
    
    public LoginRegisterStartFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each bindings[i] is cast to the widget type expected for that id; a view of another type
        // at that slot would fail here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mProtocolTip = (android.widget.TextView) bindings[6];
        this.mUsernameLayout = (android.widget.LinearLayout) bindings[3];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then attaches this
        // binding to the root.
        this.rootView.setTag(null);
        this.sendSmsMobileId = (android.widget.EditText) bindings[4];
        this.sendSmsTitleId = (android.widget.TextView) bindings[2];
        this.smsLoginNextId = (android.widget.Button) bindings[5];
        this.smsLoginProtocolsId = (android.widget.TextView) bindings[7];
        this.titleLeftArrow = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the layout's only dirty bit; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, since only
            // invalidateAll sets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any variableId is refused with false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LoginRegisterStartFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterStartFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginRegisterStartFragmentBinding>inflate(inflater, R.layout.login_register_start_fragment, root, attachToRoot, bindingComponent);
    }
    public static LoginRegisterStartFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterStartFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.login_register_start_fragment, null, false), bindingComponent);
    }
    public static LoginRegisterStartFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterStartFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and throws a RuntimeException
        // instead of being bound.
        if (!"layout/login_register_start_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginRegisterStartFragmentBinding(bindingComponent, view);
    }
}
