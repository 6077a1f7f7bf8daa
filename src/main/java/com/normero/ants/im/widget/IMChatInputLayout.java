/*
 * Builds the bar's four views in code, from left to right: talk button, text field, picture
 * button, send button. The presenter and the recorder view come in through setters after
 * construction, and every path checks them for null first, so the bar does nothing for a send or a
 * touch until each one is set. Text and picture go straight to the presenter from click listeners.
 * Voice runs as a touch gesture: press, move and release on the talk button call the recorder view
 * in turn, and only a normal release with a length hands the file on.
 */
package com.normero.ants.im.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;

/**
 * Input bar under the chat: a text field with a send button, a hold-to-talk button that records a
 * voice message through the IMVoiceRecorderView, and a button that picks a picture to send. What
 * is entered goes to the presenter's send methods.
 */
public class IMChatInputLayout extends LinearLayout {

    private IMMVPPresenter mPresenter;
    private IMVoiceRecorderView mIMVoiceRecorderView;
    private EditText mInputET;
    private Button mSendBtn;
    private Button mVoiceBtn;
    private Button mImageBtn;

    public IMChatInputLayout(Context context) {
        this(context, null);
    }

    public IMChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mVoiceBtn = new Button(context);
        mVoiceBtn.setText("按住说话");
        addView(mVoiceBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mInputET = new EditText(context);
        mInputET.setHint("输入消息");
        mInputET.setMaxLines(4);
        // Width 0 with weight 1 makes the field take whatever width the three buttons leave.
        addView(mInputET, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mImageBtn = new Button(context);
        mImageBtn.setText("图片");
        addView(mImageBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSendBtn = new Button(context);
        mSendBtn.setText("发送");
        addView(mSendBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSendBtn.setOnClickListener(v -> {
            String content = mInputET.getText().toString();
            // Text that is blank after trimming is ignored, but the untrimmed text is what gets
            // sent; with no presenter the text stays in the field.
            if (TextUtils.isEmpty(content.trim()) || mPresenter == null) {
                return;
            }
            mPresenter.sendTextMessage(content);
            // Cleared only after the text has been handed to the presenter.
            mInputET.setText("");
        });

        // Only the first picked photo is sent, turned to a string with String.valueOf; an empty or
        // null result sends nothing.
        mImageBtn.setOnClickListener(v -> new PhotoPickerUtils(getContext()).onPhotoPicker(1, true, false, true, null, photos -> {
            if (photos != null && !photos.isEmpty() && mPresenter != null) {
                mPresenter.sendImageMessage(String.valueOf(photos.get(0)));
            }
        }));

        mVoiceBtn.setOnTouchListener(this::onVoiceTouch);
    }

    public void setPresenter(IMMVPPresenter presenter) {
        mPresenter = presenter;
    }

    public void setIMVoiceRecorderView(IMVoiceRecorderView voiceRecorderView) {
        mIMVoiceRecorderView = voiceRecorderView;
    }

    // Press starts recording, sliding up past the button cancels, release sends.
    private boolean onVoiceTouch(View v, MotionEvent event) {
        // Without a recorder view the listener returns false, so the button gets the touch as an
        // ordinary button.
        if (mIMVoiceRecorderView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                // Returns true even when the start fails so the later events still arrive; the
                // failed start leaves no file path, so release then sends nothing and shows no
                // second toast.
                if (!mIMVoiceRecorderView.startRecording()) {
                    Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the button, so a negative value means the finger is above its
                // top edge.
                mIMVoiceRecorderView.showCancelHint(event.getY() < 0);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // The release position decides: above the button discards the file, anywhere else
                // stops and keeps it.
                if (event.getY() < 0) {
                    mIMVoiceRecorderView.discardRecording();
                } else {
                    int length = mIMVoiceRecorderView.stopRecording();
                    String path = mIMVoiceRecorderView.getVoiceFilePath();
                    // A recording under one second gives length 0 but still a path, so it falls to
                    // the too-short message below.
                    if (length > 0 && path != null && mPresenter != null) {
                        mPresenter.sendVoiceMessage(path, length);
                    } else if (path != null) {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always discards, wherever the finger was.
                v.setPressed(false);
                mIMVoiceRecorderView.discardRecording();
                return true;
        }
        // Other actions are not consumed.
        return false;
    }
}
