/*
 * Binds one chat message into a recycled list row and handles taps on it. getViewType picks a
 * received or sent layout resource from the message type and direction. onBindViewHolder then
 * fills the timestamp, sends the body to the text, image or voice handler by its class, and
 * registers a status callback on the message. Voice play state is read from static fields on
 * IMChatVoicePlayClickListener, so a row bound again while its clip plays keeps its animation.
 * Callback work that touches views or shows toasts is posted through mHandler onto the main
 * looper.
 */
package com.normero.ants.im.chat;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.im.lib.entity.IMBaseBody;
import com.normero.im.lib.mvp.IMBaseMsgEntity;
import com.normero.im.lib.mvp.IMBodyFile;
import com.normero.im.lib.mvp.IMBodyImage;
import com.normero.im.lib.mvp.IMBodyText;
import com.normero.im.lib.mvp.IMBodyVoice;
import com.normero.im.lib.mvp.IMCallBack;
import com.normero.im.lib.mvp.IMChatBaseVH;
import com.normero.im.lib.mvp.IMChatVoicePlayClickListener;
import com.google.common.base.Strings;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public class IMChatVH extends IMChatBaseVH<IMBaseMsgEntity> {
    /**
     * No view field is assigned in this class. The text, avatar and timestamp paths and the
     * unread-dot checks test their views for null before use, but the image and voice paths use
     * theirs directly.
     */
    ImageView iv_userhead;
    TextView timestamp;
    TextView tv_chatcontent;
    ImageView image;
    View progress_bar;
    TextView percentage;
    View msg_status;

    TextView tv_length;

    ImageView mVoicePlayIV;
    ImageView mVoiceUnreadIV;

    /**
     * Bound to the main looper so that status callbacks can update views and show toasts whatever
     * thread they arrive on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public IMChatVH(View v) {
        super(v);
    }

    /**
     * 点击动作
     * @param view
     * @param obj
     */
    @Override
    protected void onItemClick(View view,IMBaseMsgEntity obj) {
        // A null message ignores the tap. Voice taps start playback with animation hooks, image
        // taps open the full-screen preview, and every other type does nothing.
        if(obj == null){
            return;
        }
        switch (obj.getType()) {
            case VOICE:{
                // 播放语音
                new IMChatVoicePlayClickListener(obj, new IMChatVoicePlayClickListener.OnCallBack() {
                    // Kept for each click so that onStop stops the same animation that this
                    // onStart started; it stays null if onStop runs before onStart.
                    private AnimationDrawable voiceAnimation = null;

                    @Override
                    public void onStart() {
                        // 开始播放动画
                        if (obj.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                            mVoicePlayIV.setImageResource(R.drawable.voice_from_icon);
                        } else {
                            mVoicePlayIV.setImageResource(R.drawable.voice_to_icon);
                        }
                        if (mVoiceUnreadIV != null && mVoiceUnreadIV.getVisibility() == View.VISIBLE) {
                            mVoiceUnreadIV.setVisibility(View.INVISIBLE);
                        }

                        // The cast requires voice_from_icon and voice_to_icon to be animation
                        // drawables. The setImageResource call above must run first so that
                        // getDrawable returns the new drawable and not the previous icon.
                        voiceAnimation = (AnimationDrawable) mVoicePlayIV.getDrawable();


                        voiceAnimation.start();
                    }

                    @Override
                    public void onStop() {
                        // 停止播放动画
                        if (voiceAnimation != null) {
                            voiceAnimation.stop();
                        }
                        // Puts back the still icon for the message direction after the animation
                        // has stopped.
                        if (obj.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                            mVoicePlayIV.setImageResource(R.drawable.im_chat_item_from_voice_playing);
                        } else {
                            mVoicePlayIV.setImageResource(R.drawable.im_chat_item_to_voice_playing);
                        }

                        refreshList();
                    }

                    @Override
                    public void onDownloading() {
                        refreshList();
                    }
                },view.getContext()).onClick(view);
            }
            break;
            case IMAGE:{
                // 放图片
                IMPhotoPreviewActivity.launch(view.getContext(), (IMBodyFile) obj.getBody());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(View itemView,int position, IMBaseMsgEntity obj) {
        super.onBindViewHolder(itemView,position, obj);

        // 设置时间
        if (timestamp != null) {
            // The first row always shows its time. A later row hides it when isCloseEnough holds
            // between its time and the previous row's time; otherwise it shows its own time.
            if (position == 0) {
                timestamp.setText(obj == null ? "" : Strings.nullToEmpty(DateUtils.getTimestampString(new Date(obj.getMsgTime()))));
                timestamp.setVisibility(View.VISIBLE);
            } else {
                // 两条消息时间离得如果稍长，显示时间
                IMBaseMsgEntity prevMessage = (IMBaseMsgEntity) mCoreAdapter.getALLItem().get(position - 1);
                if (prevMessage != null && DateUtils.isCloseEnough(obj.getMsgTime(), prevMessage.getMsgTime())) {
                    timestamp.setVisibility(View.GONE);
                } else {
                    timestamp.setText(obj == null ? "" : Strings.nullToEmpty(DateUtils.getTimestampString(new Date(obj.getMsgTime()))));
                    timestamp.setVisibility(View.VISIBLE);
                }
            }
        }

        // A null message or body skips the content binding. The status callback below is still
        // attached whenever there is a message.
        IMBaseBody body = obj == null ? null : obj.getBody();
        if (body != null) {
            if (body instanceof IMBodyText) {
                // 文字
                handleTxtMsg(obj,(IMBodyText) body);
            } else if (body instanceof IMBodyImage) {
                // 图片
                handleImageMsg(obj,(IMBodyImage) body);
            } else if (body instanceof IMBodyVoice) {
                // File, video and location bodies fall through here with no content binding,
                // though they still get the status callback below.
                handleVoiceMsg(obj,(IMBodyVoice) body);
            }
        }

        // This runs on every bind with a message, so status updates reach the views this recycled
        // holder is showing now.
        if (obj != null) {
            setMessageCallback(obj);
        }
    }

    /**
     * 加载头像
     * @param chatType
     * @param avatarUrl
     */
    @Override
    protected void showAvatar(int chatType, String avatarUrl) {
        // Uses ic_default_photo as both placeholder and error image, so a null or failing avatar
        // URL still shows a default face.
        if (iv_userhead != null && mContext != null) {
            GlideProxy.getInstance().loadNetImage(mContext, avatarUrl, R.drawable.ic_default_photo, R.drawable.ic_default_photo, iv_userhead);
        }
    }

    /**
     * 文字
     * @param message
     * @param bodyText
     */
    private void handleTxtMsg(final IMBaseMsgEntity message, IMBodyText bodyText) {
        if (tv_chatcontent != null) {
            // A null body or null text becomes an empty string, so a recycled row never keeps the
            // previous message's text.
            tv_chatcontent.setText(bodyText == null ? "" : Strings.nullToEmpty(bodyText.getMessage()));
        }
        handleMsgStatus(message,progress_bar, percentage, msg_status);
    }

    /**
     * 图片
     * @param message
     * @param bodyImage
     */
    private void handleImageMsg(final IMBaseMsgEntity message,IMBodyImage bodyImage){
        // For a received image still downloading or pending, only the placeholder is set and the
        // progress views are left as they are. Once the download is in any other state, the
        // progress views are hidden and showImageView loads over the placeholder. A sent image
        // loads directly and shows its send status.
        if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
            if (bodyImage.thumbnailDownloadStatus() == IMBodyFile.EMDownloadStatus.DOWNLOADING ||
                    bodyImage.thumbnailDownloadStatus() == IMBodyFile.EMDownloadStatus.PENDING) {
                image.setImageResource(R.drawable.ic_default_photo);
            } else {
                progress_bar.setVisibility(View.GONE);
                percentage.setVisibility(View.GONE);
                image.setImageResource(R.drawable.ic_default_photo);
                showImageView(bodyImage,image, message);
            }
        } else {
            // 加载图片
            showImageView(bodyImage,image, message);
            handleMsgStatus(message,progress_bar, percentage, msg_status);
        }
    }

    private void handleVoiceMsg(final IMBaseMsgEntity message,IMBodyVoice bodyVoice){

        // The length label appends a double quote, so 5 shows as 5". A length of 0 or less hides
        // the label with INVISIBLE, which keeps its space in the layout.
        int len = bodyVoice.getLength();
        if (len > 0) {
            tv_length.setText(bodyVoice.getLength() + "\"");
            tv_length.setVisibility(View.VISIBLE);
        } else {
            tv_length.setVisibility(View.INVISIBLE);
        }

        // The static playMsgId and isPlaying describe the clip playing now. The row showing that
        // message gets the animated icon and starts it only if it is not already running, so
        // rebinding does not restart it. Every other row gets the still icon.
        if (IMChatVoicePlayClickListener.playMsgId != null && IMChatVoicePlayClickListener.playMsgId.equals(message.getMsgId()) && IMChatVoicePlayClickListener.isPlaying) {
            if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                mVoicePlayIV.setImageResource(R.drawable.voice_from_icon);
            } else {
                mVoicePlayIV.setImageResource(R.drawable.voice_to_icon);
            }

            AnimationDrawable voiceAnimation = (AnimationDrawable) mVoicePlayIV.getDrawable();
            if (!voiceAnimation.isRunning()) {
                voiceAnimation.start();
            }
        } else {
            if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                mVoicePlayIV.setImageResource(R.drawable.im_chat_item_from_voice_playing);
            } else {
                mVoicePlayIV.setImageResource(R.drawable.im_chat_item_to_voice_playing);
            }

        }

        // A received voice message shows the unread dot until it is listened to, and shows the
        // progress bar while its file is downloading or pending. A sent one uses the shared
        // send-status handler.
        if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
            if (mVoiceUnreadIV != null) {
                if (message.isListened()) {
                    mVoiceUnreadIV.setVisibility(View.INVISIBLE);
                } else {
                    mVoiceUnreadIV.setVisibility(View.VISIBLE);
                }
            }
            if (bodyVoice.downloadStatus() == IMBodyFile.EMDownloadStatus.DOWNLOADING ||
                    bodyVoice.downloadStatus() == IMBodyFile.EMDownloadStatus.PENDING) {
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                progress_bar.setVisibility(View.INVISIBLE);
            }

        } else {
            handleMsgStatus(message,progress_bar, percentage, msg_status);
        }
    }

    /**
     * 设置监听网络回调
     * @param message
     */
    private void setMessageCallback(final IMBaseMsgEntity message){
        // 接收消息后 接下来的回调
        message.setMessageStatusCallback(new IMCallBack() {
            @Override
            public void onSuccess() {
                // 正常处理
                reGetListData();
            }

            @Override
            public void onError(int code, String error) {
                // 失败后处理
                handleErrorCode(code, error);
            }

            @Override
            public void onProgress(final int progress, final String status) {
                // 上传相关
                mHandler.post(() -> {
                    if (percentage != null) {
                        percentage.setText(progress + "%");
                    }
                });
            }
        });
    }

    /**
     * 获取对应得view
     * @param obj
     * @return
     */
    @Override
    public  int getViewType(IMBaseMsgEntity obj){
        // The layout resource id is used as the view type, and 0 is returned for a null message or
        // an unlisted type. A text message whose em_is_big_expression attribute is true gets the
        // big-expression layouts. For example, a received VOICE message gives
        // im_chat_item_received_voice.
        int type = 0;
        if(obj == null){
            return type;
        }
        switch (obj.getType()) {
            case TXT:
                if (obj.getBooleanAttribute(
                        "em_is_big_expression", false)) {
                    type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_bigexpression
                            : R.layout.im_chat_item_sent_bigexpression;
                } else {
                    type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_message
                            : R.layout.im_chat_item_sent_message;
                }
                break;
            case IMAGE:
                type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_picture
                        : R.layout.im_chat_item_sent_picture;
                break;
            case VIDEO:
                type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_video
                        : R.layout.im_chat_item_sent_video;
                break;
            case LOCATION:
                type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_location
                        : R.layout.im_chat_item_sent_location;
                break;
            case VOICE:
                type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_voice
                        : R.layout.im_chat_item_sent_voice;
                break;
            case FILE:
                type = obj.direct() == IMBaseMsgEntity.Direct.RECEIVE ? R.layout.im_chat_item_received_file
                        : R.layout.im_chat_item_sent_file;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * 请求失败 回调
     * @param error
     * @param msg
     */
    final void handleErrorCode(int error, String msg) {
        // The toast and the reload both run on the main looper. Code 501 appends the
        // invalid-content reason, 602 appends the not-in-group reason, and any other code appends
        // the connection-failure text. The list is reloaded in every case.
        mHandler.post(() -> {
            if (error == 501) {
                Toast.makeText(mContext,
                        mContext.getString(R.string.send_fail)
                                + mContext.getString(R.string.error_send_invalid_content),
                        Toast.LENGTH_SHORT).show();
            } else if (error == 602) {
                Toast.makeText(mContext,
                        mContext.getString(R.string.send_fail)
                                + mContext.getString(R.string.error_send_not_in_the_group),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(
                        mContext,
                        mContext.getString(R.string.send_fail)
                                + mContext.getString(R.string.connect_failuer_toast),
                        Toast.LENGTH_SHORT).show();
            }
            reGetListData();
        });
    }
}
