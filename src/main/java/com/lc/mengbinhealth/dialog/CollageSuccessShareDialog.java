/*
 * Shows a centred share dialog whose headline depends on good_type: "1" for group-buy, "2" for
 * bargain, "3" for a plain share. Tapping a grid item shares a webpage link to WeChat Moments or
 * WeChat chat. The long constructor stores the link, image, title, description, type and count.
 * onCreate then binds the views, fills the grid through CollageSuccessShareAdapter, prepares one
 * ShareParams object and installs an item listener that reads those stored fields. The listener
 * reads platformActionListener at tap time, so setPlatformActionListener must be called before a
 * share tap for the result to reach the caller.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lc.mengbinhealth.adapter.CollageSuccessShareAdapter;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.view.AppAdaptGrid;

/**
 * 分享类的dialog
 */

public class CollageSuccessShareDialog extends BaseDialog {

    /**
     * Headline text. It is only filled with content when good_type is "1".
     */
    @BindView(R.id.collage_success_dialog_rec)
    TextView titleF;
    @BindView(R.id.collage_success_dialog_title2)
    TextView title2;
    @BindView(R.id.collage_success_dialog_grid_view)
    AppAdaptGrid gridView;

    private SharediaOnItemClick sharediaOnItemClick;
    /**
     * Share parameters, built once in onCreate and reused. Title, text and image are set again on
     * every share tap.
     */
    private Platform.ShareParams sp;
    private PlatformActionListener platformActionListener;
    private Platform qzone;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String shopdescription = "";

    private String price;
    public String good_type;

    /**
     * Count of people still needed. It is shown in the headline when good_type is "1".
     */
    public String con;

    /**
     * good_type stays null with this constructor. onCreate switches on it, and switching on a null
     * String throws NullPointerException, so the public field has to be set before the dialog is
     * shown.
     */
    public CollageSuccessShareDialog(@NonNull Context context) {
        super(context);
    }

    public CollageSuccessShareDialog(@NonNull Context context, String url, String imageUrl, String goods_name, String shopdes, String good_type, String con,String price) {
        super(context);
        this.url = url;
        Log.e("ShareDialog: file", url);
        this.imageUrl = imageUrl;
        Log.e("ShareDialog: imageUrl", imageUrl);
        this.title = goods_name;
        Log.e("ShareDialog: goods_name", goods_name);
        this.shopdescription = shopdes;
        Log.e("ShareDialog: shopdes", shopdes);
        this.good_type = good_type;
        Log.e("ShareDialog: good_type", good_type);
        this.con = con;
        Log.e("ShareDialog: con", con);
        this.price=price;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks the @BindView
        // ids up in the window.
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        gridView.setAdapter(new CollageSuccessShareAdapter(getContext()));

        sp = new Platform.ShareParams();
        sp.setShareType(1);
        // SHARE_WEBPAGE makes the share a link card: url is the target, and title, text and image
        // decorate it.
        sp.setShareType(Platform.SHARE_WEBPAGE);

        sp.setUrl(url);

        // Any good_type other than "1", "2" or "3" leaves both texts as the layout defines them.
        switch (good_type){
            case "1":
                // For example, con "3" builds the text "还差3人". MoneyUtils then colours part of it
                // with R.color.s20.
                titleF.setText(MoneyUtils.setMiddleRedColor(getContext(), "还差" + con + "人", 2, 1, R.color.s20));
                title2.setText("分享到朋友圈邀请好友拼单");
                break;
            case "2":
                titleF.setText("");
                title2.setText("分享到朋友圈邀请好友砍价");
                break;
            case "3":
                titleF.setText("");
                title2.setText("分享给好友");
                break;
        }
        Log.e("onCreate: ",url);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Positions follow the adapter's item order: 0 Moments, 1 WeChat chat, 2 only
                // shows a toast, 3 and 4 open CollageEwmDialog with url and good_type, 5 just
                // closes. Positions past 5 do nothing and leave the dialog open.
                Log.i("i", "onItemClick: " + i);
                switch (i) {
                    case 0:
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        // qzone is reassigned on each tap, so it holds the platform used last.
                        qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        // The dialog is dismissed right after the share call, so the outcome is
                        // reported only through platformActionListener.
                        qzone.share(sp);//执行图文分享
                        dismiss();
                        break;
                    case 1:
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);//执行图文分享
                        dismiss();
                        break;
                    case 2:
                        ToastUtils.showShort("qq好友");
                        dismiss();
                        break;
                    case 3:
                    case 4:
                        // The new dialog is shown before this one dismisses, and it uses the same
                        // context.
                        new CollageEwmDialog(getContext(),url,good_type).show();
                        dismiss();
                        break;
                    case 5:
                        dismiss();
                        break;
                }
            }
        });
    }

    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }


}
