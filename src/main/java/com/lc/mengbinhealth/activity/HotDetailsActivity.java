/*
 * Shows the detail of one article whose id arrives as the "order_id" intent extra. A
 * HotDetailsPost request loads it, and a reply with code 0 becomes currentInfo and feeds a fresh
 * DynamicDeatilsAdapter. currentInfo is shared state: the share button and the goods bar both read
 * it, so they can only act after a successful load. The activity registers with EventBus during
 * layout init and unregisters in onDestroy, and any GoodItem event closes the goods dialog if it
 * is open. Share results come back through the PlatformActionListener callbacks and are shown as
 * short toasts.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.HotDetailsPost;
import com.lc.mengbinhealth.deleadapter.DynamicDeatilsAdapter;
import com.lc.mengbinhealth.dialog.DynamicGoodsDialog;
import com.lc.mengbinhealth.dialog.OtherShareDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.HotDetailsBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotDetailsActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.hot_details_more)
    ImageView mCouponMore;
    @BindView(R.id.hot_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.hot_details_rl)
    RelativeLayout goods;
    @BindView(R.id.hot_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the last reply with code 0. It stays null until the first such reply and is replaced
     * by each later one.
     */
    public HotDetailsBean currentInfo;
    public DynamicDeatilsAdapter couponAdapter;
    /**
     * Both dialogs are created on the first tap and then reused, so they keep the data they were
     * built with.
     */
    public OtherShareDialog otherShareDialog;
    public DynamicGoodsDialog dynamicGoodsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so all view setup waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_hot_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because every later step uses the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zxxq));
        EventBus.getDefault().register(this);

        // The article id must be set before either execute call below. It is null if the extra is
        // missing.
        hotDetailsPost.article_id=getIntent().getStringExtra("order_id");

        initRecyclerview(recyclerview);

        // Load-more and refresh are both disabled here, so the listener below only matters if a
        // gesture is enabled later. Refresh would repeat the same request, and load-more would
        // only close the indicators, since the detail has no pages.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotDetailsPost.execute(context, false);
            }
        });

        ChangeUtils.setViewColor(goods);

        // This is the first load: onSuccess fills the list and onEnd closes the indicators.
        hotDetailsPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void ondis(GoodItem goodItem){
        if (dynamicGoodsDialog!=null&&dynamicGoodsDialog.isShowing()){
            dynamicGoodsDialog.dismiss();
        }
    }

    public HotDetailsPost hotDetailsPost = new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, HotDetailsBean info) throws Exception {
            // A non-zero code leaves the current list and currentInfo untouched.
            if (info.code==0){
                currentInfo=info;
                setList(couponAdapter=new DynamicDeatilsAdapter(HotDetailsActivity.this,info));
                // The goods bar's visibility is decided from the goods count, so an article
                // without goods can hide it.
                MoneyUtils.setGoodsVisible(goods,info.result.goods.size());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @OnClick({R.id.hot_details_more, R.id.hot_details_rl})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.hot_details_more:
                // The share dialog is built once, from the article loaded at that moment, and then
                // reused. A tap does nothing until currentInfo has been loaded.
                if (currentInfo == null) {
                    break;
                }
                if (otherShareDialog == null) {
                    otherShareDialog = new OtherShareDialog(this,"www.app-host.example/HotView/"+currentInfo.result.article_id,currentInfo.result.file,currentInfo.result.title);
                    otherShareDialog.setPlatformActionListener(this);
                }
                otherShareDialog.show();
                break;
            case R.id.hot_details_rl:
                // The dialog is built only when goods are present and is then reused with the
                // goods list from that first tap, so later reloads do not change its content.
                if (currentInfo.result.goods!=null&&currentInfo.result.goods.size()>0){
                    if (dynamicGoodsDialog==null){
                        dynamicGoodsDialog=new DynamicGoodsDialog(this,currentInfo.result.goods);
                    }
                    dynamicGoodsDialog.show();
                }
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // i is the platform action code passed back by the share SDK, and it is only logged.
        Log.e("body", i + "success");
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("body", i + "error");
        ToastUtils.showShort("分享取消");
    }
}
