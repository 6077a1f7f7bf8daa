package com.normero.ants.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Recording hint shown over the chat while the talk button is held. It records the voice with
 * MediaRecorder into a file it opens in the app's files and tells the file and its length in
 * seconds.
 */
public class IMVoiceRecorderView extends TextView {

    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private FileOutputStream mOutput;
    private long mStartTime;

    public IMVoiceRecorderView(Context context) {
        this(context, null);
    }

    public IMVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xAA000000);
        setPadding(30, 30, 30, 30);
    }

    /**
     * Starts a new recording and shows the hint. Returns false when the recorder can't start.
     */
    public boolean startRecording() {
        if (mRecorder == null) {
            mVoiceFile = null;
        }
        discardRecording();
        try {
            File dir = new File(getContext().getFilesDir(), "voice");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            mVoiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mOutput = new FileOutputStream(mVoiceFile);
            mRecorder.setOutputFile(mOutput.getFD());
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
            setText("手指上滑，取消发送");
            setVisibility(VISIBLE);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            discardRecording();
            return false;
        }
    }

    public void showCancelHint(boolean cancel) {
        setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
    }

    /**
     * Stops the recording and returns its length in whole seconds, or 0 when it was shorter than
     * a second (the file is then deleted).
     */
    public int stopRecording() {
        setVisibility(GONE);
        if (mRecorder == null) {
            return 0;
        }
        try {
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder.release();
        mRecorder = null;
        closeOutput();
        int length = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        if (length < 1 && mVoiceFile != null) {
            mVoiceFile.delete();
        }
        return length;
    }

    public String getVoiceFilePath() {
        return mVoiceFile == null ? null : mVoiceFile.getAbsolutePath();
    }

    public void discardRecording() {
        setVisibility(GONE);
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        closeOutput();
        if (mVoiceFile != null && mVoiceFile.exists()) {
            mVoiceFile.delete();
        }
        mVoiceFile = null;
    }

    private void closeOutput() {
        if (mOutput != null) {
            try {
                mOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mOutput = null;
        }
    }
}
