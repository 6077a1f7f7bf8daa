/*
 * Wraps the task_edit_fragment layout and gives typed, final references to its buttons, text
 * fields, images, lists and the embedded common_title header binding. The constructor maps the
 * view tree once into a 19-slot array and casts each slot into a field. The static id table and
 * include table tell the mapper where each view goes. No layout variables exist, so invalidating,
 * checking for pending work and executing all pass straight through to the nested header binding.
 * Instances come from the inflate overloads, or from bind(), which first checks that the root
 * carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.widget.DynImageLayout;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class TaskEditFragmentBinding extends ViewDataBinding {
    /**
     * Records that the root slot contains one included common_title layout and which array index
     * receives its binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indexes 2 to 18; the root (0) and the header (1) are found by tag and
     * by include instead, so they are absent here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button commitTask;
    /**
     * Bit value 1 marks a change reported by the header binding and bit value 2 asks for a full
     * rebind; the constructor's -1 sets every bit so the first pass always counts as pending.
     */
    private long mDirtyFlags;
    public final ImageView mAuditResultImg;
    public final TRecyclerView mAuditResultRV;
    public final LinearLayout mAuditResultStatus;
    public final TextView mAuditResultTV;
    public final TextView mAuditTipTV;
    public final Button mEvaluateBtn;
    public final TextView mExperienceNumTV;
    public final CommonTitleBinding mHeadLayout;
    private final LinearLayout mboundView0;
    public final DynImageLayout mImagesLayout;
    public final EditText mPasswordET;
    public final ImageView mResultOKIV;
    public final TextView mScoreTAG;
    public final TextView mTag;
    public final TextView taskStatus;
    public final LinearLayout taskStatusLayout;
    public final TextView txt01;
    public final TextView txt02;

    public TaskEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which onFieldChange routes to the
        // header binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 19 must be one more than the highest index in sViewsWithIds (18); a smaller count would
        // put bindings[18] out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.commitTask = (Button) bindings[17];
        this.mAuditResultImg = (ImageView) bindings[10];
        this.mAuditResultRV = (TRecyclerView) bindings[8];
        this.mAuditResultStatus = (LinearLayout) bindings[9];
        this.mAuditResultTV = (TextView) bindings[6];
        this.mAuditTipTV = (TextView) bindings[11];
        this.mEvaluateBtn = (Button) bindings[16];
        this.mExperienceNumTV = (TextView) bindings[14];
        this.mHeadLayout = (CommonTitleBinding) bindings[1];
        this.mImagesLayout = (DynImageLayout) bindings[2];
        this.mPasswordET = (EditText) bindings[3];
        this.mResultOKIV = (ImageView) bindings[7];
        this.mScoreTAG = (TextView) bindings[12];
        this.mTag = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that mapping has read it.
        this.mboundView0.setTag(null);
        this.taskStatus = (TextView) bindings[18];
        this.taskStatusLayout = (LinearLayout) bindings[4];
        this.txt01 = (TextView) bindings[13];
        this.txt02 = (TextView) bindings[15];
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, leaving only the full-rebind bit; the header keeps its
            // own flags, so it is invalidated separately.
            this.mDirtyFlags = 2;
        }
        this.mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0, so pending work in either binding makes
        // the result true.
        return this.mHeadLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id reports as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMHeadLayout(CommonTitleBinding object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty and returns true to request a rebind; any
            // other id leaves the flags as they are.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This layout binds nothing itself, so executing just resets the flags and then runs
            // the header's pending bindings.
            this.mDirtyFlags = 0;
        }
        this.mHeadLayout.executePendingBindings();
    }

    public static TaskEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the given parent so its layout params apply, and obtains the binding
        // through the library's layout lookup.
        return (TaskEditFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.task_edit_fragment, root, attachToRoot, bindingComponent);
    }

    public static TaskEditFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaskEditFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the result directly with the given
        // component.
        return bind(inflater.inflate(R.layout.task_edit_fragment, null, false), bindingComponent);
    }

    public static TaskEditFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskEditFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a null tag or a view from another layout
        // reaches the exception.
        if ("layout/task_edit_fragment_0".equals(view.getTag())) {
            return new TaskEditFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        int[] iArr = new int[1];
        iArr[0] = 1;
        int[] iArr2 = new int[1];
        iArr2[0] = R.layout.common_title;
        // Slot 0, the root LinearLayout, holds the common_title include, whose binding is stored
        // at index 1.
        sIncludes.setIncludes(0, new String[]{"common_title"}, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the cast of the same slot in the constructor; changing one
        // side alone breaks the casts.
        sViewsWithIds.put(R.id.mImagesLayout, 2);
        sViewsWithIds.put(R.id.m_PasswordET, 3);
        sViewsWithIds.put(R.id.taskStatusLayout, 4);
        sViewsWithIds.put(R.id.mTag, 5);
        sViewsWithIds.put(R.id.mAuditResultTV, 6);
        sViewsWithIds.put(R.id.mResultOKIV, 7);
        sViewsWithIds.put(R.id.mAuditResultRV, 8);
        sViewsWithIds.put(R.id.mAuditResultStatus, 9);
        sViewsWithIds.put(R.id.mAuditResultImg, 10);
        sViewsWithIds.put(R.id.mAuditTipTV, 11);
        sViewsWithIds.put(R.id.mScoreTAG, 12);
        sViewsWithIds.put(R.id.txt_01, 13);
        sViewsWithIds.put(R.id.mExperienceNumTV, 14);
        sViewsWithIds.put(R.id.txt_02, 15);
        sViewsWithIds.put(R.id.mEvaluateBtn, 16);
        sViewsWithIds.put(R.id.commitTask, 17);
        sViewsWithIds.put(R.id.taskStatus, 18);
    }
}
