/*
 * Runs a lottery page that loads a home payload, shows a scrolling list of win records and a
 * three-column prize grid, and flips the wheel background image every 500 ms. onAsyLayoutInit
 * binds views, registers for EventBus, starts the background loop and fires the first home
 * request. Each home response updates the records, and also the title and prize grid unless its
 * type is 1. A UserInfo event with state 2 re-runs the request with a new token. Share results
 * arrive through the PlatformActionListener methods, and onDestroy unregisters from EventBus and
 * stops the loop.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.LotteryHomePost;
import com.lc.mengbinhealth.conn.LotterySharePost;
import com.lc.mengbinhealth.deleadapter.LotteryRecordView;
import com.lc.mengbinhealth.deleadapter.LotteryRecordViewHolder;
import com.lc.mengbinhealth.dialog.NormalShareDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.AutoPollRecyclerView;
import com.lc.mengbinhealth.view.MyLotteryView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PlatformActionListener because onRightClick hands this activity to the share dialog
 * as its result listener.
 */
public class LotteryActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.lottery_rule)
    RelativeLayout rule;
    @BindView(R.id.lottery_title)
    TextView title;
    @BindView(R.id.title_right_name)
    TextView right;
    @BindView(R.id.lottery_zjjl)
    AutoPollRecyclerView zjjl;
    @BindView(R.id.lottery_circle_lottery)
    MyRecyclerview nineLottery;
    @BindView(R.id.lottery_circle_bg)
    ImageView circleBg;
    @BindView(R.id.lottery_lottery)
    MyLotteryView lottery;
    /**
     * Set from each home response and appended to the rule page address in onClick.
     */
    public String activity_id;
    public String logo;
    public LotteryRecordViewHolder adapter;
    public LotteryRecordView nineAdapter;
    public NormalShareDialog normalShareDialog;
    /**
     * Kept from the latest home response and copied onto the prize grid adapter on a full load.
     */
    private String update_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.cj));
        setRightName(getResources().getString(R.string.share));
        EventBus.getDefault().register(this);
        // The field initializer below already creates a Handler, so this only makes a new one if
        // onDestroy has cleared the field.
        if (handler == null) {
            handler = new Handler();
        }
        // Starts the self-reposting background loop; every run posts the next one TIME (500) ms
        // later.
        handler.postDelayed(runnable, TIME);/*启动背景轮换*/
        right.setTextColor(getResources().getColor(R.color.blacke6));
        adapter = new LotteryRecordViewHolder(context, new ArrayList());
        zjjl.setLayoutManager(new VirtualLayoutManager(context));
        zjjl
                .setAdapter(adapter);
        // The grid starts empty and is filled only by a full home response; three columns give a
        // 3x3 layout for nine prizes.
        nineAdapter = new LotteryRecordView(context, new ArrayList(), "");
        nineLottery.setAdapter(nineAdapter);
        nineLottery.setLayoutManager(new GridLayoutManager(context, 3));
        // The first load passes 0, which is not 1, so its success takes the full branch that also
        // fills the title and the prize grid.
        lotteryHomePost.execute(0);
    }

    private LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            activity_id = info.activity_id;
            update_time = info.update_time;
            // start is called on every successful response, including the record-only refreshes.
            zjjl.start();
            // The parameter type here shadows the activity's type field that the background loop
            // uses. When it is 1 only the records are replaced.
            if (type == 1) {
                adapter.wntjItem.clear();
                adapter.wntjItem.addAll(info.lottery_record);
                adapter.notifyDataSetChanged();
            } else {
                title.setText(info.title);
                adapter.wntjItem.clear();
                adapter.wntjItem.addAll(info.lottery_record);
                adapter.notifyDataSetChanged();

                nineAdapter.wntjItem.clear();
                // Reorders the list before it fills the row-by-row 3-column grid; for example
                // [a0..a8] becomes [a0,a1,a2,a5,a4,a3,a7,a6,a8], so the rows read a0 a1 a2 / a5 a4
                // a3 / a7 a6 a8. The list needs at least eight entries, because Collections.swap
                // throws IndexOutOfBoundsException for index 7 otherwise.
                Collections.swap(info.lottery_prize, 3, 5);
                Collections.swap(info.lottery_prize, 6, 7);
                nineAdapter.wntjItem.addAll(info.lottery_prize);
                nineAdapter.mUpdate_time = update_time;
                nineAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure the base handling runs first, and then the page is replaced by an empty
            // view built from the no_search image and the zwhd string.
            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            asyList.comeType = "1";
            asyList.list.add(R.mipmap.no_search);
            asyList.list.add(R.string.zwhd);
            AsyActivityView.nothing(context, LotteryHomePost.class, asyList);
        }
    });

    private LotterySharePost lotterySharePost = new LotterySharePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
        // A successful share reports to the server through lotterySharePost, whose success
        // callback does nothing.
        lotterySharePost.execute();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");

    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("更新数据: ", "我的更新数据" + info.state);
        // Only state 2 triggers a reload. It updates the request's token first, then passes 1, so
        // the response refreshes only the win records.
        if (info.state == 2) {
            lotteryHomePost.refreshToken(info.token);
            lotteryHomePost.execute(1);
        }

    }

    @Override
    public void onRightClick(View v) {
        // Registering this activity as the listener routes the share outcome to onComplete,
        // onError or onCancel.
        normalShareDialog = new NormalShareDialog(this, "www.shop.example/LotteryDraw/", logo, "快来注册领取优惠吧！");
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();

    }

    @OnClick({R.id.lottery_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lottery_rule:
                // Before the first successful home load activity_id is null, and string
                // concatenation then appends the text null.
                WebActivity.startActivitys(context, getResources().getString(R.string.cjgz), "https://shop.example/v2.0/html/draw_activity_view?activity_id=" + activity_id);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so no UserInfo event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Removes the pending background post so the loop stops touching circleBg once the
        // activity is gone.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);        //为确保在Activity销毁时停止程序
        }
        runnable = null;
        handler = null;

    }

    public Handler handler = new Handler();
    /*每隔500ms执行*/
    private int TIME = 500;
    /**
     * The background phase, toggled between 1 and 2 on each run. It is not the type parameter of
     * the home callback.
     */
    public int type = 1;

    /**
     * Each run swaps the background image to the other phase and reposts itself, so the image
     * alternates every TIME ms until onDestroy removes it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (type == 1) {
                    type = 2;
                    circleBg.setImageResource(R.mipmap.lottery_2);
                } else {
                    type = 1;
                    circleBg.setImageResource(R.mipmap.lottery_1);
                }
                // Reposting the field, not this, means the loop stops once the field is set to
                // null.
                handler.postDelayed(runnable, TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
