/*
 * Shows a share sheet anchored to the bottom of the screen, with a grid of share targets. The
 * constructors only store the product data; onCreate runs when the dialog is first shown. It
 * inflates and binds the layout, then builds one webpage ShareParams from title and url. A tap on
 * a grid cell goes to the SharediaOnItemClick callback if one was given. Otherwise ShareSDK sends
 * the share to WeChat friends, WeChat Moments or QQ, or OnekeyShare posts it to Sina Weibo, and
 * the dialog closes. The PlatformActionListener is read when a cell is tapped, not when the dialog
 * is built.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ShareAdapter;
import com.fenrilio.helper.view.AppAdaptGrid;

/**
 * 商品分享
 */
public class ShareDialog extends BaseDialog {
    // 分享信息
    private Platform.ShareParams sp;
    // 分享链接
    private String url = "";
    // 商品图片
    private String imageUrl = "";
    // 商品名
    private String title = "";
    /**
     * Set only by the full constructor; message and good_type are also passed on to
     * SavePictureDialog there.
     */
    private String good_id, message, good_type;
    // 商品价格
    private String price = "0.00";
    // 分享
    private Platform platform;
    // 展示二维码
    public boolean isShowQr = false;
    /**
     * Created only when the full constructor receives isShowQr true; with any other constructor it
     * stays null.
     */
    private SavePictureDialog savePictureDialog;

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;

    @BindView(R.id.share_cancel)
    TextView cancel;

    /**
     * Starts as an empty array, so it is non-null unless the full constructor is given null.
     */
    private String[] picarrs = new String[0];
    /**
     * Kept apart from getContext() because OnekeyShare.show is given this exact Context.
     */
    private Context context;
    /**
     * Set only by the callback constructor; when it is non-null, grid taps go to it and no
     * built-in share runs.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * With this constructor title and imageUrl stay empty strings, so the share text is empty.
     */
    public ShareDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
    }

    /**
     * Read at tap time, so setting it after show() still affects later taps; until it is set, null
     * is handed to the platform.
     */
    private PlatformActionListener platformActionListener;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * conn_image is not stored here; it only reaches SavePictureDialog, and only when isShowQr is
     * true.
     */
    public ShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type, String message, boolean isShowQr, String[] picarrs, String conn_image) {
        super(context);
        this.context = context;
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
        this.isShowQr = isShowQr;
        this.good_id = good_id;
        this.message = message;
        this.good_type = good_type;
        this.picarrs = picarrs;
        if (isShowQr) {
            savePictureDialog = new SavePictureDialog(getContext(), url, title, imageUrl, good_type, price, message, conn_image);
        }
    }

    public ShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.context = context;
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    /**
     * Receives the raw grid position, with the same numbering the switch below uses.
     */
    public interface SharediaOnItemClick {
        public void onItemClick(int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which throws if share_grid_view or
        // share_cancel cannot be found.
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ShareDialog.this.dismiss();
            }
        });

        getWindow().setGravity(Gravity.BOTTOM);
        // The switch below maps positions 0 to 4 to fixed targets, so the adapter's cell order
        // must match it.
        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));

        // This one ShareParams lives as long as the dialog and every tap reuses it. The title set
        // here is replaced by the app name in each platform branch, and the product title moves
        // into the text.
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setUrl(url);
        Log.e("onCreate: ", "file:" + this.url + "goods_name:" + title + "imageUrl:" + imageUrl);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(i);
                } else {
                    // A position with no case does nothing, and the dialog stays open.
                    switch (i) {
                        case 0://微信好友
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            sp.setImageUrl(imageUrl);
                            platform = ShareSDK.getPlatform(Wechat.NAME);
                            platform.setPlatformActionListener(platformActionListener);
                            platform.share(sp);
                            dismiss();
                            break;
                        case 1://微信朋友圈
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            sp.setImageUrl(imageUrl);
                            platform = ShareSDK.getPlatform(WechatMoments.NAME);
                            platform.setPlatformActionListener(platformActionListener);
                            platform.share(sp);
                            dismiss();
                            break;
                        case 2://qq
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            // Only the QQ branch sets titleUrl; the WeChat branches use the url
                            // set in onCreate.
                            sp.setTitleUrl(url);
                            sp.setImageUrl(imageUrl);
                            platform = ShareSDK.getPlatform(QQ.NAME);
                            platform.setPlatformActionListener(platformActionListener);
                            platform.share(sp);
                            dismiss();
                            break;
                        case 3://微博
                        // Positions 3 and 4 both go to Sina Weibo through OnekeyShare, which runs
                        // its own share flow instead of using sp.
                        case 4:
                            OnekeyShare oks = new OnekeyShare();
                            oks.setTitle(getContext().getResources().getString(R.string.app_name));
                            if (url.indexOf("https://") == -1 && url.indexOf("http://") == -1) {
                                oks.setText(title + "https://" + url);
                            } else {
                                oks.setText(title + url);
                            }
                            oks.setImageUrl(imageUrl);
                            oks.setCallback(platformActionListener);
                            oks.setPlatform(SinaWeibo.NAME);
                            oks.show(context);
                            // The sheet closes as soon as a share is launched, and the result is
                            // reported only to platformActionListener.
                            dismiss();
                            break;
                    }
                }
            }
        });

    }
}
