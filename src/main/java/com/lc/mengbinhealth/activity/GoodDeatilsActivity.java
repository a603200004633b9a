/*
 * Shows one product across three swipeable pages (goods, details, comments) under a tab bar, with
 * a bottom bar whose buttons depend on how the product is sold. onCreate reads the goods id from
 * the intent and starts goodDetailsPost. Its success callback stores currentInfo, fills both cart
 * requests, picks one of four sale modes (group, bargain, limited-time, plain), sets good_type,
 * price and message, and posts the info on EventBus; group mode may first fetch the group list
 * through collageGroupPost. The page fragments talk back through EventBus: ScrollProgress codes
 * open dialogs or switch pages, a VirtualLayoutManager drives the title-bar fade, and
 * GoodTitleItem or UserInfo trigger a reload. Purchase clicks pass through isUpper and canTbuy,
 * which need currentInfo to be loaded.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ItemTitlePagerAdapter;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.conn.CancelCollectGoodPost;
import com.lc.mengbinhealth.conn.CollageGroupPost;
import com.lc.mengbinhealth.conn.CollectGoodPost;
import com.lc.mengbinhealth.conn.GoodDetailsPost;
import com.lc.mengbinhealth.conn.ShareNotifyPost;
import com.lc.mengbinhealth.dialog.CollageCollageBuyDialog;
import com.lc.mengbinhealth.dialog.CollageSingleBuyDialog;
import com.lc.mengbinhealth.dialog.DetailsMoreDialog;
import com.lc.mengbinhealth.dialog.DistributionShareDialog;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.dialog.ShareDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.FragmentB;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.fragment.GoodsCommentFragment;
import com.lc.mengbinhealth.fragment.GoodsDetailFragment;
import com.lc.mengbinhealth.fragment.GoodsInfoFragment;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.NoScrollViewPager;
import com.lc.mengbinhealth.view.indicator.ColorTransitionPagerTitleView;
import com.lc.mengbinhealth.view.indicator.CommonNavigator;
import com.lc.mengbinhealth.view.indicator.CommonNavigatorAdapter;
import com.lc.mengbinhealth.view.indicator.IPagerIndicator;
import com.lc.mengbinhealth.view.indicator.IPagerTitleView;
import com.lc.mengbinhealth.view.indicator.LinePagerIndicator;
import com.lc.mengbinhealth.view.indicator.MagicIndicator;
import com.lc.mengbinhealth.view.indicator.SimplePagerTitleView;
import com.lc.mengbinhealth.view.indicator.ViewPagerHelper;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PlatformActionListener so that both share dialogs report their results back to
 * onComplete, onError and onCancel at the end of this class.
 */
public class GoodDeatilsActivity extends BaseActivity implements PlatformActionListener {

    /**
     * Written on every onCreate from the intent extra, defaulting to false. Because it is static,
     * it holds the value of the most recently created instance, not of each instance.
     */
    public static boolean receive_noLogin = false;

    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    /**
     * Tied to the pager by ViewPagerHelper.bind in onCreate. Its title views get click listeners
     * only while the title bar is partly visible, as set in the VirtualLayoutManager handler.
     */
    @BindView(R.id.normal_good_detail_tabs)
    public MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    /**
     * Paging by swipe stays enabled, because onCreate calls setNoScroll(false).
     */
    @BindView(R.id.normal_good_detail_content)
    public NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.root)
    AsyActivityView root;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Its alpha follows the scroll offset in setTitleAlpha and is forced to 1 on any page other
     * than the first.
     */
    @BindView(R.id.normal_good_detail_anim)
    public RelativeLayout mNormalGoodDetailAnim;
    /**
     * Child 0 is the ImageView that shows whether the product is collected; the load, collect and
     * cancel callbacks all swap its image.
     */
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    /**
     * Painted white by setTitleNormal, or with an alpha of color in setTitleAlpha.
     */
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    /**
     * Group-buy buttons: in both, child 0 is a TextView that receives the group price or the shop
     * price when a group product loads.
     */
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;

    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;

    /**
     * Shown only when the loaded is_putaway is 0, which is the same condition under which isUpper
     * blocks purchases.
     */
    @BindView(R.id.normal_good_upper)
    TextView upper;

    /**
     * fragmentList and mDataList run in parallel with three entries each. The list index is the
     * pager page, and mDataList.size() sets the tab count and bounds the click-listener loops.
     */
    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    private List<String> mDataList = new ArrayList<>();

    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsCommentFragment goodsCommentFragment;
    private CollageCollageBuyDialog collageBuyDialog;
    private CollageSingleBuyDialog collageSingleBuyDialog;
    private GoodAttributeDialog goodAttributeDialog;
    private CommonNavigator commonNavigator;
    public String shop_id,shop_title;
    public DistributionShareDialog distributionShareDialog;

    /**
     * Null until the first successful detail load with code 0. canTbuy, the dialogs and the share
     * cases all read it without checking, so they depend on that load having finished.
     */
    public GoodDetailInfo currentInfo;
    public int is_putaway;
    /**
     * Title-bar alpha from 0 to 255, worked out from the scroll offset. It is set to
     * Integer.MAX_VALUE once the first list item has scrolled away, so every later "color < 255"
     * check picks the opaque title.
     */
    public int color = 0;
    /**
     * "0" plain, "1" limited-time, "2" group, "3" bargain, chosen in the load callback. canTbuy
     * branches on it, and both share dialogs receive it.
     */
    public String good_type="0";
    private LinearLayoutManager layoutManager;
    /**
     * Set together with good_type for the current sale mode, then passed to the share dialogs;
     * message holds sales counts, or for group mode the two group counts joined by a dash.
     */
    public String price,message;
    /**
     * Used only in group mode, with goods_id set in onCreate. Success replaces the group list
     * inside currentInfo and then posts currentInfo, so the fragments render with fresh groups.
     */
    public CollageGroupPost collageGroupPost=new CollageGroupPost(new AsyCallBack<CollageGroupPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollageGroupPost.Info info) throws Exception {
            // When the info carries no collageBroItem, a successful group fetch posts nothing.
            if(currentInfo.collageBroItem!=null){
                currentInfo.collageBroItem.onelist.clear();
                currentInfo.collageBroItem.onelist.addAll(info.list);
                EventBus.getDefault().post(currentInfo);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure still posts currentInfo, so the pages render without the group list rather
            // than staying empty.
            super.onFail(toast, type);
            EventBus.getDefault().post(currentInfo);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Dismisses the progress shown just before collageGroupPost.execute in the load
            // callback, on both success and failure.
            Http.getInstance().dismiss();
        }
    });

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {

        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            // A response with a code other than 0 changes nothing and posts no event, so the pages
            // keep their previous content.
            if(info.code==0) {
                currentInfo = info;

                is_putaway = info.is_putaway;
                if (is_putaway==0) {
                    upper.setVisibility(View.VISIBLE);
                } else {
                    upper.setVisibility(View.GONE);
                }
                GoodTitleItem item = currentInfo.goodTitleItem;
                // Marks the title item with comeType "0" before it is posted to the fragments.
                item.comeType = "0";
                // Replaces Goods_introduce with a page address built from the requested goods_id,
                // overriding whatever the server sent.
                info.Goods_introduce = "https://shop.example/v2.0/html/goods_view?goods_id=" + goodDetailsPost.goods_id;
                // Both cart requests get the same fields, so a direct add-to-cart sends the same
                // product whether or not the user is logged in. The quantity is fixed at "1" and
                // goods_attr is empty, since the direct path is used only when the product has no
                // specs.
                addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
                addCarNoLoginPost.number = addCarPost.number = "1";
                addCarNoLoginPost.goods_id = addCarPost.goods_id = item.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                addCarNoLoginPost.products_id = addCarPost.products_id = item.products_id;
                shop_id = item.store_id;
                shop_title=item.store_name;

                // is_vip is copied only when present and only into addCarPost, so a null value on
                // reload keeps the earlier one.
                if (!TextUtil.isNull(item.is_vip)) {
                    addCarPost.is_vip = item.is_vip;
                }
                addCarPost.file = addCarNoLoginPost.file = info.carImage;
                addCarPost.goods_attr = "";
                addCarNoLoginPost.goods_attr = "";
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(TextUtil.isNull(info.collect) ? R.mipmap.good_details_nocollect : R.mipmap.good_details_collect);
                if (!TextUtil.isNull(info.collect)) {
                    ChangeUtils.setImageColor((ImageView) mNormalGoodDetailCollection.getChildAt(0));
                }

                // All six bottom buttons are hidden first, so after a reload only the current
                // mode's buttons remain. The if-chain below gives group priority over bargain, and
                // bargain over limited-time.
                mNewGoodcarBuynow.setVisibility(View.GONE);
                mNewGoodcarAddcar.setVisibility(View.GONE);
                mNewGooddetailsBuynow.setVisibility(View.GONE);
                singlebuy.setVisibility(View.GONE);
                collageBuy.setVisibility(View.GONE);
                cutNow.setVisibility(View.GONE);

                if (item.is_group) {
                    //拼团
                    singlebuy.setVisibility(View.VISIBLE);
                    ((TextView) singlebuy.getChildAt(0)).setText("¥" + item.shop_price);

                    collageBuy.setVisibility(View.VISIBLE);
                    ((TextView) collageBuy.getChildAt(0)).setText("¥" + item.group_price);
                    // In group mode good_type is "2", so canTbuy's "2" branch applies to every
                    // group item.
                    good_type = "2";
                    // Example: group_success_num "12" and group_num "3" give message "12-3".
                    price = item.group_price;
                    message = item.group_success_num + "-" + item.group_num;
                    // Parses info.group_success_num, not the title item's field. When it is above
                    // zero the group list is fetched and that callback posts the event; otherwise
                    // the event is posted right away.
                    if (Integer.parseInt(info.group_success_num) > 0) {
                        Http.getInstance().show();
                        collageGroupPost.execute();
                    } else {
                        EventBus.getDefault().post(currentInfo);
                    }
                } else if (item.is_bargain) {
                    //砍价
                    cutNow.setVisibility(View.VISIBLE);

                    // Bargain mode shows only the cutNow button; cut_success_num becomes the share
                    // message.
                    good_type = "3";
                    price = item.cut_price;
                    message = item.cut_success_num;
                    EventBus.getDefault().post(info);

                } else if (item.is_limit) {
                    //限时抢购
                    mNewGoodcarBuynow.setVisibility(View.VISIBLE);
                    // Limited-time mode shows only the buy-now button; canTbuy blocks it when
                    // limit_number is 0.
                    good_type = "1";
                    price = item.time_limit_price;
                    message = item.limit_sales_volume;
                    EventBus.getDefault().post(info);
                } else {
                    // Plain mode is the only one that shows the add-to-cart button, together with
                    // its buy-now button.
                    good_type = "0";
                    price = item.shop_price;
                    message = item.sale;
                    mNewGoodcarAddcar.setVisibility(View.VISIBLE);
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(info);
                }

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On a failed load the whole root view is hidden and the server's toast is shown,
            // since there is no product to display.
            root.setVisibility(View.GONE);
            ToastUtils.showShort(toast);
        }

        // Does nothing here, so no progress is dismissed after a detail load.
        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Always toasts the server message. Only on code 0 does it switch the icon and set collect to
     * "0", a non-empty value, so the next tap on collection cancels.
     */
    public CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(R.mipmap.good_details_collect);
                ChangeUtils.setImageColor((ImageView) mNormalGoodDetailCollection.getChildAt(0));
                currentInfo.collect = "0";
                setBroad(1);
            }
        }
    });

    /**
     * Clears collect to "", so the next tap collects again. The icon is tinted with R.color.s20
     * instead of the default tint.
     */
    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(R.mipmap.good_details_nocollect);
                ChangeUtils.setImageColor((ImageView) mNormalGoodDetailCollection.getChildAt(0), getResources().getColor(R.color.s20));
                setBroad(1);
                currentInfo.collect = "";
            }
        }
    });

    /**
     * On code 0 posts CarRefresh(0) so cart screens can refresh. The same handling is used by
     * addCarNoLoginPost below.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    /**
     * Used instead of addCarPost when no token is stored, as chosen in the add-to-cart click
     * branch.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });
    /**
     * The spec dialog's add-to-cart callback: the detail page has nothing to animate, the dialog closes itself.
     */
    private GoodAttributeDialog.OnAddCar onAddCar = new GoodAttributeDialog.OnAddCar() {
        @Override
        public void onAdd() {
        }
    };
    /**
     * Read only by the VirtualLayoutManager handler. It lets the tag_id 2 start force the opaque
     * title and wire the tabs once, then falls back to the normal fade.
     */
    private boolean is_first_loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_good_deatils);
        ButterKnife.bind(this);

        // Registered before the detail request starts, and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The insertion order fixes the page indices: 0 goods, 1 details, 2 comments. tag_id 2 and
        // ScrollProgress code 3 both jump to index 2.
        fragmentList.add(goodsInfoFragment = new GoodsInfoFragment());
        fragmentList.add(goodsDetailFragment = new GoodsDetailFragment());
        fragmentList.add(goodsCommentFragment = new GoodsCommentFragment());
        mDataList.add("商品");
        mDataList.add("详情");
        mDataList.add("评价");
        mNormalGoodDetailContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 keeps all three fragments alive, so each stays registered for the events
        // posted from the load callback.
        mNormalGoodDetailContent.setOffscreenPageLimit(3);

        // Any page after the first makes the title opaque, and page 1 also posts FragmentB(true).
        // Returning to page 0 posts FragmentB(false) and restores the fade only while color is
        // below 255.
        mNormalGoodDetailContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("i", "onPageSelected: " + position);
                if (position > 0) {
                    mNormalGoodDetailAnim.setAlpha(1f);
                    mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                    setTitleNormal();
                    if (position == 1) {
                        EventBus.getDefault().post(new FragmentB(true));
                    }
                } else if (position == 0) {
                    EventBus.getDefault().post(new FragmentB(false));
                    if (color < 255) {
                        Log.i("i", "onPageSelected: test");
                        setTitleAlpha();
                    } else {
                        setTitleNormal();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mDataList, so it must stay the same size as
                // fragmentList.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.s21));
                // The selected tab colour is the stored main text colour when one is set, and
                // R.color.e7 otherwise; the indicator below uses the same rule.
                simplePagerTitleView.setSelectedColor(TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
                simplePagerTitleView.setText(mDataList.get(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setMode(1);

                indicator.setColors(TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
                // The line height is 4 units converted by the screen-scaling helper, so it grows
                // with the screen width.
                indicator.setLineHeight(ScaleScreenHelperFactory.getInstance().getWidthHeight(4));

                return indicator;
            }
        });
        mNormalGoodDetailTabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mNormalGoodDetailTabs, mNormalGoodDetailContent);
        mNormalGoodDetailContent.setNoScroll(false);
        ChangeUtils.setViewBackground(cutNow);
        ChangeUtils.setViewBackground(collageBuy);
        ChangeUtils.setViewBackground(mNewGoodcarBuynow);
        ChangeUtils.setViewColorSecond(mNewGoodcarAddcar);
        ChangeUtils.setViewColor(mNewGooddetailsBuynow);
        ChangeUtils.setViewBackgroundS(singlebuy);
        // The customer-service button appears only when the switch value is exactly "1"; every
        // other value hides it.
        if (BaseApplication.swichInfo.is_customer.equals("1")) {
            mNormalGoodDetailKefu.setVisibility(View.VISIBLE);
        } else {
            mNormalGoodDetailKefu.setVisibility(View.GONE);
        }

        // The extra named integral_order_id carries the goods id for both the detail and the group
        // requests; both StartActivity helpers fill it.
        collageGroupPost.goods_id = goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");
        receive_noLogin = getIntent().getBooleanExtra("receive_noLogin", false);
        goodDetailsPost.execute();

        // Opening with tag_id 2 makes the title opaque at once, because onResume switches straight
        // to the comments page.
        if (getIntent().getIntExtra("tag_id", 0) == 2) {
            setTitleNormal();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen with tag_id 2 returns it to the
        // comments page each time.
        if (getIntent().getIntExtra("tag_id", 0) == 2) {
            mNormalGoodDetailContent.setCurrentItem(2);
        }
    }

    /**
     * Opaque title: a white background, back-button child 0 shown and child 1 hidden, and the
     * matching car and more icons. setTitleAlpha does the reverse.
     */
    public void setTitleNormal() {
        Log.i("i", "setTitleNormal: ");
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.GONE);
        ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.VISIBLE);
        mGoodNewDetailsCar.setImageResource(R.mipmap.new_good_car);
        mGoodDetailsOther.setImageResource(R.mipmap.new_good_detailmore);

    }

    /**
     * Does nothing until a VirtualLayoutManager event has stored layoutManager, so calls from
     * onPageSelected before the first scroll event are ignored.
     */
    public void setTitleAlpha() {
        Log.i("1", "setTitleAlpha: ");
        if (layoutManager != null) {
            rlBg.setBackgroundColor(Color.argb(color, 255,
                    255, 255));
            // Same ratio as in the scroll handler: a first-child top of -180 against a scaled 360
            // gives alpha 0.5. Both can go past 1 if the offset exceeds the scaled height.
            mNormalGoodDetailAnim.setAlpha(new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(360)));
            ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.GONE);
            ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.VISIBLE);
            mGoodNewDetailsCar.setImageResource(R.mipmap.black_shopcar);
            mGoodDetailsOther.setImageResource(R.mipmap.black_more);
        }
    }

    /**
     * Commands posted by the fragments: 4 opens the spec dialog, 3 goes to the comments page, 6
     * opens the share dialog, 7 opens the distribution share dialog. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress progress) {

        switch (progress.progress) {
            case 4:
                if (isUpper()) return;
                if (canTbuy()) {
                    return;
                }

                // The spec dialog is created and filled only once here, so a reload does not
                // refresh its data on this path. The click handlers build a new one each time.
                if (goodAttributeDialog == null) {
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                }
                goodAttributeDialog.show(onAddCar);
                break;
            case 3:
                mNormalGoodDetailContent.setCurrentItem(2);
                break;
            case 6:
                // The share dialog is cached after first use, so its price, message and type stay
                // as they were when it was first opened.
                if (shareDialog1 == null) {
                    shareDialog1 = new ShareDialog(this, "www.shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id, currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price, goodDetailsPost.goods_id, good_type, message, true, null,currentInfo.goodTitleItem.app_goods_code_file);
                    shareDialog1.setPlatformActionListener(this);

                }
                shareDialog1.show();
                break;
            case 7:
                // The distribution dialog is rebuilt on each accepted tap and shows the
                // distri_money taken from currentInfo.
                if (Utils.notFastClick()) {
                    distributionShareDialog = new DistributionShareDialog(this, "www.shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id, currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price, goodDetailsPost.goods_id, good_type, message, "推广最高收益" + currentInfo.goodEndormengItem.distri_money + "元", true, null,currentInfo.goodTitleItem.app_distribution_code_file);
                    distributionShareDialog.setPlatformActionListener(GoodDeatilsActivity.this);
                    distributionShareDialog.show();
                }
                break;
        }
    }

    /**
     * True when the loaded is_putaway is 0. Every purchase path returns early on true; the field
     * is 0 before the first load.
     */
    public boolean isUpper() {
        return is_putaway==0 ? true : false;
    }

    /**
     * A posted GoodTitleItem reloads the details on the posting thread. The success callback then
     * reapplies the sale mode and posts the info again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GoodTitleItem goodTitleItem) {
        goodDetailsPost.execute(context, true);
    }

    /**
     * A UserInfo event reloads the details, so collect and is_vip reflect the user who is now
     * logged in.
     */
    @Subscribe
    public void onEvent(UserInfo userInfo) {
        goodDetailsPost.execute(true);
    }

    /**
     * Stores the list's layout manager for setTitleAlpha and works out color from how far the
     * first item has scrolled. Once the first visible position is 1 or more, the title is opaque.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        try {
            if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                color = Integer.MAX_VALUE;
                setTitleNormal();
            } else {
                // Example: with a first-child top of -90 and a scaled height of 360, 0.25 × 255
                // gives 63.75, cast to 63.
                int color1 = (int) ((new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(360))) * 255);
                color = color1;
                if (color1 < 255) {
                    Log.i("i", "onPageSelected: test2");
                    // At color 0 the bar is fully transparent, so tab clicks are removed; any
                    // other value below 255 lets each tab switch to its page.
                    if (color1 == 0) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            commonNavigator.getTitleContainer().getChildAt(i).setOnClickListener(null);
                        }
                    } else {

                        for (int i = 0; i < mDataList.size(); i++) {
                            final int finalI = i;
                            commonNavigator.getTitleContainer().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNormalGoodDetailContent.setCurrentItem(finalI);
                                }
                            });
                        }
                    }
                    // Runs only once, on the first scroll event of a tag_id 2 start, keeping the
                    // comments page's title opaque and its tabs clickable.
                    if (is_first_loading && getIntent().getIntExtra("tag_id", 0) == 2) {
                        setTitleNormal();
                        for (int i = 0; i < mDataList.size(); i++) {
                            final int finalI = i;
                            commonNavigator.getTitleContainer().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNormalGoodDetailContent.setCurrentItem(finalI);
                                }
                            });
                        }
                        is_first_loading = false;
                    } else {
                        setTitleAlpha();
                    }

                } else {
                    setTitleNormal();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 立即分享
     */
    public ShareDialog shareDialog1;

    /**
     * Its callback does nothing; onComplete runs it after each successful share.
     */
    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {});

    @OnClick({R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow, R.id.good_details_other, R.id.good_new_details_car, R.id.tv_title, R.id.new_goodcar_addcar, R.id.new_goodcar_buynow, R.id.new_gooddetails_buynow, R.id.normal_good_detail_back, R.id.normal_good_detail_collection, R.id.normal_good_detail_shop, R.id.normal_good_detail_kefu, R.id.normal_good_detail_anim, R.id.normal_good_detail_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_shop:
                if (Utils.notFastClick()) {
                    // The shop button opens MainActivity with FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case R.id.good_details_other:
                if (Utils.notFastClick()) {
                    DetailsMoreDialog detailsMoreDialog = new DetailsMoreDialog(context) {
                        @Override
                        public void goHome() {
                            // goHome posts MainItem(0) and asks the application to keep only
                            // MainActivity.
                            EventBus.getDefault().post(new MainItem(0));
                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                        }

                        @Override
                        public void message() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, MessageActivity.class).putExtra("status", "0"));
                        }

                        @Override
                        public void search() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, SearchActivity.class));
                        }

                        @Override
                        public void help() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, HelpCenterActivity.class));

                        }

                        @Override
                        public void feedback() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, FeedBackActivity.class));
                        }
                    };
                    detailsMoreDialog.show();
                }
                break;
            case R.id.new_gooddetails_buynow:
                if (Utils.notFastClick()) {
                    // Here canTbuy runs before isUpper, so an own-shop product shows its toast
                    // even when is_putaway is 0; the other buttons check isUpper first.
                    if (canTbuy()) {
                        return;
                    }
                    if (isUpper()) {
                        return;
                    }
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    goodAttributeDialog.show(onAddCar);
                }
                break;
            case R.id.new_goodcar_addcar:
                if (Utils.notFastClick()) {
                    if (canTbuy()) {
                        return;
                    }
                    if (isUpper()) {
                        return;
                    }
                    // A product with specs goes through the spec dialog. One without specs is
                    // added straight away with the fields set at load time, choosing the no-login
                    // request when the stored token is empty.
                    if (currentInfo.attrs.size() != 0) {
                        goodAttributeDialog = new GoodAttributeDialog(this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                        goodAttributeDialog.show(onAddCar);
                    } else {
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            addCarNoLoginPost.execute();
                        } else {
                            addCarPost.execute();
                        }
                    }

                }
                break;
            case R.id.new_goodcar_buynow:
                if (Utils.notFastClick()) {
                    if (isUpper()) {
                        return;
                    }
                    if (canTbuy()) {
                        return;
                    }
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    goodAttributeDialog.show(onAddCar);
                }
                break;
            case R.id.tv_title:
                break;
            case R.id.good_new_details_car:
                if (Utils.notFastClick()) {

                    // The cart screen opens after a 500 ms delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            context.startActivity(new Intent(context, CarActivity.class));
                        }
                    }, 500);
                }
                break;
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.normal_good_detail_collection:
                if (Utils.notFastClick()) {
                    // Runs only after the login check, which hands over the token. The current
                    // collect value decides cancel or collect, and nothing happens if details
                    // never loaded.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            if (currentInfo != null && !TextUtil.isNull(currentInfo.collect)) {
                                cancelCollectGoodPost.refreshToken(token);
                                cancelCollectGoodPost.goods_id = goodDetailsPost.goods_id;
                                cancelCollectGoodPost.execute();
                            } else if (currentInfo != null && TextUtil.isNull(currentInfo.collect)) {
                                collectGoodPost.refreshToken(token);
                                collectGoodPost.goods_id = goodDetailsPost.goods_id;
                                collectGoodPost.store_id = currentInfo.store_id;
                                collectGoodPost.execute();
                            }
                        }
                    }, 200);
                }
                break;
            case R.id.normal_good_detail_kefu:
                if (Utils.notFastClick()) {
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // Connects the web socket with the stored member id, sets the
                            // diversion and shop type values, then opens the chat with shop_id "1"
                            // and the loaded shop title.
                            connectWeb(BaseApplication.BasePreferences.readMemberId());
                            WebSocketSetting.getIntance().setDiversion_id("1001");
                            WebSocketSetting.getIntance().setShopType("1");
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, CustomerActivity.class).putExtra("shop_id","1").putExtra("shop_title",shop_title));
                        }
                    }, 200);
                }
                break;
            case R.id.collage_wantp:
                if (Utils.notFastClick()) {
                    if (isUpper()) return;
                    if (canTbuy()) {
                        return;
                    }
                    // The group-buy dialog and the single-buy dialog below are built anew on each
                    // accepted tap from the current currentInfo.
                    collageBuyDialog = new CollageCollageBuyDialog(this);
                    collageBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageBuyDialog.show();
                }
                break;
            case R.id.cut_cutnow:
                if (Utils.notFastClick()) {
                    if (isUpper()) return;
                    if (canTbuy()) {
                        return;
                    }
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    goodAttributeDialog.show(onAddCar);

                }
                break;
            case R.id.collage_singlebuy:
                if (Utils.notFastClick()) {
                    if (isUpper()) return;
                    if (canTbuy()) {
                        return;
                    }
                    collageSingleBuyDialog = new CollageSingleBuyDialog(this);
                    collageSingleBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageSingleBuyDialog.show();
                }
                break;
        }
    }

    /**
     * Returns true to block a purchase, after toasting why. An own-shop product blocks every mode.
     * Group mode allows when buy_cum_limit is 0. When limit_number is 0 it allows only if
     * limit_depository_num > 0; otherwise it needs limit_number - limit_purchase_used > 0, so 5
     * and 3 allow while 5 and 5 block. Limited-time blocks when limit_number is 0; bargain and
     * plain always pass.
     */
    private boolean canTbuy() {
        if (currentInfo.is_own_shop.equals("1")) {
            ToastUtils.showShort(getString(R.string.own_shop_msg));
            return true;
        }
        if (good_type.equals("2")) {
            if (currentInfo.buy_cum_limit == 0) {
                return false;
            } else {
                if (currentInfo.limit_number == 0) {
                    if (currentInfo.limit_depository_num > 0) {
                        return false;
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                        return true;
                    }
                } else {
                    if (currentInfo.limit_number - currentInfo.limit_purchase_used > 0) {
                        return false;
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                        return true;
                    }
                }
            }
        } else if (good_type.equals("1")) {
            if (currentInfo.limit_number == 0) {
                ToastUtils.showShort("已达到购买上限");
                return true;
            }
        }
        return false;
    }



    /**
     * Both helpers start the screen from any Context; the second also passes tag_id, where 2 opens
     * the comments page.
     */
    public static void StartActivity(Context context, String integral_order_id){
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", integral_order_id));
    }

    public static void StartActivity(Context context, String integral_order_id, int tag_id){
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", integral_order_id).putExtra("tag_id", tag_id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A spec dialog still showing is dismissed so it does not outlive its activity window.
        if (goodAttributeDialog != null && goodAttributeDialog.isShowing()) {
            goodAttributeDialog.dismiss();
        }
        ActivityStack.finishActivity(this);
        // Unregisters last, pairing with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // A successful share toasts and notifies the server through shareNotifyPost.
        ToastUtils.showShort("分享成功");
        shareNotifyPost.execute(this,false);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Failures toast and log the throwable; onCancel below only toasts.
        ToastUtils.showShort("分享失败");
        Log.e("onError: ",throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
