/*
 * Shows the detail of one store article. DynamicDetailsPost loads it using the "store_id" and
 * "article_id" extras. Each successful load rebuilds the list as a DynamicTitleView and shows or
 * hides the goods entry from goods_num. Pull-to-refresh repeats the load; load-more is disabled. A
 * message badge is filled from MessageTypeNumberPost while a token exists. EventBus UserInfo
 * events update the badge, and GoodItem events close the goods dialog; registration happens in
 * onAsyLayoutInit and unregistration in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DynamicDetailsPost;
import com.lc.mengbinhealth.conn.MessageTypeNumberPost;
import com.lc.mengbinhealth.deleadapter.DynamicTitleView;
import com.lc.mengbinhealth.dialog.DynamicGoodsDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.ShopDynamicDetail;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//店铺动态详情
public class DynamicActivity extends BaseActivity {
    @BindView(R.id.dynamic_details_more)
    ImageView mCouponMore;
    @BindView(R.id.dynamic_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dynamic_details_rl)
    RelativeLayout goods;
    @BindView(R.id.dynamic_message_number)
    TextView messageNumber;
    @BindView(R.id.dynamic_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Null until the first successful load. It is replaced on every refresh.
     */
    public ShopDynamicDetail currentInfo;
    /**
     * Created once, on the first goods click, and reused afterwards.
     */
    public DynamicGoodsDialog dynamicGoodsDialog;

    /**
     * onEnd finishes both refresh and load-more on every request, so the refresh indicator always
     * stops.
     */
    public DynamicDetailsPost dynamicDetailsPost = new DynamicDetailsPost(new AsyCallBack<ShopDynamicDetail>() {
        @Override
        public void onSuccess(String toast, int type, ShopDynamicDetail shopDynamicDetail) throws Exception {
            currentInfo = shopDynamicDetail;
            setList(new DynamicTitleView(DynamicActivity.this, shopDynamicDetail,
                    "https://app.example/v2.0/store/web_article_view?article_id=" + dynamicDetailsPost.article_id,
                    dynamicDetailsPost.store_id));
            MoneyUtils.setGoodsVisible(goods, shopDynamicDetail.goods_num);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dynamic_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dtxq));
        // Registered only after binding, so EventBus subscribers that touch views run only once
        // those views exist.
        EventBus.getDefault().register(this);
        dynamicDetailsPost.store_id = getIntent().getStringExtra("store_id");
        dynamicDetailsPost.article_id = getIntent().getStringExtra("article_id");
        ChangeUtils.setViewColor(messageNumber);
        initRecyclerview(recyclerview);
        // With load-more disabled, onLoadMore only closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh sends the same store_id and article_id again with false as its flag. The
                // initial request at the end of this method passes true.
                dynamicDetailsPost.execute(context, false);
            }
        });
        ChangeUtils.setViewColor(goods);
        // The badge count is requested only when a stored token exists. Without one the badge is
        // hidden.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(this, false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        dynamicDetailsPost.execute(context, true);
    }

    @OnClick({R.id.dynamic_details_more, R.id.dynamic_details_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dynamic_details_more:
                // Opening messages goes through LoginActivity.CheckLoginStartActivity with request
                // code 200, and its callback opens MessageActivity with status "0".
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        startActivity(new Intent(DynamicActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.dynamic_details_rl:
                // The dialog keeps the goods list from the load that existed when it was first
                // created. Later refreshes do not rebuild it.
                if (currentInfo.result.goods != null && currentInfo.result.goods.size() > 0) {
                    if (dynamicGoodsDialog == null) {
                        dynamicGoodsDialog = new DynamicGoodsDialog(this, currentInfo.result.goods);
                    }
                    dynamicGoodsDialog.show();
                }
                break;
        }
    }

    /**
     * Any GoodItem event closes the goods dialog if it is showing.
     */
    @Subscribe
    public void ondis(GoodItem goodItem) {
        if (dynamicGoodsDialog != null && dynamicGoodsDialog.isShowing()) {
            dynamicGoodsDialog.dismiss();
        }
    }

    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // The badge shows the sum of the three counts; for example, common "2", express
                // "1" and activity "0" give 3. A non-numeric count throws NumberFormatException.
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });

    /**
     * State 2 installs the new token and recounts. State 0 clears the token and hides the badge.
     * Any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        if (info.state == 2) {
            messageTypeNumberPost.refreshToken(info.token);
            messageTypeNumberPost.execute(this, false);
        } else if (info.state == 0) {
            messageTypeNumberPost.refreshToken("");
            messageNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
