/*
 * Builds the home screen from one home-index request. On success the response becomes an ordered
 * list of vlayout delegate adapters, which replaces the content of the shared DelegateAdapter. The
 * cart badge is filled by one of two count requests, chosen by whether a token is stored in
 * preferences. UserInfo and CarRefresh events and pull-to-refresh re-run these requests, and
 * scroll position drives the title bar style and the go-to-top button. onActivityCreated must run
 * before any response arrives, because the callbacks use the adapter, refresh layout and dialog it
 * creates.
 */
package com.lc.mengbinhealth.fragment.home_single_common;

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
import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonGoodRecommendAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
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
 * The annotated fields are ButterKnife bindings to views in fragment_home, so each id must exist
 * in that layout and keep the view type declared here.
 */
public class HomeFragmentSingleCommon extends AppV4Fragment {
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_bz)
    BezierAnim bz;

    /**
     * Records whether the go-to-top button has been animated in, so onScroll plays the in and out
     * animations once per crossing instead of on every scroll callback.
     */
    public boolean isGoTopAlive;

    /**
     * Reused scratch list, rebuilt on each successful response and handed to the DelegateAdapter;
     * its order is the top-to-bottom order of sections on screen.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    public NewPersonDialog newPersonDialog;
    /**
     * Holds the latest response whatever its code, while currentInfo below is only replaced when
     * the code is 0.
     */
    private HomeInfo infos = new HomeInfo();
    public HomeInfo currentInfo;
    /**
     * State of the last UserInfo event that triggered a reload; the response handler reads it to
     * decide whether the new-person popup may show.
     */
    private int mState;
    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Runs on the posting thread. Only states 0, 2, 4 and 8 reload; any other state is only
     * logged. mState is stored before the request starts, so the response handler sees it. The
     * event's token is pushed into the requests, but the choice of cart request still depends on
     * the token in preferences.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state
                || 4 == userInfo.state
                || userInfo.state == 0
                || 8 == userInfo.state
                ) {
            mState=userInfo.state;
            homeIndex.refreshToken(userInfo.token);
            homeIndex.execute(false,1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Only type 0 events refresh the badge. The request is picked the same way as in onEvent, but
     * execute is given an extra -100 argument that the other call sites do not pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (carRefresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
    }

    /**
     * Sections are added only when their data is present. For example, a response with banners, a
     * null themeBean, a salesItem with an empty hotspot list, a non-empty rush list and nothing
     * else yields banner, tab and rush sale, in that order.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            infos = info;
            if (info.code == 0) {
                currentInfo = info;
                // The list is reused across responses, so without clearing it each refresh would
                // stack a second copy of every section.
                adapters.clear();
//                首页banner
                HomeSingleCommonBanner homeSingleCommonBanner = new HomeSingleCommonBanner(getActivity(), info.banners);
                adapters.add(homeSingleCommonBanner);
                if (info.themeBean != null) {
                    if (!TextUtils.isEmpty(info.themeBean.file)) {
                        //首页推荐图片
                        adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
                    }
                }
                if (info.salesItem != null) {
//                首页Tab切换
                    adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));
                }
                //          首页头条
                if (info.salesItem != null && info.salesItem.hotspotItems.size() != 0) {
                    adapters.add(new HomeSingleCommonHeadlineAdapter(getActivity(), info.salesItem.hotspotItems));
                }
                //                限时抢购
                if (info.rushsItem.list.size() != 0) {
                    // The rush-sale adapter is created once and then updated in place. The value
                    // returned by setRushsItem is what gets added, so it must be the adapter
                    // itself.
                    adapters.add(limitAdapter == null ? limitAdapter = new HomeSingleCommonLimitAdapter(getActivity(), info.rushsItem) :
                            limitAdapter.setRushsItem(info.rushsItem));
                }
                //                好物推荐
                if (info.hotHotItem != null) {
                    adapters.add(new HomeSingleCommonGoodRecommendAdapter(getActivity(), info.hotHotItem.homeBanenerItems));
                }
                // Title and content are added as a pair, so the category heading never appears
                // without its content.
                if (info.typeAdapterList.size() != 0) {
//                    分类标题
                    adapters.add(new HomeSingleCommonClassTitleAdapter(getActivity()));
//                    分类内容
                    adapters.add(new HomeSingleCommonClassAdapter(getActivity(), info.typeAdapterList));
                }
                if (info.homeWntjItem != null) {
//                    猜你喜欢
                    adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));
                }

                if (info.goodList != null) {
//                猜你喜欢内容
                    adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), info.goodItems));
                }

                // Replaces the whole content: the old delegates are removed, the new list is
                // attached and every position is rebound.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();
                // The popup needs a state other than 8 and a popup_adv_status of exactly "1"
                // (equals on the literal, so null counts as off). It also must not already be
                // showing or have been shown for a logged-out user.
                if(mState != 8&&"1".equals(info.popup_adv_status)){
                    if(!newPersonDialog.isShowing()&&!newPersonDialog.isNoLoginShown()){
                        newPersonDialog.show();
                    }
                }
                // The saved parameter is read later by the member-code click to build the web page
                // request.
                BaseApplication.BasePreferences.saveParamter(info.parameter);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so the pull-to-refresh indicator is always closed.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    private HomeSingleCommonLimitAdapter limitAdapter;

    /**
     * Registers the location callback. The callback removes itself after the first fix, and
     * onPause also removes it.
     */
    private void setCity() {
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * Coordinates are stored as strings. Unregistering at the end means only the first successful
     * fix per registration is saved.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // The callback stays registered after an error, so a later successful fix can still be
            // saved.
            ToastUtils.showShort("定位失败");
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy; the subscriber methods above depend on
        // this registration.
        EventBus.getDefault().register(this);
        setCity();
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool, which the recycler view owns.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        adapters.clear();

        // Load-more is disabled, and onLoadMore only closes both indicators in case it is
        // triggered anyway.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh calls execute with no arguments and pushes no new token, unlike
                // onEvent; the cart request is chosen from the stored token.
                homeIndex.execute();
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so older devices fall back to
        // RecyclerView.setOnScrollListener. Both routes call onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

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
        // The dialog's get action goes through the login check first and opens NewBagActivity only
        // once login succeeds.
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
        // First load of the home sections; the cart badge is not requested here.
        homeIndex.execute();
    }

    /**
     * The cart button posts MainItem(2) for another screen to handle. The scan button requests the
     * camera permission before opening the scanner and shows the scanned text as a toast. The
     * member-code button requires login, then opens WebActivity with the parameter saved from the
     * last home response.
     */
    @OnClick({R.id.home_addcar, R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_addcar:
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class)
                        .putExtra("type", 0)
                );
                break;
            case R.id.home_title_sys:
                PermissionsActivity.StartActivity(new String[]{
                        "android.permission.CAMERA",
                }, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qrCode) {
                                ToastUtils.showShort(qrCode);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_fkm:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "https://shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
                break;
            default:
                break;
        }

    }

    /**
     * Past the first item the bar takes solid style 0; the button shows once the first visible
     * position is above 1 and hides when it drops below 2. At position 0, alpha is the first
     * child's top offset divided by the scaled 440 height, times 255. If that height comes out as
     * 440, a top of -220 gives 127, below 150, so a translucent white bar is used; a top of -300
     * gives 173, so style 0 is used. Any exception, such as no child at index 0, is swallowed.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(anim);
                    anim.start();
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button is made visible as the slide-in starts, so the animation
                            // is seen.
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
                    Animation disAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(disAnim);
                    disAnim.start();
                    disAnim.setAnimationListener(new Animation.AnimationListener() {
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
                // At the top of the list the button is hidden directly, without an animation.
                gotop.setVisibility(View.GONE);
                int color = (int) (((new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440))) * 255));//当前高度除以轮播图高度
                if (color < 150) {
                    setType(1);
                    bg.setBackgroundColor(Color.argb(color, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Type 0 paints the bar white with dark icons and text. Any other type switches to white icons
     * and text but leaves the bar background to the caller. Each of search, sys and fkm must hold
     * an ImageView at child 0 and a TextView at child 1, or the casts fail.
     */
    private void setType(int type) {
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

    /**
     * The dialog is dismissed when the screen leaves the foreground. The location callback is
     * removed and is registered again only in onActivityCreated.
     */
    @Override
    public void onPause() {
        super.onPause();
//        关闭新人红包弹窗
        if (newPersonDialog!=null) {
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * A count of zero hides the whole cart button; any other count shows it with the number
     * written by MoneyUtils.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * Same handling as the logged-in count, used when no token is stored.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Pairs with the register call in onActivityCreated, so no events reach this fragment
        // after destruction.
        EventBus.getDefault().unregister(this);
    }
}
