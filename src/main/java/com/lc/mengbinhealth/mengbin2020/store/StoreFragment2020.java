/*
 * Shows a paged list of nearby shops for the saved city, with four filter tabs, a city picker and
 * shortcut icons. Each reload goes through initData, which resets the page to 1 and fires the
 * shared NearByShopListPost. Its callback replaces the adapter data for type 0 and appends it
 * otherwise, and it keeps currentInfo so loadMore can ask for the next page. A city change travels
 * as a CityItem on EventBus: the picker callback saves and posts it, and onCity, on the main
 * thread, retargets the request and reloads. The tab highlight stays in step with each reload
 * because changeTextColor is called right after initData.
 */
package com.lc.mengbinhealth.mengbin2020.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CitySelectActivity;
import com.lc.mengbinhealth.activity.HomeSearchActivity;
import com.lc.mengbinhealth.activity.OfflineOrderConfirmOrderActivity;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.lc.mengbinhealth.conn.NearByShopListPost;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.mengbin2020.home.activity.HealthActivity;
import com.lc.mengbinhealth.mengbin2020.home.activity.HomeCodeActivity;
import com.lc.mengbinhealth.mengbin2020.home.activity.YangShengActivity;
import com.lc.mengbinhealth.mengbin2020.store.adapter.StoreAdapter;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreFragment2020 extends AppV4Fragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_store_2020;
    }

    /**
     * Created in initView, which runs after the first request has already been sent in
     * onActivityCreated; the request callback writes into it.
     */
    StoreAdapter adapter;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.btn4)
    TextView btn4;
    @BindView(R.id.home_title_city)
    TextView title;
    /**
     * Starts empty and is only handed to the adapter's constructor; later pages reach the adapter
     * through setNewData and addData.
     */
    public List<ShopListItem> dataList = new ArrayList<>();
    /**
     * Read once when the fragment is created and updated only by changeAddress; the request itself
     * uses nearByShopListPost.city.
     */
    public String city_name = BaseApplication.BasePreferences.readCity();
    /**
     * One request object is reused for every load, so the page, filters and city set on it persist
     * between calls until they are overwritten.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load more stays enabled while pages remain: with total 25 and per_page 10, page
                // 2 gives 25 > 20 (on), and page 3 gives 25 > 30 (off).
                refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Type 0 replaces the list; loadMore sends type 1, so its pages are appended.
                if (type == 0) adapter.setNewData(info.shopList);
                else adapter.addData(info.shopList);
            }
            // Runs even when code is non-zero, which leaves the list as it was but still stops
            // both spinners.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stopping both spinners here as well means they end on this path even when onSuccess
            // is not the callback that runs.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    /**
     * Paging state of the last successful response; it stays null until the first one arrives, and
     * loadMore checks for that.
     */
    public NearByShopListPost.Info currentInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load uses the distance filter, matching btn1, which is highlighted next, and the
        // city that titles the tab.
        nearByShopListPost.city = BaseApplication.BasePreferences.readCity().contains("全国") ? "" : BaseApplication.BasePreferences.readCity();
        initData("", "1");
        changeTextColor(0);
        initView();
    }

    private void initView() {
        // The title shows the raw saved name, even one containing 全国, while the request city is
        // emptied for such names.
        title.setText(BaseApplication.BasePreferences.readCity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        adapter = new StoreAdapter(dataList, getActivity());
        // This layout is shown whenever the adapter has no items, including before the first
        // response.
        adapter.setEmptyView(view);
        RecyclerViewUtils.initVertical(getActivity(), recycleView, 15, R.color.white, false);
        recycleView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to the first tab's distance filter instead of
                // keeping the current tab.
                initData("", "1");
                changeTextColor(0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void initData(String salesVolume, String distance) {
        // Every filter, city or refresh reload restarts from page 1; only loadMore moves past it.
        nearByShopListPost.page = 1;
        nearByShopListPost.sales_volume = salesVolume;
        nearByShopListPost.distance = distance;
        nearByShopListPost.execute(getContext(), true);
    }

    private void loadMore() {
        // There is no next page when total fits within the pages already loaded. Finishing here
        // stops the footer spinner, because no request is sent.
        if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The next page is derived from the server's current_page, not from a local counter.
        nearByShopListPost.page = currentInfo.current_page + 1;
        // Type 1 routes the result to addData in onSuccess.
        nearByShopListPost.execute(getContext(), false, 1);
    }

    /**
     * The chosen city is saved and broadcast; this list reloads for it in its own onCity.
     */
    private void toChangeAddress() {
        CitySelectActivity.startCitySelect(getContext(), new CitySelectActivity.CallBack() {
            @Override
            public void call(String cityName) {
                BaseApplication.BasePreferences.saveCity(cityName);
                EventBus.getDefault().post(new CityItem(cityName));
            }
        });
    }

    private void changeAddress(String cityName) {
        city_name = cityName;
        // Same rule as on first load: a name containing 全国 sends an empty city.
        nearByShopListPost.city = cityName.contains("全国") ? "" : cityName;
        title.setText(cityName);
        // A city change also resets to the first tab and its distance filter.
        initData("", "1");
        changeTextColor(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound on the view returned by the base class; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // onDestroyView unregisters, but onCreate does not run again when only the view is
        // recreated, so registration is restored here; the check avoids a double registration on
        // first creation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.home_title_search, R.id.home_title_city, R.id.home_code, R.id.home_title_sys,R.id.ic_health2, R.id.ic_meirong, R.id.ic_yujia, R.id.ic_yangsheng2, R.id.ic_fruit2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                initData("", "1");
                changeTextColor(0);
                break;
            // The second tab sets sales_volume to "1" and clears distance.
            case R.id.btn2:
                initData("1", "");
                changeTextColor(1);
                break;
            // The third and fourth tabs both clear both filters, so they load the same list and
            // differ only in the highlighted tab.
            case R.id.btn3:
                initData("", "");
                changeTextColor(2);
                break;
            case R.id.btn4:
                initData("", "");
                changeTextColor(3);
                break;
            case R.id.home_code:
                startActivity(new Intent(getContext(), HomeCodeActivity.class));
                break;
            case R.id.home_title_city:
                toChangeAddress();
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.home_title_sys:
                // The camera permission is requested first; the scanner opens only from onSuccess.
                PermissionsActivity.StartActivity(new String[]{"android.permission.CAMERA"},new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(),new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String s) {
                                // Expects store_id, type and from in that order. For
                                // "...store_id=12&type=3&from=x", storeId is "12" and type is "3".
                                // A code that is not a merchant's payment code is ignored.
                                if (s.indexOf("store_id=") < 0
                                        || s.indexOf("&type=") < s.indexOf("store_id=")
                                        || s.indexOf("&from=") < s.indexOf("type=")) {
                                    return;
                                }
                                // Slices from store_id= up to &type=, then strips the key, leaving
                                // only the id.
                                String str = s.substring(s.indexOf("store_id="),s.indexOf("&type="));
                                String storeId = str.replace("store_id=","");

                                // The type is sliced the same way, from the first type= up to
                                // &from=.
                                String s1 = s.substring(s.indexOf("type="),s.indexOf("&from="));
                                String s2 = s1.replace("type=","");
                                String type = s2.replace("&from=payToMerchant","");
                                Log.i("i","onQr: "+storeId);
                                Log.i("i","onQr: "+type);

                                // Both values are passed as strings under the keys store_id and
                                // type.
                                startActivity(new Intent(getActivity(),OfflineOrderConfirmOrderActivity.class)
                                        .putExtra("store_id",storeId)
                                        .putExtra("type",type));
                            }
                        });
                    }
                });
                break;
            case R.id.ic_health2:
                startActivity(new Intent(getActivity(), HealthActivity.class));
                break;
            // This icon and the two after it only call DevUtil.toastDev and open no screen.
            case R.id.ic_meirong:
                DevUtil.toastDev();
                break;
            case R.id.ic_yangsheng2:
                startActivity(new Intent(getActivity(), YangShengActivity.class));
                break;
            case R.id.ic_fruit2:
                DevUtil.toastDev();
                break;
            case R.id.ic_yujia:
                DevUtil.toastDev();
                break;
            default:
                break;
        }
    }

    /**
     * Maps 0 to 3 onto btn1 to btn4: the chosen one gets s33 and the rest get b9. Any other value
     * leaves the colours unchanged.
     */
    private void changeTextColor(int style) {
        switch (style) {
            case 0:
                btn1.setTextColor(getActivity().getResources().getColor(R.color.s33));
                btn2.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn3.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn4.setTextColor(getActivity().getResources().getColor(R.color.b9));
                break;
            case 1:
                btn1.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn2.setTextColor(getActivity().getResources().getColor(R.color.s33));
                btn3.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn4.setTextColor(getActivity().getResources().getColor(R.color.b9));
                break;
            case 2:
                btn1.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn2.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn3.setTextColor(getActivity().getResources().getColor(R.color.s33));
                btn4.setTextColor(getActivity().getResources().getColor(R.color.b9));
                break;
            case 3:
                btn1.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn2.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn3.setTextColor(getActivity().getResources().getColor(R.color.b9));
                btn4.setTextColor(getActivity().getResources().getColor(R.color.s33));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCity(CityItem cityItem) {
        LogUtils.e("StoreFragment2020", cityItem.name);
        // A name containing 全国 becomes an empty string before changeAddress, so city_name, the
        // title text and the request city are all set to empty.
        changeAddress(cityItem.name.contains("全国") ? "" : cityItem.name);
    }
}
