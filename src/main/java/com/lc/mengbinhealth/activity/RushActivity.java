/*
 * Flash-sale screen that builds one tab and one RushGoodRecFragment page for each category
 * returned by RushClassfyPost. onAsyLayoutInit binds the views, registers with EventBus, applies
 * the theme colours and sends the first request. Each successful response rebuilds the fragment
 * list, the pager adapter, the tab custom views and the tab-selection listener. A
 * RushTimeOverEvent resends the request so the tabs are rebuilt, and onDestroy unregisters from
 * EventBus.
 */
package com.lc.mengbinhealth.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.RushClassfyPost;
import com.lc.mengbinhealth.deleadapter.MyFragmentPagerAdapter;
import com.lc.mengbinhealth.eventbus.RushTimeOverEvent;
import com.lc.mengbinhealth.fragment.RushGoodRecFragment;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述:限时抢购
 */
public class RushActivity extends BaseActivity {

    @BindView(R.id.rush_tab)
    TabLayout tabLayout;
    @BindView(R.id.rush_head)
    ImageView head;
    @BindView(R.id.rush_title_bg)
    RelativeLayout titleBg;
    @BindView(R.id.rush_viewpager)
    ViewPager viewpager;
    @BindView(R.id.rush_finish)
    LinearLayout finish;

    private MyFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Kept so the previous listener can be removed before a rebuild; without that, each refresh
     * would stack another listener on the tabs.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_rush);
    }

    @Override
    public void onAsyLayoutInit(Bundle state) {
        ButterKnife.bind(this);
        // Registration lets refresh receive RushTimeOverEvent; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        ChangeUtils.setImageColor(head);
        // The title background changes only when a second colour is stored; Color.parseColor
        // throws on a malformed colour string.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getSecondColor())) {
            titleBg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));
        }
        rushClassfyPost.execute();
    }

    private RushClassfyPost rushClassfyPost = new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
        @SuppressLint ("NewApi")
        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            // Only code 0 rebuilds anything; any other code keeps the current tabs and pages.
            if (info.code == 0) {
                fragments = new ArrayList<>();
                // ids and states are read by the same index, so states needs at least as many
                // entries as ids. Example: ids [a, b] with states [s1, s2] gives two pages, keyed
                // a/s1 and b/s2.
                for (int i = 0; i < info.ids.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", info.ids.get(i));
                    bundle.putString("state", info.states.get(i));
                    RushGoodRecFragment fragment = RushGoodRecFragment.newInstance(bundle);
                    fragments.add(fragment);
                }
                // Tab labels come from the adapter's getTabView, built from info.time and
                // info.states.
                adapter = new MyFragmentPagerAdapter(RushActivity.this, getSupportFragmentManager(), fragments, info.time, info.states);
                viewpager.setAdapter(adapter);
                // setupWithViewPager creates one tab per adapter page, and each tab is then given
                // a custom view.
                tabLayout.setupWithViewPager(viewpager);
                for (int i = 0; i < adapter.getCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(adapter.getTabView(i));
                        // The first tab starts out selected before the listener is attached, so
                        // its highlight background is set by hand here.
                        if (i == 0) {
                            if (tab.getCustomView() != null) {
                                tab.getCustomView().setBackgroundResource(R.mipmap.xsqg_3);

                                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                                    // SRC_ATOP keeps the bitmap's shape and alpha while replacing
                                    // its colour with the stored image colour.
                                    BitmapDrawable drawable2 = (BitmapDrawable) tab.getCustomView().getBackground();
                                    drawable2.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), PorterDuff.Mode.SRC_ATOP));
                                }
                            }
                        }
                    }
                }
                if (tabSelectedListener != null) {
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                }
                tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            tab.getCustomView().setBackgroundResource(R.mipmap.xsqg_3);
                        }
                        // Keeps the pager page in step with the tapped tab.
                        viewpager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            // Clears the highlight background from the tab losing selection.
                            tab.getCustomView().setBackground(null);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                };
                tabLayout.addOnTabSelectedListener(tabSelectedListener);

                // Returns the pager to the first page after every rebuild.
                viewpager.setCurrentItem(0);
            }
        }
    });

    @OnClick({R.id.rush_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rush_finish:
                finish();
                break;
            default:break;
        }
    }

    @Subscribe
    public void refresh(RushTimeOverEvent event) {
        rushClassfyPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
