// Stand-in for Baidu TTS (com.baidu.tts): the synthesis modes.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX
}
