/*
 * Customizes a QR scanning widget from a separate module. The overriding hooks supply the frame's
 * top margin, width and height, and the shade drawn outside the frame, all sized through the
 * screen-scale helper from fixed design values. On a decoded result it vibrates, hands the text to
 * the static listener held by ScanQRCodeActivity and closes that activity.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.module.zxing.widget.QRCodeView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ScanQRCodeView extends QRCodeView
{
    public ScanQRCodeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected int marginTop()
    {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
    }

    @Override
    protected int scanWidth()
    {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(540);
    }

    @Override
    protected int scanHeight()
    {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(480);
    }

    @Override
    protected int marginColor()
    {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onResult(String result)
    {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        Log.e("onResult`1111: ", result);
        // The listener is a static field that may be unset. It is called before the activity is
        // finished, so the result is delivered first.
        if (ScanQRCodeActivity.qrCode != null)
        {
            ScanQRCodeActivity.qrCode.onQr(result);
        }
        ActivityStack.finishActivity(ScanQRCodeActivity.class);
    }
}
