/*
 * Hosts a camera QR-scanning screen whose camera preview runs between onResume and onPause. Each
 * resume starts the preview and then asks for the camera permission with request code 100. The
 * runtime result goes through PermissionGen, which calls onCamera once access is granted. onCamera
 * starts the sweeping scan-line animation. Callers open the screen through StartActivity, which
 * stores their QRCode callback in a static field before launching.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.ScanQRCodeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 扫描二维码
 */

public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;

    private TranslateAnimation animation;

    /**
     * Static, so it outlives any single instance. Each StartActivity call overwrites the previous
     * callback.
     */
    public static QRCode qrCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view-binding call appears in this activity, so the annotated fields rely on
        // BaseActivity having bound them before onResume uses scanQRCodeView.
        setContentView(R.layout.activity_scan_qr_code);

        setTitleName("扫描二维码");


        //线颜色
        ChangeUtils.setViewBackground(line);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The view is resumed before the preview starts. The permission request comes last, so the
        // line animation only begins after the camera is already running.
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        PermissionGen.needPermission(this, 100, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission was granted
        if (animation != null) {
            animation.cancel();
        }
        // The view is paused before the camera driver is closed, which is the reverse of the order
        // used in onResume.
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to PermissionGen is what routes a granted request code 100 to the
        // @PermissionSuccess method below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // Scaled coordinates: x stays at 90 on both ends, so the line only moves vertically, from
        // 282 down to 760 scaled units.
        animation = new TranslateAnimation(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(282),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(760));
        // With a 2000 ms duration and INFINITE repeats, the line sweeps top to bottom every two
        // seconds until onPause cancels it.
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);

        // The line is made visible only here, so it stays in its layout visibility until
        // permission is granted.
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }

    public static void StartActivity(Context context, QRCode qrcode) {
        qrCode = qrcode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    public interface QRCode {
        void onQr(String text);
    }
}
