/*
 * Base view holder for one chat message row. On each bind it resolves the user to show, maps the
 * message's chat type onto an IMConstant value for the subclass's showAvatar, and routes row
 * clicks to onItemClick. Subclasses call handleMsgStatus to drive progress, percentage and failure
 * views and to acknowledge received single-chat messages. They call showImageView to fill an image
 * from the shared cache or from a background decode. The holder remembers the last requested
 * thumbnail path so that a late decode for a recycled row is cached but not shown.
 */
package com.normero.im.lib.mvp;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.im.lib.IMConstant;
import com.normero.im.lib.utils.IMImageCache;
import com.normero.im.lib.utils.IMImageUtils;
import com.normero.im.lib.utils.IMUtils;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.text.MessageFormat;

public abstract class IMChatBaseVH<T extends IMBaseMsgEntity> extends BaseViewHolder<T> {

    public IMChatBaseVH(View v) {
        super(v);
    }

    /**
     * Reloads the message list through the presenter with the arguments IMBaseMsgEntity.class and
     * 0; with no presenter, or one that is not an IMMVPPresenter, nothing happens.
     */
    public void reGetListData(){
        BasePresenter presenter = getPresenter();
        if(presenter != null && presenter instanceof IMMVPPresenter){
            presenter = (IMMVPPresenter)presenter;
            ((IMMVPPresenter)presenter).getAllMessageListByOtherID(IMBaseMsgEntity.class, 0);
        }
    }

    /**
     * 刷新聊天列表
     */
    protected void refreshList(){
        // Only an IMMVPPresenter is asked to update the chat list; any other presenter is ignored.
        BasePresenter presenter = getPresenter();
        if(presenter != null && presenter instanceof IMMVPPresenter){
            ((IMMVPPresenter)presenter).updateChatList();
        }
    }

    protected abstract void showAvatar(int type, String headImgUrl);
    protected abstract void onItemClick(View v, IMBaseMsgEntity msg);

    /**
     * Resolved again on every bind, since a recycled holder may show a different sender.
     */
    private UserInfo mUserInfo;
    @Override
    public void onBindViewHolder(View view, final IMBaseMsgEntity message) {
        // Received messages show the other party's info, sent ones the sender's.
        if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
            mUserInfo = IMUtils.getOtherUserInfo(view.getContext(), message);
        } else {
            mUserInfo = IMUtils.getSenderUserInfo(view.getContext(), message);
        }

        // Group and chat room map to their constants; every other chat type, single chat included,
        // falls back to CHATTYPE_SINGLE.
        int chatType;
        if(message.getChatType() == IMBaseMsgEntity.ChatType.GroupChat){
            chatType = IMConstant.CHATTYPE_GROUP;
        }else if(message.getChatType() == IMBaseMsgEntity.ChatType.ChatRoom){
            chatType = IMConstant.CHATTYPE_CHATROOM;
        }else{
            chatType = IMConstant.CHATTYPE_SINGLE;
        }
        // 显示头像
        showAvatar(chatType ,mUserInfo == null ? null : mUserInfo.user_img);
        if (view != null){
            // The listener is replaced on every bind, so a recycled row reports the message it now
            // shows and not the one it showed before.
            view.setOnClickListener(message != null ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, message);
                }
            } : null);
        }
    }

    @Override
    public void onBindViewHolder(View view, int position, T obj) {
        // The position is not used; the row depends only on the message.
        onBindViewHolder(view, obj);
    }

    /**
     * 检测消息发送方向，以及发送状态
     */
    protected void handleMsgStatus(IMBaseMsgEntity message, View progress_bar, TextView percentage, View msg_status){
        // Only sent messages drive the status views; received ones leave them untouched and may
        // instead send a read ack.
        if (message.direct() == IMBaseMsgEntity.Direct.SEND) {
            // 发送消息
            switch (message.status()) {
                case SUCCESS: // 发送成功
                    if(progress_bar != null) progress_bar.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the percentage's space in the layout after
                    // a successful send.
                    if(percentage != null) percentage.setVisibility(View.INVISIBLE);
                    if(msg_status != null) msg_status.setVisibility(View.GONE);
                    break;
                case FAIL: // 发送失败
                    if(progress_bar != null) progress_bar.setVisibility(View.GONE);
                    if(percentage != null) percentage.setVisibility(View.GONE);
                    if(msg_status != null) msg_status.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS: // 发送中
                    if(progress_bar != null) progress_bar.setVisibility(View.VISIBLE);
                    if(percentage != null) {
                        percentage.setVisibility(View.VISIBLE);
                        // A progress of 42, for example, is shown as "42%".
                        percentage.setText(MessageFormat.format("{0}%", message.progress()));
                    }
                    if(msg_status != null) msg_status.setVisibility(View.GONE);
                    break;
                // A message still waiting to be sent shows the same status mark as a failed one.
                case CREATE: // 待发送
                    if(progress_bar != null) progress_bar.setVisibility(View.GONE);
                    if(percentage != null) percentage.setVisibility(View.GONE);
                    if(msg_status != null) msg_status.setVisibility(View.VISIBLE);
                    break;
                default:
                    if(progress_bar != null) progress_bar.setVisibility(View.GONE);
                    if(percentage != null) percentage.setVisibility(View.GONE);
                    if(msg_status != null) msg_status.setVisibility(View.GONE);
                    break;
            }

        } else {
            // 接收消息
            if (!message.isAcked() && message.getChatType() == IMBaseMsgEntity.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * load image into image view
     *
     * @param imgBody
     * @param imageView
     * @param message
     * @return the image exists or not
     */
    protected boolean showImageView(IMBodyImage imgBody, ImageView imageView, IMBaseMsgEntity message) {
        boolean showImageView = false;
        if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
            // 接收的消息
            String thumbPath = imgBody.
                    thumbnailLocalPath();
            // If the SDK's thumbnail file is missing, a thumbnail path derived from the local
            // full-size URL is tried instead.
            if (!new File(thumbPath).exists()) {
                // 缩略图有可能没反回来或者接收到了但未下载缩略图
                // thumbnail image is not downloaded or being downloaded, show
                // the default image first
                thumbPath = IMImageUtils.getThumbnailImagePath(imgBody.getLocalUrl());
            }
            // finally try to load thumbnail image
            showImageView = showImageView(imgBody,thumbPath, imageView, imgBody.getLocalUrl() , message);
        } else {
            // 发送的消息
            String filePath = imgBody.getLocalUrl();
            // Sent images use the derived thumbnail path and pass the local original so that the
            // decode can fall back to it.
            String thumbPath = IMImageUtils.getThumbnailImagePath(imgBody.getLocalUrl());
            showImageView = showImageView(imgBody, thumbPath, imageView, filePath, message);
        }
        // The private overload returns true in every case, so this result is always true whether
        // or not an image was found.
        return showImageView;
    }

    /**
     * Thumbnail path most recently requested for this holder.
     */
    private String mShownThumbPath;

    private boolean showImageView(final IMBodyImage imgBody, final String thumbernailPath, final ImageView iv, final String localFullSizePath, final IMBaseMsgEntity message) {
        // Recorded before loading so that the asynchronous result can check whether this holder
        // has since been bound to a different thumbnail.
        mShownThumbPath = thumbernailPath;
        // first check if the thumbnail image already loaded into cache
        Bitmap bitmap = IMImageCache.getInstance().get(thumbernailPath);
        if (bitmap != null) {
            // thumbnail image is already loaded, reuse the drawable
            iv.setImageBitmap(bitmap);
        } else {
            new AsyncTask<Object, Void, Bitmap>() {

                @Override
                protected Bitmap doInBackground(Object... args) {
                    Bitmap bitmap = null;
                    // Tries three sources in order: the given thumbnail path, the SDK's own
                    // thumbnail path, and for sent messages only the full-size original. Each is
                    // decoded scaled to 160x160, and the result is null when none of the files
                    // exists.
                    File file = new File(thumbernailPath);
                    if (file.exists()) {
                        bitmap = IMImageUtils
                                .decodeScaleImage(thumbernailPath, 160, 160);
                    } else if(new File(imgBody.thumbnailLocalPath()).exists()){
                        bitmap = IMImageUtils.decodeScaleImage(imgBody.thumbnailLocalPath(), 160, 160);
                    }else if(message.direct() == IMBaseMsgEntity.Direct.SEND && localFullSizePath != null && new File(localFullSizePath).exists()){
                        bitmap = IMImageUtils.decodeScaleImage(localFullSizePath, 160, 160);
                    }
                    return bitmap;
                }

                @Override
                protected void onPostExecute(Bitmap image) {
                    if (image != null) {
                        // The bitmap is cached even when the holder has moved on, but it is only
                        // set on the view while the path still matches, so a recycled row never
                        // shows a stale picture.
                        if (thumbernailPath.equals(mShownThumbPath)) {
                            iv.setImageBitmap(image);
                        }
                        IMImageCache.getInstance().put(thumbernailPath, image);
                    } else {
                        // When nothing could be decoded and the message failed, a thumbnail
                        // download is started on a plain thread, but only with a network
                        // connection; the view is not refreshed when that download finishes.
                        if (message.status() == IMBaseMsgEntity.Status.FAIL) {
                            if (IMUtils.isNetWorkConnected(iv.getContext())) {
                                new Thread(new Runnable() {

                                    @Override
                                    public void run() {
                                        // 下载缩略图
                                        EMClient.getInstance().chatManager().downloadThumbnail(message.message);
                                    }
                                }).start();
                            }
                        }

                    }
                }
            }.execute();
        }
        return true;
    }

}
