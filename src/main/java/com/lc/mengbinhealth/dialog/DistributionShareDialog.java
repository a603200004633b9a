/*
 * Builds a product poster and shares it as an image to WeChat friends or WeChat Moments through
 * ShareSDK. The constructor only stores values; onCreate fills the poster layout with a QR image,
 * the user's avatar and nickname, title, price and a layout chosen by good_type. It then loads the
 * product image with Glide behind a progress indicator and renders mPosterBg into a preview bitmap
 * shown in bip. A tap on a share row renders the poster again, puts it in the share params and
 * hands it to the platform, and every click closes the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.Http;

/**
 * Field initializers run after BaseDialog's constructor returns, so getContext is already usable
 * here.
 */
public class DistributionShareDialog extends BaseDialog {
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    /**
     * The screen size (w, h) is used as the render size of the poster, both for the preview and
     * for the shared image.
     */
    int w = dm.widthPixels;
    int h = dm.heightPixels;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;

    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    /**
     * These defaults are overwritten by the constructor; they are read in onCreate.
     */
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String price = "0.00";
    public boolean isShowQr = false;
    private Bitmap cachebmp;
    private Context context;
    private String good_id;
    /**
     * currentBitmap is set only in Glide's success callback; a null value makes the share buttons
     * show a retry toast instead of sharing.
     */
    private Bitmap currentBitmap;
    private String message;
    private String good_type;
    private String app_distribution_code_file;
    private String tjje;
    private SharediaOnItemClick sharediaOnItemClick;
    /**
     * Only stores the arguments; no view is touched until onCreate runs when the dialog is first
     * shown.
     */
    public DistributionShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type, String message,String tjje, boolean isShowQr, String[] picarrs, String app_distribution_code_file) {
        super(context);
        this.context = context;
        this.app_distribution_code_file = app_distribution_code_file;
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
        this.isShowQr = isShowQr;
        this.good_id = good_id;
        this.message = message;
        this.good_type = good_type;
        this.tjje = tjje;
    }

    /**
     * This listener is attached to the chosen platform on each share, so it must be set before a
     * share button is tapped; otherwise null is passed.
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * sp is created in onCreate and reused by every share click.
     */
    private Platform.ShareParams sp;
    private Platform qzone;
    private PlatformActionListener platformActionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_distribution_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Both images load asynchronously and may arrive after the poster snapshot below is taken.
        GlideLoader.getInstance().get(getContext(), app_distribution_code_file, mPosterGoodQr);
        GlideLoader.getInstance().get(getContext(), BaseApplication.BasePreferences.readAvatar(), ivAvatar, R.mipmap.my_default_big);
        tvName.setText(BaseApplication.BasePreferences.readNickname());
        Log.e("SavePictureDialog: ", imageUrl);
        mPosterGoodTitle.setText(title);
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));
       // good_type selects the background, the bottom image and the sales wording: "0" is the
       // default layout, "1" also shows mPosterGoodXsqg, "2" shows the group badge and "3" shows
       // mPosterGoodKj. Any other value keeps the layout defaults.
       switch (good_type){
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
           // For "2", message must look like "sold-size": "15-3" gives the badge "3人拼" and the
           // sales text "已拼15件". A message without "-" throws ArrayIndexOutOfBoundsException.
           case "2":
               mPosterGoodGroup.setVisibility(View.VISIBLE);
               ((TextView)mPosterGoodGroup.getChildAt(0)).setText(message.split("-")[1]+"人拼");
               mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
               mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
               mPosterGoodSales.setText("已拼" +message.split("-")[0] + "件");
               break;
           case "3":
               mPosterGoodKj.setVisibility(View.VISIBLE);
               mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
               mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
               mPosterGoodSales.setText("已售" + message + "件");
               break;
       }
        // The shared progress indicator is shown here and dismissed in both Glide callbacks, so it
        // closes whether or not the load succeeds.
        Http.getInstance().show();
        Glide.with(getContext()).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                currentBitmap = resource;
                mPosterGoodImage.setImageBitmap(currentBitmap);
                // The poster is rendered only after the product image is in place; on failure it
                // is rendered without it, and currentBitmap stays null.
                bip.setImageBitmap(getViewBitmap(mPosterBg, w, h));
                Http.getInstance().dismiss();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                bip.setImageBitmap(getViewBitmap(mPosterBg, w, h));
                Http.getInstance().dismiss();
            }
        });
        tjgn.setText(tjje);
        sp = new Platform.ShareParams();
        // Sharing is image-only; the image data is attached at click time.
        sp.setShareType(Platform.SHARE_IMAGE);
        Log.e("onCreate: ", "file:" + url + "goods_name:" + title + "imageUrl:" + imageUrl);
    }

    public interface SharediaOnItemClick {
        public void onItemClick(int position);
    }


    /**
     * Renders a view off-screen. It temporarily enables the drawing cache, clears the cache
     * background and forces alpha to 1. It then measures the view at exactly width and at most
     * height, lays it out at width by height, and copies the cache. Finally the saved cache and
     * alpha settings are restored. It returns null when no cache could be built.
     */
    public Bitmap getViewBitmap(View comBitmap, int width, int height) {
        Bitmap ret = null;
        if (comBitmap != null) {
            comBitmap.clearFocus();
            comBitmap.setPressed(false);

            boolean willNotCache = comBitmap.willNotCacheDrawing();
            comBitmap.setWillNotCacheDrawing(false);
            int color = comBitmap.getDrawingCacheBackgroundColor();
            comBitmap.setDrawingCacheBackgroundColor(0);
            float alpha = comBitmap.getAlpha();
            comBitmap.setAlpha(1.0f);
            // A non-zero cache background was just reset to 0, so any existing cache is dropped to
            // keep a stale one from being reused.
            if (color != 0) {
                comBitmap.destroyDrawingCache();
            }
            // With a 1080x1920 screen, the view is measured 1080 wide EXACTLY and up to 1920 high
            // AT_MOST, but laid out at the full 1080x1920.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View
                    .MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            comBitmap.measure(widthSpec, heightSpec);
            comBitmap.layout(0, 0, width, height);
            comBitmap.buildDrawingCache();
            Bitmap cacheBitmap = comBitmap.getDrawingCache();
            if (cacheBitmap == null) {
                Log.e("view.ProcessImageToBlur",
                        "failed getViewBitmap(" + comBitmap + ")", new RuntimeException());
                return null;
            }
            // The cache is copied because destroyDrawingCache below releases the original.
            ret = Bitmap.createBitmap(cacheBitmap);
            comBitmap.setAlpha(alpha);
            comBitmap.destroyDrawingCache();
            comBitmap.setWillNotCacheDrawing(willNotCache);
            comBitmap.setDrawingCacheBackgroundColor(color);
        }
        Log.e("getViewBitmap: ", ret.toString());
        return ret;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cachebmp is recycled and nulled when the dialog leaves the window, so its memory is
        // freed.
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }

    }

    @OnClick({R.id.save_pic_dismiss, R.id.good_dis_share_friend, R.id.good_dis_share_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            // This case does nothing itself; the dismiss after the switch closes the dialog.
            case R.id.save_pic_dismiss:

                break;

            case R.id.good_dis_share_circle:
                // The poster is rendered once for the null check and again for the share data, so
                // each share renders it twice. Sharing also requires that the product image has
                // loaded.
                if (getViewBitmap(mPosterBg, w, h) != null && currentBitmap != null) {

                    sp.setImageData(getViewBitmap(mPosterBg, w, h));
                    // WechatMoments posts to Moments; the friend case below uses Wechat for a chat
                    // share.
                    qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                    qzone.setPlatformActionListener(platformActionListener);
                    qzone.share(sp);
                    this.dismiss();
                } else {
                    // Shown when rendering failed or the product image never loaded; the dialog
                    // still closes afterward.
                    ToastUtils.showShort("当前网络不好，请重试");
                }
                break;
            case R.id.good_dis_share_friend:
                if (getViewBitmap(mPosterBg, w, h) != null && currentBitmap != null) {
                    sp.setImageData(getViewBitmap(mPosterBg, w, h));
                    qzone = ShareSDK.getPlatform(Wechat.NAME);
                    qzone.setPlatformActionListener(platformActionListener);
                    qzone.share(sp);
                    this.dismiss();
                } else {
                    ToastUtils.showShort("当前网络不好，请重试");
                }

                break;
            default:
                break;
        }
        // Every click ends here, so the dialog closes even when sharing was refused.
        dismiss();
    }
}
