/*
 * Each getter reads one boolean key from a private preferences file that the constructor opens
 * once. Each setter writes that key through a fresh editor with apply(), which queues the disk
 * write, while later reads in the same process see the new value at once. The four keys are
 * independent of each other: the combined vibrate-and-sound flag is stored apart from the separate
 * vibrate and sound flags, and nothing here keeps them in step.
 */
package com.normero.im.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Notification and speaker flags kept in the private preferences file "Normero_IMSettingsUtils".
 * Every flag reads as true until it has been set, so a fresh install starts with vibration, sound
 * and speaker on.
 */
public class IMSettingsUtils {
    private static final String SETTING_IS_VIBRATE_SOUND_ALLOWED = "_SETTING_IS_VIBRATE_SOUND_ALLOWED";
    private static final String SETTING_IS_VIBRATE_ALLOWED = "_SETTING_IS_VIBRATE_ALLOWED";
    private static final String SETTING_IS_SOUND_ALLOWED = "_SETTING_IS_SOUND_ALLOWED";
    private static final String SETTING_IS_SPEAKER_OPENED = "_SETTING_IS_SPEAKER_OPENED";

    private SharedPreferences mSharedPreferences;

    /**
     * The same preferences file name is used on every construction, so separate instances share
     * one set of flags.
     */
    public IMSettingsUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences("Normero_IMSettingsUtils", Context.MODE_PRIVATE);
    }

    public boolean isMsgVibrateAndSoundAllowed() {
        return mSharedPreferences.getBoolean(SETTING_IS_VIBRATE_SOUND_ALLOWED, true);
    }

    /**
     * The parameter name comes from the vibrate setter, but the value is stored only under the
     * combined vibrate-and-sound key.
     */
    public void setIsMsgVibrateAndSoundAllowed(boolean isMsgVibrateAllowed) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(SETTING_IS_VIBRATE_SOUND_ALLOWED, isMsgVibrateAllowed);
        editor.apply();
    }

    public boolean isMsgVibrateAllowed() {
        return mSharedPreferences.getBoolean(SETTING_IS_VIBRATE_ALLOWED, true);
    }

    public void setIsMsgVibrateAllowed(boolean isMsgVibrateAllowed) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(SETTING_IS_VIBRATE_ALLOWED, isMsgVibrateAllowed);
        editor.apply();
    }

    public boolean isMsgSoundAllowed() {
        return mSharedPreferences.getBoolean(SETTING_IS_SOUND_ALLOWED, true);
    }

    /**
     * The parameter name is reused here as well, but the value goes to the sound key alone and
     * leaves both vibrate flags unchanged.
     */
    public void setIsMsgSoundAllowed(boolean isMsgVibrateAllowed) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(SETTING_IS_SOUND_ALLOWED, isMsgVibrateAllowed);
        editor.apply();
    }

    public boolean isSpeakerOpened() {
        return mSharedPreferences.getBoolean(SETTING_IS_SPEAKER_OPENED, true);
    }

    /**
     * Storing false overrides the default of true; until then isSpeakerOpened reports the speaker
     * as open.
     */
    public void setIsSpeakerOpened(boolean isSpeakerOpened) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(SETTING_IS_SPEAKER_OPENED, isSpeakerOpened);
        editor.apply();
    }


}
