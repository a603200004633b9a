/*
 * Builds the home screen for a single store as one vertical list whose sections are assembled from
 * the home-index response. It also runs a title bar that fades from transparent to white as the
 * list scrolls, and a cart badge. onActivityCreated wires the layout manager, the shared view
 * pool, pull-to-refresh and the scroll listener, then fires the first home-index request; that
 * request's callback rebuilds the section adapters and may show the new-person dialog. UserInfo
 * and CarRefresh bus events re-run the index and cart-count requests, picking the logged-in or
 * guest cart request by whether the stored token is empty.
 */
package com.lc.mengbinhealth.fragment.home_single_fresh;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.NewBagActivity;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.lc.mengbinhealth.activity.SearchActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.HomeIndex;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.deleadapter.HomeTitleAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeBannerAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeBannerTwoAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeTabAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeFreshRushAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeGoodsSingleAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeHotAdapterDan;
import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeTypeAdapterDan;
import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeWntjAdapter;
import com.lc.mengbinhealth.dialog.NewPersonDialog;
import com.lc.mengbinhealth.entity.HomeInfo;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：单个超市的首页
 */
public class NewHomeFragmentDan extends AppV4Fragment {

    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    @BindView(R.id.home_title_bg)
    RelativeLayout bg;

    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;

    @BindView(R.id.home_title_search)
    LinearLayout search;

    @BindView(R.id.home_title_sys)
    RelativeLayout sys;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;

    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;

    /**
     * Last UserInfo state accepted by onEvent, 0 until one arrives; while it is 8 the index
     * callback never opens the new-person dialog.
     */
    private int mState;

    /*首页热销adapter*/
    private HomeTabAdapter homeTabAdapter;

    /*首页抢购adapter*/
    private HomeFreshRushAdapter rushAdapter;

    private DelegateAdapter adapter;
    /**
     * Section adapters in display order; the index callback clears and refills this list, then
     * hands it to the DelegateAdapter as a whole.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * One pool shared by the RecyclerView and by the nested tab, rush and type adapters, so their
     * item views can be recycled across sections.
     */
    private RecyclerView.RecycledViewPool viewPool;


    /**
     * Last index response whose code was 0; infos below holds the latest response whatever its
     * code.
     */
    public HomeInfo currentInfo;

    /*新人礼包*/
    public NewPersonDialog newPersonDialog;

    /*是否显示到达顶部*/
    public boolean isGoTopAlive;


    /**
     * 定位城市
     */
    private void setCity() {
        // The callback unregisters itself after its first fix, so each call to setCity saves at
        // most one location.
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * On a fix, stores latitude and longitude as strings plus province, city and country in
     * preferences; on error it only shows a toast and stays registered.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(this);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered only in onDestroy, so bus events still reach the
        // fragment while it is paused.
        EventBus.getDefault().register(this);
        setCity();
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        adapters.clear();
        // Load-more is off; if it fires anyway, onLoadMore just closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh spinner is not closed here; homeIndex's onEnd closes it once the
                // index request ends. The cart-count request runs alongside and is chosen by
                // whether a token is stored.
                homeIndex.execute();
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });
        // View.OnScrollChangeListener exists only from API 23, so older devices use RecyclerView's
        // scroll listener; both paths end in onScroll.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }

        // The dialog's get action first requires a login (request code 200) and only then opens
        // NewBagActivity.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };

        ChangeUtils.setViewColor(addcarNumber);
        //加载首页接口
        homeIndex.execute();
    }

    /**
     * One handler for the five bound views, dispatched by view id.
     */
    @OnClick(value = {R.id.home_recycler_gotop, R.id.home_title_fkm, R.id.home_title_sys, R.id.home_title_search, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_addcar: {
                // Posts MainItem(2) on the bus; the cart badge itself opens nothing here.
                EventBus.getDefault().post(new MainItem(2));
            }
            break;
            case R.id.home_recycler_gotop: {
                recyclerview.smoothScrollToPosition(0);
            }
            break;
            case R.id.home_title_fkm: {

                // The member-code page needs a login first; its web address carries the parameter
                // the index callback last saved to preferences.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {


                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "https://health-shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));

                    }
                }, 200);

            }
            break;
            case R.id.home_title_search: {

                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));

            }
            break;
            case R.id.home_title_sys: {

                // Scanning starts only after the camera permission is granted, and the scanned
                // text is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{"android.permission.CAMERA"}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String s) {
                                ToastUtils.showShort(s);
                            }
                        });
                    }
                });

            }
            break;
        }
    }

    /**
     * 滑动事件
     */
    private void onScroll() {

        // Two regimes by first visible position. Past the banner (position above 0) the bar is
        // opaque; the go-top button appears once position exceeds 1 and hides again below 2, with
        // isGoTopAlive making each animation play once per crossing. At position 0 the bar's
        // opacity follows how far the banner has scrolled.
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animationStart = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animationStart);
                    animationStart.start();
                    animationStart.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animationStart = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animationStart);
                    animationStart.start();
                    animationStart.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                gotop.setVisibility(View.GONE);
                // Float division keeps the ratio fractional before scaling to 0–255. Example: if
                // the scaled 440 height is 440 px and the banner's top is -220, distance is 220 /
                // 440 * 255 = 127, below 150, so the bar stays transparent-styled with a white
                // background at alpha 127; at -264 it becomes 153 and the bar switches to opaque
                // white.
                int distance = (int) (new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440)) * 255);
                // Above 150 the bar jumps straight to opaque white, so the fade runs only over
                // roughly the first 59% of the banner's scaled height.
                if (distance < 150) {
                    setType(1);
                    bg.setBackgroundColor(Color.argb(distance, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 0白色 1透明
     */
    private void setType(int type) {
        // Type 0 paints the bar white and switches to dark icons and text. Type 1 leaves the bar's
        // background to the caller and switches to white icons. Both branches assume child 0 of
        // search, sys and fkm is an ImageView and child 1 a TextView; reordering those layouts
        // breaks the casts.
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_black);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_black);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        }
    }

    private HomeInfo infos = new HomeInfo();
    /**
     * On code 0 the whole section list is rebuilt in this order, which is the on-screen order. The
     * banner and category title are always added; every other section only when its data is
     * present. Any other code only shows the response's message.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, final HomeInfo info) throws Exception {

            infos = info;


            if (info.code == 0) {
                currentInfo = info;
                adapters.clear();
                //轮播组件
                adapters.add(new HomeBannerAdapter(getActivity(), info.banners));
                //单图组件
                if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                    adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
                }
                //热销商品
                if (info.salesItem != null) {
                    // infos was set to info above, so infos.salesItem is the same data as
                    // info.salesItem.
                    adapters.add(homeTabAdapter = new HomeTabAdapter(getActivity(), infos.salesItem, viewPool));
                }
                //抢购
                if (info.rushsItem != null && info.rushsItem.list.size() > 0) {
                    // The rush adapter is created once and reused on later refreshes; whatever
                    // setRushsItem returns is what gets added as the section.
                    adapters.add(rushAdapter == null ? rushAdapter = new HomeFreshRushAdapter(getActivity(), info.rushsItem, viewPool) : rushAdapter.setRushsItem(info.rushsItem));
                }
                //第二个轮播组件
                if (info.homeBannerTwoItem != null) {
                    adapters.add(new HomeBannerTwoAdapter(getActivity(), info.homeBannerTwoItem));
                }
                //精品
                if (info.hotHotItem != null) {
                    adapters.add(new HomeHotAdapterDan(getActivity(), info.hotHotItem));
                }
                //分类
                adapters.add(new HomeTitleAdapter(getActivity()));
                //分类列表
                if (info.typeAdapterList.size() > 0) {
                    // The category list section is added only when typeAdapterList has at least
                    // one entry.
                    adapters.add(new HomeTypeAdapterDan(getActivity(), info.typeAdapterList, viewPool));
                }
                //为您推荐
                if (info.homeWntjItem != null) {
                    adapters.add(new HomeWntjAdapter(getActivity(), info.homeWntjItem));
                }
                if (info.goodList != null) {
                    adapters.add(new HomeGoodsSingleAdapter(getActivity(), info.goodList));
                }
                // Old sections are dropped before the new list is added, so a refresh replaces
                // rather than appends; notifyDataSetChanged then redraws everything.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();

                // The dialog opens only when the last accepted state is not 8, the popup flag is
                // "1", it isn't already showing and isNoLoginShown reports false.
                if (mState != 8 && "1".equals(info.popup_adv_status) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                    newPersonDialog.show();
                }

                // Stored so the member-code button can build its page address from it.
                BaseApplication.BasePreferences.saveParamter(info.parameter);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs when any index request ends, closing both indicators whether the request came
            // from pull-to-refresh, the first load or a bus event.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Delivered on the poster's thread. Only states 0, 2, 4 and 8 trigger a reload; any other
     * state is logged and ignored, and mState keeps its old value.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state) {
            mState = userInfo.state;
            // The index request gets the event's token before it runs; the cart branch below is
            // still chosen by the token in preferences, not the event's.
            homeIndex.refreshToken(userInfo.token);
            homeIndex.execute(false, 1);

            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh narRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        // Only type 0 reloads the cart count; the request is again chosen by whether a token is
        // stored.
        if (narRefresh.type == 0) {
            //重新设置购物车
            if ((TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {

    }

    /*无登录购物车数量*/
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /*登录购物车数量*/
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog so it doesn't stay over another screen, then detaches the location
        // callback in case no fix has arrived yet.
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    @Override
    protected int layoutId() {
        // Supplies the layout the @BindView fields are bound from.
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Pairs with the register call in onActivityCreated, ending bus delivery to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
