/*
 * Lets the user pick a self-pickup point in a sheet anchored to the bottom of the screen and hands
 * the choice to the subclass through onComplete. When the order item already carries pickup
 * points, the first is marked selected and they are shown directly. Otherwise, if a saved
 * latitude, longitude and city exist, selfLiftingListPost fetches points near that location and
 * adds them on success. Taps in either list store the item in selectItem, and the complete button
 * passes it on before dismissing. When provineCityPost returns, it fills the province names and
 * opens a picker whose selection re-runs the pickup query.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ProvineCityPost;
import com.lc.mengbinhealth.conn.SelfLiftingListPost;
import com.lc.mengbinhealth.deleadapter.CarSelfLiftingAdapter;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class ChooseZtdDialog extends BaseDialog implements View.OnClickListener {
    public CarSelfLiftingAdapter selfLiftingAdapter;
    public RecyclerView recyclerView;
    public ImageView delete;
    private DelegateAdapter adapter;
    /**
     * Initial selected index for the province picker; applied only when the picker is first built.
     */
    public int  position = 0;
    private List<String> list = new ArrayList<>();
    public SelfLiftingItem selectItem;
    private ProvineCityPost.Info proInfo;
    private OptionsPickerView pvCustomOptions;


    /**
     * Id of the first supplied pickup point; sent as the query id when the picker's selection
     * re-runs the search.
     */
    public String select_id;

    /**
     * 省份列表
     */
    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // Each response appends its names to list without clearing it, so the picker's entries
            // accumulate across responses.
            proInfo = info;
            for (int i = 0; i < info.list.size(); i++) {
                ExpressAddressItem item = info.list.get(i);
                list.add(item.name);
            }
            setDia();
        }
    });
    /**
     * 自提点
     */
    public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Only code 0 fills the list, and each such response adds a new adapter section to
                // the DelegateAdapter.
                adapter.addAdapter(selfLiftingAdapter = new CarSelfLiftingAdapter(getContext(), info.list, new CarSelfLiftingAdapter.OnZtdChoose() {
                    @Override
                    public void onZtd(SelfLiftingItem item) {
                        // Null reports are ignored here, so an earlier selection is kept.
                        if (item != null) {
                            selectItem = item;
                        }
                    }
                }));
            }
        }

    });

    public ChooseZtdDialog(Context context, String store_id, OrderBottomItem orderBottomItem) {
        super(context);
        setContentView(R.layout.dialog_choose_ztd);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // Bound after setContentView so the @OnClick ids resolve against the inflated layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.choose_ztd_rec);
        delete = findViewById(R.id.choose_ztd_cloose);
        delete.setOnClickListener(this);
        findViewById(R.id.choose_ztd_complete).setOnClickListener(this);
        ChangeUtils.setViewBackground(findViewById(R.id.choose_ztd_complete));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Default store for the query; replaced below by the order item's store_id when that item
        // has points.
        selfLiftingListPost.store_id = store_id;
        if (orderBottomItem != null && orderBottomItem.list != null && orderBottomItem.list.size() > 0) {
            // Item 0 is only flagged for display; selectItem stays null until the adapter reports
            // a choice, so onComplete can receive null.
            orderBottomItem.list.get(0).isSelect = true;
            select_id = orderBottomItem.list.get(0).id;
            selfLiftingListPost.store_id = orderBottomItem.store_id;
            selfLiftingListPost.lat = BaseApplication.BasePreferences.readLat();
            selfLiftingListPost.lng = BaseApplication.BasePreferences.readLng();
            selfLiftingListPost.keyword = "";
            adapter.addAdapter(selfLiftingAdapter = new CarSelfLiftingAdapter(getContext(), orderBottomItem.list, new CarSelfLiftingAdapter.OnZtdChoose() {
                @Override
                public void onZtd(SelfLiftingItem item) {
                    selectItem = item;
                }
            }));
        } else if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readLat()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readLng()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readCity())) {
            selfLiftingListPost.lat = BaseApplication.BasePreferences.readLat();
            selfLiftingListPost.lng = BaseApplication.BasePreferences.readLng();
            selfLiftingListPost.area = "";
            selfLiftingListPost.execute();
        }

    }

    /**
     * Called with the current selectItem when complete is tapped; may be null.
     */
    public abstract void onComplete(SelfLiftingItem item);

    private void setDia() {
        // The picker is built once and reused, so list and position are read only on the first
        // call; later calls just show it again.
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The picked indices are not read; the query is re-run with select_id as its
                    // id.
                    selfLiftingListPost.id = select_id;
                    selfLiftingListPost.execute();
                }
            }).setDividerColor(getContext().getResources().getColor(R.color.cb)).setTextColorCenter(getContext().getResources().getColor(R.color.s56)).setBgColor(getContext().getResources().getColor(R.color.ed)).setContentTextSize(17).isDialog(true).setLineSpacingMultiplier(2.2F).isDialog(true).build();

            pvCustomOptions.setPicker(list);//添加数据源
            pvCustomOptions.setSelectOptions(position);
        }
        pvCustomOptions.show();
    }

    @OnClick({R.id.choose_ztd_complete, R.id.choose_ztd_title, R.id.choose_ztd_cloose, R.id.choose_ztd_rec})
    @Override
    public void onClick(View v) {
        // Title and list clicks reach here through @OnClick but match no case, so they do nothing.
        switch (v.getId()) {
            case R.id.choose_ztd_complete:
                onComplete(selectItem);
                dismiss();
                break;
            case R.id.choose_ztd_cloose:
                dismiss();
                break;
        }
    }
}
