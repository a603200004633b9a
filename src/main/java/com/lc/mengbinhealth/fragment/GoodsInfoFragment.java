/*
 * Shows a product detail page: a sectioned list in a RecyclerView that is rebuilt from each
 * GoodDetailInfo posted on EventBus, above a slide-out lower panel that hosts a web fragment with
 * the product introduction. The fragment registers on EventBus in onCreateView and unregisters in
 * onDestroy. Between those calls, onData fills the section list, and onEvent reacts to
 * scroll-progress events: it either opens the delivery dialog, first fetching delivery info and
 * possibly waiting for a location fix, or it opens the lower panel. onStatucChanged keeps the host
 * activity's header animation and scroll lock in step with the panel state. Pull-to-refresh does
 * not reload anything here; it posts an empty GoodTitleItem, and the spinner stops the next time
 * onData runs.
 */
package com.lc.mengbinhealth.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.SelfLiftingActivity;
import com.lc.mengbinhealth.conn.DistributionInstructionsPost;
import com.lc.mengbinhealth.deleadapter.CollageBroView;
import com.lc.mengbinhealth.deleadapter.CollageRuleView;
import com.lc.mengbinhealth.deleadapter.CutRuleView;
import com.lc.mengbinhealth.deleadapter.GoodAttrView;
import com.lc.mengbinhealth.deleadapter.GoodBannerView;
import com.lc.mengbinhealth.deleadapter.GoodCouponView;
import com.lc.mengbinhealth.deleadapter.GoodDistributionView;
import com.lc.mengbinhealth.deleadapter.GoodEndorsementView;
import com.lc.mengbinhealth.deleadapter.GoodEvaluateView;
import com.lc.mengbinhealth.deleadapter.GoodParameterView;
import com.lc.mengbinhealth.deleadapter.GoodPromotionView;
import com.lc.mengbinhealth.deleadapter.GoodRecommendView;
import com.lc.mengbinhealth.deleadapter.GoodShopView;
import com.lc.mengbinhealth.deleadapter.GoodTabView;
import com.lc.mengbinhealth.deleadapter.GoodTitleView;
import com.lc.mengbinhealth.deleadapter.PullDetailView;
import com.lc.mengbinhealth.dialog.DistributionDialog;
import com.lc.mengbinhealth.dialog.ServiceTagDialog;
import com.lc.mengbinhealth.entity.GoodDistributiorInfo;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.eventbus.TagClickEvent;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.recycler.item.DistributionInsInfo;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnSlideDetailsListener so the slide layout reports its open or closed status to
 * onStatucChanged.
 */
public class GoodsInfoFragment extends AppV4Fragment implements SlideDetailsLayout.OnSlideDetailsListener {

    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;

    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;

    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;

    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;

    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.slide_scroll_view)
    SlideDetailsLayout mSlideScrollView;

    /**
     * Ordered section adapters handed to delegateAdapter; onData rebuilds the list from scratch,
     * and onGoodDistribute checks it to see whether the recommend section is currently shown.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;

    private GoodBannerView bannerView;
    /**
     * Created once in onActivityCreated and reused across rebuilds, so onGoodDistribute updates
     * the same instance that sits in the list.
     */
    private GoodRecommendView goodRecommendView;

    /**
     * Set in onAttach and used by onStatucChanged and setAni to reach the host's scroll content
     * and header animation views.
     */
    public GoodDeatilsActivity activity;
    /**
     * Last accepted detail data; onData only replaces it with data that has the same goods_id.
     */
    public GoodDetailInfo info;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Fragment currently placed in fl_content; it starts as the web fragment.
     */
    private AppV4Fragment nowFragment;

    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    public GoodsInfoWebFragment goodsInfoWebFragment;
    /**
     * 0 means the detail tab is selected; a click on that tab is ignored while it is already 0.
     */
    private int nowIndex = 0;
    /**
     * Taken from the latest progress-2 event and passed to the DistributionDialog when the
     * delivery request succeeds.
     */
    private GoodTitleItem titleItem;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout manager is built first because the DelegateAdapter is constructed around it.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(virtualLayoutManager);
        viewPool  = new RecyclerView.RecycledViewPool();
        mRecyclerview.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setAdapter(delegateAdapter);

        // The section list starts empty; onData fills it.
        adapters.clear();

        // Only pull-down refresh is used; load-more stays disabled here and again after each
        // onData.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any playing video is released before the reload is requested.
                JzvdStd.releaseAllVideos();
                // The empty GoodTitleItem acts as a reload request; finishRefresh is only called
                // later in onData.
                EventBus.getDefault().post(new GoodTitleItem());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                JzvdStd.releaseAllVideos();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        // API 23 and later use View.OnScrollChangeListener, and older versions use
        // RecyclerView.OnScrollListener. Both post the VirtualLayoutManager instance itself as the
        // event on every scroll callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });
        }else {
            mRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });
        }
        mSlideScrollView.setOnSlideDetailsListener(this);

        // The web fragment is created here but first placed into fl_content by onData.
        goodsInfoWebFragment = new GoodsInfoWebFragment();
        fragmentList.add(goodsInfoWebFragment);
        nowFragment = goodsInfoWebFragment;
        // The child fragment manager keeps the panel fragments inside this fragment's fl_content.
        fragmentManager = getChildFragmentManager();

        goodRecommendView = new GoodRecommendView(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current video when the fragment pauses.
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Does nothing when to is already nowFragment. Otherwise it hides from and either adds to on
     * first use or shows it again, and the caller must update nowFragment afterwards. For a
     * fragment other than the web one, info.attr is passed as the "str" argument, so info must
     * already be set.
     */
    private void switchFragment(AppV4Fragment from, AppV4Fragment to) {
        if (nowFragment != to){
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!to.isAdded()){// 先判断是否被add过
                if (to.equals(goodsInfoWebFragment)){
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("str", info.attr);
                    to.setArguments(bundle);
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个
                }
            }else {
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * Delivered on the main thread. Progress 2 opens the delivery dialog, 5 opens the lower panel,
     * and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress progress){
        switch (progress.progress){
            case 2:
                titleItem = progress.titleItem;
                // On the first event no dialog exists yet, so the request is filled with store,
                // goods and price. After the first success the dialog is kept and shown again, and
                // no new request is sent.
                if (distributionDialog == null) {
                    distributionInstructionsPost.store_id = progress.titleItem.store_id;
                    distributionInstructionsPost.goods_id = progress.titleItem.good_id;
                    distributionInstructionsPost.goods_price = progress.titleItem.shop_price;

                    // All five saved location values must be non-empty to send the request at
                    // once. If, for example, lat and lng are saved but the district is empty, the
                    // code waits for a location fix instead.
                    if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readLat()) &&
                            !TextUtils.isEmpty(BaseApplication.BasePreferences.readLng()) &&
                            !TextUtils.isEmpty(BaseApplication.BasePreferences.readProvince()) &&
                            !TextUtils.isEmpty(BaseApplication.BasePreferences.readCity()) &&
                            !TextUtils.isEmpty(BaseApplication.BasePreferences.readDistrict())){
                        distributionInstructionsPost.lat = BaseApplication.BasePreferences.readLat();
                        distributionInstructionsPost.lng = BaseApplication.BasePreferences.readLng();
                        distributionInstructionsPost.city = BaseApplication.BasePreferences.readCity();
                        distributionInstructionsPost.province = BaseApplication.BasePreferences.readProvince();
                        distributionInstructionsPost.area = BaseApplication.BasePreferences.readDistrict();
                        distributionInstructionsPost.execute(true);
                    }else {
                        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
                    }
                }else {
                    distributionDialog.show();
                }
                break;
            case 5:
                mSlideScrollView.smoothOpen(true);
                break;
        }
    }

    /**
     * Null until the first successful delivery request.
     */
    public DistributionDialog distributionDialog;

    /**
     * On success a dialog is built from the response and titleItem and shown. Inside, info is the
     * response parameter and shadows the fragment's info field. Self-lifting opens
     * SelfLiftingActivity with that response as the "info" extra.
     */
    public DistributionInstructionsPost distributionInstructionsPost = new DistributionInstructionsPost(new AsyCallBack<DistributionInsInfo>() {
        @Override
        public void onSuccess(String toast, int type, DistributionInsInfo info) throws Exception {
            distributionDialog = new DistributionDialog(getContext(), info,titleItem) {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSelfLifting() {
                    getContext().startActivity(new Intent(getContext(), SelfLiftingActivity.class).putExtra("info", info));
                }

                @Override
                public void onAllMail() {

                }
            };
            distributionDialog.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Shows the toast text returned with the failure.
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Handles the first fix after registration. It saves the fix to preferences so later events
     * can take the direct path, then unregisters itself so only one fix sends the request. It then
     * fills the request from the fix and executes it.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getDistrict());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

            distributionInstructionsPost.lat = String.valueOf(aMapLocation.getLatitude());
            distributionInstructionsPost.lng = String.valueOf(aMapLocation.getLongitude());
            distributionInstructionsPost.city = aMapLocation.getCity();
            distributionInstructionsPost.province = aMapLocation.getProvince();
            distributionInstructionsPost.area = aMapLocation.getDistrict();
            distributionInstructionsPost.execute();
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // Only shows a toast; the callback stays registered, so a later fix still sends the
            // request.
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Uses EventBus's default thread mode and reads info.tagEntityList, so data must have arrived
     * first.
     */
    @Subscribe
    public void onTagClick(TagClickEvent event){
        ServiceTagDialog dialog = new ServiceTagDialog(getActivity(), info.tagEntityList);
        dialog.show();
    }

    @Subscribe
    public void onGoodDistribute(GoodDistributiorInfo info){
        // Updates the recommend section only while it is part of the current list.
        if (adapters.contains(goodRecommendView)){
            goodRecommendView.setInfo(info);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(GoodDetailInfo list) {
        // The first data is always accepted; after that, only data with the same goods_id is. For
        // example, with info.goods_id "12", an event for "13" returns without any change.
        if (info == null || info.goods_id.equals(list.goods_id)){
            info = list;
        }else {
            return;
        }

        // Both lists are cleared so the sections are rebuilt from the new data rather than
        // appended.
        adapters.clear();
        delegateAdapter.clear();

        //图片轮播
        if (info.advertItem != null) {
            adapters.add(bannerView = new GoodBannerView(getActivity(), list.advertItem));
        }

        // With an empty token the recommend section needs only is_distribution "1". With a token,
        // the distribution id must also be "0".
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
            if (info.distributionItem.goodTitleItem.is_distribution.equals("1")){
                adapters.add(goodRecommendView);
            }
        } else {
            if (BaseApplication.BasePreferences.getDistributionId().equals("0")) {
                if (info.distributionItem.goodTitleItem.is_distribution.equals("1")) {
                    adapters.add(goodRecommendView);
                }
            }
        }

        //商品主标题
        if (info.goodTitleItem != null) {
            adapters.add(new GoodTitleView(getActivity(), list.goodTitleItem));
        }

        //商品背书
        if (info.goodEndormengItem != null) {
            // The endorsement section needs both is_distribution and distribution_is_open to be
            // "1".
            if (info.goodEndormengItem.is_distribution.equals("1") && info.goodEndormengItem.distribution_is_open.equals("1")) {
                adapters.add(new GoodEndorsementView(getActivity(), list.goodEndormengItem));
            }
        }

        //优惠券信息
        if (info.goodCouponItem != null) {
            // The coupon section is also gated by the app-wide is_coupon switch.
            if (BaseApplication.swichInfo.is_coupon.equals("1")) {
                adapters.add(new GoodCouponView(getActivity(), list.goodCouponItem));
            }
        }

        //促销信息
        if (info.goodPromotionItem != null) {
            adapters.add(new GoodPromotionView(getActivity(), list.goodPromotionItem));
        }

        //配送方式
        if (info.distributionItem != null) {
            adapters.add(new GoodDistributionView(getActivity(), list.distributionItem, info));
        }

        //商品属性
        if (info.attrs.size() > 0) {
            adapters.add(new GoodAttrView(getActivity()));
        }

        //商品参数
        if (info.goodParameterItem != null) {
            adapters.add(new GoodParameterView(getActivity(), list.goodParameterItem));
        }

        //拼团模块
        if (info.collageBroItem != null) {
            // The group-buy data adds two sections together, the broadcast followed by its rules.
            adapters.add(new CollageBroView(getActivity(), list.collageBroItem));
            adapters.add(new CollageRuleView(getActivity()));
        }
        if (info.goodTitleItem.is_bargain){
            adapters.add(new CutRuleView(getActivity()));
        }

        //评价信息
        if (info.goodEvaluateItem != null) {
            adapters.add(new GoodEvaluateView(getActivity(), list.goodEvaluateItem));
        }

        //店铺信息
        if ("2".equals("2") && info.shopItem != null) {
            adapters.add(new GoodShopView(getActivity(), list.shopItem));
        }

        //及时性模块
        if (info.goodTabItem != null) {
            adapters.add(new GoodTabView(getActivity(), list.goodTabItem));
        }

        // The pull-for-details section is always added last, after the optional sections.
        adapters.add(new PullDetailView(getActivity()));

        // The whole ordered list is handed over at once, and notifyDataSetChanged redraws it.
        delegateAdapter.addAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        // Highlights the detail tab's text.
        ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));
        // Places nowFragment in fl_content and gives the web fragment the product introduction as
        // "str". Exceptions are printed and swallowed, so the refresh below still finishes.
        try {
            fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
            Bundle bundle = new Bundle();
            bundle.putString("str", list.Goods_introduce);
            goodsInfoWebFragment.setArguments(bundle);

            fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends the spinner started by a pull-down refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // When open, the go-top button and background show, the activity's content stops
        // scrolling, and the header animates with mode 0. Any other status reverses all of this.
        if (status == SlideDetailsLayout.Status.OPEN){
            goTop.setVisibility(View.VISIBLE);
            bg.setVisibility(View.VISIBLE);
            activity.mNormalGoodDetailContent.setNoScroll(true);
            setAni(activity.mNormalGoodDetailAnim, 0);
        }else {
            bg.setVisibility(View.GONE);
            goTop.setVisibility(View.GONE);
            activity.mNormalGoodDetailContent.setNoScroll(false);
            setAni(activity.mNormalGoodDetailAnim, 1);
        }
    }

    /**
     * Children 0 and 1 move by 83 units scaled through getWidthHeight over 300 ms. Callers pass
     * activity.mNormalGoodDetailAnim, which the end listeners then change directly.
     */
    public void setAni(ViewGroup view, int i){
        //i==0时子view 0滑出、子view 1滑入并在结束后切换可见性，否则反向
        if (i == 0){
            // Child 1 rises from 83 to 0 while child 0 moves from 0 up to -83.
            ObjectAnimator upAnim = ObjectAnimator.ofFloat(view.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            ObjectAnimator downAnim = ObjectAnimator.ofFloat(view.getChildAt(0), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-83));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(upAnim, downAnim);
            set.setDuration(300);
            set.start();
            // The listener is added after start but still receives the end, because the 300 ms
            // animation cannot finish within this call.
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }else {
            // This is the reverse of mode 0: child 1 drops from 0 to 83 while child 0 returns from
            // -83 to 0.
            ObjectAnimator upAnim = ObjectAnimator.ofFloat(view.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(83));
            ObjectAnimator downAnim = ObjectAnimator.ofFloat(view.getChildAt(0), "translationY", -ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(upAnim, downAnim);
            set.setDuration(300);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so a recreated view only
        // registers if the fragment is not registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @OnClick({R.id.wv_detail_go_top, R.id.ll_goods_detail, R.id.ll_goods_config})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wv_detail_go_top:
                // Closes the lower panel and scrolls the section list back to its first item.
                mSlideScrollView.smoothClose(true);
                mRecyclerview.smoothScrollToPosition(0);
                break;
            case R.id.ll_goods_detail :
                // A repeat click on the detail tab does nothing.
                if (nowIndex == 0) return;
                nowIndex = 0;
                ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));
                ((TextView)mLlGoodsConfig.getChildAt(0)).setTextColor(getResources().getColor(R.color.s66));
                switchFragment(nowFragment, goodsInfoWebFragment);
                nowFragment = goodsInfoWebFragment;
                break;
            case R.id.ll_goods_config :
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removing the location callback keeps a pending fix from sending the request after the
        // fragment is gone.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        Jzvd.releaseAllVideos();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a GoodDeatilsActivity; any other host throws ClassCastException here.
        activity = (GoodDeatilsActivity) context;
    }
}
