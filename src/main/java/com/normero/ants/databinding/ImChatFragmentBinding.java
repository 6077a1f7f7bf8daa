/*
 * Wraps an inflated im_chat_fragment layout, exposing the refresh container, the recycler, the
 * voice recorder view and the input layout as fields. It also nests a CommonTitleBinding for the
 * included common_title header. That child is registered as local field 0, so a change it reports
 * with field id 0 sets bit 0x1 here. invalidateAll, hasPendingBindings and executeBindings each
 * forward to the child, keeping the header in step with this binding. The constructor must finish
 * mapping before it calls invalidateAll, because invalidateAll dereferences commonTopTitle.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ImChatFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include sits inside the view at index 1 (commonTopLayout), and
        // the binding created for common_title is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.ants.R.layout.common_title});
        // Plain id lookups take indices 3 to 6. Indices 0 to 2 belong to the root, the include's
        // container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.ants.R.id.swiperefresh, 3);
        sViewsWithIds.put(com.normero.ants.R.id.tRecyclerView, 4);
        sViewsWithIds.put(com.normero.ants.R.id.m_IM_VoiceRecorderView, 5);
        sViewsWithIds.put(com.normero.ants.R.id.input_layout, 6);
    }
    // views
    public final android.widget.LinearLayout commonTopLayout;
    /**
     * This is the binding object of the included header, not a View; this class forwards its
     * lifecycle calls to it.
     */
    public final com.normero.ants.databinding.CommonTitleBinding commonTopTitle;
    public final com.normero.ants.im.widget.IMChatInputLayout inputLayout;
    public final com.normero.ants.im.widget.IMVoiceRecorderView mIMVoiceRecorderView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swiperefresh;
    public final com.normero.mvp.lib.base.listview.XRecyclerView tRecyclerView;

    public ImChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local field slot, matching the single case that onFieldChange handles,
        // which is the header at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commonTopLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the container's mapping tag once it has been found; the header inside it is
        // reached through commonTopTitle.
        this.commonTopLayout.setTag(null);
        // Index 2 holds a binding object created for the include, so the cast is to
        // CommonTitleBinding rather than to a view type.
        this.commonTopTitle = (com.normero.ants.databinding.CommonTitleBinding) bindings[2];
        this.inputLayout = (com.normero.ants.im.widget.IMChatInputLayout) bindings[6];
        this.mIMVoiceRecorderView = (com.normero.ants.im.widget.IMVoiceRecorderView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swiperefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.tRecyclerView = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2. Because this is an assignment, a pending
                // 0x1 is dropped, so 0x3 becomes 0x2, which is still nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so one full refresh covers both bindings.
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here. For example, with this class's flags
        // at 0 and the header dirty, this still returns true.
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header binding; any other id returns false, so that change does
        // not schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTit((com.normero.ants.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(com.normero.ants.databinding.CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1. Returning true lets the base class request a rebind; any
            // other field id is ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means a bit set after this point stays set and keeps
            // hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // Flushes the header's own pending bindings on every execution, whichever bits were set.
        commonTopTitle.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ImChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates im_chat_fragment under root and builds this binding for it.
        return (ImChatFragmentBinding)DataBindingUtil.<ImChatFragmentBinding>inflate(inflater, com.normero.ants.R.layout.im_chat_fragment, root, attachToRoot, bindingComponent);
    }
    public static ImChatFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImChatFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.normero.ants.R.layout.im_chat_fragment, null, false), bindingComponent);
    }
    public static ImChatFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImChatFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; a missing or different tag throws a
        // RuntimeException that names the tag it found.
        if (!"layout/im_chat_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImChatFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTopTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
