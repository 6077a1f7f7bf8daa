/*
 * Builds the notification content for an incoming chat message by filling in the base notifier's
 * hooks. The sender is shown by the user name found for the message, or by the raw sender id when
 * no user info is found. The same lookup supplies the intent that opens the chat screen.
 */
package com.normero.ants.im.notifiy;

import android.content.Context;
import android.content.Intent;

import com.normero.ants.R;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.im.lib.mvp.IMBaseMsgEntity;
import com.normero.im.lib.mvp.IMBaseNotifier;
import com.normero.im.lib.utils.IMUtils;
import com.normero.lib.account.UserInfo;

public class IMNotify extends IMBaseNotifier {

    public IMNotify(Context context) {
        super(context);
    }

    @Override
    public String getDisplayedText(IMBaseMsgEntity message) {
        String ticker = IMUtils.getMessageDigest(message, appContext);
        if (message.getType() == IMBaseMsgEntity.Type.TXT) {
            // Only text messages are changed: any bracketed token of two or three characters is
            // replaced by a fixed placeholder, so "[ab]" is replaced while "[abcd]" stays as it
            // is.
            ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
        }
        UserInfo user = getUserInfo(message);
        if(user != null){
            // A message that mentions the reader shows the formatted mention string instead of the
            // message digest.
            if(IMUtils.isAtMeMsg(message)){
                return String.format(appContext.getString(R.string.at_your_in_group), user.user_name);
            }
            return user.user_name + ": " + ticker;
        }else{
            if(IMUtils.isAtMeMsg(message)){
                return String.format(appContext.getString(R.string.at_your_in_group), message.getFrom());
            }
            return message.getFrom() + ": " + ticker;
        }
    }

    @Override
    public String getLatestText(IMBaseMsgEntity message, int fromUsersNum, int messageNum) {
        // Summary for several stacked messages, for example 2 senders and 5 messages gives the
        // count 2 followed by the count 5 in the fixed phrase.
        return fromUsersNum + "个联系人发来" + messageNum + "条消息";
    }

    @Override
    public String getTitle(IMBaseMsgEntity message) {
        // The app's own label is the title for every message; the CharSequence label is cast to
        // String.
        return (String) appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo());
    }

    @Override
    public int getSmallIcon(IMBaseMsgEntity message) {
        return R.drawable.ic_default_photo;
    }

    @Override
    public Intent getLaunchIntent(IMBaseMsgEntity message) {
        // The user info may be null here and is passed on as it is.
        return IMChatActivity.getIntent(appContext, getUserInfo(message));
    }

    private UserInfo getUserInfo(IMBaseMsgEntity msgEntity){
        // Without a context there is no lookup, so callers fall back to the message's sender id.
        if(appContext == null){
            return null;
        }

        return IMUtils.getOtherUserInfo(appContext, msgEntity);
    }

}
