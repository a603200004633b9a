/*
 * Shows appointment orders with the same tab-and-pager pattern, reusing the same layout resource.
 * onCreate only sets the layout through setContentViewAsy. onAsyLayoutInit binds the views,
 * creates five OrderYangshengFragment pages with their status filters, pairs them with mTitles in
 * ComFragmentAdapter, and attaches the SlidingTabLayout to the ViewPager.
 */
package com.lc.mengbinhealth.mengbin2020.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.ComFragmentAdapter;
import com.lc.mengbinhealth.mengbin2020.order.fragment.OrderYangshengFragment;

import java.util.ArrayList;

public class OrderYangshengActivity extends BaseActivity {

    @BindView(R.id.tab_order_yangsheng)
    SlidingTabLayout tab_layout;
    @BindView(R.id.page_order_yangsheng)
    ViewPager view_page;
    @BindView(R.id.title_name)
    TextView title_name;
    Unbinder unbinder;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The titles are index-aligned with the fragments added in onAsyLayoutInit. The second to
     * fourth titles go with filters "0", "1" and "2", and the last goes with "3,4".
     */
    private final String[] mTitles = {"全部", "待付款", "待使用", "待评价", "退款/售后"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_yangsheng_order_2020);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding has to come before the setup below, because title_name, view_page and tab_layout
        // are only assigned by this call.
        ButterKnife.bind(this);
        mFragments.add(OrderYangshengFragment.newInstance(""));
        mFragments.add(OrderYangshengFragment.newInstance("0"));
        mFragments.add(OrderYangshengFragment.newInstance("1"));
        mFragments.add(OrderYangshengFragment.newInstance("2"));
        // "3,4" passes two status values in one filter, so the last tab covers both of them.
        mFragments.add(OrderYangshengFragment.newInstance("3,4"));
        title_name.setText("养生预约订单");
        view_page.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tab_layout.setViewPager(view_page);
    }


}
