/*
 * Shows pickup points for the store and address passed in the info extra, filterable by keyword
 * and by district. A list request loads the points into selfLiftingAdapter, then queries the
 * districts under the returned city_id. The district callback fills the shared list of names,
 * records the index that matches the current top label, and builds the options picker once in
 * setDia. Choosing a district or pressing search sets area or keyword on the same
 * selfLiftingListPost and runs it again, so each filter persists while the other changes. Picking
 * a point just closes the screen.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ProvineCityPost;
import com.lc.mengbinhealth.conn.SelfLiftingListPost;
import com.lc.mengbinhealth.deleadapter.SelfLiftingAdapter;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.recycler.item.DistributionInsInfo;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

//自提关联地址
public class SelfLiftingActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.self_rl_toptv)
    TextView mSelfRlToptv;
    @BindView(R.id.self_rl_topiv)
    ImageView mSelfRlTopiv;
    @BindView(R.id.self_rl_rec)
    RecyclerView mRecyclerview;
    @BindView(R.id.self_rl_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DistributionInsInfo info;
    public DelegateAdapter adapter;
    public SelfLiftingAdapter selfLiftingAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    //    请求自提点列表
    public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info t) throws Exception {
            if (t.code == 0) {
                // The adapter's list is replaced as a whole and then notified.
                selfLiftingAdapter.list = t.list;
                selfLiftingAdapter.notifyDataSetChanged();
                if (t.list.size() == 0) {
                    // With no points, a placeholder built from an icon and a message is shown
                    // through AsyActivityView.
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.coupon_no);
                    asyList.list.add(R.string.no_ztd);
                    AsyActivityView.nothing(context, SelfLiftingListPost.class, asyList);
                }
                // Each successful list load requests the districts of the returned city (type 5),
                // which rebuilds the name list.
                provineCityPost.parent_id = t.city_id;
                provineCityPost.type = 5;
                provineCityPost.execute();
            }
        }
    });
    /**
     * Index in list of the district whose name equals the top label, used as the picker's initial
     * selection.
     */
    public int position = 0;
    //   区县
    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info t) throws Exception {
            proInfo = t;
            // Rebuilt from scratch on every district response, so entry i matches t.list index i.
            list.clear();
            for (int i = 0; i < t.list.size(); i++) {
                ExpressAddressItem item = t.list.get(i);
                // If no name matches the label, position keeps its previous value.
                if (item.name.equals(mSelfRlToptv.getText().toString().trim()))
                    position = i;
                list.add(item.name);
            }
            setDia();
            // A tap made before the picker exists sets showOnLoad, so the picker opens once as
            // soon as the districts arrive.
            if (showOnLoad && pvCustomOptions != null) {
                showOnLoad = false;
                pvCustomOptions.show();
            }
        }
    });

    private ProvineCityPost.Info proInfo;

    private OptionsPickerView pvCustomOptions;

    private boolean showOnLoad;

    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_self_lifting);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint("请输入自提点名称/所在地");
        virtualLayoutManager = new VirtualLayoutManager(this);
//        直接跳转过来的数据

        info = (DistributionInsInfo) getIntent().getSerializableExtra("info");
        // Default label. The picker's first entry maps back to it with an empty area.
        mSelfRlToptv.setText("全市");
//        初始化的数据
        selfLiftingListPost.store_id = info.store_id;
        selfLiftingListPost.lat = info.address.lat + "";
        selfLiftingListPost.lng = info.address.lng + "";
        selfLiftingListPost.area = "";
        selfLiftingListPost.keyword = "";
        selfLiftingListPost.execute();

        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setLayoutManager(virtualLayoutManager);
        // The adapter shows info.list until the request replaces it. Choosing a point only
        // finishes the activity.
        selfLiftingAdapter = new SelfLiftingAdapter(context, info.list, new SelfLiftingAdapter.OnZtdChoose() {
            @Override
            public void onZtd(SelfLiftingItem item) {
                finish();
            }
        });
        adapter.addAdapter(selfLiftingAdapter);
        mRecyclerview.setAdapter(adapter);
        ChangeUtils.setTextColor(mSelfRlToptv);
        ChangeUtils.setImageColor(mSelfRlTopiv);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_right_name, R.id.self_rl_toptv, R.id.self_rl_topiv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Search keeps the current area and replaces only the keyword.
                selfLiftingListPost.keyword = mTitleKeyword.getText().toString().trim();
                selfLiftingListPost.execute();
                break;
            case R.id.self_rl_topiv:
            case R.id.self_rl_toptv:
                // The first tap requests districts, and the picker is built and shown in that
                // callback via setDia. Later taps reuse the picker.
                if (pvCustomOptions == null) {
                    showOnLoad = true;
                    provineCityPost.type = 5;
                    provineCityPost.execute();
                } else {
                    pvCustomOptions.show();
                }
                break;
        }
    }

    /**
     * Builds the picker only once; later calls do nothing, so setPicker and setSelectOptions use
     * the list and position from the first district load.
     */
    private void setDia() {
        if (pvCustomOptions == null) {

            pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Index 0 clears the area filter. Any other index filters by that district's
                    // name, e.g. index 2 sets area to list.get(2).
                    if (options1 == 0) {
                        selfLiftingListPost.area = "";
                        mSelfRlToptv.setText("全市");

                    } else {
                        selfLiftingListPost.area = list.get(options1);
                        mSelfRlToptv.setText(selfLiftingListPost.area = list.get(options1));
                    }
                    selfLiftingListPost.execute();
                }
            })
                    .setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .isDialog(true)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();

            pvCustomOptions.setPicker(list);

            pvCustomOptions.setSelectOptions(position);
        }
    }


}
