/*
 * Subclass of the photoview library's zoomable image view that supplies only a context
 * constructor.
 */
package com.fenrilio.helper.photo;

import android.content.Context;

/**
 * 可缩放的图片（uk.co.senab.photoview）
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }
}
