/*
 * Maps the contact_item layout into five public view fields with no included layouts and no
 * variables. mapBindings fills a 6-slot array in which slot 0 is the root and slots 1 to 5 are the
 * views listed by resource id. The constructor copies those slots into fields and then calls
 * invalidateAll, which sets the single dirty bit and asks for a rebind. The binding pass only
 * clears that bit, so callers fill the views themselves through the fields.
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
import android.widget.TextView;

import com.normero.ants.R;

public class ContactItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView mAvatarIV;
    public final View mDividerTag;
    public final LinearLayout mPingyingLayout;
    public final TextView mPingyingTV;
    public final TextView mUserNameTV;
    private final LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used; invalidateAll in the constructor replaces the starting -1 with it.
     */
    private long mDirtyFlags = -1;

    static {
        // No include in this layout, so mapBindings gets null here and finds views only through
        // sViewsWithIds.
        sIncludes = null;
        // For example R.id.mUserNameTV maps to slot 4, which the constructor reads back as
        // mUserNameTV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mPingyingLayout, 1);
        sViewsWithIds.put(R.id.mPingyingTV, 2);
        sViewsWithIds.put(R.id.mAvatarIV, 3);
        sViewsWithIds.put(R.id.mUserNameTV, 4);
        sViewsWithIds.put(R.id.mDividerTag, 5);
    }

    public ContactItemBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds);
        this.mAvatarIV = (ImageView) bindings[3];
        this.mDividerTag = (View) bindings[5];
        this.mPingyingLayout = (LinearLayout) bindings[1];
        this.mPingyingTV = (TextView) bindings[2];
        this.mUserNameTV = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is cleared of its tag after mapping; the id-found views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so repeated calls leave the same single bit set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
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
        // The flags are read and zeroed under the lock; nothing else runs, so after this pass
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ContactItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactItemBinding>inflate(inflater, R.layout.contact_item, root,
                attachToRoot, bindingComponent);
    }

    public static ContactItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContactItemBinding inflate(LayoutInflater inflater,
                                             DataBindingComponent bindingComponent) {
        // With no parent the inflated root is detached, then bind checks its tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.contact_item, null, false), bindingComponent);
    }

    public static ContactItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from a different layout, such as layout/contact_qr_fragment_0, throws
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/contact_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactItemBinding(bindingComponent, view);
    }

}
