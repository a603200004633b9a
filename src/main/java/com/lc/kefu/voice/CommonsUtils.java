/*
 * Sizes a voice bubble from its duration. Negative seconds count as 0 and anything above 35 as 35,
 * so 10 seconds gives 100dp.
 */
package com.lc.kefu.voice;

import android.content.Context;

import com.lc.kefu.utils.DensityUtils;

public class CommonsUtils {
    /**
     * 语音条宽度：60dp 起，每秒加 4dp，最长 200dp（60 秒）
     */
    public static int getVoiceLineWight(Context context, int seconds) {
        return DensityUtils.dp2px(context, 60 + Math.min(Math.max(seconds, 0), 35) * 4);
    }
}
