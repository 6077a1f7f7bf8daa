/*
 * Binds one CommonTaskBean to a task list row and opens the task detail screen when the row is
 * clicked. Fields are set only when the view carries a data binding. They are the title,
 * commission, skill tags, end time, headcount and status label. The type label arrives later from
 * CommonTaskTypeDict. The callbacks check mBoundObj so that a recycled row ignores results meant
 * for an earlier bean.
 */
package com.normero.ants.common;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.CommonTaskItemBinding;
import com.normero.ants.task.detail.TaskDetailActivity;
import com.normero.lib.task.entity.TaskSkillInfoModel;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 通用任务
 */

public class CommonTaskVH extends BaseViewHolder<CommonTaskBean> {
    private CommonTaskItemBinding mViewBinding;
    /**
     * Last bean bound to this holder. The async type-label callbacks compare their bean against it
     * before writing.
     */
    private CommonTaskBean mBoundObj;

    public CommonTaskVH(View view) {
        super(view);

        // The binding is created only for views tagged with a String. Otherwise it stays null and
        // onBindViewHolder sets only the click listener.
        if(view.getTag() instanceof String) {
            mViewBinding = (CommonTaskItemBinding) DataBindingUtil.bind(view);
        }

    }

    @Override
    public void onBindViewHolder(View view, CommonTaskBean obj) {
        if(view != null) {
            view.setOnClickListener(v -> {
                TaskDetailActivity.launch(v.getContext(),obj.getId());
            });
        }
        if(mViewBinding != null && mViewBinding.tagGroup != null){
           //设置标题
            mViewBinding.taskTileName.setText(obj.getTask_name());
            //设置元
            mViewBinding.taskMoney.setText(TextUtils.isEmpty(obj.getCommission()) ? "0" : obj.getCommission().replace(".00","")+"元");
            // 技能标签
            if(obj != null && obj.getTask_skill_list() != null && obj.getTask_skill_list().size() > 0){
                ArrayList<String> strings = new ArrayList<>();
                for(int i = 0 ; i < obj.getTask_skill_list().size() ; i++) {
                    TaskSkillInfoModel taskSkillInfoModel = obj.getTask_skill_list().get(i);
                    strings.add(taskSkillInfoModel.getSkill_name());
                }
                mViewBinding.tagGroup.setTags(strings);
            } else {
                // Tags are cleared so that a recycled row does not keep the skills of its previous
                // bean.
                mViewBinding.tagGroup.setTags(new ArrayList<String>());
            }
            //经验值
            mViewBinding.taskExceperice.setText(TextUtils.isEmpty(obj.getCommission()) ? "0" : obj.getCommission().replace(".00",""));
            //结束时间
            mViewBinding.taskTime.setText(obj.getEndTimeStyle());
            //人数
            mViewBinding.taskPeopleNum.setText(TextUtils.isEmpty(obj.getTask_num()) ? "0" : obj.getTask_num()+"人");
            //类型
            mBoundObj = obj;
            CommonTaskTypeDict.getInstance().getTaskDictList(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The row has since been rebound to another bean, so this result is dropped.
                    if(mBoundObj != obj) return;
                    mViewBinding.taskPublicName.setText("");
                }

                @Override
                public void onNext(String s) {
                    if(mBoundObj != obj) return;
                    mViewBinding.taskPublicName.setText(s);
                }
            },obj.getProgram());
            //设置状态
            if(!TextUtils.isEmpty(obj.getRecord_flag())){
                mViewBinding.taskStatus.setVisibility(View.VISIBLE);
            // Record flags 1, 2, 3, 4, 5 and 8 map to status labels. Any other non-empty flag
            // clears and hides the label.
            if(obj.getRecord_flag().equals("1")) {
                mViewBinding.taskStatus.setText("进行中");
            }else if(obj.getRecord_flag().equals("2")) {
                mViewBinding.taskStatus.setText("待审核");
            }else if(obj.getRecord_flag().equals("3")) {
                mViewBinding.taskStatus.setText("已完成");
            }else if(obj.getRecord_flag().equals("4")) {
                mViewBinding.taskStatus.setText("审核不通过");
            }else if(obj.getRecord_flag().equals("5")) {
                mViewBinding.taskStatus.setText("已失效");
            }else if(obj.getRecord_flag().equals("8")) {
                mViewBinding.taskStatus.setText("已结算");
            }else {
                mViewBinding.taskStatus.setText("");
                // INVISIBLE, not GONE, keeps the label's space, so the row layout does not shift.
                mViewBinding.taskStatus.setVisibility(View.INVISIBLE);
            }
            }else {
                mViewBinding.taskStatus.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getViewType(CommonTaskBean obj) {
        // Every bean uses the same row layout.
        return R.layout.common_task_item;
    }
}
