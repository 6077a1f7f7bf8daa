/*
 * Wraps im_conversation_fragment and exposes the XRecyclerView found by id under a relative-layout
 * root. The constructor maps two slots, clears the root's marker tag, stores the binding on the
 * root and requests a first pass. Nothing is observed and no variables exist, so each pass only
 * clears the dirty flags under the instance lock.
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
import com.normero.mvp.lib.base.listview.XRecyclerView;

/**
 * Binding for im_conversation_fragment: the conversation list.
 */
public class ImConversationFragmentBinding extends ViewDataBinding {
    /**
     * Null, because the layout has no includes.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final XRecyclerView mRecyclerView;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list's id goes to slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }

    public ImConversationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has no field to route.
        super(bindingComponent, root, 0);
        // The array size 2 must cover the highest slot in sViewsWithIds, which is 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludes, sViewsWithIds);
        this.mRecyclerView = (XRecyclerView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag, so a repeat bind on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 replaces the initial -1 and triggers requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every input, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock; the pass has nothing else to do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ImConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImConversationFragmentBinding>inflate(inflater, R.layout.im_conversation_fragment, root, attachToRoot, bindingComponent);
    }

    public static ImConversationFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImConversationFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params from a parent are not applied and the root is
        // not attached.
        return bind(inflater.inflate(R.layout.im_conversation_fragment, null, false), bindingComponent);
    }

    public static ImConversationFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImConversationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged im_conversation_fragment_0 is accepted; any other tag throws.
        if (!"layout/im_conversation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImConversationFragmentBinding(bindingComponent, view);
    }
}
