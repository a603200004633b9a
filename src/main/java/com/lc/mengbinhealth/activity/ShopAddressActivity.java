/*
 * Lets the user pick a province, then a city, then an area from three side-by-side lists, and
 * hands all three picks back through a static callback. onCreate builds one DelegateAdapter per
 * list and requests the top level with parent id "0". A single ProvineCityPost is reused for every
 * level, and its type (1, 2 or 3) tells onSuccess which list the returned items fill. Selected
 * items arrive as ExpressAddressItem events on the main thread. A province or city pick clears the
 * lower lists and requests the next level; an area pick delivers province, city and area, then
 * closes the screen.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ProvineCityPost;
import com.lc.mengbinhealth.deleadapter.CityView;
import com.lc.mengbinhealth.deleadapter.ProvinceView;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.recycler.view.CityProvinceView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity {


    /**
     * Static so StartActivity can hand the callback to an instance it never sees. onDestroy clears
     * it once the screen finishes, so a recreated screen keeps it.
     */
    public static CompanyCallBack companyCallBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CityProvinceView provinceAdapter;
    private CityView cityAdapter;
    public ProvinceView areaAdapter;
    private DelegateAdapter provincedelegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter areadegate;


    /**
     * These hold the remembered picks. They are set only in onSuccess, for types 2 and 3, from the
     * object passed along with the request. Both must be non-null before an area pick is
     * delivered.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;
    /**
     * One request object serves all three levels. Callers set type and parent_id before each
     * execute, and the type passed to execute comes back to onSuccess to choose the target list.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ProvineCityPost.Info info) throws Exception {
            // A non-zero code leaves every list and both remembered picks unchanged.
            if (info.code == 0) {
                if (type == 1) {
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (type == 2) {
                    // o is the province item that onEvent passed to execute, so the province is
                    // recorded only once its cities have loaded.
                    province = (ExpressAddressItem) o;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);
                } else if (type == 3) {
                    city = (ExpressAddressItem) o;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both indicators of the refresh layout, whichever one might be showing; both are
            // disabled in onCreate.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The delegates must exist before the first request, because onSuccess adds adapters to
        // them. The values 0, 1 and 2 pick the province, city and area delegate.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Level 1 with parent id "0" asks for the top-level list. No item is passed along, so
        // province and city stay null.
        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);
    }

    /**
     * Gives a list its own VirtualLayoutManager and view pool, then wraps it in a DelegateAdapter
     * stored in the field chosen by t. Any t other than 0, 1 or 2 leaves every delegate field
     * unset; for example, intRecy(recyclerviewCity, 1) sets citydelegate.
     */
    private void intRecy(RecyclerView recyclerView, int t) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps view type 0 at 10 recycled views in this list's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        if (t == 0) {
            provincedelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provincedelegate);
        } else if (t == 1) {
            citydelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(citydelegate);
        } else if (t == 2) {
            areadegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areadegate);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem addressItem) {
        // Type 1 is a province pick. Cities and areas from an earlier pick are emptied first, so
        // old rows don't show while the new cities load.
        if (addressItem.type == 1) {
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 2;
            provineCityPost.parent_id = addressItem.id;
            provineCityPost.execute(provineCityPost.type, addressItem);
        } else if (addressItem.type == 2) {
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = addressItem.id;
            provineCityPost.execute(provineCityPost.type, addressItem);
        } else if (addressItem.type == 3) {
            // An area pick is ignored unless a province and city have loaded and a caller has
            // registered a callback. Without the callback, the screen stays open.
            if (province != null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province, city, addressItem);
                finish();
            }

        }
    }


    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem areaItem);
    }


    /**
     * Stores the callback in the static field before launching, because the new instance can reach
     * it only through that field.
     */
    public static void StartActivity(Context context, CompanyCallBack companyCallBack1) {
        companyCallBack = companyCallBack1;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistering runs on every destroy, including a configuration-change teardown, so no
        // event reaches a destroyed instance.
        if (isFinishing()) {
            companyCallBack = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
