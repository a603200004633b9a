/*
 * Shows one price-cut activity, loaded by the id passed in the launching intent, and lets its
 * viewer either share it or pay for the item. Once the async layout is ready, the activity binds
 * its views and sends CutDetailsGet once. The success callback stores the result in currentinfo
 * and switches the screen between three status layouts, then fills in prices, progress and the
 * list of members who cut. Paying, whether from the pay button or from the owner's tap on the
 * finished banner, logs in first and then fills and runs the shared ConfirmOrderBuyNowPost. Its
 * callback patches the returned order rows with the current item before opening
 * SingleOrderActivity and closing this screen.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ConfirmOrderBuyNowPost;
import com.lc.mengbinhealth.conn.CutDetailsGet;
import com.lc.mengbinhealth.deleadapter.CutDetailsFriendsListAdapter;
import com.lc.mengbinhealth.dialog.CollageSuccessShareDialog;
import com.lc.mengbinhealth.dialog.RedPocketGzDialog;
import com.lc.mengbinhealth.eventbus.CutPriceListEvent;
import com.lc.mengbinhealth.recycler.item.CutOrderItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.CircleImageView;
import com.lc.mengbinhealth.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.util.UtilFormat;

import java.util.HashMap;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the ShareSDK listener for the share dialog, so share results come back through
 * onComplete, onError and onCancel below.
 */
public class CutDetailsActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    /**
     * Created in onAsyLayoutInit and set on the RecyclerView there; the sub-adapter for the member
     * list is added to adapter only after the detail request succeeds.
     */
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    /**
     * Built on the first share tap and reused afterwards, so it keeps the link, image, title,
     * member count and floor price captured at that first tap.
     */
    public CollageSuccessShareDialog shareDialog;
    public RedPocketGzDialog redPocketGzDialog;
    /**
     * The last successful detail result; the pay button and the order callback both read product,
     * store and price fields from it, so they rely on the detail load having succeeded first.
     */
    public CutDetailsGet.Info currentinfo;


    /**
     * The request carries cut_activity_id, which onAsyLayoutInit sets before execute; the same id
     * also names the countdown timer and forms the share link.
     */
    private CutDetailsGet cutDetailsGet = new CutDetailsGet(new AsyCallBack<CutDetailsGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutDetailsGet.Info info) throws Exception {
            // A non-zero code only shows the server message, and the screen keeps whatever the
            // layout shows by default.
            if (info.code == 0) {
                currentinfo = info;
                rl_cut_success_msg.setVisibility(View.GONE);
                // Statuses are compared as strings, and only "1", "2" and "3" change the
                // status-specific views; any other value skips straight to the shared fields
                // below.
                if (info.status.equals("2")) {
                    mCutDetailsPay.setVisibility(View.GONE);
                    mCutDetailsFxhy.setVisibility(View.GONE);
                    haspay.setVisibility(View.VISIBLE);
                    greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                    cuttime.setVisibility(View.GONE);
                    haspay.setText("去逛逛其他砍价活动");
                    // In this state a tap on the banner closes the screen and posts
                    // CutPriceListEvent for the activity list to react to.
                    greenbg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            EventBus.getDefault().post(new CutPriceListEvent());
                        }
                    });

                    rl_cut_success_msg.setVisibility(View.VISIBLE);
                    ll_cut_money_msg.setVisibility(View.GONE);

                } else if (info.status.equals("1")) {
                    // Both prices are parsed from strings, so "59.00" and "59" both give 59.0 and
                    // a difference of 0; this branch runs only when the current price has come
                    // down exactly to the floor price.
                    if (Float.valueOf(info.present_price) - Float.valueOf(info.cut_price) == 0) {
                        greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                        haspay.setVisibility(View.VISIBLE);
                        mCutDetailsFxhy.setVisibility(View.GONE);
                        cuttime.setVisibility(View.VISIBLE);
                        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                            @Override
                            public void onService(CountDownService service) {
                                // The timer key is TimeContact.CUTDTAILS plus the activity id, and
                                // the same key is set on the timer view below so it shows this
                                // countdown. The screen closes when the service reports a false
                                // state while this result's status is still "1".
                                service.countDown(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id, info.expiration_time, new CountDownService.OnTimerStateCallBack() {
                                    @Override
                                    public void onTimerState(boolean state) throws Exception {
                                        if (!state && info.status.equals("1")) {
                                            finish();
                                        }
                                    }
                                });
                                mCutDetailsCutview.setTimerTag(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id);
                            }
                        });
                        ((TextView) cuttime.getChildAt(2)).setText(R.string.kqfkb);
                        mCutDetailsPay.setVisibility(View.GONE);
                        ll_cut_money_msg.setVisibility(View.GONE);
                        // The viewer counts as the owner when the stored member id equals
                        // info.owner; the same check chooses the label below and what a banner tap
                        // does, so owner and non-owner must stay in step across these three
                        // places.
                        rl_cut_success_msg.setVisibility(BaseApplication.BasePreferences.readMemberId().equals(info.owner) ? View.VISIBLE : View.GONE);
                        haspay.setText(BaseApplication.BasePreferences.readMemberId().equals(info.owner) ? "付款" : "我也要参加砍价活动");
                        greenbg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BaseApplication.BasePreferences.readMemberId().equals(info.owner)) {
                                    // Only the owner reaches payment from here; others close the
                                    // screen and post the list event, as in status "2".
                                    goToPay(info);
                                } else {
                                    finish();
                                    EventBus.getDefault().post(new CutPriceListEvent());
                                }

                            }
                        });

                    } else {
                        // The floor price is not reached yet, so both the pay and share buttons
                        // are shown and the banner gets the plain background without a click
                        // handler.
                        mCutDetailsPay.setVisibility(View.VISIBLE);
                        mCutDetailsFxhy.setVisibility(View.VISIBLE);
                        mCutDetailsFxhy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (shareDialog == null) {
                                    // The share link is built from cut_activity_id, and the member
                                    // count is converted to a String with + "".
                                    shareDialog = new CollageSuccessShareDialog(CutDetailsActivity.this, "www.shop.example/BargainDetail?id=" + cutDetailsGet.cut_activity_id, info.file, "我发现一件好货，帮我把价格砍掉吧", info.goods_name, "2", info.cutMembers.size() + "", info.cut_price);
                                    shareDialog.setPlatformActionListener(CutDetailsActivity.this);
                                }
                                shareDialog.show();
                            }
                        });
                        haspay.setVisibility(View.GONE);
                        greenbg.setBackgroundResource(R.mipmap.kj_bg);
                        cuttime.setVisibility(View.VISIBLE);


                        // Same countdown set-up as the floor-reached branch, keyed by the same
                        // timer tag.
                        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                            @Override
                            public void onService(CountDownService service) {
                                service.countDown(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id, info.expiration_time, new CountDownService.OnTimerStateCallBack() {
                                    @Override
                                    public void onTimerState(boolean state) throws Exception {
                                        if (!state && info.status.equals("1")) {
                                            finish();
                                        }
                                    }
                                });

                                mCutDetailsCutview.setTimerTag(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id);
                            }
                        });
                    }
                } else if (info.status.equals("3")) {
                    mCutDetailsPay.setVisibility(View.GONE);
                    mCutDetailsFxhy.setVisibility(View.GONE);
                    haspay.setVisibility(View.VISIBLE);
                    haspay.setText(R.string.cut_again);
                    greenbg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            EventBus.getDefault().post(new CutPriceListEvent());
                        }
                    });
                    greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                    cuttime.setVisibility(View.GONE);
                    // Status "3" hides the countdown and shows the view bound as
                    // tv_cut_fail_message, and a banner tap goes back to the activity list.
                    tv_cut_fail_message.setVisibility(View.VISIBLE);
                }



                // The fields below are filled for every successful result whatever its status.
                mCutDetailsTznickname.setText(info.nickname);
                GlideLoader.getInstance().get(info.avatar, mCutDetailsAvatar, R.mipmap.my_default_big);
                GlideLoader.getInstance().get(CutDetailsActivity.this, info.file, mCutDetailsPic);
                mCutDetailsTitle.setText(info.goods_name);

                mCutDetailsDjprice.setText("底价" + info.cut_price + "元");
                mCutDetailsDjprice.setBackgroundResource(R.drawable.shape_fd);
                mCutDetailsDjprice.setBackgroundColor(Color.parseColor("#ffecec"));

                mCutDetailsYjprice.setText("¥" + info.original_price);
                MoneyUtils.setLine(mCutDetailsYjprice);
                mCutDetailsXjprice.setText("¥" + info.present_price);

                mCutDetailsRen.setText(info.cut_success_num + "人砍价成功");

                // Amount already cut is original minus current; e.g. original "100" and current
                // "70" give 30. The next line gives current minus floor, with floor "50" giving
                // 20.
                mCutDetailsYkmoney.setText(UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(info.original_price) - Float.valueOf(info.present_price))));
                mCutDetailsHcmoney.setText(UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(info.present_price) - Float.valueOf(info.cut_price))));
                // percentage of the possible reduction (original price down to floor price) already cut
                mCutDetailsPb.setProgress((int) Math.floor((Float.valueOf(info.original_price) - Float.valueOf(info.present_price)) / (Float.valueOf(info.original_price) - Float.valueOf(info.present_price) + Float.valueOf(info.present_price) - Float.valueOf(info.cut_price)) * 100));
                mCutDetailsYjgray2.setText("原价" + info.original_price);
                MoneyUtils.setLine(mCutDetailsYjgray2);
                mCutDetailsDjgray2.setText("底价" + info.cut_price);

                // A new sub-adapter is added to the delegate adapter on each successful result.
                // The "status" boolean comes from the launching intent, with false used when it is
                // missing.
                adapter.addAdapter(new CutDetailsFriendsListAdapter(context, info.cutMembers, getIntent().getBooleanExtra("status", false)));
                recyclerView.setAdapter(adapter);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Sets up the shared order request for one unit at the current price with order type "3". The
     * request runs only in the login callback, after CheckLoginStartActivity has resolved a user
     * id, which refreshToken receives first.
     */
    private void goToPay(CutDetailsGet.Info info) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String user_id) {
                confirmOrderBuyNowPost.refreshToken(user_id);
                confirmOrderBuyNowPost.store_id = info.store_id;
                confirmOrderBuyNowPost.number = "1";
                confirmOrderBuyNowPost.goods_id = info.goods_id;
                confirmOrderBuyNowPost.price = info.present_price;
                confirmOrderBuyNowPost.products_id = info.products_id;
                confirmOrderBuyNowPost.order_type = "3";
                confirmOrderBuyNowPost.execute();
            }
        }, 200);
    }


    /**
     * Shared by goToPay and the pay button; both fill its fields before execute, and the success
     * callback reads goods_id, price, number, store_id and order_type back from it.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, OrderInfo info) throws Exception {
            // A non-zero code does nothing here: no toast and no navigation.
            if (info.code == 0)

            {
                // The patch runs only when row 2 of the returned list is exactly an OrderShopItem;
                // otherwise the list is passed on unchanged.
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                    OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);

                    // Fields are copied from currentinfo rather than from the request, so they
                    // reflect the last loaded detail.
                    orderShopItem.products_id = currentinfo.products_id;
                    orderGoodItem.isCar = false;
                    orderShopItem.order_type = "3";
                    orderShopItem.cut_activity_id = currentinfo.cut_activity_id;
                    orderShopItem.group_activity_id = "";
                    orderGoodItem.goods_id = currentinfo.goods_id;
                    orderGoodItem.title = currentinfo.goods_name;
                    orderGoodItem.thumb_img = currentinfo.file;
                    orderGoodItem.attr = currentinfo.attr;
                    orderGoodItem.goods_attr = currentinfo.goods_attr;
                    orderGoodItem.number = 1;
                    orderGoodItem.price = Float.valueOf(currentinfo.present_price);
                    // The goods row is inserted right after the shop row at index 3, which shifts
                    // later rows by one; the bottom and summary rows are then found from the end
                    // of the list.
                    info.list.add(3, orderGoodItem);
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        // With number fixed at 1, the total is just the current price, e.g. "70"
                        // gives 70.0.
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderBottomItem.count = orderGoodItem.number;
                    }

                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderPublicItem.id_set = orderGoodItem.goods_id;

                        // This copies the "3" set on the shop row above, so that assignment must
                        // stay before this line.
                        orderPublicItem.order_type = orderShopItem.order_type;
                    }
                }

                // The order screen gets the request values, not the patched row values. The
                // CutOrderItem event is posted before this screen closes.
                SingleOrderActivity.startActivity(CutDetailsActivity.this, info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, "0");
                EventBus.getDefault().post(new CutOrderItem());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so view binding and the first request happen in
        // onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_cut_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run first, since every bound view used below and in the request callbacks is null
        // until bound.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjxq));
        mCutDetailsDjprice.setBackgroundColor(Color.parseColor("#ffecec"));
        virtualLayoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // The activity id is read from the "order_id" intent extra.
        cutDetailsGet.cut_activity_id = getIntent().getStringExtra("order_id");

        cutDetailsGet.execute(context, true);
    }

    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                // The rules dialog is created once and reused on later taps.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.kjgz), "https://shop.example/v2.0/html/article_view?article_id=21");
                }
                redPocketGzDialog.show();
                break;
            case R.id.cut_details_pay:
                // Same request set-up as goToPay, but it takes values from currentinfo and passes
                // this activity to execute.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        confirmOrderBuyNowPost.refreshToken(user_id);
                        confirmOrderBuyNowPost.store_id = currentinfo.store_id;
                        confirmOrderBuyNowPost.number = "1";
                        confirmOrderBuyNowPost.products_id = currentinfo.products_id;
                        confirmOrderBuyNowPost.goods_id = currentinfo.goods_id;
                        confirmOrderBuyNowPost.price = currentinfo.present_price;
                        confirmOrderBuyNowPost.order_type = "3";
                        confirmOrderBuyNowPost.execute(CutDetailsActivity.this);
                    }
                }, 200);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity; the CutOrderItem event is posted afterwards.
        super.onBackPressed();
        EventBus.getDefault().post(new CutOrderItem());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        // String.valueOf turns a null message into the text "null", because Log.e does not accept
        // a null message.
        Log.e("onError: ", String.valueOf(throwable.getMessage()));
        Log.e("onError: ", throwable.toString());
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

}
