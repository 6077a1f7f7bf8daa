/*
 * Binds the contact_info_fragment layout to typed view fields and keeps its included common_title
 * binding in step with it. The static tables tell mapBindings where each view goes in an 11-slot
 * array. Slot 0 holds the root, slot 1 the layout that hosts the include, slot 2 the included
 * title binding, and slots 3 to 10 the views found by resource id. The constructor copies those
 * slots into fields, and invalidateAll then asks for a first binding pass, which only forwards
 * work to the title.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.XRecyclerView;

public class ContactInfoFragmentBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 1 hosts common_title and that its binding goes in slot 2; the
     * size 11 matches the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Resource id to slot index, for example R.id.mNameTV to 4, which the constructor then reads
     * back as mNameTV.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBinding commonTopTitle;
    public final TextView mAddressTT;
    public final ImageView mAvatarIV;
    public final View mDividerTag;
    public final Button mImBtn;
    public final FrameLayout mImLayout;
    public final TextView mNameTV;
    public final View mTagView;
    public final RelativeLayout mTopLayout;
    public final XRecyclerView tRecyclerView;
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x2 means a full invalidation and bit 0x1 a change reported by the title; the
     * constructor's call to invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"common_title"},
                new int[]{2},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarIV, 3);
        sViewsWithIds.put(R.id.mNameTV, 4);
        sViewsWithIds.put(R.id.mAddressTT, 5);
        sViewsWithIds.put(R.id.mTagView, 6);
        sViewsWithIds.put(R.id.tRecyclerView, 7);
        sViewsWithIds.put(R.id.mDividerTag, 8);
        sViewsWithIds.put(R.id.m_im_Layout, 9);
        sViewsWithIds.put(R.id.m_im_Btn, 10);
    }

    public ContactInfoFragmentBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // The last argument reserves one observed local field, which reaches onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 11, sIncludes, sViewsWithIds);
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.mAddressTT = (TextView) bindings[5];
        this.mAvatarIV = (ImageView) bindings[3];
        this.mDividerTag = (View) bindings[8];
        this.mImBtn = (Button) bindings[10];
        this.mImLayout = (FrameLayout) bindings[9];
        this.mNameTV = (TextView) bindings[4];
        this.mTagView = (View) bindings[6];
        this.mTopLayout = (RelativeLayout) bindings[1];
        this.mTopLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tRecyclerView = (XRecyclerView) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences
        // commonTopTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        commonTopTitle.executePendingBindings();
    }

    public static ContactInfoFragmentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactInfoFragmentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactInfoFragmentBinding>inflate(inflater, R.layout.contact_info_fragment,
                root, attachToRoot, bindingComponent);
    }

    public static ContactInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContactInfoFragmentBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        // Inflating with no parent returns a detached root that gets no layout parameters from a
        // container.
        return bind(inflater.inflate(R.layout.contact_info_fragment, null, false), bindingComponent);
    }

    public static ContactInfoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactInfoFragmentBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout, such as layout/contact_item_0, throws here
        // before any mapping happens.
        if (!"layout/contact_info_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactInfoFragmentBinding(bindingComponent, view);
    }

}
