/*
 * A shop home screen that stacks independent section adapters in one DelegateAdapter above a paged
 * list of nearby shops, with a filter drawer on the right. onActivityCreated wires the list,
 * builds the drawer and refresh listener in initright, and starts ShopHomeIndex. Its callback
 * appends the sections in display order and only then requests the first shop page. Paging, the
 * filter drawer, EventBus tab clicks and city changes all edit the query fields held on the single
 * nearByShopListPost and re-run it. Each new query resets page to 1, so filters set by one handler
 * persist into the next request.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CarActivity;
import com.lc.mengbinhealth.activity.SearchActivity;
import com.lc.mengbinhealth.conn.GoodsTypeGet;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NearByGoodsTypeGet;
import com.lc.mengbinhealth.conn.NearByShopListPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.conn.PopularityGet;
import com.lc.mengbinhealth.conn.ShopHomeIndex;
import com.lc.mengbinhealth.deleadapter.FjmdClassfyTabAdapter;
import com.lc.mengbinhealth.deleadapter.GoodShopTitleAdapter;
import com.lc.mengbinhealth.deleadapter.NoDataAdapter;
import com.lc.mengbinhealth.deleadapter.ScreenItemAdapter;
import com.lc.mengbinhealth.deleadapter.ScreenTextAdapter;
import com.lc.mengbinhealth.deleadapter.SearchShopAdapter;
import com.lc.mengbinhealth.deleadapter.home_multiple_new.HomeFragmentTabAdapter2;
import com.lc.mengbinhealth.deleadapter.shop_home.HomeGoodRecommendAdapter;
import com.lc.mengbinhealth.deleadapter.shop_home.ImageAdapter;
import com.lc.mengbinhealth.deleadapter.shop_home.ShopBannerView;
import com.lc.mengbinhealth.deleadapter.shop_home.ShopClassifyTabView;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.entity.ScreenTitleItem;
import com.lc.mengbinhealth.entity.ShopHomeBean;
import com.lc.mengbinhealth.eventbus.FjmdTableClickEvent;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyBusinessesFragment extends AppV4Fragment {

    @BindView(R.id.fjmd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fjmd_rec_rec)
    RecyclerView recyclerView;
    /**
     * Section host for the main list; sections are appended to it in the homeIndex callback, and
     * their order is the on-screen order.
     */
    public DelegateAdapter adapter;

    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_carnumber)
    TextView tv_cart_num;
    @BindView(R.id.title_name)
    TextView titleName;

    private VirtualLayoutManager virtualLayoutManager;
    private VirtualLayoutManager virtualLayoutManagerRight;


    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;
    public DelegateAdapter adapterRight;

    public GridLayoutHelper gridLayoutHelper;

    @BindView(R.id.fjmd_drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * The empty-result placeholder section, kept so it can be removed again when a later query
     * returns shops.
     */
    public NoDataAdapter no_adapter;

    private FjmdClassfyTabAdapter classfyTabAdapter;
    @BindView(R.id.rl_search)
    LinearLayout rl_search;

    private HomeFragmentTabAdapter2 tabAdapter;
    private ImageAdapter imageAdapter;
    private HomeGoodRecommendAdapter recommendAdapter;

    /**
     * Cache of product types from shopTyleListGet; GOODTYPECHOOSE indexes this list by popup
     * position.
     */
    private List<MultipleView> goodsTypes = new ArrayList<>();


    /**
     * Drawer selections: shop kinds by MultipleView id 0 to 2, and the two service flags. The
     * confirm handler reads them by fixed index, so their order must match the add calls in
     * initright.
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();


    /**
     * Shop list request. The type passed to execute comes back in the callback: 0 replaces the
     * list, 1 appends a page.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            // searchShopAdapter is created in the homeIndex callback, so this assumes homeIndex
            // succeeded first; the first list request is only sent from there.
            if (info.code == 0) {
                currentInfo = info;

                // A successful query from the drawer's confirm or reset closes the drawer here
                // instead of in the click handler.
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }

                // More pages exist while total exceeds pages times page size. For example, total
                // 45 with per_page 20 enables load-more on page 2 (45 > 40) and disables it on
                // page 3 (45 > 60 is false).
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                if (type == 0) {
                    searchShopAdapter.list = info.shopList;
                    searchShopAdapter.notifyDataSetChanged();

                    // An empty result drops any earlier placeholder before adding a fresh one, so
                    // at most one sits at the end of the sections.
                    if (info.total == 0) {
                        if (no_adapter != null) {
                            adapter.removeAdapter(no_adapter);
                        }
                        no_adapter = new NoDataAdapter(getContext(), 2);
                        adapter.addAdapter(no_adapter);
                        adapter.notifyDataSetChanged();

                    } else {
                        adapter.removeAdapter(no_adapter);
                    }
                } else {
                    // Appends to the list set by an earlier type-0 load; the section's items grow
                    // page by page.
                    searchShopAdapter.list.addAll(info.shopList);
                    searchShopAdapter.notifyDataSetChanged();

                }

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both spinners whatever the outcome, since any request can come from either a
            // refresh or a load-more gesture.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Paging info of the last successful response; onLoadMore reads it to pick the next page, and
     * it stays null until the first success.
     */
    public NearByShopListPost.Info currentInfo;
    private SearchShopAdapter searchShopAdapter;

    private NearByGoodsTypeGet shopTyleListGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                // On the first fetch of types, the list is scrolled and the types cached, and then
                // the popup is shown 100 ms later on a Handler bound to the calling thread's
                // looper. The AllCLASSFY branch follows the same steps when the cache is already
                // filled.
                virtualLayoutManager.scrollToPositionWithOffset(6, 0);
                goodsTypes.clear();
                goodsTypes.addAll(info.multipleViews);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classfyTabAdapter.showPop(goodsTypes, 0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    //获取购物车的数量是否有没登陆的购物车
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            // The cart badge is hidden when the count is 0 and shown with the number otherwise.
            // The logged-in variant below treats the count the same way.
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(tv_cart_num, info.number);
        }
    });
    //获取已经登陆的购物车的数量
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(tv_cart_num, info.number);
        }
    });
    private ShopHomeIndex homeIndex = new ShopHomeIndex(new AsyCallBack<ShopHomeBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopHomeBean shopHomeBean) throws Exception {
            super.onSuccess(toast, type, shopHomeBean);
            // The home response carries its code as a string, unlike the numeric code checked by
            // the shop list and types callbacks.
            if (shopHomeBean.code.equals("0")) {
                //添加头部轮播
                List<ShopHomeBean.DataBean.BannerBean> banner = shopHomeBean.data.banner;
                // The banner section is added only when banners exist, so the position of every
                // later section moves by that section's size.
                if (banner != null && banner.size() > 0) {
                    //轮播banner
                    adapter.addAdapter(new ShopBannerView(getContext(), banner));
                }
                //tab +快捷入口
                tabAdapter = new HomeFragmentTabAdapter2(getActivity(), shopHomeBean.data.getNav());
                adapter.addAdapter(tabAdapter);

                // The heading is passed as a list of single characters, one entry per character.
                List<String> titles = new ArrayList<>();
                titles.add("好");
                titles.add("物");
                titles.add("推");
                titles.add("荐");
                adapter.addAdapter(new GoodShopTitleAdapter(getContext(), titles));
                //商城分类tab
                List<ShopHomeBean.DataBean.ClassfyBean> classfyBeans = shopHomeBean.data.classify;

                if (classfyBeans != null && classfyBeans.size() > 0) {
                    // Marks the first category tab as selected before the view is built, so the
                    // list starts with a highlighted tab.
                    classfyBeans.get(0).isSelect = true;

                    adapter.addAdapter(new ShopClassifyTabView(getContext(), classfyBeans, new ShopClassifyTabView.OnSelectListener() {
                        @Override
                        public void onSelect(String id) {
                            // Choosing a tab refetches the ad images and recommended goods for
                            // that category; popularityGet updates the existing sections in place
                            // instead of adding new ones.
                            popularityGet.classify_id = id;
                            popularityGet.execute(false);
                        }
                    }));

                }
                //分类广告图片
                adapter.addAdapter(imageAdapter = new ImageAdapter(getContext(), shopHomeBean.data.classify_ad));

                //热门产品

                recommendAdapter = new HomeGoodRecommendAdapter(getContext(), shopHomeBean.data.popularity);
                adapter.addAdapter(recommendAdapter);

                List<String> titles1 = new ArrayList<>();
                titles1.add("全");
                titles1.add("部");
                titles1.add("商");
                titles1.add("家");

                adapter.addAdapter(new GoodShopTitleAdapter(getContext(), titles1));


                // Stored for the AllCLASSFY branch, which opens its type popup.
                adapter.addAdapter(classfyTabAdapter = new FjmdClassfyTabAdapter(getContext()));


                // Stored for nearByShopListPost's callback, which fills this section with shop
                // rows.
                adapter.addAdapter(searchShopAdapter = new SearchShopAdapter(getContext()));


                // The first shop page is requested only after every section exists, so its
                // callback finds searchShopAdapter set.
                nearByShopListPost.execute(getContext(), true);
            }
        }
    });

    Unbinder unbinder;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userEvent) {
        //根据state 刷新首页购物数量
        Log.e("更新数据: ", "首页更新数据" + userEvent.state);
        // Only these five state values trigger a cart-count refresh; other states are just logged.
        if (2 == userEvent.state || 4 == userEvent.state || userEvent.state == 0 || 8 == userEvent.state || userEvent.state == 1) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                // The event's token is applied to the request before sending, so the count is
                // fetched for the newly signed-in user.
                loginCarNumberPost.refreshToken(userEvent.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_businesses;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Guarded so that running this again for the same instance does not register twice;
        // unregistration happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout manager and adapter must be in place before homeIndex runs, because its
        // callback adds sections to adapter.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        initright();
        homeIndex.execute();
        //获取购物车的数量
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
        ChangeUtils.setViewColor(tv_cart_num);
        titleName.setText("商城");

    }

    /**
     * Builds the filter drawer as headed three-column grids, one for shop kinds and one for
     * services. It also installs the refresh and load-more listener used by the shop list.
     */
    private void initright() {

        ChangeUtils.setViewBackground(confirm);

        // Locked closed, so users cannot swipe the drawer open; it opens only through openDrawer
        // in openRightLayout.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManagerRight = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(virtualLayoutManagerRight);
        adapterRight = new DelegateAdapter(virtualLayoutManagerRight);


        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));


        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));


        // The field is reassigned for the second grid, so it ends up holding that grid's helper;
        // each ScreenItemAdapter keeps its own instance.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);


        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                // The adapter hands back its list after a tap, and it replaces the field that the
                // confirm handler reads.
                multipleViewShopType1 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));


        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                multipleViewShopType2 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));


        //right
        rightRecyclerView.setAdapter(adapterRight);

        smartRefreshLayout.setEnableRefresh(true);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Uses the same test as the success callback, so a load-more gesture on the last
                // page just stops the spinners.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    nearByShopListPost.page = currentInfo.current_page + 1;
                    nearByShopListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh reloads page 1 with type 0, replacing the list while keeping
                // the current filters, category, sort and city.
                nearByShopListPost.page = 1;
                nearByShopListPost.execute(getContext(), false, 0);
            }
        });


    }


    @OnClick({R.id.fjmd_right_confirm, R.id.fjmd_right_reset, R.id.home_addcar, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fjmd_right_confirm:
                // Rebuilds the drawer filters from the current selections, clearing earlier values
                // so unselected options send empty strings.
                nearByShopListPost.page = 1;

                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";

                nearByShopListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                nearByShopListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";

                // The selected shop-kind ids are joined with commas. Selecting kinds 0 and 2 gives
                // "0,", then "0,2,", which the trim below turns into "0,2"; selecting none leaves
                // the string empty.
                if (multipleViewShopType1.get(0).isSelect) {
                    nearByShopListPost.shop = "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    nearByShopListPost.shop = nearByShopListPost.shop + "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    nearByShopListPost.shop = nearByShopListPost.shop + "2,";
                }
                if (!TextUtil.isNull(nearByShopListPost.shop) && nearByShopListPost.shop.endsWith(",")) {
                    nearByShopListPost.shop = nearByShopListPost.shop.substring(0, nearByShopListPost.shop.length() - 1);
                }

                nearByShopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_right_reset:
                // Reset clears only the drawer's own fields and selections; category, sort fields
                // and city stay as the other handlers set them.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";

                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    MultipleView multipleView = multipleViewShopType1.get(i);
                    multipleView.isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    MultipleView multipleView = multipleViewShopType2.get(i);
                    multipleView.isSelect = false;
                }
                // Redraws the drawer grids so the cleared flags show before the reload.
                adapterRight.notifyDataSetChanged();
                nearByShopListPost.execute(getContext(), true);

                break;
            case R.id.home_addcar:
                startActivity(new Intent(getContext(), CarActivity.class));
                break;
            case R.id.rl_search://跳转搜索
                startActivity(new Intent(getContext(),
                        SearchActivity.class).putExtra(
                        "type", 0));
                break;
            default:
                break;
        }
    }


    private PopularityGet popularityGet = new PopularityGet(new AsyCallBack<ShopHomeBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopHomeBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            if (bean.code.equals("0")) {
                imageAdapter.setData(bean.data.classify_ad);
                recommendAdapter.setData(bean.data.popularity);
                // Each section adapter notifies its own items, so the sections added before them
                // in homeIndex do not affect which items are redrawn.
                imageAdapter.notifyDataSetChanged();
                recommendAdapter.notifyDataSetChanged();
            }
        }


    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent fjmdTableClickEvent) {
        // Every tab click first scrolls the main list to position 6, whichever branch runs.
        virtualLayoutManager.scrollToPositionWithOffset(6, 0);
        virtualLayoutManager.findFirstVisibleItemPosition();
        switch (fjmdTableClickEvent.eventType) {
            // This branch and XIAOHUI both toggle the filter drawer.
            case SHAIXUAN:
                openRightLayout();
                break;
            case PAIXU:
                // Sets distance and clears sales_volume; the NEARSHOP branch does the reverse, so
                // only one sort field is sent.
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(getContext(), true);
                break;
            case XIAOHUI:
                openRightLayout();
                break;
            case NEARSHOP:
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "1";
                nearByShopListPost.distance = "";

                nearByShopListPost.execute(getContext(), true);
                break;
            case AllCLASSFY:
                // Product types are fetched once. After that, the cached goodsTypes is reused and only
                // the popup is shown again.
                if (goodsTypes.size() == 0) {
                    shopTyleListGet.execute(getContext(), true);
                } else {
                    virtualLayoutManager.scrollToPositionWithOffset(6, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            classfyTabAdapter.showPop(goodsTypes, 0);
                        }
                    }, 100);
                }

                break;
            case GOODTYPECHOOSE:
                nearByShopListPost.page = 1;

                // Position 0 means all types and clears category. Any other position indexes goodsTypes
                // directly, so goodsTypes must be the same list the popup was built from.
                if (fjmdTableClickEvent.position == 0) {
                    nearByShopListPost.category = "";
                } else
                    nearByShopListPost.category = "" + goodsTypes.get(fjmdTableClickEvent.position).id;
                // Choosing a type clears both sort fields, so the category query is sent unsorted.
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            default:
                break;


        }
    }


    /**
     * Runs on the posting thread. A city name containing that marker clears the city filter, and
     * any other name filters by it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(CityItem cityItem) {
        nearByShopListPost.city = cityItem.name.contains("全国") ? "" : cityItem.name;
        nearByShopListPost.page = 1;
        // Sent without a context or type, unlike the other shop list requests.
        nearByShopListPost.execute();
    }

    /**
     * Toggles the drawer; a successful shop list response also closes it.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onActivityCreated, so events keep arriving until the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class. They must be bound
        // before onActivityCreated uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView when the view goes away.
        unbinder.unbind();
    }


}
