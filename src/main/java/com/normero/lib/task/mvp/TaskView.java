/*
 * Implements the TaskContract.View callbacks as no-ops, with getDefaultWaitProgress returning 0,
 * so presenter calls on it have no visible effect.
 */
package com.normero.lib.task.mvp;

import com.normero.lib.task.entity.BaseTaskInfoModel;

public class TaskView implements TaskContract.View
{

	@Override
	public void showWaitProgress()
	{

	}

	@Override
	public void hideWaitProgress()
	{

	}

	@Override
	public int getDefaultWaitProgress()
	{
		return 0;
	}

	@Override
	public void showMsg(String msg)
	{

	}

	@Override
	public void loadTaskInfo(BaseTaskInfoModel baseTaskInfoModel)
	{

	}
}
