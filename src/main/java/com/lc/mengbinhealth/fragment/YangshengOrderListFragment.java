/*
 * Order list page with a RecyclerView and refresh layout bound from fragment_course_order_list;
 * its data list starts empty and nothing in this class fills it.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.YangshengOrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class YangshengOrderListFragment extends AppV4Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<YangshengOrderListBean> list = new ArrayList<>();

    /**
     * Factory that stores the given position in the fragment's arguments under the key "position",
     * so it survives fragment recreation.
     */
    public static YangshengOrderListFragment get(int position){
        Bundle b = new Bundle();
        b.putInt("position",position);
        YangshengOrderListFragment fragment = new YangshengOrderListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_course_order_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only calls the superclass; no adapter or refresh listener is set.
        super.onActivityCreated(savedInstanceState);
    }
}
