/*
 * Bottom-sheet share dialog showing a grid of targets from ShareAdapter. The layout and adapter
 * are built in onCreate, so setType, isShowQr and setPlatformActionListener only take effect if
 * called before the dialog is first shown. When a SharediaOnItemClick is supplied, every tap is
 * handed to it by position; otherwise positions 0 and 1 share through ShareSDK to Wechat and
 * WechatMoments, 4 copies url to the clipboard, 5 and 6 just dismiss. One ShareParams object built
 * in onCreate is reused and mutated by each tap.
 */
package com.lc.mengbinhealth.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.fenrilio.helper.view.AppAdaptGrid;

public class NormalShareDialog extends BaseDialog{

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;

    private Platform qzone;
    private Platform.ShareParams sp;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private Context mContext;
    /**
     * Chooses the bitmap sent with WeChat shares: 1 selects newlogo, any other value selects
     * invite.
     */
    private int type = 0;
    /**
     * Read only when onCreate creates the ShareAdapter.
     */
    public boolean isShowQr = false;
    private PlatformActionListener platformActionListener;
    private SharediaOnItemClick sharediaOnItemClick;
    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public NormalShareDialog(Context context) {
        super(context);
        mContext = context;
    }
    /**
     * Constructors that omit url, imageUrl or title leave them as empty strings, and those empties
     * are what get shared or copied.
     */
    public NormalShareDialog(Context context,NormalShareDialog.SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        mContext = context;
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    public NormalShareDialog(Context context,String url) {
        super(context);
        mContext = context;
        this.url = url;
    }

    public NormalShareDialog(Context context,String url,String imageUrl,String title) {
        super(context);
        mContext = context;
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;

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
        // The second call replaces the first, so the share type ends up as 4.
        sp.setShareType(1);
        sp.setShareType(4);
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        sp.setUrl(url);
        Log.e("onCreate: ", "file:"+url+"goods_name:"+title+"imageUrl:"+imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A supplied callback replaces all built-in behaviour, including dismissing the
                // dialog.
                if (sharediaOnItemClick!=null){
                    sharediaOnItemClick.onItemClick(i);
                }else{
                    switch (i) {
                        case 0:
                            // Position 0 titles the share with the app name and puts title in the
                            // text; position 1 below uses title for both.
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            Resources res = mContext.getResources();
                            // The bitmap is decoded again on each tap from the resource chosen by
                            // type.
                            Bitmap bmp = BitmapFactory.decodeResource(res, type == 1?R.mipmap.newlogo:R.mipmap.invite);
                            sp.setImageData(bmp);
                            // qzone is reused for whichever platform was tapped last, and the
                            // listener set through setPlatformActionListener receives the share
                            // result.
                            qzone= ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            sp.setTitle(title);
                            sp.setText(title);
                            Resources res1 = mContext.getResources();
                            Bitmap bmp1 = BitmapFactory.decodeResource(res1, type == 1?R.mipmap.newlogo:R.mipmap.invite);
                            sp.setImageData(bmp1);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;

                        case 4:
                            // Copies the link itself, not the title, then closes the dialog.
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                        // Positions 2 and 3 and any others have no case, so tapping them leaves
                        // the dialog open and does nothing.
                        case 6:
                            dismiss();
                            break;
                    }
                }

            }
        });
    }


    /**
     * Receives the raw grid position, so implementations must follow the adapter's ordering.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }
}
