/*
 * Shows a group-buy detail page and shares it. onAsyLayoutInit sets the title, registers with
 * EventBus, binds the views, prepares the recycler view, and runs CollageDetailsGet with the id
 * taken from the "integral_order_id" extra. On success, type 0 rebuilds the list as a header, a
 * rules view, a title view and a goods list. Any other type only appends another goods list. A
 * CollinglItem event opens a share dialog built from the stored response and that item. ShareSDK
 * reports the share result through the PlatformActionListener methods, each of which shows a
 * toast.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CollageDetailsGet;
import com.lc.mengbinhealth.deleadapter.CollageGoodListView;
import com.lc.mengbinhealth.deleadapter.CollageRuleView;
import com.lc.mengbinhealth.dialog.CollageSuccessShareDialog;
import com.lc.mengbinhealth.entity.CollageDetailBean;
import com.lc.mengbinhealth.recycler.item.CollinglItem;
import com.lc.mengbinhealth.recycler.view.CollingTitleView;
import com.lc.mengbinhealth.recycler.view.CollingView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageDetailsActivity extends BaseActivity implements PlatformActionListener {


    /**
     * Holds the latest successful response; onEvent reads stillleft from it, so it must be set
     * before any CollinglItem event arrives.
     */
    public CollageDetailBean currentInfo;
    @BindView(R.id.collage_details_rec)
    MyRecyclerview xRecyclerView;
    @BindView(R.id.pgxq_rl_more)
    RelativeLayout mPgxqRlMore;
    @BindView(R.id.pgxq_rl_share)
    RelativeLayout mPgxqRlShare;
    /**
     * Built on the first event and reused afterwards, so later events show the text made from the
     * first item.
     */
    private CollageSuccessShareDialog shareDialog;
    private String imageUrl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage_details);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.ptxq));
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initRecyclerview(xRecyclerView);
        // The id is set on the request before execute, because the request is created without one.
        commisionDetailGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        commisionDetailGet.execute(this);
    }

    /**
     * Created when the activity is constructed, but it only runs when execute is called in
     * onAsyLayoutInit.
     */
    private CollageDetailsGet commisionDetailGet = new CollageDetailsGet(new AsyCallBack<CollageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, Object object, CollageDetailBean info) throws Exception {
            currentInfo = info;
            // setList starts a new list with the header, and the following addList calls append to
            // it; other types skip the reset and append one more goods list.
            if (type == 0) {
                // Kept for the share dialog, which is only built later, from onEvent.
                imageUrl = info.collinglItem.thumb_img;
                title = info.collinglItem.title;
                setList(new CollingView(context, info.collinglItem));
                addList(new CollageRuleView(context));
                addList(new CollingTitleView(context));
                addList(new CollageGoodListView(context, info.list));
            } else {
                addList(new CollageGoodListView(context, info.list));
            }
        }

        // Overridden with an empty body, so the base class's onEnd work is skipped.
        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollinglItem collinglItem) {
        if (shareDialog == null) {
            // The share text combines currentInfo.stillleft with the item's group_price and title
            // as they were at the first event.
            shareDialog = new CollageSuccessShareDialog(this,
                    "www.shop.example/GroupDetail?id=" + commisionDetailGet.group_activity_attach_id, imageUrl,
                    "[仅剩" + currentInfo.stillleft + "人]我" + collinglItem.group_price + "元领到了" + collinglItem.title + ",快来一起拼!", collinglItem.title,
                    "1", currentInfo.stillleft + "", collinglItem.group_price);
            shareDialog.setPlatformActionListener(this);
        }
        shareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String price, good_id, group_id;
    private int number;

    @OnClick({R.id.pgxq_rl_more, R.id.pgxq_rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pgxq_rl_more:
                break;
            case R.id.pgxq_rl_share:
                break;
        }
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
