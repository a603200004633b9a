/*
 * Shows the fitness-course order list as five swipeable tabs, one for each status filter. onCreate
 * only sets the layout through setContentViewAsy. View binding and page setup happen later, in
 * onAsyLayoutInit. There the activity builds one OrderCourseFragment per filter, gives the
 * fragments and mTitles together to ComFragmentAdapter, and links the SlidingTabLayout to the
 * ViewPager.
 */
package com.lc.mengbinhealth.mengbin2020.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.ComFragmentAdapter;
import com.lc.mengbinhealth.mengbin2020.order.fragment.OrderCourseFragment;

import java.util.ArrayList;

public class OrderCourseActivity extends BaseActivity {

    @BindView(R.id.tab_order_yangsheng)
    SlidingTabLayout tab_layout;
    @BindView(R.id.page_order_yangsheng)
    ViewPager view_page;
    @BindView(R.id.title_name)
    TextView title_name;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Title i labels fragment i in mFragments, so this order must match the order of the
     * newInstance calls below.
     */
    private final String[] mTitles = {"全部", "待付款", "进行中", "开课成功", "退款/售后"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_yangsheng_order_2020);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // The @BindView fields stay null until this call, and the lines after it use title_name,
        // view_page and tab_layout.
        ButterKnife.bind(this);
        mFragments.add(OrderCourseFragment.newInstance(""));
        mFragments.add(OrderCourseFragment.newInstance("0"));
        mFragments.add(OrderCourseFragment.newInstance("1"));
        mFragments.add(OrderCourseFragment.newInstance("2"));
        // The filters "0", "1" and "2" match the single statuses named by the middle tabs, and
        // "3,4" puts two statuses into the last tab.
        mFragments.add(OrderCourseFragment.newInstance("3,4"));
        title_name.setText("健身课程");
        view_page.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tab_layout.setViewPager(view_page);
    }

}
