/*
 * Hands a text message to SpeakJobIntentService as queued work. It uses the application instance,
 * so a caller needs no Context of its own.
 */
package com.lc.mengbinhealth.utils.app;

import android.content.Intent;
import android.os.Bundle;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.service.SpeakJobIntentService;

public final class SpeakUtil {

    public static void speak(String message) {
        Intent speakIntent = new Intent();
        Bundle speakBundle = new Bundle();
        // The service must read the text back under this same "key" extra.
        speakBundle.putString("key", message);
        speakIntent.putExtras(speakBundle);
        SpeakJobIntentService.enqueueWork(BaseApplication.getInstance(), speakIntent);
    }
}
