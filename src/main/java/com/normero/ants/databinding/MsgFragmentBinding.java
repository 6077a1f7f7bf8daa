/*
 * Wraps msg_fragment, which holds an included title binding, a tab layout, a page indicator, a
 * pager, a frame for the add-friend menu and three text buttons. The constructor maps the tree
 * into a nine-slot array, clears the root's marker tag, stores the binding on the root and
 * invalidates. invalidateAll sets bit 0x2 and also invalidates the title, while a change reported
 * by the title arrives through onFieldChange as bit 0x1. executeBindings clears both bits under
 * the instance lock and then runs the title's pending pass. hasPendingBindings reports true if
 * either this binding or the title has work left.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.normero.ants.R;

/**
 * Binding for msg_fragment: the title bar, the tabs over the pager and the add-friend menu.
 */
public class MsgFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout mAddFriendLayout;
    public final CommonTitleBinding mHeadLayout;
    public final TextView mInviteFriendBtn;
    public final TextView mQRBtn;
    public final TextView mRichScanBtn;
    public final MagicIndicator magicIndicator;
    public final TabLayout tablayout;
    public final ViewPager viewpager;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // 9 slots: the root at 0, the included layout directly in it, then the views with ids.
        sIncludes = new IncludedLayouts(9);
        // The include is placed in the root at index 0: the tag common_title fills slot 1 and is
        // inflated from R.layout.common_title.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 8; the constructor reads each slot by these same numbers, so a
        // renumbering here must be mirrored there.
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.mAddFriendLayout, 5);
        sViewsWithIds.put(R.id.mInviteFriendBtn, 6);
        sViewsWithIds.put(R.id.mRichScanBtn, 7);
        sViewsWithIds.put(R.id.mQRBtn, 8);
    }

    public MsgFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field per included binding, in include order.
        super(bindingComponent, root, 1);
        // The size 9 covers the root, the include and the seven id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 9, sIncludes, sViewsWithIds);
        this.mAddFriendLayout = (FrameLayout) bindings[5];
        // Slot 1 holds the included binding object rather than a view.
        this.mHeadLayout = (CommonTitleBinding) bindings[1];
        this.mInviteFriendBtn = (TextView) bindings[6];
        this.mQRBtn = (TextView) bindings[8];
        this.mRichScanBtn = (TextView) bindings[7];
        this.magicIndicator = (MagicIndicator) bindings[3];
        this.tablayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the marker tag makes a second bind on this root fail the check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so only bit 0x2 is left; bit 0x1 is set only by onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the title on its own, so both bindings run a pass on the next rebind.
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
        // A pending pass in the title counts even when this binding's own flags are 0.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 (BR._all) from an included binding marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // For example, localFieldId 0 with fieldId 0 ORs in 1L << 0 = 0x1 and returns true;
            // localFieldId 1 or any nonzero fieldId returns false and leaves the flags unchanged.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the title's pass, so a change it reports during that pass sets a
            // fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included title's own pass after this one.
        mHeadLayout.executePendingBindings();
    }

    public static MsgFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MsgFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.msg_fragment and returns the binding for its root.
        return DataBindingUtil.<MsgFragmentBinding>inflate(inflater, R.layout.msg_fragment, root, attachToRoot, bindingComponent);
    }

    public static MsgFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MsgFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching, then checked through bind.
        return bind(inflater.inflate(R.layout.msg_fragment, null, false), bindingComponent);
    }

    public static MsgFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MsgFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged msg_fragment_0 passes; any other tag, including null, throws.
        if (!"layout/msg_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgFragmentBinding(bindingComponent, view);
    }
}
