/*
 * Shows a distribution invite image and, when opened from a received invite, the inviter's card
 * with a button to become a spokesperson. onAsyLayoutInit picks the distribution id, requests the
 * image through invokeDisPost, and wires the button by login state. The request callback stores
 * the image URL, which the share button needs before it can build its dialog. As a
 * PlatformActionListener it also reports share results with toasts.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.InvokeDisPost;
import com.lc.mengbinhealth.dialog.ShareImageDialog;
import com.lc.mengbinhealth.entity.InvokeUrl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

public class InvokeDistributionActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.invoke_dis_url)
    ImageView mInvokeDisUrl;

    public ShareImageDialog shareDialog;

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.good_recommend_iv)
    RoundedImageView riv;
    @BindView(R.id.good_recommend_name)
    TextView tv_name;
    @BindView(R.id.good_recommend_cwdyr)
    TextView tv_cwdyr;

    /**
     * Null until the image request succeeds; onClick builds no share dialog while it is empty.
     */
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoke_distribution);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.invoke));
        setRightName(getResources().getString(R.string.share));
        String avatar = getIntent().getStringExtra("avatar");
        final boolean receive = getIntent().getBooleanExtra("receive", false);
        String nickname = getIntent().getStringExtra("nickname");
        String superiorId = getIntent().getStringExtra("superiorId");

        // A received invite loads the inviter's image through superiorId; otherwise the "id" extra
        // is used.
        invokeDisPost.distribution_id = receive ? superiorId : getIntent().getStringExtra("id");
        invokeDisPost.execute(true);

        if (receive) {
            rl.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(avatar, riv, R.mipmap.my_default_big);
            tv_name.setText(nickname + "邀请您成为代言人");
            // With an empty token the button opens the login flow first and calls go after login;
            // with a token it calls go directly.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.CheckLoginStartActivity(InvokeDistributionActivity.this, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                go();
                            }
                        }, 200);
                    }
                });
            } else {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        go();
                    }
                });
            }
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * A stored distribution id of "0" opens SpokespersonActivity; any other value opens
     * EndorsementGoodActivity.
     */
    private void go() {
        if (BaseApplication.BasePreferences.getDistributionId().equals("0")) {
            startVerifyActivity(SpokespersonActivity.class);
        } else {
            startVerifyActivity(EndorsementGoodActivity.class);
        }
    }

    public InvokeDisPost invokeDisPost = new InvokeDisPost(new AsyCallBack<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int type, InvokeUrl invokeUrl) throws Exception {
            if (invokeUrl.code == 0) {
                // The full image address is assigned to url inside the call, so sharing becomes
                // available only after a code-0 response.
                GlideLoader.getInstance().get(context, url = "https://health-shop.example/" + invokeUrl.data.combination, mInvokeDisUrl, 0);
            }
        }
    });

    @OnClick(R.id.title_right_name)
    public void onClick() {
        // The dialog is built once and only after url is known; taps before the image loads do
        // nothing.
        if (shareDialog == null && !TextUtils.isEmpty(url))
            shareDialog = new ShareImageDialog(context, url);

        if (shareDialog != null)
            shareDialog.show();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
