/*
 * Loads the sections of a company screen and sends two kinds of update requests. Each loader shows
 * a wait indicator and builds fixed first-page parameters. It then subscribes to an Observable
 * from the contract's model or a newly created module, and on success hides the indicator and
 * hands the results to the matching view loader. Every subscription is added to mRxManage, so they
 * are held together for later disposal. The loader callbacks check mView first, because the view
 * may be detached before a response arrives.
 */
package com.normero.ants.company;

import android.text.TextUtils;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.home.HomeModule;
import com.normero.ants.qa.QaModule;
import com.normero.ants.study.StudyModule;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.lib.task.mvp.TaskModule;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyPresenter extends CompanyContract.Presenter{

    /**
     * The response body is ignored, and only onSuccess is signalled. A failure's own message is
     * used when non-empty; otherwise a fixed fallback text is shown.
     */
    @Override
    public void request(String data) {
        // Failures are printed and shown to the view.
        mRxManage.add(mModel.request(data).subscribe(result -> {
                    mView.onSuccess();
                },
                throwable -> {
                    throwable.printStackTrace();
                    if (mView != null) {
                        mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "请求失败");
                    }
                }));
    }

    @Override
    public void getHomeAdvert() {
        if (mView != null)
            mView.showWaitProgress();
        // A new HomeModule is created per call and asked for the adverts with the fixed argument
        // "3".
        mRxManage.add(new HomeModule().getHomeAdvert("3").subscribe(results -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.loadHomeAdvert(results);
            }
        }, throwable -> {
            // Errors only hide the indicator, so the view is not told and keeps whatever it showed
            // before.
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void getInterestTask() {
        if (mView != null)
            mView.showWaitProgress();
        // Requests page 1 with at most two hot tasks, with fields as strings; results are parsed
        // into CommonTaskBean.
        TaskListRequestInfoModel info = new TaskListRequestInfoModel();
        info.page = "1";
        info.size = "2";
        info.is_hot = "1";
        info.order = "1";
        mRxManage.add(new TaskModule()
                .listForShowPage(new ApiConfig(), CommonTaskBean.class, info)
                .subscribe(results -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.loadInterestTask(results);
                    }
                }, throwable -> {
                    if (mView != null)
                        mView.hideWaitProgress();
                }));
    }

    @Override
    public void getInterestCourse() {
        // Only the first page of two courses is fetched, so this section never pages further.
        HashMap<String, String> pageParams = new HashMap<String, String>();
        pageParams.put("page", "1");
        pageParams.put("size", "2");
        if (mView != null)
            mView.showWaitProgress();
        mRxManage.add(new StudyModule()
                .lisForPage(pageParams)
                .subscribe(results -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.loadInterestCourse(results);
                    }
                }, throwable -> {
                    if (mView != null)
                        mView.hideWaitProgress();
                }));
    }

    @Override
    public void getEnterpriseList() {
        // Eight institutions are requested, more than the other sections, and the call goes
        // through the contract's model rather than a new module.
        HashMap<String, String> pageParams = new HashMap<String, String>();
        pageParams.put("page", "1");
        pageParams.put("size", "8");

        if (mView != null)
            mView.showWaitProgress();
        mRxManage.add(mModel.listGoldInstitution(pageParams).subscribe(results -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.loadEnterprise(results);
            }
        }, throwable -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void getAnswerQuestion() {
        if (mView != null)
            mView.showWaitProgress();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "1");
        params.put("size", "2");
        // The extra top_flag "new" is sent with the page and size to pick which questions are
        // listed.
        params.put("top_flag", "new");
        mRxManage.add(new QaModule().getQAQuestionList(params).subscribe(results -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.loadQA(results);
            }
        }, throwable -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void getSchoolJob() {
        if (mView != null)
            mView.showWaitProgress();
        HashMap<String, String> pageParams = new HashMap<String, String>();
        // Unlike the other lists, the page number is sent under the key "index" rather than
        // "page".
        pageParams.put("index", "1");
        pageParams.put("size", "2");
        mRxManage.add(mModel.listWithApplyInfo(pageParams).subscribe(results -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.loadSchoolJob(results);
            }
        }, throwable -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    /**
     * Sends the lesson id and flag as given, without a wait indicator. A failure is only printed,
     * so the view gets no message, and onSuccess is not null-checked.
     */
    @Override
    public void addorUpdate(String lesson_id, String study_flag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("lesson_id", lesson_id);
        params.put("study_flag", study_flag);
        mRxManage.add(new StudyModule().addorUpdate(params).subscribe(result -> {
                    mView.onSuccess();
                },
                throwable -> {
                    throwable.printStackTrace();
                }));
    }

}
