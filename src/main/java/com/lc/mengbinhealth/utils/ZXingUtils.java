/*
 * Wraps QRCodeUtil: the QR call turns encoding failures into null, and the barcode call forwards
 * its arguments unchanged.
 */
package com.lc.mengbinhealth.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;

//二维码、条形码，画法同QRCodeUtil
public class ZXingUtils {

    /**
     * 二维码；内容无法编码时返回null
     */
    public static Bitmap createQRImage(String contents, int width, int height) {
        try {
            return QRCodeUtil.Create2DCode(contents, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes straight through; QRCodeUtil already returns null on failure.
     */
    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        return QRCodeUtil.creatBarcode(context, contents, width, height, displayCode);
    }
}
