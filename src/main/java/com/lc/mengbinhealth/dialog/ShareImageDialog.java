/*
 * Bottom share sheet for a single image URL, using the same layout and ShareAdapter as
 * ShareDialog. onCreate binds the views and prepares an image-type ShareParams. Positions 0 and 1
 * share imageUrl to WeChat friends or Moments through ShareSDK. Positions 2 and 3 only show a
 * toast. Position 4 copies the URL to the clipboard, and position 5 just closes the sheet. Each
 * branch except the two toasts dismisses the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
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

public class ShareImageDialog extends BaseDialog {
    // 分享信息
    private Platform.ShareParams sp;
    // 分享图片
    private String imageUrl = "";

    // 分享
    private Platform qzone;
    // 展示二维码
    public boolean isShowQr = false;

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;

    @BindView(R.id.share_cancel)
    TextView cancel;
    private SharediaOnItemClick sharediaOnItemClick;

    public ShareImageDialog(Context context, String imageUrl) {
        super(context);
        // No Context field is kept; the clipboard branch uses getContext() instead.
        this.imageUrl = imageUrl;
    }

    /**
     * Read at tap time, so it may be set after construction as long as it is set before a share
     * cell is tapped.
     */
    private PlatformActionListener platformActionListener;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as ShareDialog, so the binding ids share_grid_view and share_cancel
        // are identical.
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ShareImageDialog.this.dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));

        sp = new Platform.ShareParams();
        // Image shares set only imageUrl, with no title, text or url.
        sp.setShareType(Platform.SHARE_IMAGE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(i);
                } else {
                    // Positions above 5 match no case and leave the dialog open.
                    switch (i) {
                        case 0://微信好友
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1://微信朋友圈
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 2://qq
                            // No dismiss here, so the sheet stays open after the toast.
                            ToastUtils.showShort("敬请期待");
                            break;
                        case 3://微博
                            ToastUtils.showShort("敬请期待");
                            break;
                        case 4://复制链接
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the image URL as plain clipboard text.
                            cm.setText(imageUrl);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                    }
                }
            }
        });

    }

    /**
     * Mirrors ShareDialog's callback and receives the raw grid position.
     */
    public interface SharediaOnItemClick {
        public void onItemClick(int position);
    }
}
