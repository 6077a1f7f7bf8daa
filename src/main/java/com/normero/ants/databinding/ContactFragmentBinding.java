/*
 * Wraps an inflated contact_fragment screen whose root holds an included common_search_bar plus a
 * swipe-refresh container, a recycler list and a side index bar found by id. The included search
 * bar has its own nested binding, which this binding observes as its single field and forwards to.
 * invalidateAll marks both dirty, hasPendingBindings asks both, and executeBindings clears this
 * binding's flags and then flushes the search bar. No variables are declared, so only the nested
 * binding can change view content. Construction goes through the static inflate and bind methods,
 * which check the root tag.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.normero.ants.R;
import com.normero.ants.im.widget.SideBar;
import com.normero.mvp.lib.base.listview.XRecyclerView;

public class ContactFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root at 0, the included search bar at 1 and three id-mapped views at 2 to
        // 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root (slot 0); its binding is stored at slot 1 and
        // built from the common_search_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"common_search_bar"},
            new int[] {1},
            new int[] {com.normero.ants.R.layout.common_search_bar});
        sViewsWithIds = new SparseIntArray();
        // R.id.m_RecyclerView and R.id.m_IndexBar land in slots 3 and 4, read back below into
        // mRecyclerView and mIndexBar.
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.m_RecyclerView, 3);
        sViewsWithIds.put(R.id.m_IndexBar, 4);
    }
    // views
    @Nullable
    public final CommonSearchBarBinding contactSearchLayoutId;
    @NonNull
    public final SideBar mIndexBar;
    @NonNull
    public final XRecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    /**
     * Every bit set at creation, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ContactFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 registers one observed field, the search bar binding, under local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contactSearchLayoutId = (CommonSearchBarBinding) bindings[1];
        this.mIndexBar = (SideBar) bindings[4];
        this.mRecyclerView = (XRecyclerView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag, which bind checked, before setRootTag links this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the own invalidation bit; 0x1 is left for change reports from the search
                // bar in onChangeContactSearc.
                mDirtyFlags = 0x2L;
        }
        // The search bar is invalidated before the rebind request, so one pass covers both
        // bindings.
        contactSearchLayoutId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here even when this binding's flags are
        // zero.
        if (contactSearchLayoutId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the search bar, is observed; other ids return false.
            case 0 :
                return onChangeContactSearc((CommonSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactSearc(CommonSearchBarBinding ContactSearc, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole search bar binding changed: bit 0x1 is set and true
            // reports the change to the base class.
            case 0: { // BR._all
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any narrower property change from the search bar is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically with respect to invalidateAll; no view here is set, and the
        // search bar then executes its own pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        contactSearchLayoutId.executePendingBindings();
    }
    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates contact_fragment and returns its binding, attaching to root
        // only when attachToRoot is true.
        return (ContactFragmentBinding)DataBindingUtil.<ContactFragmentBinding>inflate(inflater, R.layout.contact_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.contact_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ContactFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the contact_fragment marker; a root bound before carries
        // a null tag and throws.
        if (!"layout/contact_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactFragmentBinding(bindingComponent, view);
    }
}
