/*
 * Defines the withdrawal contract. The presenter fetches the balance and submits withdrawals, and
 * the view receives the balance, messages and success calls. The model is the WithdrawService
 * calls plus model creation, which is why WithdrawModule implements both.
 */
package com.normero.ants.me.withdraw;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 发起请求
         * @param mail
         */
        public abstract void request(String mail);

        /**
         * 获取账户余额
         */
        public abstract void getBlance();

        /**
         * 提交提现申请
         * @param money 提现金额
         * @param mail 邮箱账号
         * @param name 姓名
         */
        public abstract void withDraw(String money,String mail,String name);
    }

    interface View extends BaseView {

        void onSuccess();

        //加载提现余额
        void loadWithdrawMoney(WithdrawMoneyBean withdrawMoneyBean);

        /**
         * 显示提示信息
         *
         * @param msg
         */
        void showMsg(String msg);
    }

    /**
     * The model exposes the service's Observable-returning methods directly, with no extra
     * members.
     */
    interface Model extends BaseModelCreate,WithdrawService{

    }

}
