/*
 * Binds the task result screen's layout: a root linear layout with an included title bar, an image
 * layout, a password field, and text views and a recycler for the audit result and score. The
 * widgets are exposed as public final fields for callers to fill in code, since the layout has no
 * variables to bind. The static tables give mapBindings the slot for each view, the constructor
 * casts those slots into fields, and then it schedules a full rebind. mDirtyFlags, guarded by this
 * object's lock, tracks pending work. The only source of change is the included title binding,
 * whose own bindings are flushed each time executeBindings runs.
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
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.widget.DynImageLayout;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class TaskResultFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the included title, and 2 to 7 the views with ids listed
        // below. The include entry puts common_title inside slot 0 as slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, mAuditResultRV lands in slot 6 and is
        // read back as bindings[6] in the constructor.
        sViewsWithIds.put(R.id.mImagesLayout, 2);
        sViewsWithIds.put(R.id.m_PasswordET, 3);
        sViewsWithIds.put(R.id.mTag, 4);
        sViewsWithIds.put(R.id.mAuditResultTV, 5);
        sViewsWithIds.put(R.id.mAuditResultRV, 6);
        sViewsWithIds.put(R.id.mScoreTAG, 7);
    }

    public final TRecyclerView mAuditResultRV;
    public final TextView mAuditResultTV;
    public final CommonTitleBinding mHeadLayout;
    public final DynImageLayout mImagesLayout;
    public final EditText mPasswordET;
    public final TextView mScoreTAG;
    public final TextView mTag;
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so all bits are set and the binding counts as pending before it first executes.
     */
    private long mDirtyFlags = -1L;

    public TaskResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count of 8 must match the IncludedLayouts size and the highest slot plus one, or the
        // constructor's casts would read the wrong entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mAuditResultRV = (TRecyclerView) bindings[6];
        this.mAuditResultTV = (TextView) bindings[5];
        this.mHeadLayout = (CommonTitleBinding) bindings[1];
        this.mImagesLayout = (DynImageLayout) bindings[2];
        this.mPasswordET = (EditText) bindings[3];
        this.mScoreTAG = (TextView) bindings[7];
        this.mTag = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last because it calls mHeadLayout.invalidateAll(), which needs the field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 lies above the head layout's 0x1 bit. If the head layout changes before the
            // pass runs, the flags become 3.
            mDirtyFlags = 2;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With local flags clear, the answer depends on whether the title still has work queued.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The constructor's field count of 1 means only local field 0, the title binding,
                // is observed.
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMHeadLayout(CommonTitleBinding mHeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the title sets bit 0x1; any other field id is ignored and
                    // returns false.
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
        // No expressions bind to this layout's own views, so the pass only flushes the included
        // title.
        mHeadLayout.executePendingBindings();
    }

    public static TaskResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and can attach the result
        // to root.
        return (TaskResultFragmentBinding) DataBindingUtil.<TaskResultFragmentBinding>inflate(inflater, R.layout.task_result_fragment, root, attachToRoot, bindingComponent);
    }

    public static TaskResultFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaskResultFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.task_result_fragment, null, false), bindingComponent);
    }

    public static TaskResultFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskResultFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. A mismatched view throws RuntimeException
        // with the tag it actually had.
        if (!"layout/task_result_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskResultFragmentBinding(bindingComponent, view);
    }
}
