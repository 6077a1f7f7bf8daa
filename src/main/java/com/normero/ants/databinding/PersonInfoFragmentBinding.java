/*
 * Wraps an inflated person_info_fragment form: an included title bar plus twelve id-mapped views
 * made up of text fields, text labels, an image and two radio buttons. mapBindings fills a
 * fourteen-slot array from the include and id tables. The constructor casts each slot into its
 * typed field before calling invalidateAll. Nothing is bound from data. The lock-guarded
 * dirty-flag word records whether the title include or the whole layout needs a pass, and each
 * pass only flushes the title binding.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.normero.ants.R;

/**
 * Binds person_info_fragment.
 */
public class PersonInfoFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots: the root in slot 0, the include directly inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 holds the "common_title" include under the root (slot 0), inflated from
        // R.layout.common_title.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are the id-mapped views; with the root and the include, that accounts for
        // all 14.
        sViewsWithIds.put(R.id.mAvatarIV, 2);
        sViewsWithIds.put(R.id.mNameET, 3);
        sViewsWithIds.put(R.id.mSexManBtn, 4);
        sViewsWithIds.put(R.id.mSexWomanBtn, 5);
        sViewsWithIds.put(R.id.mBirthdayET, 6);
        sViewsWithIds.put(R.id.mSchoolET, 7);
        sViewsWithIds.put(R.id.mEduStartDateBtn, 8);
        sViewsWithIds.put(R.id.mCareerBtn, 9);
        sViewsWithIds.put(R.id.mAddressET, 10);
        sViewsWithIds.put(R.id.mAddressLengthTV, 11);
        sViewsWithIds.put(R.id.mSelfIntroductionET, 12);
        sViewsWithIds.put(R.id.mSelfIntroductionTV, 13);
    }

    public final CommonTitleBinding commonTopTitle;
    public final EditText mAddressET;
    public final TextView mAddressLengthTV;
    public final ImageView mAvatarIV;
    public final TextView mBirthdayET;
    public final TextView mCareerBtn;
    public final TextView mEduStartDateBtn;
    public final EditText mNameET;
    public final TextView mSchoolET;
    public final EditText mSelfIntroductionET;
    public final TextView mSelfIntroductionTV;
    public final RadioButton mSexManBtn;
    public final RadioButton mSexWomanBtn;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public PersonInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, the title include, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        // Each cast below must match both the slot number in the static block and the widget type
        // in the layout; a wrong type fails with ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.commonTopTitle = (CommonTitleBinding) bindings[1];
        this.mAddressET = (EditText) bindings[10];
        this.mAddressLengthTV = (TextView) bindings[11];
        this.mAvatarIV = (ImageView) bindings[2];
        this.mBirthdayET = (TextView) bindings[6];
        this.mCareerBtn = (TextView) bindings[9];
        this.mEduStartDateBtn = (TextView) bindings[8];
        this.mNameET = (EditText) bindings[3];
        this.mSchoolET = (TextView) bindings[7];
        this.mSelfIntroductionET = (EditText) bindings[12];
        this.mSelfIntroductionTV = (TextView) bindings[13];
        this.mSexManBtn = (RadioButton) bindings[4];
        this.mSexWomanBtn = (RadioButton) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after commonTopTitle is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the layout-wide bit and 0x1 the title bit set by onChangeCommonTopTitle.
            mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags, so it is invalidated too before requestRebind
        // schedules a pass.
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction this is 0x2, so true returns without asking the title.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only case 0 exists because the super constructor registered a single observed field.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopTitle(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChangeCommonTopTitle(int fieldId, long flag) {
        // Field id 0 stands for any change on the title binding; for example, flags of 0 become
        // 0x1 and true is returned. Other ids leave the flags alone.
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
            // Cleared first so a change during the title flush marks a later pass.
            mDirtyFlags = 0;
        }
        commonTopTitle.executePendingBindings();
    }

    public static PersonInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonInfoFragmentBinding>inflate(inflater, R.layout.person_info_fragment, root, attachToRoot, bindingComponent);
    }

    public static PersonInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonInfoFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, then sent through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.person_info_fragment, null, false), bindingComponent);
    }

    public static PersonInfoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonInfoFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as version 0 of person_info_fragment is accepted; any other, a null
        // tag included, throws RuntimeException.
        if (!"layout/person_info_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonInfoFragmentBinding(bindingComponent, view);
    }
}
