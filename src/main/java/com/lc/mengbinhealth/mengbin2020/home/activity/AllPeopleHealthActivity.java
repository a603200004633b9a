/*
 * Shows a three-tab pager beneath a sticky header, all inside a pull-to-refresh container.
 * onCreate only requests the layout asynchronously. onAsyLayoutInit does the setup once the layout
 * is ready: it binds views and ties the sticky layout's scroll callback to the refresh container.
 * It also fills the pager with three fragments paired index by index with the three titles, then
 * links the tab strip to the pager. Refresh and load-more close their animations at once and
 * reload nothing.
 */
package com.lc.mengbinhealth.mengbin2020.home.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.copy.SlidingTabLayoutCopy;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.ComFragmentAdapter;
import com.lc.mengbinhealth.mengbin2020.home.fragment.AllHealthOneFragment;
import com.lc.mengbinhealth.mengbin2020.home.fragment.AllHealthTwoFragment;
import com.lc.mengbinhealth.view.mengbin2020.StickyNavLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

public class AllPeopleHealthActivity extends BaseActivity {

    @BindView(R.id.tab_view)
    SlidingTabLayoutCopy tab_view;
    @BindView(R.id.view_pager)
    ViewPager view_page;
    @BindView(R.id.health_root_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.sick_layout)
    StickyNavLayout mStickyNavLayout;

    /**
     * Pages for the pager; their order must match mTitles index by index, since both lists go to
     * the same adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "全部", "健身器材", "健身卡"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view is bound yet here, so all view work waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_all_health);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding must come first, because every later step in this method dereferences the bound
        // view fields.
        ButterKnife.bind(this);
        setTitleName("全民健身");
        scrollListener();
        mFragments.add(new AllHealthOneFragment());
        mFragments.add(new AllHealthTwoFragment());
        // The second and third tabs each get their own AllHealthTwoFragment instance, so three
        // pages line up with three titles.
        mFragments.add(new AllHealthTwoFragment());
        ComFragmentAdapter adapter = new ComFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        view_page.setAdapter(adapter);
        // The adapter must already be set so the tab strip can read page titles and count from it.
        tab_view.setViewPager(view_page);
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Ends the refresh animation immediately, so a pull shows the header briefly and
                // loads nothing.
                refresh_layout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refresh_layout.finishLoadMore();
            }
        });
    }

    private void scrollListener() {
        mStickyNavLayout.setScrollChangeListener(new StickyNavLayout.ScrollChangeListener() {
            @Override
            public void onScroll(float moveRatio) {
                // Refresh is enabled only while the reported ratio is exactly 0; at 0.3, for
                // example, pulling down does not start a refresh.
                refresh_layout.setEnableRefresh(moveRatio == 0);
            }
        });
    }
}
