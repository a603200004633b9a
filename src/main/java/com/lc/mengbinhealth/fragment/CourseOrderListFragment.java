/*
 * Fragment for a course order list that inflates fragment_course_order_list and binds a refresh
 * layout and a recycler view. It is created through get, which stores the position in its
 * arguments.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class CourseOrderListFragment extends AppV4Fragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Put the position in the arguments Bundle instead of a constructor, because Android restores
     * the arguments when it recreates the fragment.
     */
    public static CourseOrderListFragment get(int position) {
        CourseOrderListFragment fragment = new CourseOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_course_order_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
