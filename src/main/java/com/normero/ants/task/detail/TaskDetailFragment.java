/*
 * Shows one task's details and drives a single action button from the task's record flag. initView
 * reads the task id from the arguments and sets up the rewards, steps and related-task lists. It
 * then asks the presenter for the detail and for related tasks, and the inner TaskDetailView
 * receives the results. loadTaskDetail stores the model in baseTaskInfoModel, which the click
 * handler, onSuccess and resumeExists all read. A click either opens TaskEditFragment in the mode
 * named by the flag, or starts the resume check that leads to accepting the task.
 */
package com.normero.ants.task.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.databinding.TaskDetailFragmentBinding;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.ants.task.TaskView;
import com.normero.ants.task.edit.TaskEditActivity;
import com.normero.ants.task.edit.TaskEditFragment;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.StepInfoModel;
import com.normero.lib.task.entity.TaskSkillInfoModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.task_detail_fragment)
public final class TaskDetailFragment extends BaseFragment<TaskPresenter, TaskModule> {

    /**
     * Binding over root_layout, created in initView; every view update below goes through it.
     */
    private TaskDetailFragmentBinding mViewBinding;
    /**
     * Empty until initView reads the argument.
     */
    String taskId = "";
    /**
     * Last detail delivered to loadTaskDetail; it is null until then, and onSuccess and the edit
     * callback change it locally.
     */
    BaseTaskInfoModel baseTaskInfoModel;
    /**
     * The id travels in the arguments bundle, which Android keeps when the fragment is recreated;
     * initView reads it back.
     */
    public static TaskDetailFragment getInstance(String taskId) {
        TaskDetailFragment fragment = new TaskDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        // Relies on the fragment having been built by getInstance, which always sets this bundle.
        taskId = getArguments().getString("taskId");
        mViewBinding.mHeadLayout.actionbarTitle.setText("任务详情");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v)->pop());

        // Four columns, and the lookup gives every reward cell a span of 1. So six skills fill one
        // full row and two cells of the next.
        BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // The footer is cleared on all three lists, which are filled with whole lists through
        // replaceData.
        mViewBinding.mRewardsGridView.setItemView(TaskRewardsVH.class).setFooterView(null).setPresenter(mPresenter);
        mViewBinding.mRewardsGridView.setLayoutManager(gridLayoutManager);

        mViewBinding.mTaskStepRV.setItemView(TaskStepVH.class).setFooterView(null).setPresenter(mPresenter);

        mViewBinding.mTaskInterestRV.setItemView(CommonTaskVH.class).setFooterView(null).setPresenter(mPresenter);

        // Answers arrive in TaskDetailView.loadTaskDetail and loadInterestTask.
        mPresenter.getTaskDetailById(taskId);
        mPresenter.getInterestTask();

        mViewBinding.mTaskBtn.setOnClickListener((v)->{
            TaskEditActivity.launch(v.getContext());
        });



        mViewBinding.mTaskBtn.setOnClickListener((v)->{

            // Stays empty while the task has no record.
            String taskRecordId = "";
            // Requires loadTaskDetail to have stored a model; a click before that does nothing.
            if(baseTaskInfoModel == null){
                return;
            }
            if(baseTaskInfoModel.getTask_record() != null){
                taskRecordId = baseTaskInfoModel.getTask_record().id;
            }
            // Flag "1" is the state that loadTaskDetail labels with the submit text. The mode
            // passed on is the flag itself, along with the task id, the record id and the task
            // type.
            if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("1")) {
                // The callback updates the local state and reloads the detail, so the next click
                // opens with flag "2" and the record id from the server.
                start(TaskEditFragment.getInstance(taskId,taskRecordId,"1", baseTaskInfoModel.getTask_type(), () -> {
                    mViewBinding.mTaskBtn.setText("查看结果");
                    baseTaskInfoModel.setRecord_flag("2");
                    mPresenter.getTaskDetailById(taskId);
                }));
            }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("2")) {
                // Flags "2", "3", "4" and "8" open the same screen in that flag's mode with no
                // callback, so returning changes no state here.
                start(TaskEditFragment.getInstance(taskId,taskRecordId,"2",baseTaskInfoModel.getTask_type(),null));
            }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("3")) {
                start(TaskEditFragment.getInstance(taskId,taskRecordId,"3",baseTaskInfoModel.getTask_type(),null));
            }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("4")) {
                start(TaskEditFragment.getInstance(taskId,taskRecordId,"4",baseTaskInfoModel.getTask_type(),null));
            }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("8")) {
                start(TaskEditFragment.getInstance(taskId,taskRecordId,"8",baseTaskInfoModel.getTask_type(),null));
            }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("5")) {
                // expired task: nothing to do
            }else {
                // A missing flag, or one not listed (for example "6"), is handled as an untaken
                // task. The presenter is asked for the resume check, and
                // TaskDetailView.resumeExists acts on a boolean answer.
                mPresenter.resumeExists();

            }

        });

    }

    @Override
    public void initPresenter() {
        // Registers the inner view so that presenter results update this fragment's bindings.
        mPresenter.setVM(mContext, new TaskDetailView(), mModel);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Presenter callbacks. It is an inner class so it can reach the fragment's binding, task id
     * and stored model.
     */
    public class TaskDetailView extends TaskView {


        /**
         * Sets local state to flag "1" and lowers the remaining count by one. For example, "5"
         * becomes "4", and an empty count becomes "0". A non-numeric count makes Integer.valueOf
         * throw NumberFormatException. Then reloads the detail, with the record the take created.
         */
        @Override
        public void onSuccess() {
            mViewBinding.mTaskBtn.setText("提交凭证");
            int i = 0;
            if(!TextUtils.isEmpty(baseTaskInfoModel.getTask_num())) {
                i = Integer.valueOf(baseTaskInfoModel.getTask_num())-1;
            }
            baseTaskInfoModel.setTask_num("" + i);
            mViewBinding.mNumTV.setText(baseTaskInfoModel.getTask_num());
            baseTaskInfoModel.setRecord_flag("1");
            mPresenter.getTaskDetailById(taskId);
        }

        @Override
        public void hideWaitProgress() {
            // The qualifier is required, because an unqualified call would resolve to this same
            // method and recurse.
            TaskDetailFragment.this.hideWaitProgress();


        }

        @Override
        public void showWaitProgress() {
            TaskDetailFragment.this.showWaitProgress();
        }

        @Override
        public void showMsg(String msg) {
            // getView is null before the view is created and after it is destroyed, and a Snackbar
            // needs a view, so a late message is dropped.
            if(getView() != null)
            Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void loadTaskDetail(BaseTaskInfoModel baseTaskInfoModel) {
            // A null result leaves the previous model and views unchanged.
            if(baseTaskInfoModel != null) {
                // Stored in the outer field, so the click handler, onSuccess and resumeExists read
                // this latest detail.
                TaskDetailFragment.this.baseTaskInfoModel = baseTaskInfoModel;
               mViewBinding.mContentTitleTV.setText(baseTaskInfoModel.getTask_name());
               mViewBinding.mNumTV.setText(baseTaskInfoModel.getTask_num());
               mViewBinding.mTimeTV.setText(baseTaskInfoModel.getEnd_time());
               // Concatenation with an empty string turns the commission into text, whatever its
               // type.
               mViewBinding.mMoneyTV.setText(""+baseTaskInfoModel.getCommission());
               mViewBinding.mTaskIntroductionTV.setText(baseTaskInfoModel.getContent());
                // Skills are copied into TaskRewardsBean items for the grid. A null or empty skill
                // list skips replaceData, so the grid keeps its earlier content.
                if(baseTaskInfoModel.getTask_skill_list() != null&&baseTaskInfoModel.getTask_skill_list().size() >0) {
                    List<TaskRewardsBean> taskRewardsBeanList = new ArrayList<>();
                    for (int i = 0; i < baseTaskInfoModel.getTask_skill_list().size(); i++) {
                        TaskRewardsBean taskRewardsBean = new TaskRewardsBean();
                        // Each element is cast to TaskSkillInfoModel; any other element type
                        // throws ClassCastException.
                        taskRewardsBean.setSkill_name(((TaskSkillInfoModel) baseTaskInfoModel.getTask_skill_list().get(i)).getSkill_name());
                        taskRewardsBean.setSkill_score(((TaskSkillInfoModel) baseTaskInfoModel.getTask_skill_list().get(i)).getSkill_score());
                        taskRewardsBeanList.add(taskRewardsBean);
                    }
                    mViewBinding.mRewardsGridView.replaceData(taskRewardsBeanList);
                }
                // Steps are copied into TaskStepBean the same way, keeping the number, texts, ids
                // and image list that TaskStepVH binds.
                if(baseTaskInfoModel.getStep_list() != null&&baseTaskInfoModel.getStep_list().size() >0) {
                    List<TaskStepBean> taskStepBeens = new ArrayList<>();
                    for (int i = 0; i < baseTaskInfoModel.getStep_list().size(); i++) {
                        StepInfoModel stepInfoModel = (StepInfoModel) baseTaskInfoModel.getStep_list().get(i);
                        TaskStepBean taskStepBean = new TaskStepBean();
                        taskStepBean.setRemarks(stepInfoModel.getRemarks());
                        taskStepBean.setDescription(stepInfoModel.getDescription());
                         taskStepBean.setAdvert_task_id(stepInfoModel.getAdvert_task_id());
                         taskStepBean.setId(stepInfoModel.getId());
                         taskStepBean.setStep_num(stepInfoModel.getStep_num());
                        taskStepBean.setImage_list(stepInfoModel.getImage_list());
                        taskStepBeens.add(taskStepBean);
                    }
                    mViewBinding.mTaskStepRV.replaceData(taskStepBeens);
                }
                // Sets the label and status seal from the flag; for example, "8" gives the result
                // label and seal_pay_gray. An empty or unknown flag shows the take-task label and
                // leaves the image as it was.
                if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("1")) {
                    mViewBinding.mTaskBtn.setText("提交凭证");
                } else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("2")) {
                    mViewBinding.mTaskBtn.setText("查看结果");
                    mViewBinding.taskStatusImg.setImageResource(R.drawable.seal_pending_gray);
                }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("3")) {
                    mViewBinding.mTaskBtn.setText("查看结果");
                    mViewBinding.taskStatusImg.setImageResource(R.drawable.seal_complete_gray);
                }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("4")) {
                    mViewBinding.mTaskBtn.setText("查看结果");
                    mViewBinding.taskStatusImg.setImageResource(R.drawable.seal_notgo_gray);
                }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("8")) {
                    mViewBinding.mTaskBtn.setText("查看结果");
                    mViewBinding.taskStatusImg.setImageResource(R.drawable.seal_pay_gray);
                }else if(!TextUtils.isEmpty(baseTaskInfoModel.getRecord_flag())&&baseTaskInfoModel.getRecord_flag().equals("5")) {
                    mViewBinding.mTaskBtn.setText("已失效");
                    mViewBinding.taskStatusImg.setImageResource(R.drawable.seal_lose_gray);
                    // Disabling blocks clicks in the expired state, and nothing in this class
                    // enables the button again.
                    mViewBinding.mTaskBtn.setEnabled(false);
                } else{
                    mViewBinding.mTaskBtn.setText("领取任务");
                }
            }
        }

        @Override
        public void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels) {
            // Each delivery replaces the whole related-task list.
            mViewBinding.mTaskInterestRV.replaceData(baseTaskInfoModels);
        }

        @Override
        public void resumeExists(boolean hasExist) {
                // On true, the presenter is asked to accept the task with the stored task type. On
                // false, the user is asked to complete their resume first.
                if (hasExist) {
                    mPresenter.accectTask(taskId,baseTaskInfoModel.getTask_type());
                } else {
                    showMsg("请先完善你的简历");
                }
        }
    }
}
