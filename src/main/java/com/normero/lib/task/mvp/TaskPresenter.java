/*
 * Drives the task and attendance screens: each public method may check its arguments, then shows a
 * wait indicator, builds a request and subscribes to the matching call on the inherited mModel,
 * passing mApiConfig along. The subscription is handed to mRxManage, and the success and error
 * callbacks report back through mView, either hiding the indicator and showing a message or, for
 * task details, handing the loaded model over. mView is null-checked before every use, so messages
 * or results that arrive while no view is set are dropped silently. No fields are declared here;
 * all shared state comes from TaskContract.Presenter.
 */
package com.normero.lib.task.mvp;

import android.text.TextUtils;

import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.lib.task.entity.DoleAppDownRequestInfoModel;
import com.normero.lib.task.entity.ImageInfoModel;
import com.normero.lib.task.entity.SignRequestInfoModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Request methods share one pattern: optional guard clauses that return early with a message, then
 * a single asynchronous call whose success and error callbacks both end the wait indicator.
 */
public class TaskPresenter extends TaskContract.Presenter
{
	/**
	 * Sends a sign-in for data_id at attendance_address; TextUtils.isEmpty treats null and ""
	 * alike, so either value fails the checks below.
	 */
	@Override
	public void signed(String data_id, String attendance_address)
	{
		// Checks run before showWaitProgress, so a rejected call never shows the indicator and
		// needs no hide; data_id is checked first, so when both are empty only its message
		// appears.
		if(TextUtils.isEmpty(data_id))
		{
			if (mView != null)
			{
				mView.showMsg("签到ID不能为空");
			}
			return;
		}
		if(TextUtils.isEmpty(attendance_address))
		{
			if (mView != null)
			{
				mView.showMsg("签到地址不能为空");
			}
			return;
		}
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		// Built only after validation, so neither field is empty here.
		SignRequestInfoModel signRequestInfoModel = new SignRequestInfoModel();
		signRequestInfoModel.setData_id(data_id);
		signRequestInfoModel.setAttendance_address(attendance_address);
		// The value returned by subscribe is stored in mRxManage; the first Action1 handles an
		// emitted response and the second any error.
		mRxManage.add(mModel.signed(mApiConfig,signRequestInfoModel).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					// Success needs a non-null response whose http_code is exactly the string
					// "200"; a null response or a code such as "500" falls to the else branch, so
					// http_code "500" with message "busy" shows "busy".
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("签到成功");
					} else
					{
						// Shows the server message when present, otherwise the fixed failure text;
						// checking for null first keeps a null response from throwing here.
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "签到失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					// An error whose getMessage is null or empty shows the fixed failure text
					// instead.
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "签到失败");
				}
			}
		}));
	}

	/**
	 * Same flow as signed with its own messages and mModel.signOut; both send a
	 * SignRequestInfoModel carrying the same two fields.
	 */
	@Override
	public void signOut(String data_id, String attendance_address)
	{
		if(TextUtils.isEmpty(data_id))
		{
			if (mView != null)
			{
				mView.showMsg("签退ID不能为空");
			}
			return;
		}
		if(TextUtils.isEmpty(attendance_address))
		{
			if (mView != null)
			{
				mView.showMsg("签退地址不能为空");
			}
			return;
		}
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		SignRequestInfoModel signRequestInfoModel = new SignRequestInfoModel();
		signRequestInfoModel.setData_id(data_id);
		signRequestInfoModel.setAttendance_address(attendance_address);
		mRxManage.add(mModel.signOut(mApiConfig,signRequestInfoModel).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("签退成功");
					} else
					{
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "签退失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "签退失败");
				}
			}
		}));
	}

	/**
	 * Has no argument checks: id goes to the model as given, and on success the response reaches
	 * loadTaskInfo without any status or null check, so the view receives whatever the model
	 * emits.
	 */
	@Override
	public void getTaskInfoById(String id)
	{
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		mRxManage.add(mModel.getTaskInfoById(mApiConfig, id).subscribe(new Action1<BaseTaskInfoModel>()
		{
			@Override
			public void call(BaseTaskInfoModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					// The indicator is hidden before the data is handed over, so loadTaskInfo runs
					// with it already gone.
					mView.loadTaskInfo(defaultInfoModel);
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "查询任务详情失败");
				}
			}
		}));
	}

	/**
	 * Like getTaskInfoById it skips input checks, but it judges the outcome with the same
	 * http_code "200" rule as signed.
	 */
	@Override
	public void delTaskById(String id)
	{
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		mRxManage.add(mModel.delTaskById(mApiConfig, id).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("删除任务成功");
					} else
					{
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "删除任务失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "删除任务失败");
				}
			}
		}));
	}

	/**
	 * Requires task_id, task_type and at least one image, checked in that order; the first failure
	 * shows its message and stops the call.
	 */
	@Override
	public void doleAppDown(String task_id, String task_type, ArrayList<ImageInfoModel> imageInfoModels)
	{
		if(TextUtils.isEmpty(task_id))
		{
			if (mView != null)
			{
				mView.showMsg("任务id不能为空");
			}
			return;
		}
		if(TextUtils.isEmpty(task_type))
		{
			if (mView != null)
			{
				mView.showMsg("任务类型不能为空");
			}
			return;
		}
		// A null list and an empty list are rejected alike; size() <= 0 matches size 0.
		if(imageInfoModels == null || (imageInfoModels != null && imageInfoModels.size() <= 0))
		{
			if (mView != null)
			{
				mView.showMsg("任务资源不能为空");
			}
			return;
		}
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		DoleAppDownRequestInfoModel doleAppDownRequestInfoModel = new DoleAppDownRequestInfoModel();
		doleAppDownRequestInfoModel.task_id = task_id;
		doleAppDownRequestInfoModel.task_type = task_type;
		// The request gets a fresh list filled with addAll, so later adds or removes on the
		// caller's list do not change this request, though the ImageInfoModel objects themselves
		// are shared.
		doleAppDownRequestInfoModel.image_list = new ArrayList<>();
		doleAppDownRequestInfoModel.image_list.addAll(imageInfoModels);
		mRxManage.add(mModel.doleAppDown(mApiConfig, doleAppDownRequestInfoModel).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("接任务成功");
					} else
					{
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "接任务失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "接任务失败");
				}
			}
		}));
	}

	/**
	 * Needs task_id, then id, then a non-empty image list, checked in that order before any
	 * progress is shown.
	 */
	@Override
	public void completeTask(String task_id, String id, ArrayList<ImageInfoModel> imageInfoModels)
	{
		if(TextUtils.isEmpty(task_id))
		{
			if (mView != null)
			{
				mView.showMsg("任务id不能为空");
			}
			return;
		}
		if(TextUtils.isEmpty(id))
		{
			if (mView != null)
			{
				mView.showMsg("用户个人任务id不能为空");
			}
			return;
		}
		if(imageInfoModels == null || (imageInfoModels != null && imageInfoModels.size() <= 0))
		{
			if (mView != null)
			{
				mView.showMsg("任务资源不能为空");
			}
			return;
		}
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		CompleteTaskRequestInfoModel completeTaskRequestInfoModel = new CompleteTaskRequestInfoModel();
		completeTaskRequestInfoModel.setId(id);
		completeTaskRequestInfoModel.setTask_id(task_id);
		// Unlike doleAppDown, the caller's list is passed to the setter directly rather than
		// copied into a new list here.
		completeTaskRequestInfoModel.setImage_list(imageInfoModels);
		mRxManage.add(mModel.completeTask(mApiConfig, completeTaskRequestInfoModel).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("完成任务成功");
					} else
					{
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "完成任务失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "完成任务失败");
				}
			}
		}));
	}

	/**
	 * Builds the same DoleAppDownRequestInfoModel as doleAppDown, with identical checks and
	 * messages, but sends it through mModel.receiveTask instead.
	 */
	@Override
	public void receiveTask(String task_id, String task_type, ArrayList<ImageInfoModel> imageInfoModels)
	{
		if(TextUtils.isEmpty(task_id))
		{
			if (mView != null)
			{
				mView.showMsg("任务id不能为空");
			}
			return;
		}
		if(TextUtils.isEmpty(task_type))
		{
			if (mView != null)
			{
				mView.showMsg("任务类型不能为空");
			}
			return;
		}
		if(imageInfoModels == null || (imageInfoModels != null && imageInfoModels.size() <= 0))
		{
			if (mView != null)
			{
				mView.showMsg("任务资源不能为空");
			}
			return;
		}
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		DoleAppDownRequestInfoModel doleAppDownRequestInfoModel = new DoleAppDownRequestInfoModel();
		doleAppDownRequestInfoModel.task_id = task_id;
		doleAppDownRequestInfoModel.task_type = task_type;
		doleAppDownRequestInfoModel.image_list = new ArrayList<>();
		doleAppDownRequestInfoModel.image_list.addAll(imageInfoModels);
		mRxManage.add(mModel.receiveTask(mApiConfig, doleAppDownRequestInfoModel).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("接任务成功");
					} else
					{
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "接任务失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "接任务失败");
				}
			}
		}));
	}

	/**
	 * Checks task_id before remarks; the two strings go to the model separately rather than in a
	 * request object.
	 */
	@Override
	public void addorUpdate(String remarks, String task_id)
	{
		if(TextUtils.isEmpty(task_id))
		{
			if (mView != null)
			{
				mView.showMsg("任务id不能为空");
			}
			return;
		}
		if(TextUtils.isEmpty(remarks))
		{
			if (mView != null)
			{
				mView.showMsg("任务备注不能为空");
			}
			return;
		}
		if (mView != null)
		{
			mView.showWaitProgress();
		}
		mRxManage.add(mModel.addorUpdate(mApiConfig,remarks, task_id).subscribe(new Action1<BaseResponseModel>()
		{
			@Override
			public void call(BaseResponseModel defaultInfoModel)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					if (defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.http_code) && defaultInfoModel.http_code.equals("200"))
					{
						mView.showMsg("任务下架申请成功");
					} else
					{
						mView.showMsg(defaultInfoModel != null && !TextUtils.isEmpty(defaultInfoModel.message) ? defaultInfoModel.message : "任务下架申请失败");
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				if (mView != null)
				{
					mView.hideWaitProgress();
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "任务下架申请失败");
				}
			}
		}));
	}
}
