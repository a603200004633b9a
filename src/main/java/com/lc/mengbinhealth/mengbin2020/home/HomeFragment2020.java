/*
 * Home screen fragment that combines a three-tab pager of child fragments with a pull-to-refresh
 * header holding a banner carousel, its dot indicator and a headline marquee, all filled from one
 * HomeConnPost request. The request's success callback stores the city id and parameters in
 * preferences, then either shows a no-service dialog or rebuilds the banner and marquee. The same
 * request is re-run on pull-to-refresh, on a CityItem event posted after the city picker returns,
 * and on UserInfo events with accepted states. ShowDialog events read the last stored response to
 * decide which promotional dialogs to open. Views are bound in onCreateView and released in
 * onDestroyView, so late callbacks check for null views.
 */
package com.lc.mengbinhealth.mengbin2020.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.copy.SlidingTabLayoutCopy;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CitySelectActivity;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.activity.CourseDetailActivity;
import com.lc.mengbinhealth.activity.GetCouponActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.HomeSearchActivity;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MainActivity;
import com.lc.mengbinhealth.activity.NewBagActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.OfflineOrderConfirmOrderActivity;
import com.lc.mengbinhealth.activity.PackageInfoActivity;
import com.lc.mengbinhealth.activity.ProjectDetailActivity;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.activity.TechnicianDetailActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.HomeConnPost;
import com.lc.mengbinhealth.dialog.CityNoServiceDialog;
import com.lc.mengbinhealth.dialog.NewCuponDialog;
import com.lc.mengbinhealth.dialog.NewPersonDialog;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShowDialog;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.mengbin2020.ComFragmentAdapter;
import com.lc.mengbinhealth.mengbin2020.empty.EmptyActivity;
import com.lc.mengbinhealth.mengbin2020.home.activity.AllPeopleHealthActivity;
import com.lc.mengbinhealth.mengbin2020.home.activity.HealthActivity;
import com.lc.mengbinhealth.mengbin2020.home.activity.HomeCodeActivity;
import com.lc.mengbinhealth.mengbin2020.home.activity.YangShengActivity;
import com.lc.mengbinhealth.mengbin2020.home.fragment.HomeFruitFragment;
import com.lc.mengbinhealth.mengbin2020.home.fragment.HomeGoodsFragment;
import com.lc.mengbinhealth.mengbin2020.home.fragment.YangShengFragment;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.lc.mengbinhealth.view.UPMarqueeView;
import com.lc.mengbinhealth.view.mengbin2020.StickyNavLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainActivity.ShowLog only through the empty needShowDL at the end.
 */
public class HomeFragment2020 extends AppV4Fragment implements MainActivity.ShowLog {
    @BindView(R.id.home_root_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tab_view)
    SlidingTabLayoutCopy tab_view;
    @BindView(R.id.view_pager)
    ViewPager view_page;
    @BindView(R.id.home_title_city)
    TextView title;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_tt_up)
    UPMarqueeView home_ttUp;
    @BindView(R.id.sick_layout)
    StickyNavLayout mStickyNavLayout;
    @BindView(R.id.layout_tt)
    View layout_tt;


    /**
     * Both promotional dialogs are created in initDialog during onActivityCreated and are shown
     * from the ShowDialog handler.
     */
    public NewPersonDialog newPersonDialog;
    public NewCuponDialog mNewCuponDialog;
    //没服务
    public CityNoServiceDialog dialog;

    Unbinder unbinder;

    /**
     * Banner beans from the latest served response; the click handler indexes into it by page
     * position, and the dot row gets one dot per entry.
     */
    private List<HomeDataBean.DataBean.BannerBean> mList;//bannner

    /**
     * Last accepted UserInfo state; a value of 8 suppresses only the new-person dialog in the
     * ShowDialog handler.
     */
    private int mState;

    /**
     * Headline entries whose indices match ttViews and therefore the marquee's displayed child,
     * which the layout_tt click relies on.
     */
    List<HomeDataBean.DataBean.HotListBean> mHotList;
    /**
     * Rebuilt from mHotList by setTTView on each served response, then handed to the marquee.
     */
    private List<View> ttViews = new ArrayList<>();

    Context mContext;
    //存放fragment list
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //标题
    private final String[] mTitles = {"商品", "水果店", "养生馆"};

    /**
     * Read once when the fragment is constructed, later replaced by changeAddress; pull-to-refresh
     * and login-state reloads send this value.
     */
    public String city_name = BaseApplication.BasePreferences.readCity();

    /**
     * Holds the most recent response whatever its code; the ShowDialog handler reads popup flags
     * and package images from it.
     */
    private HomeDataBean infobean;//弹框使用
    /**
     * 首页获取数据
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {

        @Override
        public void onSuccess(String toast, int type, HomeDataBean info) throws Exception {
            super.onSuccess(toast, type, info);
            // Stored before the code check, so a reply with a non-zero code still replaces the
            // data the dialogs read.
            infobean = info;
            if (info.getCode() == 0) {

                HomeDataBean.DataBean data = info.getData();
                Log.i("i", "onSuccess: " + data.getInfo().getCurrent_city_id());
                // Preferences are written before the view check so that a reply arriving after the
                // view is gone still records the city id and parameters.
                BaseApplication.BasePreferences.saveCityId(data.getInfo().getCurrent_city_id());//商品需要的id
                BaseApplication.BasePreferences.saveParamter(info.getData().getParameter());
                // A reply that arrives after the view was unbound has nothing left to show.
                if (refresh_layout == null) {
                    return;
                }
                // A city without service shows the dialog at most once, guarded by isShowing, and
                // returns early, leaving the previous banner and headlines on screen.
                if (data.getInfo().getIs_open_service() == 0) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    return;
                }
                // Order matters: setBanner reads mList and setTTView reads mHotList, and the
                // marquee receives ttViews only after they are rebuilt.
                mList = data.getBanner();
                setBanner();//bannner
                mHotList = data.getHot_list();
                setTTView();
                home_ttUp.setViews(ttViews);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh spinner on both success and failure; the null check covers replies
            // that end after the view was unbound.
            if (refresh_layout != null) {
                refresh_layout.finishRefresh();
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_2020;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first registration happens here; onCreateView registers again only when
        // onDestroyView has unregistered, because a view can be recreated without a new onCreate.
        EventBus.getDefault().register(this);

        // Host activity captured at creation; it builds the banner Intents, the dot views and the
        // inflated headline views.
        mContext = getActivity();

    }

    //首页框架构建
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title is set from stored values or a location fix before the first request is sent.
        setCity();


        LogUtils.e("HTTP", "https://app-host.example/");
        // Cleared first so a repeated onActivityCreated does not add the three pages twice.
        mFragments.clear();
        mFragments.add(new HomeGoodsFragment());
        mFragments.add(new HomeFruitFragment());
        mFragments.add(new YangShengFragment());


        view_page.setAdapter(new ComFragmentAdapter(getFragmentManager(), mFragments, mTitles));
        // Binds the tab strip to the pager so that a tab tap and a swipe stay in step.
        tab_view.setViewPager(view_page);


        // Only pull-down refresh is used; this page has no load-more.
        refresh_layout.setEnableLoadMore(false);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the field value, which tracks the last city chosen in the picker.
                homeConnPost.city_name = city_name;
                homeConnPost.execute(false, 1);
            }
        });

        // Refresh is enabled only while the sticky layout reports a scroll ratio of zero, so
        // pulling down inside scrolled content does not trigger a reload.
        scrollListener();

        // Must run before the first execute: the success callback may call dialog.show(), and
        // dialog is only assigned here.
        initDialog();
        // The first load reads the stored city directly instead of the city_name field.
        homeConnPost.city_name = BaseApplication.BasePreferences.readCity();
        homeConnPost.execute(true, 1);


    }

    /**
     * Bannar
     */
    private void setBanner() {
        //设置滚动时间
        banner.setDelayTime(3000);
        //设置indicator样式
        banner.setBannerStyle(0);
        // The image list holds BannerBean objects rather than URLs, so the loader below casts each
        // one and loads its getFile value, using the same placeholder for loading and for errors.
        banner.setImages(mList);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //这个是给每个轮播图设置图片url，然后在指定imageview中显示出来
                Glide.with(context).load(((HomeDataBean.DataBean.BannerBean) path).getFile())
                        .placeholder(R.mipmap.glide638_306)
                        .error(R.mipmap.glide638_306)
                        .into(imageView);
            }
        });
        //开启自动轮播
        banner.start();
        // Position indexes mList directly; type 0 opens a web page from title and content, while
        // the other types treat content as an id, prefixed with an empty string so the extra is
        // sent as a String. Type 3 or any unlisted type does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HomeDataBean.DataBean.BannerBean bannerBean = mList.get(position);
                // 链接类型 0:H5链接 1:商品id 2:商品合集 4:技师id 5:项目id 6:课程id 7:门店id
                switch (bannerBean.getType()) {
                    case 0:
                        WebActivity.startActivitys(mContext, bannerBean.getTitle(), bannerBean.getContent());
                        break;
                    case 1:
                        GoodDeatilsActivity.StartActivity(mContext, bannerBean.getContent());
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, NewShopActivity.class).putExtra("integral_order_id", bannerBean.getContent()));
                        break;
                    case 4://技师id
                        mContext.startActivity(new Intent(mContext, TechnicianDetailActivity.class)
                                .putExtra("store_engineer_id", ""+bannerBean.getContent())
                                .putExtra("store_id",bannerBean.getStore_id()));
                        break;
                    case 5://跳转项目详情
                        mContext.startActivity(new Intent(mContext, ProjectDetailActivity.class)
                                .putExtra("store_id",bannerBean.getStore_id())
                                .putExtra("object_id",""+bannerBean.getContent()));
                        break;
                    case 6:
                        mContext.startActivity(new Intent(mContext, CourseDetailActivity.class)
                                .putExtra("store_id",bannerBean.getStore_id())
                                .putExtra("course_id",""+bannerBean.getContent()));
                        break;
                    case 7:
                        mContext.startActivity(new Intent(mContext, StoreDetailsActivity.class).putExtra("store_id", ""+bannerBean.getContent()));
                        break;
                }
            }
        });
        /**
         * 设置dot颜色
         */
        llDot.setGravity(Gravity.CENTER);
        // Clearing first keeps a reload from appending a second row of dots; dot 0 starts
        // highlighted to match the first page.
        llDot.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.mipmap.dot_unselect);
            if (i == 0) {
                ChangeUtils.setImageColor(imageView);
            } else {
                ChangeUtils.setImageColorDefeault(imageView);
            }
            // Each dot is 7 dp square with 3 dp on each side, so three banners give a row 3 × (7 +
            // 6) = 39 dp wide, centred.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 7),
                    Utils.dp2px(mContext, 7));
            lp.setMargins(Utils.dp2px(mContext, 3), 0, Utils.dp2px(mContext, 3), 0);
            imageView.setLayoutParams(lp);
            llDot.addView(imageView);
        }

        //轮播事件监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener outlives the bound views, so llDot can be null after onDestroyView.
                if (llDot == null) {
                    return;
                }
                // Every dot is reset to the default colour, then the one at the page position is
                // highlighted; the position is used directly as the dot index.
                for (int i = 0; i < llDot.getChildCount(); i++) {
                    ChangeUtils.setImageColorDefeault((ImageView) llDot.getChildAt(i));
                }

                ChangeUtils.setImageColor((ImageView) llDot.getChildAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 头条轮播
     */
    private void setTTView() {
        // Views are rebuilt from scratch each time so the marquee never mixes old and new
        // headlines.
        ttViews.clear();
        for (int i = 0; i < mHotList.size(); i++) {
            // Inflated without a parent and then scaled by the helper; each view's index matches
            // its entry in mHotList.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.item_view, null);
            //进行适配处理
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            TextView tv1 = moreView
                    .findViewById(R.id.tv1);
            TextView head1 = moreView.findViewById(R.id.title_tv1);

            ChangeUtils.setTextColor(head1);
            ChangeUtils.setstroke(head1, 1);

            tv1.setText(mHotList.get(i).getTitle());
            ttViews.add(moreView);

        }
    }

    @OnClick({R.id.ic_food, R.id.ic_health, R.id.ic_fruit, R.id.home_title_sys, R.id.home_title_search,
            R.id.home_title_city, R.id.home_code, R.id.ic_yangsheng, R.id.image_home_group, R.id.image_home_left,
            R.id.image_home_health, R.id.image_home_coupon, R.id.layout_tt
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_home_coupon://优惠券
                // Opens the coupon list with status "0".
                startActivity(new Intent(getActivity(), GetCouponActivity.class).putExtra("status","0"));
                break;
            case R.id.image_home_health://养生人群
                startActivity(new Intent(getActivity(), AllPeopleHealthActivity.class));
                break;
            case R.id.image_home_left://拼团打折等
                DevUtil.toastDev();
                break;
            case R.id.image_home_group://拼团
                startActivity(new Intent(getActivity(), CollageActivity.class).putExtra("status",true));
                break;

            case R.id.home_code://二维码

                startActivity(new Intent(getContext(), HomeCodeActivity.class));
                break;
            case R.id.home_title_sys://扫描二维码
                // Scanning starts only after the camera permission is granted; the scanned text is
                // handed back through onQr.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String string) {
                                String temp = string;
                                // 非商户收款码时不处理
                                if (temp.indexOf("store_id=") < 0
                                        || temp.indexOf("&type=") < temp.indexOf("store_id=")
                                        || temp.indexOf("&from=") < temp.indexOf("type=")) {
                                    return;
                                }
                                String store_id = temp.substring(temp.indexOf("store_id="),
                                        temp.indexOf("&type="));
                                store_id = store_id.replace("store_id=", "");
                                String type = temp.substring(temp.indexOf("type="),
                                        temp.indexOf("&from="));
                                type = type.replace("type=", "").replace("&from=payToMerchant", "");

                                Log.i("i", "onQr: " + store_id);
                                Log.i("i", "onQr: " + type);

                                startActivity(new Intent(getActivity(), OfflineOrderConfirmOrderActivity.class)
                                        .putExtra("store_id", store_id).putExtra("type", type));
                            }
                        });
                    }
                });

                break;
            case R.id.ic_health://养生馆
                startActivity(new Intent(getActivity(), HealthActivity.class));

                break;
            case R.id.ic_food:
                startActivity(new Intent(getActivity(), EmptyActivity.class));
                break;
            case R.id.ic_fruit:
                startActivity(new Intent(getActivity(), EmptyActivity.class));
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.home_title_city://切换地址 开关地址

                // Saving the picker's result and reloading happen later in onCity, after the
                // CityItem event arrives.
                toChangeAddress();
                BaseApplication.BasePreferences.save2020(false);
                break;
            case R.id.ic_yangsheng://养生课堂
                startActivity(new Intent(getActivity(), YangShengActivity.class));
                break;
            case R.id.layout_tt:
                // The marquee's displayed child index matches ttViews and mHotList; the bounds
                // check covers a tap before the first response, when mHotList is null, and an
                // empty list.
                int position = home_ttUp.getDisplayedChild();
                if (mHotList == null || position < 0 || position >= mHotList.size()) {
                    break;
                }
                mContext.startActivity(new Intent(mContext, HotDetailsActivity.class)
                        .putExtra("order_id", mHotList.get(position).getArticle_id()));
                break;

        }
    }

    private void initDialog() {
        // Both promotional dialogs route their "get" action through the login check and act only
        // after login; only the coupon dialog dismisses itself afterwards.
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
        mNewCuponDialog = new NewCuponDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), PackageInfoActivity.class));
                        dismiss();
                    }
                }, 200);
            }
        };
        // The no-service dialog reuses the city picker flow, so picking a city there also reloads
        // the page through onCity.
        dialog = new CityNoServiceDialog(getContext()) {
            @Override
            public void changeAddress() {
                toChangeAddress();
            }
        };
    }

    /**
     * 链接定位城市
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Latitude and longitude are stored as strings next to the province, city and country
            // from the same fix.
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));//维度
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));//经度
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());//省
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());//市
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());//县城
            // Unregisters after the first fix so later updates do not overwrite a city the user
            // picked; a failed fix keeps the callback registered.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
            title.setText(aMapLocation.getCity());

        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");

        }

    };

    private void toChangeAddress() {

        // The picker result is saved and broadcast as a CityItem, so this fragment and any other
        // subscriber update in their onCity handlers.
        CitySelectActivity.startCitySelect(getContext(), new CitySelectActivity.CallBack() {
            @Override
            public void call(String cityName) {
                // Saves the choice and notifies every CityItem subscriber; this page reloads in
                // its own onCity.
                BaseApplication.BasePreferences.saveCity(cityName);
                EventBus.getDefault().post(new CityItem(cityName));
            }
        });

    }


    /**
     * Updates the field, the title and the request city together, then reloads with the same flag
     * as the first load.
     */
    private void changeAddress(String cityName) {
        city_name = cityName;
        title.setText(cityName);
        homeConnPost.city_name = cityName;
        homeConnPost.execute(true, 1);
    }

    /**
     * 定位
     */
    private void setCity() {
        // Priority: the stored nearby city, then the stored city, which is also copied into the
        // nearby city, and only when both are empty a location fix.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            title.setText(BaseApplication.BasePreferences.getNearCity());
        } else {
            if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
                title.setText(BaseApplication.BasePreferences.readCity());
                BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
            } else {
                BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
            }
        }
    }

    private void scrollListener() {
        mStickyNavLayout.setScrollChangeListener(new StickyNavLayout.ScrollChangeListener() {
            @Override
            public void onScroll(float moveRatio) {
                // Any non-zero ratio disables pull-to-refresh; it is enabled again only when the
                // ratio returns exactly to 0.
                refresh_layout.setEnableRefresh(moveRatio == 0);
            }
        });
    }

    /**
     * 登录状态变化后刷新首页数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        // Only states 0, 1, 2, 4 and 8 trigger a reload; others are ignored. POSTING runs this on
        // the thread that posted the event.
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state ||
                userInfo.state == 1) {
            mState = userInfo.state;
            // The new token is applied before execute so that the reload is sent with the updated
            // login.
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.city_name = city_name;
            homeConnPost.execute(false, 1);
        }
    }

    /**
     * 显示弹框
     *
     * @param showDialog
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ShowDialog showDialog) {
        // State 8 blocks only the new-person dialog; the coupon check below runs regardless of
        // mState.
        if (mState != 8) {
            //弹框弹出
            if ("1".equals("" + infobean.getData().getInfo().getPopup_adv_status())
                    && BaseApplication.getInstance().getRefreshUI().getCurrent_page() == 0
                    && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()
            ) {
                newPersonDialog.show();
            }
        }

        if (infobean.getData().getInfo().getPopup_package_status().equals("1")
                && BaseApplication.getInstance().getRefreshUI().getCurrent_page() == 0) {
            // Images are reset from the latest response before the showing check, so an open
            // coupon dialog still receives fresh package images.
            mNewCuponDialog.setImages(infobean.getData().getPackage_info().value);
            if (!mNewCuponDialog.isShowing() && !mNewCuponDialog.isNoLoginShown()) {
                mNewCuponDialog.show();

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        int type = carRefresh.type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCity(CityItem cityItem) {
        LogUtils.e("HomeFragment2020", cityItem.name);
        String name;
        // Any name containing 全国 becomes an empty city, so choosing 全国 sends "" as the request
        // city and shows an empty title.
        if (cityItem.name.contains("全国")) {
            name = "";
        } else {
            name = cityItem.name;
        }
        changeAddress(name);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views, after which they are
        // null and the null checks above apply.
        unbinder = ButterKnife.bind(this, v);
        // Re-registers after a view recreation, since onDestroyView unregisters while onCreate
        // does not run again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Removing the location callback keeps a later fix from writing to the unbound title.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);

    }

    @Override
    public void needShowDL() {

    }

}
