/*
 * Builds a product share poster inside a dialog. The constructor fills in an image, a title, a
 * price and a QR code that encodes the given url. A tap on the poster background saves a JPEG
 * snapshot of the dialog window into a public pictures folder, closes this dialog and opens a
 * success dialog. Subclasses supply coShare(), which runs when that success dialog reports
 * completion.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {

    public Context mContext;

    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;

    public String goodImage;
    public String goodPrice;

    public GoodSharePosterDialog(Context context, String image, String title, String price, String url) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);

        // The drawing cache is enabled and built here so that saveMyBitmap() can later read the
        // window's rendered pixels through getDrawingCache().
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;

        GlideLoader.getInstance().get(context, image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The currency sign is prefixed to the raw price string, which is then passed to
        // MoneyUtils with 0.7f.
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f));
        try {
            // The QR bitmap is square, with both sides taken from the same scaled size of 210. If
            // creation throws, the error is only logged and the QR view stays empty.
            Bitmap bitmapQRCode = QRCodeUtil.Create2DCode(
                    url,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210)
            );
            mGoodShareQr.setImageBitmap(bitmapQRCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // Saving happens first, then this dialog closes and the success dialog takes over.
        // coShare() runs only from that dialog's complete() callback.
        saveMyBitmap();
        dismiss();
        CollageImageSuccessDialog dialog = new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                coShare();
            }
        };
        dialog.show();

    }

    public abstract void coShare();

    public void saveMyBitmap() {
        File path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // Files go to an ishop subfolder of the shared Pictures directory, which is created along
        // with any missing parents on first use.
        String dirName = "ishop";
        File file = new File(path, dirName);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Each file is named after the current time in milliseconds, so successive saves get
        // distinct names unless two happen in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File f = new File(file, fileName);
        FileOutputStream fOut = null;
        try {
            // If the output file cannot be opened, a failure toast is shown and nothing is written
            // or scanned.
            fOut = new FileOutputStream(f);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
            return;
        }
        View view = getWindow().getDecorView();
        Bitmap bitmap = view.getDrawingCache();
        try {
            // Quality 100 is the highest JPEG setting. The stream is closed in finally whether or
            // not writing throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The toast shows only the file name, not the folder.
        Toast.makeText(mContext, "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        // The file is passed to the media scanner, and a scan broadcast is sent, so
        // gallery apps list it.
        MediaScannerConnection.scanFile(mContext, new String[]{f.getAbsolutePath()}, null, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(f.getPath())));
        getContext().sendBroadcast(intent);
    }
}
