/*
 * Lists goods in pages with pull-to-refresh and load-more, and shows or hides the dy layout based
 * on the user's distribution record. onAsyLayoutInit binds the views, registers with EventBus,
 * installs the refresh listener, then sends the distribution query (only when a login token
 * exists) and the first goods page; onDestroy unregisters. Both requests report through
 * AsyCallBack, and its type argument separates the cases: for goods, type 1 appends to
 * twoListGoodsView and any other type replaces it; for distribution info, type 1 marks the query
 * after login, which may redirect. currentInfo, written by the goods callback, is what onLoadMore
 * reads to pick the next page.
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
import com.lc.mengbinhealth.conn.DistributionInfomationPost;
import com.lc.mengbinhealth.conn.GoodSearchListPost;
import com.lc.mengbinhealth.deleadapter.TwoListGoodsView;
import com.lc.mengbinhealth.entity.DistriInfomationList;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.Dist;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代言好物
 */
public class EndorsementGoodActivity extends BaseActivity {

    /**
     * Cart entry; tapping it opens CarActivity, and setCarNumber gets it together with carNumber
     * to show the cart count.
     */
    @BindView(R.id.end_goods_addcar)
    RelativeLayout addcar;
    @BindView(R.id.end_goods_addcarimagview)
    ImageView addcarImage;
    /**
     * vg receives startCartAnim calls when an AddCarAnim event arrives while this screen is on
     * top.
     */
    @BindView(R.id.end_goods_vg)
    BezierAnim vg;
    @BindView(R.id.end_goods_carnumber)
    TextView carNumber;
    @BindView(R.id.end_goods_rec)
    MyRecyclerview recyclerview;
    /**
     * dy is visible when there is no token, no current distribution record, or a record with
     * audit_status "0"; otherwise it is hidden.
     */
    @BindView(R.id.end_goods_dy)
    RelativeLayout dy;
    @BindView(R.id.end_goods_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.end_goods_cwdyr)
    TextView mEndGoodsCwdyr;
    @BindView(R.id.end_goods_gotop)
    ImageView gotop;

    private TwoListGoodsView twoListGoodsView;
    /**
     * The last goods response with code 0; it stays null until the first one arrives, which is why
     * onLoadMore checks it before paging.
     */
    public GoodListInfo currentInfo;
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList infomationList) throws Exception {
            // A missing cur record is treated the same as an unapproved one: dy is shown.
            if (infomationList.data.cur == null) {
                dy.setVisibility(View.VISIBLE);
            } else {
                if (infomationList.data.cur.audit_status.equals("0")) {
                    dy.setVisibility(View.VISIBLE);
                } else {
                    dy.setVisibility(View.GONE);
                }
            }

            // Only the request sent from onLogin uses type 1; if click is "appointSpeaker", this
            // screen is replaced by EndorsenmentGoodNewActivity and finished.
            if (type == 1) {
                if (infomationList.data.click.equals("appointSpeaker")) {
                    startVerifyActivity(EndorsenmentGoodNewActivity.class);
                    finish();
                }
            }
        }
    });
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {

        @Override
        public void onSuccess(String toast, int type, GoodListInfo goodListInfo) throws Exception {
            // A non-zero code leaves the list and currentInfo unchanged, but onEnd still stops the
            // refresh and load-more indicators.
            if (goodListInfo.code == 0) {
                currentInfo = goodListInfo;
                // For example, with total 45, per_page 20 and current_page 2, 45 > 40 keeps
                // load-more on; on page 3, 45 > 60 turns it off.
                smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page *
                        goodListInfo.per_page);
                // Pull-to-refresh is turned off when the search returns nothing at all.
                smartRefreshLayout.setEnableRefresh(goodListInfo.total != 0);

                if (type == 0) {
                    // An empty first page shows the "nothing" view with the no_search image and
                    // the no_search_good text instead of building an adapter.
                    if (goodListInfo.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    } else {
                        twoListGoodsView = new TwoListGoodsView(context, goodListInfo.list);
                        setList(twoListGoodsView);
                    }
                } else {
                    // Append path: this relies on twoListGoodsView having been created by an
                    // earlier non-append response.
                    twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                    twoListGoodsView.notifyDataSetChanged();
                }

                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run because the same callback serves refresh and load-more, and
            // the code does not track which gesture started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorment_goods);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, since every later line uses the bound views.
        ButterKnife.bind(this);
        initRecyclerview(recyclerview);
        // Paired with the unregister in onDestroy; the @Subscribe methods receive events only
        // while registered.
        EventBus.getDefault().register(this);
        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);
        setTitleName(getResources().getString(R.string.dyzx));
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        // Load-more stays off until the first goods response computes whether more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages only when a response exists and more items remain; with total 45,
                // current_page 3 and per_page 20, 45 > 60 fails and the indicators are simply
                // stopped.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // Requests the following page with type 1, so its items are appended rather
                    // than replacing the list.
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1; unlike onLoadMore, it passes no type 1.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false);
            }
        });


        // Fixed filter values sent with every goods request from this screen.
        goodSearchListPost.is_distributor = "0";
        goodSearchListPost.is_distribution = "2";

        goodSearchListPost.page = 1;

        // With no token, dy is shown directly and the distribution query is skipped.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            dy.setVisibility(View.VISIBLE);
        } else {
            distributionInfomationPost.distribution_id = BaseApplication.BasePreferences.getDistributionId();
            distributionInfomationPost.execute(false);
        }

        // The first goods page is requested with page 1 set just above.
        goodSearchListPost.execute(context, true);

        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, CarActivity.class));
            }
        });
    }

    /**
     * 登录成功刷新状态
     *
     * @param userInfo
     */
    @Subscribe
    public void onLogin(UserInfo userInfo) {
        // The token is refreshed on the request object before re-querying, so the request carries
        // the newly logged-in user's token.
        distributionInfomationPost.distribution_id = BaseApplication.BasePreferences.getDistributionId();
        distributionInfomationPost.refreshToken(BaseApplication.BasePreferences.getToken());
        // Type 1 lets the distribution callback redirect to EndorsenmentGoodNewActivity.
        distributionInfomationPost.execute(false, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
        // Every registered screen receives this event, so only the activity on top of the stack
        // plays the animation.
        if (ActivityStack.getTopActivity().equals(this)) {
            // isForm is passed on as "1" or "0".
            vg.startCartAnim(addCarAnim.view, addcarImage, (ImageView) addCarAnim.view, carNumber, addcar, goodSearchListPost.isForm ? "1" : "0");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void addCar(Dist dist) {
        // Runs on the thread that posted the event and re-queries distribution info without type
        // 1, which updates dy without redirecting.
        distributionInfomationPost.execute(false);
    }

    @OnClick(R.id.end_goods_cwdyr)
    public void onClick() {

        // An empty token sends the user to log in; otherwise SpokespersonActivity opens.
        if (BaseApplication.BasePreferences.getToken().equals(""))//未登录
        {
            startVerifyActivity(LoginActivity.class);
        } else {
            startVerifyActivity(SpokespersonActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
