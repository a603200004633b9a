// Stand-in for Baidu TTS (com.baidu.tts): no speech engine is reached; each call succeeds (0) and speak logs the text it was given.
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";

    private static final String TAG = "SpeechSynthesizer";
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public int setAudioStreamType(int streamType) {
        return 0;
    }

    /**
     * No engine loads and no app id or key is checked, so 0 comes back where the SDK reports an
     * error code.
     */
    public int initTts(TtsMode mode) {
        return 0;
    }

    public int speak(String text) {
        Log.i(TAG, "speak: " + text);
        return 0;
    }

    public int stop() {
        return 0;
    }
}
