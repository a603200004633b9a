/*
 * Holds the values needed to start speech synthesis: app id, key, secret, mode and extra string
 * parameters. They are set once in the constructor and have no setters, and the params map is kept
 * by reference, so later changes by its owner show through getParams().
 */
package com.lc.mengbinhealth.openplatform.baidutts;

import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * 百度语音合成的初始化参数
 */
public class InitConfig {

    private String appId;

    private String appKey;

    private String secretKey;

    private TtsMode ttsMode;

    private Map<String, String> params;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode, Map<String, String> params) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
