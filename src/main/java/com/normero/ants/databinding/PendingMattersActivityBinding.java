/*
 * Wraps an inflated pending_matters_activity view tree and exposes its included title bar as
 * viewHead alongside its TRecyclerView. Static tables route the include to slot 1 and the list to
 * slot 2 of the array that mapBindings fills. The constructor casts them, then calls
 * invalidateAll. One lock-guarded dirty-flag word ties invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings together, and each pass only flushes the title's own
 * pending bindings.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

/**
 * Binding for pending_matters_activity: the title bar and the list of friend requests.
 */
public class PendingMattersActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TRecyclerView tRecyclerView;
    public final CommonTitleBinding viewHead;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // 3 slots: the root at 0, the included layout directly in it, then the views with ids.
        sIncludes = new IncludedLayouts(3);
        // The root (slot 0) owns the "common_title" include, which is placed in slot 1 and
        // inflated from R.layout.common_title.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // The list is reached by id at slot 2, the last of the three slots.
        sViewsWithIds.put(R.id.tRecyclerView, 2);
    }

    public PendingMattersActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field per included binding, in include order.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds);
        // Indexes follow the static slot numbers; bindings[1] holds a CommonTitleBinding object,
        // not a View.
        this.tRecyclerView = (TRecyclerView) bindings[2];
        this.viewHead = (CommonTitleBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after the assignments because invalidateAll calls viewHead.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the whole layout; 0x1, set by onFieldChange, marks the title.
            mDirtyFlags = 0x2L;
        }
        // viewHead keeps separate flags, so it is reset too before requestRebind schedules a pass.
        viewHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the flags are 0x2, so this returns true without consulting
            // viewHead.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHead.hasPendingBindings()) {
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
            synchronized (this) {
                // Local field 0 gives 1L << 0 = 0x1, the title bit.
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
            // Swapped to 0 under the lock so a change during the pass lands in a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewHead.executePendingBindings();
    }

    public static PendingMattersActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PendingMattersActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PendingMattersActivityBinding>inflate(inflater, R.layout.pending_matters_activity, root, attachToRoot, bindingComponent);
    }

    public static PendingMattersActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PendingMattersActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pending_matters_activity, null, false), bindingComponent);
    }

    public static PendingMattersActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PendingMattersActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as version 0 of pending_matters_activity is accepted; any other, a
        // null tag included, throws.
        if (!"layout/pending_matters_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PendingMattersActivityBinding(bindingComponent, view);
    }
}
