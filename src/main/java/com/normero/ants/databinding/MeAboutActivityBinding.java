/*
 * Binds the me_about_activity layout, which embeds the common_title layout as a nested
 * CommonTitleBinding, and exposes its views as typed fields. The constructor collects ten slots
 * through mapBindings: the root at 0, the include's parent at 1, the nested binding at 2 and seven
 * plain views at 3 to 9. The nested binding is watched as local field 0, so a whole-object change
 * in it sets dirty bit 0 through onFieldChange. invalidateAll, hasPendingBindings and
 * executeBindings each forward to commonTopTitle, keeping the two bindings in step.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.normero.ants.BR;
import com.normero.ants.R;

public class MeAboutActivityBinding extends ViewDataBinding {
    /**
     * Sized for the ten slots; setIncludes below records that slot 1 holds one include of
     * common_title whose binding goes into slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                        new String[]{"common_title"},
                        new int[]{2},
                        new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 3, after the root, the include parent and the nested binding;
        // each number here is the index the constructor casts from, so both must change together.
        sViewsWithIds.put(R.id.about_avatar_iv, 3);
        sViewsWithIds.put(R.id.about_version_id, 4);
        sViewsWithIds.put(R.id.about_function_id, 5);
        sViewsWithIds.put(R.id.about_ape_id, 6);
        sViewsWithIds.put(R.id.about_help_id, 7);
        sViewsWithIds.put(R.id.about_update_id, 8);
        sViewsWithIds.put(R.id.about_policy_id, 9);
    }

    // views
    @NonNull
    public final android.widget.TextView aboutApeId;
    @NonNull
    public final android.widget.ImageView aboutAvatarIv;
    @NonNull
    public final android.widget.TextView aboutFunctionId;
    @NonNull
    public final android.widget.TextView aboutHelpId;
    @NonNull
    public final android.widget.TextView aboutPolicyId;
    @NonNull
    public final android.widget.TextView aboutUpdateId;
    @NonNull
    public final android.widget.TextView aboutVersionId;
    @NonNull
    public final android.widget.LinearLayout commonTopLayout;
    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is commonTopTitle, the only field counted in the super call; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTit((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTit(CommonTitleBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0; other field ids from the nested
            // binding return false and leave the flags alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public final CommonTitleBinding commonTopTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): commonTopTitle
        flag mapping end*/
    public MeAboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the nested title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aboutApeId = (android.widget.TextView) bindings[6];
        this.aboutAvatarIv = (android.widget.ImageView) bindings[3];
        this.aboutFunctionId = (android.widget.TextView) bindings[5];
        this.aboutHelpId = (android.widget.TextView) bindings[7];
        this.aboutPolicyId = (android.widget.TextView) bindings[9];
        this.aboutUpdateId = (android.widget.TextView) bindings[8];
        this.aboutVersionId = (android.widget.TextView) bindings[4];
        this.commonTopLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings used to locate these views, so they do not linger after
        // mapping.
        this.commonTopLayout.setTag(null);
        this.commonTopTitle = (CommonTitleBinding) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit because bit 0 belongs to commonTopTitle; with
                // one field, 1 << 1 gives 0x2.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views rebind on the next pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only flushes the nested binding
        // after clearing the local flags.
        commonTopTitle.executePendingBindings();
    }
    @NonNull
    public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (MeAboutActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.me_about_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.me_about_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MeAboutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeAboutActivityBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry the layout/me_about_activity_0 tag; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/me_about_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeAboutActivityBinding(bindingComponent, view);
    }
}
