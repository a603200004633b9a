/*
 * Draws a QR code and a Code 128 barcode with QRCodeUtil and decodes them with ZXing's readers, so
 * each test proves the text survives the round trip. read turns an Android bitmap into the
 * binarized image those readers take.
 */
package com.lc.mengbinhealth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode gives the bitmaps real pixels, which decoding needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeUtilTest {

    private static BinaryBitmap read(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Stride equals the width, so pixels come out packed row after row, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    @Test
    public void qrCodeReadsBackTheTakeCode() throws Exception {
        Bitmap qr = QRCodeUtil.Create2DCode("提货码 8031 2277", 300, 300);

        assertEquals(300, qr.getWidth());
        assertEquals("提货码 8031 2277", new QRCodeReader().decode(read(qr)).getText());
    }

    @Test
    public void barcodeReadsBackAndRefusesWhatCode128CannotHold() throws Exception {
        Bitmap bar = QRCodeUtil.creatBarcode(RuntimeEnvironment.getApplication(), "MB20201234", 600, 160, false);

        assertEquals("MB20201234", new Code128Reader().decode(read(bar)).getText());
        // Chinese characters lie outside Code 128's character set, so creatBarcode must return
        // null instead of a bitmap.
        assertNull(QRCodeUtil.creatBarcode(RuntimeEnvironment.getApplication(), "会员卡", 600, 160, false));
    }
}
