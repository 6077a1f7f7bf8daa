/*
 * Binds the withdraw screen's layout: a root linear layout, a frame inside it that holds an
 * included title bar, an amount text, a radio group of three amount buttons and a share button.
 * Widgets are exposed as public fields, and the layout takes no variables. The static tables drive
 * mapBindings, and the constructor casts the slots, clears the tags on the two containers it owns
 * and requests a full rebind. Pending state sits in mDirtyFlags under this object's lock. Only the
 * included title can raise a change, and executeBindings clears the flags before flushing the
 * title's bindings.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.ants.R;

public class WithdrawFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. Unlike a root-level include, setIncludes uses index 1, so the title is
        // nested in the frame at slot 1 and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"common_title"},
                new int[]{2},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 3 through 8, and the constructor reads each back from the same
        // index.
        sViewsWithIds.put(R.id.withDrawMoney, 3);
        sViewsWithIds.put(R.id.moneyRg, 4);
        sViewsWithIds.put(R.id.firstMoney, 5);
        sViewsWithIds.put(R.id.secondMoney, 6);
        sViewsWithIds.put(R.id.thireMoney, 7);
        sViewsWithIds.put(R.id.shareBalance, 8);
    }

    public final RadioButton firstMoney;
    public final CommonTitleBinding mHeadLayout;
    public final RadioGroup moneyRg;
    public final RadioButton secondMoney;
    public final Button shareBalance;
    public final RadioButton thireMoney;
    public final TextView withDrawMoney;

    /**
     * All bits are set at construction, so hasPendingBindings is true before any pass has run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout contentLayout;

    public WithdrawFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count 9 matches the IncludedLayouts size; the array holds the two containers, the
        // title binding and six views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.firstMoney = (RadioButton) bindings[5];
        this.mHeadLayout = (CommonTitleBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag below then associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        // The frame holding the include also has its tag cleared, since it is bound here as slot
        // 1.
        this.contentLayout.setTag(null);
        this.moneyRg = (RadioGroup) bindings[4];
        this.secondMoney = (RadioButton) bindings[6];
        this.shareBalance = (Button) bindings[8];
        this.thireMoney = (RadioButton) bindings[7];
        this.withDrawMoney = (TextView) bindings[3];
        setRootTag(root);
        // Runs after every field is set, because it calls into mHeadLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, separate from the 0x1 bit set by title changes; both
            // together give 3.
            mDirtyFlags = 2;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title work also counts as pending for this binding.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, matching the count of 1 passed to the superclass, and
                // it is the title binding.
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMHeadLayout(CommonTitleBinding mHeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets 0x1 for title field 0; the true result makes the base class request a
                    // rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are zeroed under the lock before the title runs, so a change raised during
            // that call is kept for the next pass.
            mDirtyFlags = 0;
        }
        mHeadLayout.executePendingBindings();
    }

    public static WithdrawFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WithdrawFragmentBinding) DataBindingUtil.<WithdrawFragmentBinding>inflate(inflater, R.layout.withdraw_fragment, root, attachToRoot, bindingComponent);
    }

    public static WithdrawFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the inflated view goes straight to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.withdraw_fragment, null, false), bindingComponent);
    }

    public static WithdrawFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null view throws NullPointerException on getTag; a view whose tag differs throws
        // RuntimeException.
        if (!"layout/withdraw_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawFragmentBinding(bindingComponent, view);
    }
}
