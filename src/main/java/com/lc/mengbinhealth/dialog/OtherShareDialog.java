/*
 * Shows a bottom-anchored share sheet whose grid taps either go to a caller-supplied position
 * callback or, when none was given, share a link to WeChat or WeChat Moments through ShareSDK or
 * copy the link to the clipboard. The constructors only store the callback or the link, image and
 * title. The layout, view binding, grid adapter and share parameters are all created in onCreate,
 * so isShowQr must be set before the dialog is first shown. One ShareParams object is built there
 * and reused for every share from this instance.
 */
package com.lc.mengbinhealth.dialog;

import android.content.ClipboardManager;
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
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ShareAdapter;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.AppAdaptGrid;

public class OtherShareDialog extends BaseDialog {
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    private Platform qzone;
    private Platform.ShareParams sp;
    /**
     * Receives ShareSDK's result callbacks for shares started here; it is read at tap time, so it
     * can be set any time before an item is tapped.
     */
    private PlatformActionListener platformActionListener;
    private String url = "";//分享链接
    private String imageUrl = "";
    private String title = "";

    public boolean isShowQr = false;

    /**
     * When non-null, every grid tap is forwarded here and none of the built-in share actions run.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * With this constructor url, imageUrl and title keep their empty defaults.
     */
    public OtherShareDialog(Context context, SharediaOnItemClick click) {
        super(context);
        this.sharediaOnItemClick = click;
    }

    public OtherShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    public OtherShareDialog(Context context, String url, String imageUrl, String text) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        title = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        gridView.setAdapter(new ShareAdapter(getContext(),isShowQr));
        sp = new Platform.ShareParams();
        sp.setShareType(1);
        // The second call replaces the first, so the share type in effect is 4.
        sp.setShareType(4);
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        sp.setUrl(url);
        Log.e("onCreate: ", "file:" + url + "goods_name:" + title + "imageUrl:" + imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    // Positions other than 0, 1, 4, 5 and 6 do nothing and leave the sheet open.
                    switch (position) {
                        case 0:
                            // The title is reset to the app name here because sp is shared with
                            // position 1, which overwrites it with the item title, and the same
                            // instance may be shown again.
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            sp.setTitle(title);
                            sp.setText(title);
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 4:
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                        case 6:
                            // Only the link itself goes to the clipboard, not the title or image.
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                    }
                }
            }
        });
    }


    /**
     * Used with the callback constructor; it receives the raw grid position of each tap.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }
}
