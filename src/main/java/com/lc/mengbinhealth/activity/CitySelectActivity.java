/*
 * Builds a city picker from a service-city request and reports the tapped city name to whoever
 * started it. onAsyLayoutInit binds the views and gives the recycler view a VirtualLayoutManager
 * and a DelegateAdapter, then runs ServiceCityGet. On a response with code 0, the request's
 * callback appends two kinds of blocks to that adapter: a title row, the stored current city if
 * one is saved, then a title row and the city names from the response. A tap sends the name to the
 * static mCallBack and closes the screen. startCitySelect has to store that callback before the
 * activity starts, because it is the only place the field is set.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ServiceCityGet;
import com.lc.mengbinhealth.deleadapter.CitySelectAdapter;
import com.lc.mengbinhealth.deleadapter.CitySelectTitleAdapter;
import com.lc.mengbinhealth.entity.ServiceCityBean;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity {
    /**
     * Static so startCitySelect can hand it over without the Intent; every instance shares it, and
     * each call to startCitySelect overwrites it with the newest caller's callback.
     */
    public static CallBack mCallBack;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DelegateAdapter delegateAdapter;
    /**
     * Created with the activity, but its callback writes into delegateAdapter, so execute must
     * only run after onAsyLayoutInit has built that adapter.
     */
    private ServiceCityGet get = new ServiceCityGet(new AsyCallBack<ServiceCityBean>() {
        @Override
        public void onSuccess(String toast, int type, ServiceCityBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Rows are built only for code 0; any other code leaves the list empty. The first
            // title row is added even when no stored city follows it.
            if(bean.getCode() == 0){
                List<ServiceCityBean.DataBean> datas = bean.getData();
                delegateAdapter.addAdapter(new CitySelectTitleAdapter(getApplicationContext(),"当前城市"));
                // An empty stored city skips the current-city block, leaving that title row with
                // nothing under it.
                if(!BaseApplication.BasePreferences.readCity().equals("")){
                    List<String> cities = new ArrayList<>();
                    cities.add(BaseApplication.BasePreferences.readCity());
                    delegateAdapter.addAdapter(new CitySelectAdapter(getApplicationContext(),0,cities,new CitySelectAdapter.OnCitySelectListener(){

                        @Override
                        public void select(String city_name) {
                            // With no callback set, a tap neither reports the city nor closes the
                            // screen.
                            if (mCallBack != null) {
                               mCallBack.call(city_name);
                               finish();
                            }
                        }
                    }));
                }
                // A null or empty data list also skips its title row, so a code-0 reply with no
                // cities shows at most the current-city part.
                if(null != datas && datas.size()>0){
                    delegateAdapter.addAdapter(new CitySelectTitleAdapter(getApplicationContext(),"开通城市"));
                    List<String> list = new ArrayList<>();
                    // Only city_name is kept, in the order the response lists them.
                    for (ServiceCityBean.DataBean data : datas) {
                        list.add(data.getCity_name());
                    }
                    delegateAdapter.addAdapter(new CitySelectAdapter(getApplicationContext(),1,list, new CitySelectAdapter.OnCitySelectListener() {
                        @Override
                        public void select(String city_name) {
                            if (mCallBack != null) {
                                mCallBack.call(city_name);
                                finish();
                            }
                        }
                    }));
                }
                // Adapters are added after the DelegateAdapter was already set on the recycler
                // view, so this refresh makes the new rows appear.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_select);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding must come first, because recyclerview is used right after it.
        ButterKnife.bind(this);
        setTitleName("城市选择");
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        delegateAdapter = new DelegateAdapter(manager);
        recyclerview.setAdapter(delegateAdapter);

        // Each run of this method starts another request, and each success appends further blocks
        // rather than replacing the earlier ones.
        get.execute();
    }

    public interface CallBack {
        void call(String cityName);
    }

    /**
     * The callback is stored before the activity starts, so it is already in place when the user
     * picks a city.
     */
    public static void startCitySelect(Context context, CallBack callBack) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        mCallBack = callBack;
        context.startActivity(intent);
    }
}
