/*
 * Writes a bitmap as a full-quality JPEG into the public Pictures folder, then broadcasts a media
 * scan so galleries list the file. Any failure returns without a broadcast.
 */
package com.lc.mengbinhealth.utils.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

//图片保存
public class BitmapUtils {

    /**
     * 把view截下的图存到相册目录（Pictures/name.jpg）并通知媒体库
     */
    public static void saveBitmap(Bitmap bitmap, String name, View view, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder is missing and cannot be made, the method returns without saving.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the scan broadcast for a file that was not fully written; the
            // finally block still closes the stream.
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Without this scan request, the gallery would not show the new file until a later media
        // scan.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
