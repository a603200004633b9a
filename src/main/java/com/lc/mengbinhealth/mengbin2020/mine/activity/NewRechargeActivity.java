/*
 * Builds the account recharge screen from one RechargePost response. After the layout is bound,
 * onAsyLayoutInit fires the request. On success, list1 becomes a horizontal strip of file strings
 * shown by RechargeAdapter, and list2 supplies the labels for tabs that already exist in tab_view.
 * Nothing is fetched again after that first response.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.RechargePost;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.RechargeAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户充值
 */

public class NewRechargeActivity extends BaseActivity {

    RechargeAdapter adapter;
    @BindView(R.id.banner)
    RecyclerView banner;
    @BindView(R.id.tab_view)
    TabLayout tab_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_recharge);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("账户充值");

        rechargePost.execute();
    }

    /**
     * Created with the activity but executed only from onAsyLayoutInit, so the success callback
     * can rely on banner and tab_view being bound. Only onSuccess is overridden here.
     */
    public RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {

            setBanner(info.list1);

            setTab(info.list2);
        }
    });

    /**
     * Labels are applied to tabs by position, so tabList must have no more entries than tab_view
     * has tabs: getTabAt returns null past the last tab, and setText on that null would throw.
     */
    private void setTab(List<String> tabList) {
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tabAt = tab_view.getTabAt(i);
            tabAt.setText(tabList.get(i));
        }

        tab_view.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Takes only each entry's file string and keeps the list order. The RecyclerView is set up and
     * given a new adapter on every call, so a repeated call replaces the strip rather than adding
     * to it.
     */
    private void setBanner(List<RechargePost.Info.RechargeMoney> bannerList) {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            list.add(bannerList.get(i).file);
        }
        RecyclerViewUtils.initHorizontal(this, banner, 20, R.color.FB);
        adapter = new RechargeAdapter(list);
        banner.setAdapter(adapter);

    }

    @OnClick({R.id.ic_jifen_log , R.id.pay_detail , R.id.income_log , R.id.recharge , R.id.jifen_log })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_jifen_log:
                break;
            case R.id.pay_detail:
                break;
            case R.id.income_log:
                break;
            case R.id.recharge:
                break;
            case R.id.jifen_log:
                break;

        }
    }
}
