/*
 * Binds the profession screen: a common_title include, an EditText and a TRecyclerView under a
 * root LinearLayout. The constructor maps four slots and exposes the include's own binding and the
 * two views as public fields. It also watches the include as observed field 0, so dirty state
 * flows up. Invalidating, checking for pending work and executing all pass through to the include,
 * so one pass on this binding keeps the title current as well.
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
import android.widget.LinearLayout;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

/**
 * Binds activity_profession_fragment.
 */
public class ActivityProfessionFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: the root in slot 0, the include directly inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root that holds the include; the include's binding, not a plain view,
        // lands in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // mProfessET goes to slot 2 and tRecyclerView to slot 3, the indexes the constructor casts
        // from.
        sViewsWithIds.put(R.id.mProfessET, 2);
        sViewsWithIds.put(R.id.tRecyclerView, 3);
    }

    public final CommonTitleBinding commonTopTitle;
    public final EditText mProfessET;
    public final TRecyclerView tRecyclerView;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at construction, so a first binding pass is always owed.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfessionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: local field id 0 is the include's binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // Fills slots 0 to 3. The casts below depend on the slot numbers set in the static block,
        // so changing one means changing both places.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonTopTitle = (CommonTitleBinding) bindings[1];
        this.mProfessET = (EditText) bindings[2];
        this.tRecyclerView = (TRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding itself and 0x1 marks a change reported by the include. For
            // example, invalidateAll leaves 0x2, a change on the include with fieldId 0 raises it
            // to 0x3, and executeBindings clears it to 0.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its title is bound again along with this layout.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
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
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopTitle(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChangeCommonTopTitle(int fieldId, long flag) {
        // Only fieldId 0 sets the flag and returns true; any other id leaves the flags unchanged
        // and reports no change.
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
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass, after the flags are cleared.
        commonTopTitle.executePendingBindings();
    }

    public static ActivityProfessionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfessionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfessionFragmentBinding>inflate(inflater, R.layout.activity_profession_fragment, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfessionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfessionFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_profession_fragment, null, false), bindingComponent);
    }

    public static ActivityProfessionFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfessionFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_profession_fragment_0; any other tag, or a
        // null one, throws before the constructor runs.
        if (!"layout/activity_profession_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfessionFragmentBinding(bindingComponent, view);
    }
}
