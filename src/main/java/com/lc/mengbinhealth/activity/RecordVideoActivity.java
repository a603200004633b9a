/*
 * Has no layout of its own. It launches the system video recorder straight away. When the result
 * returns, it resolves the recording's file path, builds a MINI_KIND thumbnail of it and passes
 * both to the VideoUrl given to startActivity, then finishes. The callback is held in a static
 * field between the static starter and onActivityResult, and is cleared there whatever the result.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Records a review video with the system recorder and hands its file path and first frame to the
 * caller's VideoUrl.
 */
public class RecordVideoActivity extends BaseActivity {

    private static final int REQUEST_RECORD = 1;
    /**
     * Static, because the callback has to outlive the Intent hop from startActivity to
     * onActivityResult.
     */
    private static VideoUrl videoUrl;

    public interface VideoUrl {
        void urr(String path, Bitmap firstFrame);
    }

    public static void startActivity(Context context, VideoUrl videoUrl) {
        RecordVideoActivity.videoUrl = videoUrl;
        context.startActivity(new Intent(context, RecordVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording, a missing uri or a missing callback skips the callback, but the
        // screen still finishes.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null && data.getData() != null && videoUrl != null) {
            String path = path(data.getData());
            // ThumbnailUtils returns null when it cannot read a frame, so firstFrame may be null.
            videoUrl.urr(path, ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND));
        }
        // Cleared after every result so the static field does not keep the caller alive.
        videoUrl = null;
        finish();
    }

    /**
     * The file behind a content uri of the media store; a file uri gives its own path.
     */
    private String path(Uri uri) {
        // Asks the media store for the DATA column. A null cursor, or one with no rows, falls
        // through to uri.getPath().
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }
}
