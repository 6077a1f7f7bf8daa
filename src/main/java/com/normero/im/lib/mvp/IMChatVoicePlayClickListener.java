/*
 * Click handler that plays a voice message's audio file. Static fields shared by all instances
 * track whether a clip is playing, which listener owns it and which message it belongs to, so that
 * only one clip plays at a time across the list. Clicking the playing row stops it, and clicking
 * another row stops the current clip before this one starts. Sent messages play their local file,
 * while received ones play only once downloaded, and a failed download is retried in the
 * background. The OnCallBack tells the row when playback starts or stops and when a download
 * finishes.
 */
package com.normero.im.lib.mvp;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.normero.im.lib.utils.IMSettingsUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.io.FileInputStream;

public class IMChatVoicePlayClickListener implements View.OnClickListener {
	public static boolean isPlaying = false;
	public static IMChatVoicePlayClickListener currentPlayListener = null;
	public static String playMsgId;

	IMBaseMsgEntity message;
	IMBodyVoice voiceBody;

	MediaPlayer mediaPlayer = null;

	Context activity;
	private static final String TAG = "VoicePlayClickListener";
	private IMBaseMsgEntity.ChatType chatType;

	public interface OnCallBack{
		void onStop();
		void onStart();
		void onDownloading();
	}
	private OnCallBack mOnCallBack;

	public IMChatVoicePlayClickListener(IMBaseMsgEntity message, OnCallBack mOnCallBack, Context context) {
		this.message = message;
		// The body is cast to IMBodyVoice, so this listener must only be built for voice messages;
		// any other body type throws a ClassCastException here.
		this.voiceBody = (IMBodyVoice) message.getBody();
		this.mOnCallBack = mOnCallBack;
		this.activity = context;
		this.chatType = message.getChatType();
	}

	/**
	 * Notifies onStop first, then stops and releases the player and resets the shared static state
	 * so the next click starts fresh.
	 */
	public void stopPlayVoice() {
		if(mOnCallBack != null) mOnCallBack.onStop();
		// stop play voice
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		isPlaying = false;
		playMsgId = null;
	}

	public void playVoice(String filePath) {
		// A missing file returns without touching the shared state or the callback.
		if (!(new File(filePath).exists())) {
			return;
		}
		playMsgId = message.getMsgId();
		AudioManager audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		mediaPlayer = new MediaPlayer();
		// With the speaker setting on, audio uses normal mode and the music stream; otherwise
		// in-call mode and the voice-call stream route it to the earpiece.
		if (new IMSettingsUtils(activity).isSpeakerOpened()) {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} else {
			audioManager.setSpeakerphoneOn(false);// 关闭扬声器
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		}
		try {
			File file = new File(filePath);
			FileInputStream fis = new FileInputStream(file);
			try {
				// The player takes the file descriptor, and the stream is closed once
				// setDataSource returns, before prepare.
				mediaPlayer.setDataSource(fis.getFD());
			} finally {
				fis.close();
			}
			mediaPlayer.prepare();
			mediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							// The player is released and nulled before stopPlayVoice, so
							// stopPlayVoice skips the player and only notifies and resets the
							// shared state.
							mediaPlayer.release();
							mediaPlayer = null;
							stopPlayVoice();
						}

					});
			// The shared state is set just before start, so the catch below can tell whether
			// playback was already under way.
			isPlaying = true;
			currentPlayListener = this;
			mediaPlayer.start();
			if(mOnCallBack != null) mOnCallBack.onStart();
			// 如果是接收的消息

			if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
				// Playing a received clip acks it in single chat only and marks it listened both
				// locally and in the SDK.
				if (!message.isAcked() && chatType == IMBaseMsgEntity.ChatType.Chat) {
					EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
				}

				if (!message.isListened()) {
					// 如果未播放过此消息，将此消息的读取状态设置为已读
					message.setListened(true);
					EMClient.getInstance().chatManager().setMessageListened(message.message);
				}
			}

		} catch (Exception e) {
			EMLog.e(TAG, "play voice failed: " + e.getMessage());
			// Cleans up only when the failure came before isPlaying was set, restoring normal
			// audio mode and clearing the playing id.
			if (!isPlaying && mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
				audioManager.setMode(AudioManager.MODE_NORMAL);
				playMsgId = null;
			}
		}
	}

	@Override
	public void onClick(View v) {
		String st = "";

		// A click on the clip already playing just stops it; otherwise any other playing clip is
		// stopped before this one starts.
		if (isPlaying) {
			if (playMsgId != null && playMsgId.equals(message.getMsgId())) {
				currentPlayListener.stopPlayVoice();
				return;
			}
			currentPlayListener.stopPlayVoice();
		}

		if (message.direct() == IMBaseMsgEntity.Direct.SEND) {
			// 发送的消息播放
			playVoice(voiceBody.getLocalUrl());
		} else {
			// receive voice  接收到的消息
			if (message.status() == IMBaseMsgEntity.Status.SUCCESS) {
				File file = new File(voiceBody.getLocalUrl());
				if (file.exists() && file.isFile())
					playVoice(voiceBody.getLocalUrl());
				else
					EMLog.e(TAG, "file not exist");

			} else if (message.status() == IMBaseMsgEntity.Status.INPROGRESS) {
				Toast.makeText(activity, st, 0).show();
			} else if (message.status() == IMBaseMsgEntity.Status.FAIL) {
				Toast.makeText(activity, st, 0).show();

				// On a failed attachment the download runs in the background, and onDownloading is
				// then called on the main thread.
				new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						EMClient.getInstance().chatManager()
								.downloadAttachment(message.message);
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						super.onPostExecute(result);
						mOnCallBack.onDownloading();
					}

				}.execute();

			}
		}
	}
}
