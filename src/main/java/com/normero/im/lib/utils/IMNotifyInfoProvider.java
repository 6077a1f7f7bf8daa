package com.normero.im.lib.utils;

import android.content.Intent;
import android.support.annotation.DrawableRes;

import com.normero.im.lib.mvp.IMBaseMsgEntity;

/**
 * 通知栏自定义内容Provider接口
 */
public interface IMNotifyInfoProvider {

    /**
     * 获取通知上展示的消息内容
     * 可根据不同的消息类型，返回不同的消息内容
     */
    String getDisplayedText(IMBaseMsgEntity message);

    /**
     * 通知栏上的展示的隐藏的消息内容
     * 主要用于与通知显示
     *
     * @param count        消息个数
     * @param fromUsersNum 发送人个数
     */
    String getLatestText(IMBaseMsgEntity message, int count, int fromUsersNum);

    /**
     * Drawable resource on status bar
     *
     * @return the drawable id
     */
    @DrawableRes
    int getSmallIcon(IMBaseMsgEntity message);

    /**
     * 添加额外的点击通知栏打开的Activity，需要携带的参数
     *
     * @return Extras for intent which will launch app by clicking Notification
     */
    Intent getLaunchIntent(IMBaseMsgEntity message);

    /**
     * 标题
     *
     * @return the Notification Title 用以显示会话用户名或群聊名
     */
    String getTitle(IMBaseMsgEntity message);


}
