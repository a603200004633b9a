/*
 * Hosts three search pages (project, course, shop goods) in a ViewPager under a custom tab strip.
 * A tab tap moves the pager and a page swipe moves the tab, so both stay on the same index. The
 * right-hand title button posts a SearchEvent on the default EventBus with the trimmed keyword and
 * the current tab index. Running the search itself is left to whatever subscribes to that event.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.SearchEvent;
import com.lc.mengbinhealth.fragment.home_search.CourseSearchFragment;
import com.lc.mengbinhealth.fragment.home_search.ProjectSearchFragment;
import com.lc.mengbinhealth.fragment.home_search.ShopGoodsSearchFragment;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.HomeSearchTab;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索
 */
public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_right_delete)
    ImageView titleRightDelete;
    @BindView(R.id.search_sort)
    LinearLayout searchSort;
    @BindView(R.id.title_keyword)
    EditText titleKeyword;
    @BindView(R.id.tab_view)
    HomeSearchTab tabView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The order of pages here is the index order shared by the tabs, the pager and the position in
     * SearchEvent.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_home_search);
    }

    @Override
    public void onRightClick(View view) {
        // Acts only when Utils.notFastClick() returns true; an empty field still posts an event
        // with an empty keyword.
        if (Utils.notFastClick()){
            String keywords = titleKeyword.getText().toString().trim();
            // The position comes from the tab view, which onPageSelected keeps equal to the
            // pager's current item.
            SearchEvent event = new SearchEvent(keywords, tabView.getCurrentPosition());
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setRightName("搜索");
        fragments = new ArrayList<>();
        fragments.add(ProjectSearchFragment.getInstance());
        fragments.add(CourseSearchFragment.getInstance());
        fragments.add(ShopGoodsSearchFragment.getInstance());

        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabView.setListener(new HomeSearchTab.OnTabSelectListener() {
            @Override
            public void select(int position) {
                // Moving the pager fires onPageSelected, which sets the tab to the same position
                // again.
                viewpager.setCurrentItem(position);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabView.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count (3) keeps every page attached, so
        // FragmentStatePagerAdapter does not destroy and recreate any page while switching.
        viewpager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Serves the prebuilt fragments list, so getItem returns the same instances created in
     * onAsyLayoutInit rather than building new ones.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
