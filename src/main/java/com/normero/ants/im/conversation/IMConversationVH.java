/*
 * Fills and handles one conversation row. showAttributeMsg fills rows whose last message has the
 * code NEW_TASK, PENDING_MATTERS, SYSTEM_MESSAGE or GONGGAO with a fixed title, icon and digest,
 * returning true. Other rows are left to the name, avatar, unread, content and time setters. A tap
 * is dropped while ProcessUtil reports work in progress. Otherwise it opens the matching screen
 * for three of those codes, or a chat with the other user.
 */
package com.normero.ants.im.conversation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.ants.im.notice.NoticeActivity;
import com.normero.ants.im.pending_matters.PendingMattersActivity;
import com.normero.ants.task.newbie.TaskNewbieActivity;
import com.normero.ants.utils.ProcessUtil;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.im.lib.mvp.IMBaseMsgEntity;
import com.normero.im.lib.mvp.IMConversationEntity;
import com.normero.im.lib.mvp.IMConversationListVH;
import com.normero.im.lib.utils.IMUtils;
import com.normero.lib.account.UserInfo;
import com.google.common.base.Strings;

/**
 * 会话列表
 */
public class IMConversationVH extends IMConversationListVH<IMConversationEntity> {

    /**
     * Row views; each use is null-checked, so a layout lacking one of them just leaves that part
     * blank.
     */
    ImageView mAvatarIV;
    RelativeLayout mAvatarLayout;
    TextView mNameTV;
    TextView mTimeTV;
    TextView mMessageTV;
    TextView mUnreadMsgNumberTV;
    ImageView msgStateIV;

    public IMConversationVH(View v) {
        super(v);
    }

    /**
     * 显示特殊消息通知。
     *
     * @param attributeEntity 消息通道entity
     * @return true:是特殊消息，处理完成 false:正常消息
     */
    @Override
    protected boolean showAttributeMsg(IMBaseMsgEntity attributeEntity) {
        // Starts false so an entity with no code, or an empty one, falls back to normal rendering.
        boolean result = false;
        if(attributeEntity != null) {
            String code = attributeEntity.getStringAttribute("code", "");
            if (!TextUtils.isEmpty(code)) {
                String newTaskTitle = null;
                int newTaskDrawableId = -1;
                switch (code) {
                    case "NEW_TASK":    // 任务
                        newTaskTitle = "任务通知";
                        newTaskDrawableId = R.drawable.ic_message_task;
                        break;
                    case "PENDING_MATTERS"://待办
                        newTaskTitle = "待办事项";
                        newTaskDrawableId = R.drawable.ic_message_wait;
                        break;
                    case "SYSTEM_MESSAGE"://系统消息
                        newTaskTitle = "系统消息";
                        newTaskDrawableId = R.drawable.ic_message_admin;
                        break;
                    case "GONGGAO":    //公告
                        newTaskTitle = "最新公告";
                        newTaskDrawableId = R.drawable.ic_message_notice;
                        break;
                    // Unknown codes return false here before any view is touched, leaving the row
                    // to the normal setters.
                    default:
                        return result;
                }
                result = true;

                if (mNameTV != null) mNameTV.setText(Strings.nullToEmpty(newTaskTitle));
                if (mAvatarIV != null) {
                    // The icon is a local drawable chosen by code, loaded as a circle with
                    // ic_default_photo in both fallback slots.
                    GlideProxy.getInstance().loadCircleResImage02(mContext, newTaskDrawableId, R.drawable.ic_default_photo, R.drawable.ic_default_photo, mAvatarIV);
                }
                // Notice rows always hide the unread badge, whatever their count.
                if (mUnreadMsgNumberTV != null)
                    mUnreadMsgNumberTV.setVisibility(View.INVISIBLE);

                 if (mMessageTV != null) {
                    // The digest is taken from the same message entity by IMUtils, so the preview
                    // follows the notice's own content.
                    mMessageTV.setText(Strings.nullToEmpty(IMUtils.getMessageDigest(attributeEntity, mContext)));
                }

            }
        }
        return  result;
    }

    /**
     * 设置头像。
     *
     * @param chatType  : 聊天类型
     * @param avatarUrl :头像地址
     */
    @Override
    protected void showAvatar(int chatType, String avatarUrl) {
        if (mAvatarIV != null) {
            GlideProxy.getInstance().loadCircleImage(mContext, avatarUrl, R.drawable.ic_default_photo, R.drawable.ic_default_photo, mAvatarIV);
        }
    }

    /**
     * 设置名称。优先显示昵称(nickName)，若无则显示IM账号。
     *
     * @param chatType   : 聊天类型
     * @param otherIM_id ：对方IM账号
     * @param nickName   ：用户昵称
     */
    @Override
    protected void showName(int chatType, String otherIM_id, String nickName) {
        if (mNameTV != null) {
            // For example nickName "" with otherIM_id "u1" shows "u1"; with both empty or null the
            // name is empty.
            mNameTV.setText(TextUtils.isEmpty(nickName) ? Strings.nullToEmpty(otherIM_id) : nickName);
        }
    }

    /**
     * 设置未读消息标签。
     *
     * @param unreadCount ：消息数量
     */
    @Override
    protected void showUnreadLabel(int unreadCount) {
        if (mUnreadMsgNumberTV != null) {
            // Counts of zero or below hide the badge but still write the number: 0 gives an
            // invisible "0", 3 a visible "3".
            mUnreadMsgNumberTV.setVisibility(unreadCount <= 0? View.INVISIBLE:View.VISIBLE);
            mUnreadMsgNumberTV.setText(String.valueOf(unreadCount));
        }
    }

    /**
     * 设置消息内容。
     *
     * @param msgContent ：消息内容
     */
    @Override
    protected void showMsgContent(String msgContent) {
        if (mMessageTV != null) {
            mMessageTV.setText(Strings.nullToEmpty(msgContent));
        }
    }

    /**
     * 设置时间显示。
     *
     * @param time    ：lastMsgTime
     * @param timeStr ：时间字符串
     */
    @Override
    protected void showTime(long time, String timeStr) {
        if (mTimeTV != null ) {
            // Only the preformatted string is shown; the raw time is not used here.
            mTimeTV.setText(Strings.nullToEmpty(timeStr));
        }
    }

    /**
     * 此项暂时没有用
     *
     * @param isSendFail ：是否显示
     */
    @Override
    protected void showSendStatus(boolean isSendFail) {

    }

    /**
     * 显示无会话列表数据。
     */
    @Override
    protected void showNullView() {

    }

    /**
     * 响应会话列表被点击事件。
     *
     * @param model ：会话entity
     */
    @Override
    protected void onItemSingleClick(IMConversationEntity model) {
        // Dropped entirely while ProcessUtil.isProcessing() is true, before any routing or toast.
        if(ProcessUtil.isProcessing()){
            return;
        }

        // 拦截处理特殊的消息
        if(onAttributeOtherClick(model.getLastMessage())){
            return;
        }

        // 其他的消息普通跳转
        UserInfo userInfo = getOtherUserInfo();
        // With no other-user info the row only shows a toast and no screen opens.
        if (userInfo != null) {
            IMChatActivity.launch(mContext, userInfo);
        } else {
            Toast.makeText(mContext, "没有指定的用户信息!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理其他的特殊消息通知
     * @param msgEntity 消息entity
     * @return true:已跳转到对应页面
     */
    private boolean onAttributeOtherClick(IMBaseMsgEntity msgEntity){
        boolean result = false;
        // A null message is treated like one without a code, giving false.
        String code = msgEntity == null ? "" : msgEntity.getStringAttribute("code", "");
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "NEW_TASK":    // 任务
                    TaskNewbieActivity.launch(mContext);
                    result = true;
                    break;
                case "PENDING_MATTERS"://待办
                    PendingMattersActivity.launch(mContext);
                    result = true;
                    break;
                case "SYSTEM_MESSAGE"://系统消息
                    // SYSTEM_MESSAGE has no screen of its own, so result stays false and the click
                    // falls through to the chat launch.
                    break;
                case "GONGGAO":    //公告
                    NoticeActivity.launch(mContext);
                    result = true;
                    break;
                default:
                    break;
            }
        }
        return result;
    }


    /**
     * 多余逻辑
     *
     * @param model ：会话entity
     */
    @Override
    protected void onItemLongClick(IMConversationEntity model) {

    }

    @Override
    public int getViewType(IMConversationEntity obj) {
        // The layout id doubles as the view type, so all rows of this holder share one type.
        return R.layout.im_conversation_item;
    }
}
