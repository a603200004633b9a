/*
 * Builds the home screen from one home-data request, keeps the title bar's city label and cart
 * count current, and sends title-bar taps to other screens. onActivityCreated sets up the list,
 * the pull-to-refresh, the scroll listener and three dialogs, then fires the first home request.
 * That request's callback clears the DelegateAdapter and re-adds the section adapters in a fixed
 * order. The city is held in city_name, in the saved preferences and in homeConnPost.city_name,
 * and each reload path sets the request's copy before calling execute. EventBus events for timers,
 * login state and cart changes re-run the same requests from onCreate until onDestroy unregisters
 * the fragment.
 */
package com.lc.mengbinhealth.fragment.home_multiple_new;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lc.mengbinhealth.activity.CarActivity;
import com.lc.mengbinhealth.activity.CitySelectActivity;
import com.lc.mengbinhealth.activity.HomeSearchActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.NewBagActivity;
import com.lc.mengbinhealth.activity.OfflineOrderConfirmOrderActivity;
import com.lc.mengbinhealth.activity.PackageInfoActivity;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.HomeConnPost;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeRecommendTitleShopAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeTwoImgviewAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeYSAdapter;
import com.lc.mengbinhealth.dialog.CityNoServiceDialog;
import com.lc.mengbinhealth.dialog.NewCuponDialog;
import com.lc.mengbinhealth.dialog.NewPersonDialog;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.TimerRefreshEvent;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.recycler.item.CityItem;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends AppV4Fragment {
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    /**
     * This pool is shared by every section adapter that DelegateAdapter hosts.
     */
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Holds the section adapters. It is cleared and rebuilt on each successful home response with
     * code 0, so sections do not pile up across refreshes.
     */
    private DelegateAdapter adapter;
    /**
     * The banner and the two title adapters are created once and reused. bannerAdapter gets new
     * data through setData, while the title adapters are re-added unchanged.
     */
    private HomeFragmentBannerAdapter bannerAdapter;
    private HomeFragmentTabAdapter tabAdapter;
    private HomeRecommendTitleAdapter recommendTitleAdapter;
    private HomeRecommendTitleShopAdapter recommendTitleShopAdapter;
    /**
     * Shown when the home response reports no service for the current city. Its changeAddress path
     * lets the user pick another city and reloads the home data.
     */
    public CityNoServiceDialog dialog;
    /**
     * Read from the saved city when the fragment object is built. Both city pickers overwrite it,
     * and pull-to-refresh, the timer and login events copy it into homeConnPost.city_name before
     * executing.
     */
    public String city_name = BaseApplication.BasePreferences.readCity();
    private boolean is_first_load_newPersonDialog=true;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the @Subscribe methods get events for
        // the whole life of the fragment, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the city label first. If neither saved city exists, it starts listening for a
        // location fix instead.
        setCity();
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        // Raises the recycled-view cap to 10 for view types 11 and 14, so rows of those types can
        // reuse holders when scrolled back into view instead of being inflated again.
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);
        // Every section added later is laid out through this VirtualLayoutManager, in the order
        // the sections are added.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        // Only pull-to-refresh is used. Load-more stays off, while overscroll bounce and drag keep
        // the elastic feel at the ends of the list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                                                         @Override
                                                         public void onRefresh(@NonNull RefreshLayout refreshLayout) {


                                                             // homeConnPost is one shared object that may still
                                                             // hold a city from an earlier call, so the current
                                                             // city is copied in before each execute.
                                                             homeConnPost.city_name = city_name;
                                                             //只要下拉刷新都刷新列表，不管从哪个界面返回
                                                             homeConnPost.execute(false, 1);
                                                             // The cart count comes from one of two requests,
                                                             // chosen by the saved token. An empty token uses the
                                                             // no-login request, otherwise the logged-in one. The
                                                             // same choice is repeated wherever the count is
                                                             // reloaded.
                                                             if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                                                 noLoginCarNumberPost.execute(false);
                                                             } else {
                                                                 loginCarNumberPost.execute(false);
                                                             }
                                                         }
                                                     }
        );
        // View.setOnScrollChangeListener exists only from API 23, so older devices fall back to
        // the RecyclerView scroll listener. Both simply call onScroll.
        if (Build.VERSION.SDK_INT >= 23) {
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
        ChangeUtils.setViewColor(addcarNumber);

        // The claim button hands the opening of NewBagActivity to
        // LoginActivity.CheckLoginStartActivity as a LoginCallBack, so that screen is opened from
        // the login callback, which receives the user_id.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        //领取大礼包
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                },200);
            }
        };

        // Same pattern for the package coupon dialog. After opening PackageInfoActivity, the
        // callback also dismisses this dialog.
        mNewCuponDialog = new NewCuponDialog(getContext()){
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), PackageInfoActivity.class));
                        dismiss();
                    }
                },200);
            }
        };

        // Picking a city from this dialog repeats the title-city work: it updates the label, posts
        // a CityItem, saves the city and reloads home data with execute(true, 1).
        dialog = new CityNoServiceDialog(getContext()) {
            @Override
            public void changeAddress() {
                CitySelectActivity.startCitySelect(getContext(), new CitySelectActivity.CallBack() {
                    @Override
                    public void call(String city_name) {
                        ((TextView) HomeFragment.this.title.getChildAt(0)).setText(city_name);
                        // Other subscribers learn of the new city through this CityItem event;
                        // this fragment has no CityItem handler of its own.
                        EventBus.getDefault().post(new CityItem(city_name));
                        HomeFragment.this.city_name = city_name;
                        BaseApplication.BasePreferences.saveCity(HomeFragment.this.city_name);
                        homeConnPost.city_name = city_name;
                        homeConnPost.execute(true, 1);
                    }
                });
            }
        };
        // The first load reads the saved city directly. city_name was captured when the object was
        // built, and the location callback may have saved a newer city since then.
        homeConnPost.city_name = BaseApplication.BasePreferences.readCity();
        homeConnPost.execute(true, 1);
    }

    @Subscribe
    public void onTimerRefresh(TimerRefreshEvent event) {
        homeConnPost.city_name = city_name;
        homeConnPost.execute(false, 1);
    }

    @OnClick({R.id.home_recycler_gotop, R.id.home_title_city, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_addcar:
                getActivity().startActivity(new Intent(getActivity(), CarActivity.class));
                break;
            case R.id.home_recycler_gotop:
                // Scrolling back to the top lets onScroll hide the go-top button once the first
                // visible position drops below 2.
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_city:
                CitySelectActivity.startCitySelect(getContext(), new CitySelectActivity.CallBack() {
                    @Override
                    public void call(String city_name) {
                        ((TextView) title.getChildAt(0)).setText(city_name);
                        EventBus.getDefault().post(new CityItem(city_name));
                        HomeFragment.this.city_name = city_name;
                        BaseApplication.BasePreferences.saveCity(HomeFragment.this.city_name);
                        homeConnPost.city_name = city_name;
                        homeConnPost.execute(true, 1);
                    }
                });
                // Runs as soon as the picker is started, not from the pick callback, so it is set
                // even if no city is chosen.
                BaseApplication.BasePreferences.save2020(true);
                break;
            case R.id.home_title_fkm:
                // The member-code page opens only through the login check.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // The page URL carries the shared parameter that saveParamter stored from
                        // the latest successful home response.
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "https://shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));
                    }
                },200);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.home_title_sys:
                // Scanning needs the camera permission first. Only after onSuccess is the QR
                // scanner started, and it returns the scanned text to onQr.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String s) {
                                Log.i("i", "onQr: " + s);
                                // The scanned text must contain "store_id=" before "&type=", and
                                // "type=" before "&from="; otherwise the scan is ignored. For
                                // example, "...store_id=12&type=3&from=payToMerchant" yields
                                // store_id "12" and type "3".
                                int storeIndex = s.indexOf("store_id=");
                                int typeIndex = s.indexOf("&type=");
                                // A missing "&type=" gives indexOf -1, which is below any found
                                // "store_id=", so the typeIndex test also catches it. A missing
                                // "&from=" gives -1, which is below any found "type=", so that
                                // test catches it too.
                                if (storeIndex < 0 || typeIndex < storeIndex || s.indexOf("type=") < 0 || s.indexOf("&from=") < s.indexOf("type=")) {
                                    return;
                                }
                                String substring = s.substring(s.indexOf("store_id="), s.indexOf("&type="));
                                String store_id = substring.replace("store_id=", "");
                                String substring1 = s.substring(s.indexOf("type="), s.indexOf("&from="));
                                String type = substring1.replace("type=", "").replace("&from=payToMerchant", "");
                                Log.i("i", "onQr: " + store_id);
                                Log.i("i", "onQr: " + type);
                                // Both parsed values are passed to the offline order screen as
                                // string extras named store_id and type.
                                startActivity(new Intent(getActivity(), OfflineOrderConfirmOrderActivity.class).putExtra("store_id",store_id).putExtra("type",type));
                            }
                        });
                    }


                });
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }

    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_bz)
    BezierAnim bz;

    /**
     * Records whether the go-top button has been animated in. Each scroll event then starts at
     * most one show or hide animation instead of restarting it on every pixel.
     */
    public boolean isGoTopAlive;

    /**
     * Prefers the near city, then the saved city. In the second case the saved city is also copied
     * into the near-city slot, so the first branch wins next time. Only when both are empty does
     * it wait for a location fix.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
        } else {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }

    /**
     * Saves the fix's coordinates and region names, shows the city in the label, then removes
     * itself so only the first fix is applied. A failed fix only shows a toast and leaves the
     * listener attached.
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * The go-top button fades in when the first visible position passes 1, and fades out when it
     * falls back below 2. For example, scrolling to position 2 shows it, and returning to 1 hides
     * it. At position 0 the button is simply set to GONE and the header fade is measured.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {

                setType(0);
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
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
                float aFloat = new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop()));
                float bFloat = new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));
                // progress is how far the first child has scrolled, relative to a screen-scaled
                // height of 440. If that height came out as 440 px, a top of -220 gives progress
                // 0.5 and distance (int)(0.5 * 255) = 127.
                float progress = aFloat / bFloat;
                int distance = (int) (progress * 255);//计算渐变距离
                if (distance < 150) {
                    setType(0);
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Value 0 paints the bar white with grey icons and text; any other value switches to white
     * icons and text without changing bg's colour. Children are reached by index, so the layouts
     * must keep their order: search has the icon at 0 and the text at 1, title has the text at 0
     * and the arrow at 1, and sys and fkm have the icon at 0 and the text at 1.
     */
    private void setType(int i) {
        if (i == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The new-person dialog is closed whenever the fragment pauses.
        if (null != newPersonDialog)
            newPersonDialog.dismiss();
        // Pairs with onResume, which re-adds the callback while no city is known, so the location
        // listener is dropped while the fragment is paused.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Still waiting for the first fix: listen again after a pause dropped the callback.
        if (TextUtil.isNull(BaseApplication.BasePreferences.getNearCity()) && TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            // Uses the same condition as setCity's last branch: both the near city and the saved
            // city are still empty.
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }

    public NewPersonDialog newPersonDialog;
    public NewCuponDialog mNewCuponDialog;

    /**
     * Holds the last UserInfo.state handled by onEvent. A value of 8 stops the new-person popup
     * from showing on the next home response.
     */
    private int mState;
    /**
     * 首页数据接口
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        // Does work only when the code is 0; any other code leaves the list as it was. A success
        // first saves the city id, then either shows the no-service dialog or rebuilds every
        // section.
        @Override
        public void onSuccess(String toast, int type, HomeDataBean info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.getCode() == 0) {
                HomeDataBean.DataBean data = info.getData();
                Log.i("i", "onSuccess: " + data.getInfo().getCurrent_city_id());
                BaseApplication.BasePreferences.saveCityId(data.getInfo().getCurrent_city_id());
                // The list is cleared before the service check, so a city without service is left
                // with an empty list behind the dialog.
                adapter.clear();
                if (data.getInfo().getIs_open_service() == 0) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    if (null != bannerAdapter) {
                        bannerAdapter.setData(data.getBanner());
                    } else {

                        bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), data.getBanner());
                    }

                    adapter.addAdapter(bannerAdapter);

                    List<HomeDataBean.DataBean.NavBean> navBeans = data.getNav();
                    List<HomeDataBean.DataBean.NavBean> tops = new ArrayList<>();
                    List<HomeDataBean.DataBean.NavBean> bottoms = new ArrayList<>();
                    // More than 8 entries are split alternately. For example, 10 items put indices
                    // 0, 2, 4, 6 and 8 on top and 1, 3, 5, 7 and 9 below. With 8 or fewer, the
                    // first four go on top, so 6 items give 4 on top and 2 below.
                    if (navBeans.size() > 8) {
                        for (int i = 0; i < navBeans.size(); i++) {
                            if (i % 2 == 0) {
                                tops.add(navBeans.get(i));
                            } else {
                                bottoms.add(navBeans.get(i));
                            }
                        }
                    } else {
                        for (int i = 0; i < navBeans.size(); i++) {
                            if (i <= 3) {
                                tops.add(navBeans.get(i));
                            } else {
                                bottoms.add(navBeans.get(i));
                            }
                        }
                    }
                    // The tab adapter is built again on each response and receives the full nav
                    // list, both halves and the hot list.
                    tabAdapter = new HomeFragmentTabAdapter(getActivity(), navBeans, tops, bottoms, data.getHot_list());
                    adapter.addAdapter(tabAdapter);


                    // Sections appear in the order they are added: banner, tabs, two images, shop
                    // title, up to three shop lists, then the recommendation title and list.
                    if (null != homeTwoImgviewAdapter) {
                        adapter.addAdapter(homeTwoImgviewAdapter);
                    } else {
                        homeTwoImgviewAdapter = new HomeTwoImgviewAdapter(getActivity());
                        adapter.addAdapter(homeTwoImgviewAdapter);
                    }

                    if (null != recommendTitleShopAdapter) {
                        adapter.addAdapter(recommendTitleShopAdapter);
                    } else {
                        recommendTitleShopAdapter = new HomeRecommendTitleShopAdapter(getActivity());
                        adapter.addAdapter(recommendTitleShopAdapter);
                    }

                    // Each of the three shop lists is added only when it is non-empty. Each gets
                    // its own HomeYSAdapter, with a different number (111, 222 or 333) passed in.
                    if (data.getHot_shop_list().getYs().size() != 0) {
                        adapter.addAdapter(new HomeYSAdapter(getActivity(), data.getHot_shop_list().getYs(), 111));
                    }

                    if (data.getHot_shop_list().getJs().size() != 0) {
                        adapter.addAdapter(new HomeYSAdapter(getActivity(), data.getHot_shop_list().getJs(), 222));
                    }

                    if (data.getHot_shop_list().getSc().size() != 0) {
                        adapter.addAdapter(new HomeYSAdapter(getActivity(), data.getHot_shop_list().getSc(), 333));
                    }

                    // The recommendation title and its list are added together, and only when the
                    // popularity list has at least one item.
                    if (data.getPopularity().size() > 0) {
                        if (null != recommendTitleAdapter) {
                            adapter.addAdapter(recommendTitleAdapter);
                        } else {
                            recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                            adapter.addAdapter(recommendTitleAdapter);
                        }

                        adapter.addAdapter(new HomeRecommendAdapter(getActivity(), data.getPopularity()));
                    }


                    // A single notify after all sections are added redraws the rebuilt list at
                    // once.
                    adapter.notifyDataSetChanged();
                    //公共参数更新
                    BaseApplication.BasePreferences.saveParamter(info.getData().getParameter());




                    //判断是否显示首页弹窗
                    if (mState != 8) {
                        // The new-person popup shows only when all of these hold: mState is not 8,
                        // the popup status joined into a string equals "1", the current page is 0,
                        // and the dialog is neither showing nor reports isNoLoginShown.
                        if ("1".equals(info.getData().getInfo().getPopup_adv_status() + "")) {
                            if (BaseApplication.getInstance().getRefreshUI().getCurrent_page() == 0) {
                                if (!newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                                    newPersonDialog.show();
                                }
                            }
                        }
                    }

                    Log.i("i","onSuccess: getCurrent_page"+BaseApplication.getInstance().getRefreshUI().getCurrent_page());
                    // The package images are set before the show check, so a dialog that is
                    // already open still receives the latest images.
                    if(info.getData().getInfo().getPopup_package_status().equals("1")){
                        if (BaseApplication.getInstance().getRefreshUI().getCurrent_page() == 0) {
                            //套餐广告
                            mNewCuponDialog.setImages(info.getData().getPackage_info().value);
                            if (!mNewCuponDialog.isShowing() && !mNewCuponDialog.isNoLoginShown() ) {
                                mNewCuponDialog.show();
                            }
                        }
                    }



                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh header when the home request ends.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    /**
     * Both cart requests handle a result the same way: the add-to-cart button is hidden and the
     * badge text is written through MoneyUtils.setmessage.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(View.GONE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(View.GONE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private HomeTwoImgviewAdapter homeTwoImgviewAdapter;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state ||
                4 == userInfo.state ||
                0 == userInfo.state ||
                8 == userInfo.state ||
                1 == userInfo.state
        ) {
            mState = userInfo.state;
            // The event's token is pushed into the home request and the logged-in cart request
            // before they run. Which cart request runs still depends on the saved token, not on
            // userInfo.token.
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.city_name = city_name;
            homeConnPost.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * 刷新购物车数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (carRefresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber added in onCreate, so no EventBus handler runs after the
        // fragment is destroyed.
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
    }
}
