/*
 * Defines the MVP contract for the company screen. Model adds CompanyService calls to
 * BaseModelCreate. Presenter declares one fetch per section: adverts, enterprises, campus jobs,
 * interest tasks, questions and courses. It also declares a city request and a call to update the
 * chosen position and skill. View receives each section's list through its load methods, plus
 * message and success callbacks.
 */
package com.normero.ants.company;

import com.normero.ants.common.CommonJobBean;
import com.normero.ants.common.CommonQABean;
import com.normero.ants.common.CommonStudyBean;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.home.model.AdInfoBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CompanyContract {
    /**
     * Declares no methods of its own; its data calls come from CompanyService.
     */
    interface Model extends BaseModelCreate ,CompanyService {

    }
    interface View extends BaseView {

        void loadHomeAdvert(ArrayList<AdInfoBean> result);

        void showMsg(String s);

        void onSuccess();

        void loadEnterprise(List<CompanyEnterpriseBean> data);

        void loadSchoolJob(List<CommonJobBean> data);

        void loadInterestTask(List<CommonTaskBean> data);

        void loadQA(List<CommonQABean> data);

        void loadInterestCourse(List<CommonStudyBean> data);
    }

    /**
     * Tied to this Model and View through BasePresenter's type parameters.
     */
    abstract class Presenter extends BasePresenter<Model,View> {
        //广告位
        public abstract void getHomeAdvert();

        public abstract void request(String city);

        /**
         * 获取附近企业列表
         */
        public abstract void getEnterpriseList();

        /**
         * 热门招聘职位
         */
        public abstract void getSchoolJob();

        /**
         *  获取兴趣任务
         */
        public abstract void getInterestTask();

        /**
         * 获取热门问答
         */
        public abstract void getAnswerQuestion();

        /**
         * 获取推荐课程
         */
        public abstract void getInterestCourse();

        /**
         * 添加/移除 设置的职位/技能时调用
         * @param getPosition
         * @param getSkill
         */
        public abstract void addorUpdate(String getPosition, String getSkill);
    }
}
