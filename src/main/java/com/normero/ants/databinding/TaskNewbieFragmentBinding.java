/*
 * Binds the task newbie screen's layout: a root frame that holds an included title bar and a
 * recycler list. It exposes the list and the title's own binding as fields and declares no
 * variables of its own. The static tables tell mapBindings which slot each view fills, and the
 * constructor reads those slots and then marks everything dirty. Pending work is kept in
 * mDirtyFlags under this object's lock. A change reported by the title binding sets a bit there,
 * and executeBindings clears the flags and passes execution on to the title.
 */
package com.normero.ants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class TaskNewbieFragmentBinding extends ViewDataBinding {

    /**
     * Three slots: 0 is the root frame, 1 is the included common_title binding and 2 is the
     * recycler. The include entry says slot 0 contains common_title as slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Maps the recycler's view id to slot 2 so mapBindings can place it in the array.
        sViewsWithIds.put(R.id.tRecyclerView, 2);
    }

    public final TRecyclerView tRecyclerView;
    public final CommonTitleBinding viewHead;
    private final FrameLayout rootLayout;

    /**
     * -1 has every bit set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TaskNewbieFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tRecyclerView = (TRecyclerView) bindings[2];
        this.viewHead = (CommonTitleBinding) bindings[1];
        setRootTag(root);
        // Must come after the field assignments, because invalidateAll calls
        // viewHead.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the title's 0x1 bit. For example, flags go to 2 here, and a title
            // change before the next pass makes them 3.
            mDirtyFlags = 2;
        }
        viewHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Local flags are checked first and the title second, so pending work on either side
            // yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, the single field counted by the constructor's count
        // of 1.
        switch (localFieldId) {
            case 0:
                return onChangeViewHead((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewHead(CommonTitleBinding ViewHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Records the title's change; returning true lets the base class schedule a
                    // rebind.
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
            // Reading and zeroing happen under one lock, so a change arriving while bindings run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        viewHead.executePendingBindings();
    }

    public static TaskNewbieFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskNewbieFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TaskNewbieFragmentBinding) DataBindingUtil.<TaskNewbieFragmentBinding>inflate(inflater, R.layout.task_newbie_fragment, root, attachToRoot, bindingComponent);
    }

    public static TaskNewbieFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaskNewbieFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to validate the tag.
        return bind(inflater.inflate(R.layout.task_newbie_fragment, null, false), bindingComponent);
    }

    public static TaskNewbieFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskNewbieFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null view throws NullPointerException here; a view from a different layout fails the
        // check and throws.
        if (!"layout/task_newbie_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskNewbieFragmentBinding(bindingComponent, view);
    }
}
