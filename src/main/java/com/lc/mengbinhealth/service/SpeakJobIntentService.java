/*
 * Reads the text to speak from each enqueued intent, sets up the Baidu speech synthesizer
 * singleton with credentials and voice settings, then has it speak that text. Work enters through
 * enqueueWork, reaches onHandleWork, and goes to onHandleIntent, which stores the text in
 * speechText and then runs initTTs before speak. The engine is therefore configured again on every
 * job. Each engine call's return code goes to checkResult, which only logs non-zero codes, so a
 * failed step does not stop the later ones.
 */
package com.lc.mengbinhealth.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.JobIntentService;
import android.util.Log;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.lc.mengbinhealth.openplatform.baidutts.AutoCheck;
import com.lc.mengbinhealth.openplatform.baidutts.InitConfig;

import java.util.HashMap;
import java.util.Map;

public class SpeakJobIntentService extends JobIntentService {

    /**
     * JobIntentService needs every piece of work for this service class to be enqueued under this
     * same job ID.
     */
    static final int JOB_ID = 10111;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, SpeakJobIntentService.class, JOB_ID, work);
    }

    private static final String TAG = "SpeakJobIntentService";

    String speechText = "";

    protected SpeechSynthesizer mSpeechSynthesizer;

    protected String appId = "YOUR_APP_ID";

    protected String appKey = "YOUR_API_KEY";

    protected String secretKey = "YOUR_SECRET_KEY";

    private TtsMode ttsMode = TtsMode.ONLINE;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);
    }

    protected void onHandleIntent(@Nullable Intent intent) {
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing "key" entry both give the empty string, which speak
        // treats as nothing to say.
        speechText = extras != null ? extras.getString("key", "") : "";
        // initTTs has to run first because speak uses the engine and the settings it applies.
        initTTs();
        speak();
    }

    private void initTTs() {
        // 打印日志，调试用
        LoggerProxy.printable(true);

        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(this);
        int result = mSpeechSynthesizer.setAppId(appId);
        checkResult(result, "setAppId");
        result = mSpeechSynthesizer.setApiKey(this.appKey, this.secretKey);
        checkResult(result, "setApiKey");
        // 设置合成发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置合成音量
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        // 设置合成语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        // 设置合成音调
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

        // 设置在线/离线混合模式
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        // Playback goes to the ring stream, so the device's ringer volume, not the media volume,
        // sets how loud it is.
        mSpeechSynthesizer.setAudioStreamType(AudioManager.STREAM_RING);

        Map<String, String> params = new HashMap<String, String>();
        InitConfig initConfig = new InitConfig(appId, appKey, secretKey, ttsMode, params);
        // The same credentials and mode are passed to AutoCheck before init, but its outcome does
        // not stop the initTts call below.
        AutoCheck.getInstance(getApplicationContext()).check(initConfig);

        result = mSpeechSynthesizer.initTts(ttsMode);
        checkResult(result, "initTts");
    }

    private void speak() {
        // This guards against having no engine instance, in which case an error is logged and
        // nothing is spoken.
        if (mSpeechSynthesizer == null) {
            print("SpeakJobIntentService [ERROR], 初始化失败");
            return;
        }
        if ("".equals(speechText)) {
            return;
        }
        int result = mSpeechSynthesizer.speak(speechText);
        checkResult(result, "speak");
        print("SpeakJobIntentService 合成并播放 按钮已经点击");
    }

    private void stop() {
        print("SpeakJobIntentService 停止合成引擎 按钮已经点击");
        int result = mSpeechSynthesizer.stop();
        checkResult(result, "stop");
    }

    private void print(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Zero means success; any other code is logged with the step's name, and the caller carries
     * on.
     */
    private void checkResult(int result, String method) {
        if (result != 0) {
            print("SpeakJobIntentService error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }
}
