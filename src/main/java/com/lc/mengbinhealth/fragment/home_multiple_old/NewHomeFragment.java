/*
 * Builds the home screen as one scrolling list of section adapters chained through a
 * VirtualLayoutManager and DelegateAdapter, rebuilt each time the HomeIndex request succeeds. A
 * pull-to-refresh layout, the title-bar buttons and EventBus events (UserInfo, CarRefresh) all end
 * in the same requests: the home data and a cart count posted as either the logged-in or the
 * anonymous variant, chosen by whether a token is stored. Scrolling restyles the title bar between
 * a translucent light look and an opaque white one and shows or hides a go-to-top button. The city
 * title is filled from preferences or, failing that, from one location callback.
 */
package com.lc.mengbinhealth.fragment.home_multiple_old;

import android.Manifest;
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
import com.lc.mengbinhealth.activity.CityChooseActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.NewBagActivity;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.lc.mengbinhealth.activity.SearchActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.HomeIndex;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeBannerAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeBannerTwoAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeGoodRecommendAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeGoodsAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeRushAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeTabAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeTypeAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_old.MultiHomeWntjAdapter;
import com.lc.mengbinhealth.dialog.NewPersonDialog;
import com.lc.mengbinhealth.entity.HomeInfo;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.recycler.item.NewHomeBannerBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新的首页
 */
public class NewHomeFragment extends AppV4Fragment {

    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;

    /**
     * Cart badge container; the count callbacks hide it when the count is 0 and show it otherwise.
     */
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Lays out the sections and also answers the first-visible-position queries that drive the
     * title-bar and go-to-top logic in onScroll.
     */
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Section adapters in display order, cleared and refilled on every successful home load before
     * being handed to the DelegateAdapter in one batch.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DelegateAdapter adapter;

    /**
     * Pool shared by the RecyclerView and passed to HomeTabAdapter, HomeRushAdapter and
     * HomeTypeAdapter, so their views can draw from the same recycled views.
     */
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }


    /**
     * 最新特价
     */
    private HomeTabAdapter homeTabAdapter;
    /**
     * 秒杀
     */
    private HomeRushAdapter homeRushAdapter;

    /**
     * When the fragment is shown again after being hidden, it reloads the home data and the cart
     * count, picking the logged-in or anonymous count request by whether a token is stored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            homeIndex.execute(false);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }


    /**
     * Picks the city title by priority: the saved near city first, then the read city (which is
     * also copied into the near city so the next call takes the first branch), and only when both
     * are empty does it register for a location fix.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
        } else {
            //等待定位回调
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
    }


    /**
     * Sets up EventBus, the city title, the list, refresh and scroll listeners and the new-person
     * dialog, then starts the first home request; the listeners and dialog must exist before that
     * request's callback can use them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setCity();

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);

        recyclerview.setAdapter(adapter);

        // The list starts empty; sections appear only once the home request succeeds.
        adapters.clear();

        // Only pull-to-refresh is used, so onLoadMore below just closes both indicators if it is
        // ever reached.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the home data and the cart count; the HomeIndex callback's onEnd
                // stops the refresh indicator.
                homeIndex.execute(1);
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });


        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices fall back
        // to RecyclerView's scroll listener; both paths call the same onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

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

        // The dialog's claim action requires login first and then opens NewBagActivity.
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

        // First home load; its success fills the list and may show the new-person dialog.
        homeIndex.execute(true);

    }

    /**
     * 新人弹窗
     */
    public NewPersonDialog newPersonDialog;

    /**
     * 首页数据
     */
    public HomeInfo currentInfo;

    /**
     * True after any successful home or cart-count response and after a UserInfo event; only a
     * CarRefresh of type 0 sets it false, which lets onResume fetch the count again.
     */
    public boolean isLoaded;
    /**
     * Whether the go-to-top button was last animated in; it keeps the in and out animations from
     * restarting on every scroll event.
     */
    public boolean isGoTopAlive;

    /**
     * Last UserInfo state received; a value of 8 keeps the home response from popping the
     * new-person dialog.
     */
    private int mState;


    /**
     * Dispatches the title-bar buttons, the go-to-top button and the cart badge.
     */
    @OnClick({R.id.home_title_city, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_recycler_gotop, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String data) {
                        ((TextView) title.getChildAt(0)).setText(data);

                        // This handler only changes the title text and posts a CityItem event so
                        // other subscribers can react to the new city.
                        EventBus.getDefault().post(new CityItem(data));
                    }
                });
                break;
            case R.id.home_title_search:

                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));

                break;
            case R.id.home_title_sys:

                // The scanner opens only after the camera permission is granted, and its result is
                // only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String data) {
                                ToastUtils.showShort(data);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_fkm:

                // The member-code page needs a login; its address carries the parameter saved from
                // the last successful home response.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "https://app.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));
                    }
                }, 200);
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                // The fragment does not open the cart itself; it posts MainItem(3) for whatever
                // handles that event.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    /**
     * Chooses the title-bar style and the go-to-top state from the first visible position. At
     * position 0 the bar fades with the first child's offset; past it the bar is opaque. Any
     * exception thrown here is caught and dropped, so the bar keeps its previous look for that
     * event.
     */
    private void onScroll() {
        try {

            // Any section below the first is at the top, so the bar is always opaque here.
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);

                // The button is animated in only past position 1, and out again once the first
                // visible position drops below 2, so at position 1 its state is left as it was.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {

                    isGoTopAlive = true;

                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);

                    gotop.startAnimation(animation);

                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button becomes visible when the in animation starts so the slide
                            // is drawn.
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

                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);

                    gotop.startAnimation(animation);

                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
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

                // Alpha is the first child's scrolled-off height as a share of the scaled 440
                // value, times 255. For example, if the helper returns 440 and the top is at -220,
                // alph is 220 / 440 * 255 = 127.
                int alph = (int) (new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440)) * 255);

                // Below 150 (about 59% of that height) the bar uses the light style over white
                // with that alpha; at 150 or more it switches to the opaque style.
                if (alph < 150) {
                    setType(1);

                    bg.setBackgroundColor(Color.argb(alph, 255, 255, 255));

                } else {
                    setType(0);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Style 0 gives a white bar with dark icons and text; any other value gives white icons and
     * text and leaves the bar background for the caller to set. The casts rely on each bar group's
     * child order: image or text at index 0 and the matching text or arrow at index 1.
     */
    private void setType(int data) {
        if (data == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));

            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));

            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_down_black);
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_down_black);

            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_black);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));

            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_black);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));

            shop.setTextColor(getResources().getColor(R.color.s20));

        } else {
            // Style 1 does not set the bar background; onScroll sets it right after with the
            // computed alpha.
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));

            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));

            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);

            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));

            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));

            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Dismisses the dialog and drops the location callback while paused; onResume registers it
     * again if no city is stored yet.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }


        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

    }

    private HomeInfo infos = new HomeInfo();
    private List<NewHomeBannerBean> smallDataList = new ArrayList<>();

    /**
     * Home-data request whose success rebuilds every section from the response, with the banner
     * always first and each other section added only when its data is present.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, HomeInfo info) throws Exception {
            // Stored before the code check, so it also holds failed responses.
            infos = info;
            if (info.code == 0) {

                isLoaded = true;

                currentInfo = info;
                // Refills the shared list from scratch, so sections absent from this response
                // disappear from the screen.
                adapters.clear();


                adapters.add(new HomeBannerAdapter(getActivity(), info.banners));

                if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                    adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
                }

                if (info.salesItem != null) {

                    adapters.add(homeTabAdapter = new HomeTabAdapter(getActivity(), info.salesItem, viewPool));

                }

                if (info.rushsItem != null) {

                    // The rush adapter is created once and afterwards reused with the new data
                    // through setRushsItem, whose result is added to the list. The tab adapter, by
                    // contrast, is recreated on every load.
                    adapters.add(homeRushAdapter == null ? homeRushAdapter = new HomeRushAdapter(getActivity(), info.rushsItem, viewPool) : homeRushAdapter.setRushsItem(info.rushsItem));
                }


                if (info.hotHotItem != null) {
                    adapters.add(new HomeGoodRecommendAdapter(getActivity(), info.hotHotItem));
                }

                if (info.homeBannerTwoItem != null) {

                    adapters.add(new HomeBannerTwoAdapter(getActivity(), info.homeBannerTwoItem));
                }


                // The type list is dereferenced without a null check, so the response must always
                // carry a list, even an empty one.
                if (info.typeAdapterList.size() > 0) {
                    adapters.add(new HomeTypeAdapter(getActivity(), info.typeAdapterList, viewPool));
                }

                if (info.homeWntjItem != null) {

                    // This section is added only when the item is present, but the adapter is
                    // given no data from the response.
                    adapters.add(new MultiHomeWntjAdapter(getActivity()));

                }

                if (info.goodList != null) {

                    adapters.add(new HomeGoodsAdapter(getActivity(), info.goodList));
                }


                // Replaces every section at once and redraws the whole list.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();


                // The dialog pops only when the last UserInfo state was not 8, the response flag
                // is "1", it is not already showing, and it has not been shown for the logged-out
                // user.
                if (mState != 8 && "1".equals(info.popup_adv_status) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                    newPersonDialog.show();
                }

                // Read later by the member-code button when it builds its page address.
                BaseApplication.BasePreferences.saveParamter(info.parameter);
            } else {
                ToastUtils.showShort(info.message);
            }

        }

        // Ends the pull-to-refresh started in onRefresh, whatever the outcome of onSuccess.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * One-shot location listener, registered by setCity or onResume only while no city is stored,
     * and removed after the first fix.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Coordinates are stored as strings by appending an empty string.
            BaseApplication.BasePreferences.saveLat(aMapLocation.getLatitude() + "");
            BaseApplication.BasePreferences.saveLng(aMapLocation.getLongitude() + "");
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            // Removed after one fix so later fixes do not overwrite the title; the saved city lets
            // setCity find it next time.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // An error only shows a toast; the callback stays registered for a later fix.
            ToastUtils.showShort("定位失败");
        }
    };

    //未登录购物车数量
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        // Anonymous cart-count result; a count of 0 hides the badge, and the number is written
        // into the badge text.
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            isLoaded = true;
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    //已登录购物车数量
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        // Same handling as the anonymous count, for a logged-in user.
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            isLoaded = true;
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });


    /**
     * 更新数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        // Runs on the posting thread. It records the state, and for states 0, 2, 4 and 8 it
        // reloads the home data with the event's token and refetches the cart count.
        Log.e("更新数据: ", "首页更新数据" + info.state);
        isLoaded = true;

        mState = info.state;

        if (2 == info.state || 4 == info.state || info.state == 0 || 8 == info.state) {

            // The home request gets the new token before it runs, so the reload uses it.
            homeIndex.refreshToken(info.token);
            homeIndex.execute(false, 1);


            // The branch is chosen from the stored token, not the event's, and only the logged-in
            // request is given the event token.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(info.token);
                loginCarNumberPost.execute(false);
            }
        }

    }

    /**
     * 更新购物车数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh item) {
        // Only type 0 triggers a refetch. It first clears isLoaded, so if the request never
        // succeeds the next onResume tries again.
        Log.e("更新数据: ", "首页更新购物车数量");
        if (item.type == 0) {
            isLoaded = false;
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Still waiting for the first fix: listen again after a pause dropped the callback.
        if (TextUtil.isNull(BaseApplication.BasePreferences.getNearCity()) && TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
        // isLoaded starts false, so the first resume fetches the cart count. Every success sets
        // it true, and only a CarRefresh of type 0 clears it.
        if (!isLoaded) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    /**
     * Receives AddCarAnim events on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim anim) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Balances the register in onActivityCreated, so events stop reaching the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


}
