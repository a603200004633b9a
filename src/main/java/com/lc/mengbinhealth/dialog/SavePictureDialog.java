/*
 * Builds a product poster dialog at the bottom of the screen. The constructor loads the product
 * image and QR code with Glide, fills in the title, price and sales line, and picks the
 * backgrounds and badges from good_type. One second later it renders the poster layout to a
 * screen-sized bitmap and shows it in the bip preview. Tapping save renders the poster again and
 * writes it as a JPEG into the public Pictures folder, and any of the three clickable views closes
 * the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.PosterActivity;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureDialog extends BaseDialog {
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.save_pic_save)
    TextView mSavePicSave;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    /**
     * Field initializers run after BaseDialog's constructor returns, so getContext is ready. w and
     * h are the display size in pixels and are the exact size both snapshots are measured to.
     */
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    int w = dm.widthPixels;
    int h = dm.heightPixels;

    /**
     * Holds the bitmap from the latest save so that onDetachedFromWindow can recycle it.
     */
    private Bitmap cachebmp;
    /**
     * Carries url, name, imagePath, good_type, price and message to PosterActivity for whoever
     * reads this public field. The constructor only builds it.
     */
    public Intent intent;

    public SavePictureDialog(final Context context, String url, String name, String imagePath, String good_type, String price, String message, String conn_image) {
        super(context);
        setContentView(R.layout.dialog_save_picture);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        GlideLoader.getInstance().get(getContext(), imagePath, mPosterGoodImage);
        Log.e("SavePictureDialog: 1", imagePath);

        ChangeUtils.setViewBackground(mSavePicSave);
        GlideLoader.getInstance().get(context, conn_image, mPosterGoodQr);
        Log.e("SavePictureDialog: 2", conn_image);
        mPosterGoodTitle.setText(name);
        // Prefixes the currency sign, so price "99" reaches MoneyUtils as "¥99" together with
        // 0.75f.
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));
        // good_type must not be null, because a switch on a String calls hashCode. A value other
        // than "0" to "3" matches no case and leaves the layout's defaults.
        switch (good_type) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + message + "件");
                break;
            case "2":
                // Here message must hold two parts joined by "-". For "12-3" the group badge shows
                // 3 and the sales line shows 12. Without a "-", index 1 throws
                // ArrayIndexOutOfBoundsException, and the badge's first child must be a TextView.
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(message.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
        }
        // Runs for every good_type, so the bottom image chosen in each case stays hidden.
        mPosterGoodBottomtype.setVisibility(View.GONE);

        // The Handler posts to the constructing thread's Looper. After 1000 ms the snapshot shows
        // whatever the views hold at that moment, so an image Glide has not yet loaded may be
        // missing from the preview.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bip.setImageBitmap(getViewBitmap(mPosterBg, w, h));
            }
        }, 1000);

        intent = new Intent(getContext(), PosterActivity.class).putExtra("file", url).putExtra("name", name).putExtra("imagePath", imagePath).putExtra("good_type", good_type)
                .putExtra("price", price).putExtra("message", message);

    }


    @OnClick({R.id.save_pic_save, R.id.save_pic_dismiss, R.id.save_pic_bip})
    public void onClick(View view) {
        // Every branch falls through to dismiss, so any click closes the dialog. Only save does
        // work first, on the main thread, before the dialog goes.
        switch (view.getId()) {
            case R.id.save_pic_dismiss:
                break;
            case R.id.save_pic_save:
                viewSaveToImage(mPosterBg);
                break;
            case R.id.save_pic_bip:
                break;
        }
        dismiss();
    }

    private void MyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

            // The result reaches the top activity's onRequestPermissionsResult under request code
            // 200, not this dialog.
            ActivityCompat.requestPermissions(ActivityStack.getTopActivity(), perms, 200);

        }
    }

    /**
     * 获取普通View的Bitmap
     */
    public Bitmap getViewBitmap(View comBitmap, int w, int h) {
        Bitmap bitmap = null;
        if (comBitmap != null) {
            comBitmap.clearFocus();
            comBitmap.setPressed(false);

            // Saves the cache flag, cache background and alpha so they can be put back once the
            // copy is taken.
            boolean willNotCache = comBitmap.willNotCacheDrawing();
            comBitmap.setWillNotCacheDrawing(false);

            // Reset the drawing cache background color to fully transparent
            // for the duration of this operation
            int color = comBitmap.getDrawingCacheBackgroundColor();
            comBitmap.setDrawingCacheBackgroundColor(0);
            float alpha = comBitmap.getAlpha();
            comBitmap.setAlpha(1.0f);

            // An existing cache may still hold the old non-zero background, so it is dropped and
            // rebuilt with the transparent one.
            if (color != 0) {
                comBitmap.destroyDrawingCache();
            }

            //指定bitmap大小
            int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
            comBitmap.measure(widthSpec, heightSpec);
            comBitmap.layout(0, 0, w, h);
            comBitmap.buildDrawingCache();

            Bitmap drawingCache = comBitmap.getDrawingCache();
            if (drawingCache != null) {
                // The result must outlive destroyDrawingCache below, so createBitmap takes it from
                // the cache instead of keeping the cache itself.
                bitmap = Bitmap.createBitmap(drawingCache);
            } else {
                Log.e("view.ProcessImageToBlur", "failed getViewBitmap(" + comBitmap + ")", new RuntimeException());
                return null;
            }

            // Restore the view
            comBitmap.setAlpha(alpha);
            comBitmap.destroyDrawingCache();
            comBitmap.setWillNotCacheDrawing(willNotCache);
            comBitmap.setDrawingCacheBackgroundColor(color);
        }
        Log.e("getViewBitmap: ", bitmap.toString());
        return bitmap;
    }


    //JPEG格式 无透明度
    private void viewSaveToImage(View view) {
        // White is non-zero, so getViewBitmap discards any old cache. During the capture it swaps
        // in 0 and restores white afterwards.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        //测量View大小
        cachebmp = getViewBitmap(view,w,h);
        File file = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String fileName = "ishop";
        // Files go to an ishop folder under the public Pictures directory, named by the current
        // time in milliseconds plus ".jpg".
        File appDir = new File(file, fileName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        String fileName1 = System.currentTimeMillis() + ".jpg";
        File f = new File(appDir, fileName1);
        FileOutputStream out = null;
        try {
            // If the folder or the file cannot be created, the exception is printed and the method
            // returns before compressing and without a toast.
            out = new FileOutputStream(f);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the file even when compress or flush throws.
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(getContext(), "图片保存到了" + fileName1, Toast.LENGTH_LONG).show();

        // The file is registered with the media scanner so that gallery apps can list it.
        MediaScannerConnection.scanFile(getContext(),
                new String[]{f.getAbsolutePath()}, null,
                null);


        // A second scan request for the same file, made through the media-scanner broadcast rather
        // than the connection above.
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(f.getPath()))));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the last saved bitmap is recycled here. The preview bitmap given to bip is a
        // separate object.
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }
    }
}
