/*
 * Holds one static MediaPlayer. release frees it and nulls the field, so a second call does
 * nothing.
 */
package com.lc.kefu.voice;

import android.media.MediaPlayer;

/**
 * 全局语音播放器；离开聊天界面时 release 停止并释放
 */
public class MediaManager {
    private static MediaPlayer mediaPlayer;

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
