// Stand-in for the local QR module's scanner view (com.module.zxing): no camera; a code handed to scan() reaches onResult.
package com.module.zxing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.module.zxing.camera.CameraManager;

public abstract class QRCodeView extends View {

    private final CameraManager cameraManager = new CameraManager();
    private final Paint paint = new Paint();
    private boolean resumed;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int marginTop();

    protected abstract int scanWidth();

    protected abstract int scanHeight();

    protected abstract int marginColor();

    protected abstract void onResult(String result);

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        cameraManager.closeDriver();
    }

    /** the code the camera would have read: delivered on the main thread if scanning */
    public void scan(final String code) {
        post(new Runnable() {
            @Override
            public void run() {
                if (resumed && cameraManager.isPreviewing()) {
                    onResult(code);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - scanWidth()) / 2;
        Rect frame = new Rect(left, marginTop(), left + scanWidth(), marginTop() + scanHeight());
        paint.setColor(marginColor());
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
    }
}
