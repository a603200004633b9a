/*
 * Shop screen that attaches a VirtualLayoutManager and an empty DelegateAdapter to the main list;
 * the drawer, filter buttons, cart views and refresh layout are bound but given no behaviour here.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class ShopFragment extends AppV4Fragment {
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rl_addcar)
    RelativeLayout rlAddcar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the delegate adapter; section adapters would be added to it to fill rv.
     */
    private DelegateAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //1.初始化布局管理器
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        //2.初始化适配器
        adapter = new DelegateAdapter(manager);
        rv.setAdapter(adapter);

        // initData has an empty body, so rv gets no section adapters and shows nothing here.
        initData();
    }

    private void initData() {
    }


    @Override
    public void onDestroy() {
        // Only calls the superclass; no extra resources are released.
        super.onDestroy();
    }
}
