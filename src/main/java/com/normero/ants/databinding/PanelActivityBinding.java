/*
 * Wraps an inflated panel_activity view tree: an included title bar plus a TabLayout, a
 * MagicIndicator and a ViewPager, each exposed as a typed final field. mapBindings fills a
 * five-slot array using the static include and id tables, and the constructor casts the slots
 * before calling invalidateAll. The dirty-flag word, read and written under the instance lock,
 * records whether the title include or the whole layout needs a pass. A pass only flushes the
 * title binding.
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
import android.widget.LinearLayout;

import com.normero.ants.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds panel_activity.
 */
public class PanelActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: the root in slot 0, the include directly inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include "common_title" belongs to the root in slot 0, goes into slot 1 and is
        // inflated from R.layout.common_title.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the views reached by id; the constructor casts each slot to its widget
        // type.
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public final MagicIndicator magicIndicator;
    public final CommonTitleBinding mHeadLayout;
    public final TabLayout tablayout;
    public final ViewPager viewpager;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public PanelActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Indexes line up with the slot numbers above; if an id's slot changes in the static block
        // without matching casts here, construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.magicIndicator = (MagicIndicator) bindings[3];
        this.mHeadLayout = (CommonTitleBinding) bindings[1];
        this.tablayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last since invalidateAll uses mHeadLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the layout-wide bit and 0x1 the title bit set by onChangeMHeadLayout;
            // assigning 0x2 reduces the constructor's -1 to one flag.
            mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked before the title is asked; after construction they are 0x2, so
            // this returns true.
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include, the only observed field the super constructor was
        // told about.
        switch (localFieldId) {
            case 0:
                return onChangeMHeadLayout(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChangeMHeadLayout(int fieldId, long flag) {
        // Field id 0 means any property of the title changed; with flag 0x1, flags of 0 become 1.
        // Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title is flushed, so a change during the flush marks a
            // later pass.
            mDirtyFlags = 0;
        }
        mHeadLayout.executePendingBindings();
    }

    public static PanelActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PanelActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PanelActivityBinding>inflate(inflater, R.layout.panel_activity, root, attachToRoot, bindingComponent);
    }

    public static PanelActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PanelActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.panel_activity, null, false), bindingComponent);
    }

    public static PanelActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PanelActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as version 0 of panel_activity; anything else, a null tag
        // included, throws.
        if (!"layout/panel_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PanelActivityBinding(bindingComponent, view);
    }
}
