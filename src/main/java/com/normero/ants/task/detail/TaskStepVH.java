/*
 * Binds one task step from the task_step_item layout: its number, its description and its images.
 * The images go to the step image layout, which is set to show images and hide delete buttons.
 */
package com.normero.ants.task.detail;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.TaskStepItemBinding;
import com.normero.lib.task.entity.ImageInfoModel;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

import java.util.ArrayList;

public class TaskStepVH extends BaseViewHolder<TaskStepBean> {

    private TaskStepItemBinding mViewBinding;
    public TaskStepVH(View v) {
        super(v);
        // The binding is created only for views whose tag is a String.
        if(v.getTag() instanceof String) {
            mViewBinding = DataBindingUtil.bind(v);
        }
    }

    /**
     * Left empty; binding happens in the overload that also takes the position.
     */
    @Override
    public void onBindViewHolder(View view, TaskStepBean obj) {

    }

    @Override
    public void onBindViewHolder(View view, int position, TaskStepBean obj) {

        // Skips all binding when the layout has no title view.
        if(mViewBinding.mStepTitleTV != null) {
            // Guava's nullToEmpty shows a missing number or description as blank text.
            mViewBinding.mStepTitleTV.setText(Strings.nullToEmpty(obj.getStep_num()));
            mViewBinding.mStepContentTV.setText(Strings.nullToEmpty(obj.getDescription()));

            // An empty list is still passed to repleceImgstrs, so a recycled holder drops the
            // previous step's images.
            if(obj.getImage_list() == null||obj.getImage_list().size() <= 0){
                mViewBinding.mStepImagesLayout.repleceImgstrs(new ArrayList<>());
            }else {
                ArrayList<String> imgList = new ArrayList<>();
                // Each entry is cast to ImageInfoModel and reduced to its URL, keeping list order;
                // three images give three URLs.
                for(int i = 0; i< obj.getImage_list().size(); i++){
                    imgList.add(((ImageInfoModel) obj.getImage_list().get(i)).getUrl());
                }
                mViewBinding.mStepImagesLayout.repleceImgstrs(imgList);
            }
            mViewBinding.mStepImagesLayout.showGoneImageView();
            mViewBinding.mStepImagesLayout.hideDeleteButton();
        }

    }

    @Override
    public int getViewType(TaskStepBean obj) {
        return R.layout.task_step_item;
    }
}
