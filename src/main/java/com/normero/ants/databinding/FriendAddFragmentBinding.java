/*
 * Wraps a view inflated from friend_add_fragment, exposing the request EditText, the send Button
 * and the included common_title as a nested CommonTitleBinding. The constructor maps the tree into
 * four slots, with slot 1 holding the nested binding, then tags the root and invalidates itself.
 * This binding's dirty flag and the nested binding move together: invalidateAll,
 * hasPendingBindings and executeBindings each also act on mHeadLayout, and a change reported by
 * mHeadLayout sets bit 0x1 here.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.normero.ants.R;

/**
 * Binding for friend_add_fragment: the title bar, the request text and the send button.
 */
public class FriendAddFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText applyContentET;
    public final CommonTitleBinding mHeadLayout;
    public final Button mSendFriend;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // 4 slots: the root at 0, the included layout directly in it, then the views with ids.
        sIncludes = new IncludedLayouts(4);
        // Include group 0 belongs to the root view at slot 0. The include named common_title goes
        // to slot 1 and is inflated from R.layout.common_title.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // The ids take the slots after the include, 2 and 3, which is why the array size is 4.
        sViewsWithIds.put(R.id.applyContentET, 2);
        sViewsWithIds.put(R.id.mSendFriend, 3);
    }

    public FriendAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field per included binding, in include order.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds);
        this.applyContentET = (EditText) bindings[2];
        // Slot 1 holds the nested binding object rather than a view, so it is cast to
        // CommonTitleBinding.
        this.mHeadLayout = (CommonTitleBinding) bindings[1];
        this.mSendFriend = (Button) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/friend_add_fragment_0" marker before setRootTag stores this binding
        // on the root, so the same view cannot pass bind again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit separate from the 0x1 used for mHeadLayout changes. The nested binding
            // is invalidated as well, so both rebind.
            mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this flag is nonzero or when mHeadLayout still has work, so a title change
     * alone keeps the whole binding pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    /**
     * Local field 0 is mHeadLayout, the only observed field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 (BR._all) from an included binding marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // With localFieldId 0, the shift gives 1L << 0 = 0x1, which is the bit for
            // mHeadLayout.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that the change needs a rebind. Any other field
            // id or local id returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested title binding's pending work in the same pass, so its views update
        // together with this one.
        mHeadLayout.executePendingBindings();
    }

    public static FriendAddFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FriendAddFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil. With attachToRoot false, root only supplies layout
        // parameters.
        return DataBindingUtil.<FriendAddFragmentBinding>inflate(inflater, R.layout.friend_add_fragment, root, attachToRoot, bindingComponent);
    }

    public static FriendAddFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FriendAddFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.friend_add_fragment, null, false), bindingComponent);
    }

    public static FriendAddFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FriendAddFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException that names the tag found.
        if (!"layout/friend_add_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FriendAddFragmentBinding(bindingComponent, view);
    }
}
