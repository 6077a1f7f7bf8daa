package com.normero.im.lib.mvp;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

public class IMBodyVoice extends IMBodyFile {
    IMBodyVoice(EMFileMessageBody fileMessageBody) {
        super(fileMessageBody);
    }

    /**
     * get length of voice, -1 if the body is not a voice body
     */
    public int getLength() {
        return isCheck() ? ((EMVoiceMessageBody) fileMessageBody).getLength() : -1;
    }

    /**
     * A null body counts as not a voice body, so getLength also returns -1 then.
     */
    private boolean isCheck() {
        return fileMessageBody != null && fileMessageBody instanceof EMVoiceMessageBody;
    }
}
