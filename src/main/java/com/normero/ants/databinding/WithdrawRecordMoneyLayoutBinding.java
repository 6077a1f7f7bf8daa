package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.ants.R;

public class WithdrawRecordMoneyLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.m_concessional_layout, 1);
        sViewsWithIds.put(R.id.m_concessional_flag, 2);
        sViewsWithIds.put(R.id.m_concessional_TV, 3);
        sViewsWithIds.put(R.id.m_integral_layout, 4);
        sViewsWithIds.put(R.id.m_integral_flag, 5);
        sViewsWithIds.put(R.id.m_integral_TV, 6);
        sViewsWithIds.put(R.id.m_indent_layout, 7);
        sViewsWithIds.put(R.id.m_indent_flag, 8);
        sViewsWithIds.put(R.id.m_indent_TV, 9);
    }
    
    // views
    public final TextView mConcessionalFlag;
    public final RelativeLayout mConcessionalLayout;
    public final TextView mConcessionalTV;
    public final TextView mIndentFlag;
    public final RelativeLayout mIndentLayout;
    public final TextView mIndentTV;
    public final TextView mIntegralFlag;
    public final RelativeLayout mIntegralLayout;
    public final TextView mIntegralTV;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;
    public WithdrawRecordMoneyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mConcessionalFlag = (TextView) bindings[2];
        this.mConcessionalLayout = (RelativeLayout) bindings[1];
        this.mConcessionalTV = (TextView) bindings[3];
        this.mIndentFlag = (TextView) bindings[8];
        this.mIndentLayout = (RelativeLayout) bindings[7];
        this.mIndentTV = (TextView) bindings[9];
        this.mIntegralFlag = (TextView) bindings[5];
        this.mIntegralLayout = (RelativeLayout) bindings[4];
        this.mIntegralTV = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        
        }
        return false;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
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
        // batch finished
    }
    
    
    public static WithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WithdrawRecordMoneyLayoutBinding)DataBindingUtil.<WithdrawRecordMoneyLayoutBinding>inflate(inflater, com.normero.ants.R.layout.withdraw_record_money_layout, root, attachToRoot, bindingComponent);
    }
    public static WithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normero.ants.R.layout.withdraw_record_money_layout, null, false), bindingComponent);
    }
    public static WithdrawRecordMoneyLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordMoneyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/withdraw_record_money_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordMoneyLayoutBinding(bindingComponent, view);
    }

}
