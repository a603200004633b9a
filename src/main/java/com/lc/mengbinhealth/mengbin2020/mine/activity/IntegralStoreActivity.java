/*
 * Runs the points mall screen. It has a header showing the sign-in state and the points balance,
 * two JiFenConvertFragment tabs, and pull-to-refresh. IntegralHomePost reloads the header on
 * resume when a token exists (type 0), after a successful sign-in (type 1) and on pull-to-refresh
 * (type 2). Its onEnd always stops the refresh indicators. The StickyNavLayout scroll ratio turns
 * pull-to-refresh on only at ratio 0. Clicks open the task, lottery, draw-record and points-record
 * pages through a login check, and open the details and help pages directly.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.copy.SlidingTabLayoutCopy;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.activity.IntegralDetailsActivity;
import com.lc.mengbinhealth.activity.IntegralTaskActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.LotteryActivity;
import com.lc.mengbinhealth.activity.MyLuckDrawActivity;
import com.lc.mengbinhealth.activity.RecordIntegralActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.IntegralHomePost;
import com.lc.mengbinhealth.conn.SignInPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.lc.mengbinhealth.mengbin2020.ComFragmentAdapter;
import com.lc.mengbinhealth.mengbin2020.mine.fragment.JiFenConvertFragment;
import com.lc.mengbinhealth.view.mengbin2020.StickyNavLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class IntegralStoreActivity extends BaseActivity {

    @BindView(R.id.jifen_sign)
    TextView jifen_sign;
    @BindView(R.id.jifen_text)
    TextView jifen_text;
    @BindView(R.id.view_pager)
    ViewPager view_page;
    @BindView(R.id.tab_view)
    SlidingTabLayoutCopy tab_view;
    @BindView(R.id.health_root_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.sick_layout)
    StickyNavLayout mStickyNavLayout;
    /**
     * Tab fragments are paired with mTitles by index inside ComFragmentAdapter, so both lists must
     * stay the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "积分兑换", "积分换购"
    };

    /**
     * Holds the last header reply from any request type, whether or not its code was 0.
     */
    IntegralHomeInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_store);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Header data loads on resume only for a logged-in user. The token is refreshed on the
        // request before each call because it may have changed while the user was on another
        // screen.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            integralHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralHomePost.execute(context, true, 0);
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("商场积分");
        scrollListener();

        // The argument "0" goes with the "积分兑换" tab and "1" with "积分换购".
        mFragments.add(JiFenConvertFragment.newInstance("0"));
        mFragments.add(JiFenConvertFragment.newInstance("1"));

        view_page.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tab_view.setViewPager(view_page);

        // Load-more is turned off. The listener's onLoadMore still calls finishLoadMore, so
        // nothing can stay stuck loading.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Type 2 marks a pull-to-refresh. onSuccess rewrites the header for every type
                // when the reply has code 0.
                integralHomePost.execute(context, false, 2);
            }
        });
    }

    private void scrollListener() {
        mStickyNavLayout.setScrollChangeListener(new StickyNavLayout.ScrollChangeListener() {
            @Override
            public void onScroll(float ratio) {
                // Refresh is allowed only while the reported ratio is exactly 0. Any other ratio
                // turns it off.
                refresh_layout.setEnableRefresh(ratio == 0.0f);
            }
        });
    }

    /**
     * The same callback serves all three request types, so one success handler updates the header
     * for resume, sign-in and refresh.
     */
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo homeInfo) throws Exception {
            info = homeInfo;
            // The reply is stored in info for every type. Header texts change only for code 0, for
            // any type.
            if (info.code == 0) {
                // sign_state "0" shows the sign-in prompt. Any other value shows tomorrow's
                // reward, for example integral 5 gives "明天 +5".
                if (info.memberInfo.sign_state.equals("0")) {
                    jifen_sign.setText("签到领积分");
                } else {
                    jifen_sign.setText("明天 +" + info.memberInfo.integral);
                }
                // Joining with an empty string turns the balance into text, for example 120
                // becomes "120".
                jifen_text.setText("" + info.memberInfo.pay_points);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so both the refresh and load-more indicators stop in
            // every case.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    });

    /**
     * The server message is always shown. Only code 0 reloads the header, using type 1.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(context, false, 1);
            }
        }
    });

    @OnClick({R.id.jifen_details, R.id.ic_jifen_details, R.id.image_right,
            R.id.ic_jifen_log, R.id.jifen_log, R.id.jifen_sign, R.id.layout_draw_log,
            R.id.layout_jifen_draw, R.id.layout_jifen_task})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_jifen_task:
                // 任务中心
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, IntegralTaskActivity.class));
                    }
                }, 200);
                break;
            case R.id.layout_jifen_draw:
                //积分抽奖
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, LotteryActivity.class));
                    }
                }, 200);
                break;
            case R.id.layout_draw_log:
                //我的抽奖
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, MyLuckDrawActivity.class));
                    }
                }, 200);
                break;
            case R.id.jifen_sign:
                // Sign-in posts straight away, with no login check.
                signInPost.execute(context, false, 0);
                break;
            case R.id.jifen_log:
            case R.id.ic_jifen_log:
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, RecordIntegralActivity.class));
                    }
                }, 200);
                break;
            case R.id.image_right:
                WebActivity.startActivitys(context, "积分说明", "https://health-store.example/v2.0/html/article_view?article_id=27");
                break;
            case R.id.jifen_details:
            case R.id.ic_jifen_details:
                // The details page opens directly, with no login check.
                context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                break;
        }
    }
}
