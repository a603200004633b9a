/*
 * Parent fragment for goods details that hosts two child fragments in fl_content: an introduction
 * page and a configuration page, chosen by two tabs. onAttach keeps the host activity, and
 * onCreateView binds views and registers with EventBus. onActivityCreated then creates both
 * children and the child fragment manager. A GoodDetailInfo event passes its strings to the
 * children as arguments and shows the introduction page. A FragmentB event toggles the background
 * and the go-top arrow, and tab clicks swap children by hiding and showing them. The EventBus
 * registration is undone in onDestroy.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.eventbus.FragmentB;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * **************************************************
 * 类描述: 商品详情的父fragment
 * **************************************************
 */

public class GoodsDetailFragment extends AppV4Fragment {
    @BindView(R.id.ll_goods_detail)
    LinearLayout goods_detail;
    @BindView(R.id.ll_goods_config)
    LinearLayout goods_config;
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    public NewGoodsInfoWebFragment goodsInfoWebFragment;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;

    public NewGoodsConfigFragment goodsConfigFragment;
    public GoodDetailInfo info;
    /**
     * Selected tab, where 0 is the introduction and 1 is the configuration; it lets onClick ignore
     * taps on the tab already selected.
     */
    private int nowIndex = 0;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private AppV4Fragment nowFragment;//当前显示的fragment

    public BaseActivity activity;
    private List<AppV4Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.include_item_tab;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        goodsConfigFragment = new NewGoodsConfigFragment();
        goodsInfoWebFragment = new NewGoodsInfoWebFragment();
        fragmentList.add(goodsInfoWebFragment);
        fragmentList.add(goodsConfigFragment);
        // The introduction starts as the current child, matching the replace done in
        // onEvent(GoodDetailInfo), so switchFragment hides the correct fragment on the first tab
        // change.
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getChildFragmentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    /**
     * 控制当前界面的显示隐藏
     *
     * @param fragmentB
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentB fragmentB) {
        if (fragmentB.isShow) {
            bg.setVisibility(View.VISIBLE);
            // Only a GoodDeatilsActivity host has a pager to check; with any other host, goTop
            // keeps its previous visibility.
            if (activity instanceof GoodDeatilsActivity) {
                //当前页为第二页时  隐藏 向上箭头
                if (((GoodDeatilsActivity) activity).mNormalGoodDetailContent.getCurrentItem() == 1) {
                    goTop.setVisibility(View.GONE);
                } else {
                    goTop.setVisibility(View.VISIBLE);
                }
            }
        } else {
            bg.setVisibility(View.GONE);
        }
    }

    /**
     * 在这里显示Fragment
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        //初始化设置为   商品详情
        Log.e("onEvent: ", "GoodsDetailFragment");
        // Stored so the config tab click (which requires info to be non-null) and switchFragment
        // (which reads info.attr) can work.
        this.info = info;
        Bundle bundle = new Bundle();
        // Both children receive their content under the same key "str": the introduction text
        // here, and attr for the config page.
        bundle.putString("str", info.Goods_introduce);
        goodsInfoWebFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("str", info.attr);
        goodsConfigFragment.setArguments(bundle1);
        // replace removes whatever child is already in fl_content, so repeated info events leave a
        // single introduction fragment instead of stacking them. commitAllowingStateLoss lets the
        // commit run even after the state has been saved.
        fragmentManager.beginTransaction().replace(R.id.fl_content, goodsInfoWebFragment).commitAllowingStateLoss();
        // Highlights the first tab's label, because the introduction page is what this event
        // shows.
        ChangeUtils.setTextColor((TextView) goods_detail.getChildAt(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, onCreateView);
        // Paired with the unregister in onDestroy, so both onEvent handlers receive events only
        // while the fragment is between these two calls.
        EventBus.getDefault().register(this);
        return onCreateView;
    }

    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail://点击第一个 设置颜色 并打开对应的fragment
                // A tap on the tab that is already selected does nothing, which avoids an empty
                // transaction.
                if (nowIndex != 0) {
                    nowIndex = 0;
                    ChangeUtils.setTextColor((TextView) goods_detail.getChildAt(0));
                    ((TextView) goods_config.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                    switchFragment(nowFragment, goodsInfoWebFragment);
                    // Updated after the switch, because switchFragment compares nowFragment
                    // against the target to decide whether any work is needed.
                    nowFragment = goodsInfoWebFragment;
                }
                break;
            case R.id.ll_goods_config://点击第二个  设置颜色  打开配置fragment
                // The config tab stays inert until a GoodDetailInfo event has set info, since
                // adding the config page reads info.attr.
                if (nowIndex != 1 && info != null) {
                    nowIndex = 1;
                    ((TextView) goods_detail.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                    ChangeUtils.setTextColor((TextView) goods_config.getChildAt(0));
                    switchFragment(nowFragment, goodsConfigFragment);
                    nowFragment = goodsConfigFragment;
                }
                break;
            default:
                break;
        }
    }

    /**
     * fragment切换
     *
     * @param fromFragment 现在的fragment
     * @param toFragment   需要切换的fragment
     */
    private void switchFragment(AppV4Fragment fromFragment, AppV4Fragment toFragment) {
        // Checks the field nowFragment rather than fromFragment; both callers pass nowFragment, so
        // the two are the same here.
        if (nowFragment != toFragment) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // The first time a page is shown it is added to fl_content; after that it is only
            // hidden and shown, so its view state is kept.
            if (!toFragment.isAdded()) { // 先判断是否被add过
                if (toFragment.equals(goodsInfoWebFragment)) {
                    fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment)
                            .commitAllowingStateLoss();
                } else {
                    // info is set by onEvent(GoodDetailInfo); the config tab click waits for it.
                    Bundle bundle1 = new Bundle();
                    // The config page gets the current attr as arguments just before its first
                    // add, even if it already received them from onEvent.
                    bundle1.putString("str", info.attr);
                    toFragment.setArguments(bundle1);
                    fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment)
                            .commitAllowingStateLoss();
                }
            } else {
                // Example: introduction, then config, then introduction. The config click adds the
                // config page and hides the introduction. The next click finds the introduction
                // already added by the replace, so it hides config and shows the introduction.
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no further event reaches the fragment during or
        // after teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
