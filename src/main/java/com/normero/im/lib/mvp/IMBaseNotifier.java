package com.normero.im.lib.mvp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.normero.im.lib.utils.IMNotifyInfoProvider;
import com.normero.im.lib.utils.IMSettingsUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Shows incoming IM messages in the status bar, with vibration and tone as IMSettingsUtils allows.
 * The app supplies the texts, icon and launch intent by implementing IMNotifyInfoProvider.
 * One notification stands for all unread messages and is replaced by each new one.
 */
public abstract class IMBaseNotifier implements IMNotifyInfoProvider {
    private static final int NOTIFY_ID = 0x1E;
    private static final String CHANNEL_ID = "im_message";
    /** Tones closer together than this are dropped. */
    private static final long MIN_TONE_INTERVAL_MS = 1000;

    protected Context appContext;
    private long mLastToneTime;

    public IMBaseNotifier(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * A batch that no open screen took: one notification for its last message, and one tone.
     */
    public void onNewMesg(List<EMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        notify(messages.get(messages.size() - 1));
    }

    /**
     * A message for a chat other than the open one.
     */
    public void onNewMsg(EMMessage message) {
        if (message != null) {
            notify(message);
        }
    }

    /**
     * Vibrates and plays the notification tone, each if allowed, at most once a second.
     */
    public synchronized void vibrateAndPlayTone(EMMessage message) {
        IMSettingsUtils settings = new IMSettingsUtils(appContext);
        long now = System.currentTimeMillis();
        if (!settings.isMsgVibrateAndSoundAllowed() || now - mLastToneTime < MIN_TONE_INTERVAL_MS) {
            return;
        }
        mLastToneTime = now;
        if (settings.isMsgVibrateAllowed()) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
        }
        if (settings.isMsgSoundAllowed()) {
            Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }

    private void notify(EMMessage message) {
        IMBaseMsgEntity entity = new IMBaseMsgEntity().setEMMessage(message);
        // The counts are the unread messages and the chats holding them, so they fall as chats
        // are read.
        int messageNum = 0;
        int fromUsersNum = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) {
                messageNum += unread;
                fromUsersNum++;
            }
        }
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(appContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(appContext);
        }
        String ticker = getDisplayedText(entity);
        builder.setSmallIcon(getSmallIcon(entity))
                .setContentTitle(getTitle(entity))
                .setTicker(ticker)
                .setContentText(messageNum > 1 ? getLatestText(entity, fromUsersNum, messageNum) : ticker)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        Intent intent = getLaunchIntent(entity);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFY_ID, builder.build());
        vibrateAndPlayTone(message);
    }
}
