/*
 * Binds the contact_qr_fragment layout: a root layout, an inner layout that hosts the included
 * common_title, and one image view. mapBindings fills 4 slots, with 0 for the root, 1 for
 * commonTopLayout, 2 for the title binding and 3 for mQRIV. Once the fields are assigned,
 * invalidateAll marks everything dirty, cascades to the title and requests a rebind. Each binding
 * pass clears the dirty bits and runs the title's pending bindings, since this layout has no
 * variables of its own.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normero.ants.R;

public class ContactQrFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout commonTopLayout;
    public final CommonTitleBinding commonTopTitle;
    public final ImageView mQRIV;
    private final LinearLayout mboundView0;
    /**
     * 0x2 marks a full invalidation and 0x1 a change reported by the title.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 1 hosts common_title, whose binding is placed in slot 2 rather than a view.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"common_title"},
                new int[]{2},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // mQRIV is the only view found by id, in slot 3; the other slots come from the root and
        // the include table.
        sViewsWithIds.put(R.id.mQRIV, 3);
    }

    public ContactQrFragmentBinding(DataBindingComponent bindingComponent,
                                    View root) {
        // One observed local field, delivered to onFieldChange as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds);
        this.commonTopLayout = (LinearLayout) bindings[1];
        // This layout and the root are the only views whose tags are cleared after mapping.
        this.commonTopLayout.setTag(null);
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.mQRIV = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because invalidateAll calls into commonTopTitle, which is only set a few
        // lines above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades so the title also rebinds completely, not just this binding.
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first and falls back to the title, so the result is true if either
        // has work queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object is cast to CommonTitleBinding because local field 0 stands for the
                // title.
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // OR keeps a pending 0x2 in place; for example 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock means a change reported during the pass sets bits for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        commonTopTitle.executePendingBindings();
    }

    public static ContactQrFragmentBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactQrFragmentBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactQrFragmentBinding>inflate(inflater, R.layout.contact_qr_fragment,
                root, attachToRoot, bindingComponent);
    }

    public static ContactQrFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContactQrFragmentBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        // The layout is inflated detached, then validated by bind.
        return bind(inflater.inflate(R.layout.contact_qr_fragment, null, false), bindingComponent);
    }

    public static ContactQrFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactQrFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException before the constructor runs.
        if (!"layout/contact_qr_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactQrFragmentBinding(bindingComponent, view);
    }

}
