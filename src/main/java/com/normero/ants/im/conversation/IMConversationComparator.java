/*
 * Orders conversations for the list: when both have a last message, those whose message carries
 * one of four notice codes go first; otherwise the newer lastMsgTime comes first.
 */
package com.normero.ants.im.conversation;

import android.text.TextUtils;

import com.normero.im.lib.mvp.IMBaseMsgEntity;
import com.normero.im.lib.mvp.IMConversationEntity;

import java.io.Serializable;
import java.util.Comparator;

public class IMConversationComparator implements Serializable,Comparator<IMConversationEntity> {

    @Override
    public int compare(IMConversationEntity lhs, IMConversationEntity rhs) {
        if (lhs == null || rhs == null)
            return 1;

        // Pinning is judged only when both sides have a last message; if either lacks one, the
        // pair is ordered by time alone.
        if(lhs.getLastMessage() != null && rhs.getLastMessage() != null) {
            // 特殊的会话列表置顶
            boolean lIsTop = isImGetTopConversation(lhs.getLastMessage());
            boolean rIsTop = isImGetTopConversation(rhs.getLastMessage());
            if (lIsTop && !rIsTop) {
                return -1;
            }

            if (!lIsTop && rIsTop) {
                return 1;
            }
        }

        // Descending by time: lhs 100 and rhs 200 gives 1, so the newer rhs is placed ahead.
        return lhs.getLastMsgTime() == rhs.getLastMsgTime() ? 0 : (rhs.getLastMsgTime() > lhs.getLastMsgTime() ? 1 : -1);
    }

    /**
     * 4类会话列表置顶
     */
    private boolean isImGetTopConversation(IMBaseMsgEntity attributeEntity){
        boolean result = false;
        // A missing entity, or a code attribute missing and so defaulting to "", is not pinned.
        if(attributeEntity != null) {
            String code = attributeEntity.getStringAttribute("code", "");
            if (!TextUtils.isEmpty(code)) {
                switch (code) {
                    case "NEW_TASK":    // 任务
                    case "PENDING_MATTERS"://待办
                    case "SYSTEM_MESSAGE"://系统消息
                    case "GONGGAO":    //公告
                        result = true;
                        break;
                }
            }
        }
        return result;
    }
}
