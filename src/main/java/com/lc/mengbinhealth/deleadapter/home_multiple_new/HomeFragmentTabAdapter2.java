package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.mengbinhealth.entity.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-entry strip of the shop home page: the home strip over the given entries, split into
 * the two rows as the home page splits them, with no hot headlines.
 */
public class HomeFragmentTabAdapter2 extends HomeFragmentTabAdapter {

    public HomeFragmentTabAdapter2(Context context, List<HomeDataBean.DataBean.NavBean> navs) {
        super(context, navs, row(navs, true), row(navs, false), new ArrayList<HomeDataBean.DataBean.HotListBean>());
    }

    /**
     * More than 8 entries alternate between the rows; otherwise the first 4 go on top.
     */
    private static List<HomeDataBean.DataBean.NavBean> row(List<HomeDataBean.DataBean.NavBean> navs, boolean top) {
        List<HomeDataBean.DataBean.NavBean> row = new ArrayList<>();
        for (int i = 0; i < navs.size(); i++) {
            boolean onTop = navs.size() > 8 ? i % 2 == 0 : i <= 3;
            if (onTop == top) {
                row.add(navs.get(i));
            }
        }
        return row;
    }
}
