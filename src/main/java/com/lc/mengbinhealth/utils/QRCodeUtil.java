/*
 * Encodes text into QR codes and CODE_128 barcodes with ZXing's MultiFormatWriter, then paints the
 * BitMatrix into a black-and-white ARGB bitmap through toBitmap. The barcode can also get its text
 * drawn in a white band beneath it.
 */
package com.lc.mengbinhealth.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

//二维码、条形码生成
public class QRCodeUtil {

    /**
     * 二维码
     */
    public static Bitmap Create2DCode(String contents, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets Chinese text encode; the one-module margin keeps a thin quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // Throws WriterException when the contents cannot be encoded; ZXingUtils catches this for
        // callers that want null.
        return toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints));
    }

    /**
     * 条形码（CODE_128），displayCode为true时在下方写出内容；内容无法编码时返回null
     */
    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0);
        // A quarter of the height is kept for text. At height 200 the bars are 150 high, the text
        // size is 40, and the baseline sits at 190.
        int textHeight = displayCode ? height / 4 : 0;
        Bitmap barcode;
        try {
            barcode = toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height - textHeight, hints));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (!displayCode) {
            return barcode;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill first, so the text band is white, not transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textHeight * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centred horizontally, with the baseline a fifth of the band above the bottom edge to
        // leave room for descenders.
        canvas.drawText(contents, width / 2f, height - textHeight * 0.2f, paint);
        return bitmap;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major pixel array: index y * width + x matches the stride passed to setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
