/*
 * Wraps message_tab_activity and exposes the ViewPager found by id under a relative-layout root.
 * The constructor maps two slots, clears the root's marker tag, stores the binding on the root and
 * requests a first pass. There are no variables, includes or observed fields, so each pass only
 * resets the dirty flag under the instance lock.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.normero.ants.R;

/**
 * Binding for message_tab_activity: the pager of conversations and contacts.
 */
public class MessageTabActivityBinding extends ViewDataBinding {
    /**
     * Null, because nothing is included.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ViewPager viewpager;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager's id goes to slot 1, next to the root in slot 0.
        sViewsWithIds.put(R.id.viewpager, 1);
    }

    public MessageTabActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no field change reaches onFieldChange with work to do.
        super(bindingComponent, root, 0);
        // The size 2 must be greater than the highest slot, 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludes, sViewsWithIds);
        this.viewpager = (ViewPager) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once the tag is cleared, a second bind on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit, 0x1, and then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass consists only of this locked read and reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MessageTabActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageTabActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation of R.layout.message_tab_activity to DataBindingUtil.
        return DataBindingUtil.<MessageTabActivityBinding>inflate(inflater, R.layout.message_tab_activity, root, attachToRoot, bindingComponent);
    }

    public static MessageTabActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageTabActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.message_tab_activity, null, false), bindingComponent);
    }

    public static MessageTabActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageTabActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the message_tab_activity_0 marker throws.
        if (!"layout/message_tab_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageTabActivityBinding(bindingComponent, view);
    }
}
