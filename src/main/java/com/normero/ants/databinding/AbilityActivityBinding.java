/*
 * Binds the ability_activity layout, which declares no variables. mapBindings uses the static
 * include and id tables to collect its views into a seven-slot array, and the constructor copies
 * them into fields. The only bindable part is the included common_title, so invalidateAll,
 * hasPendingBindings and executeBindings track it in mDirtyFlags and forward to mHeadLayout.
 * Instances come from the inflate() overloads, which use the default binding component unless one
 * is given, or from bind(), which checks the root's layout tag first.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normero.ants.BR;

public class AbilityActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the content FrameLayout, 2 the included
        // title, and 3 to 6 the views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The common_title include sits inside slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.mAbilityExperienceTV, 3);
        sViewsWithIds.put(com.normero.ants.R.id.tablayout, 4);
        sViewsWithIds.put(com.normero.ants.R.id.magic_indicator, 5);
        sViewsWithIds.put(com.normero.ants.R.id.viewpager, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mAbilityExperienceTV;
    @Nullable
    public final com.normero.ants.databinding.CommonTitleBinding mHeadLayout;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AbilityActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 is the number of observed local fields; the only one, id 0, is the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mAbilityExperienceTV = (android.widget.TextView) bindings[3];
        this.mHeadLayout = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during view mapping; setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tablayout = (android.support.design.widget.TabLayout) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any earlier bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.ants.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole title binding marks 0x1 and asks for a rebind; other
            // field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so changes made during this pass set bits for
        // the next one. The value is then unused because only the title has bindings to run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mHeadLayout.executePendingBindings();
    }
    public static AbilityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbilityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AbilityActivityBinding)DataBindingUtil.<AbilityActivityBinding>inflate(inflater, com.normero.ants.R.layout.ability_activity, root, attachToRoot, bindingComponent);
    }
    public static AbilityActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AbilityActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind().
        return bind(inflater.inflate(com.normero.ants.R.layout.ability_activity, null, false), bindingComponent);
    }
    public static AbilityActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbilityActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the layout root carries this tag; any other view throws, with the tag it did have
        // included in the message.
        if (!"layout/ability_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbilityActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mHeadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
