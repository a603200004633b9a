/*
 * Displays one store's page and drives its goods and cart requests. onAsyLayoutInit binds the
 * views, registers with EventBus, copies the intent's store id onto each request object and fires
 * the header request. The header's success handler reads goods_style, builds the two in-activity
 * RecyclerViews when it is "1", and opens the home tab by calling onClick. The four tabs are
 * fragments switched by a NavigationManager, except that the all-goods tab under goods_style "1"
 * shows a category column and a paged goods column handled here. Sort and category handlers change
 * the one shared shopAllGoodPost and then either execute it or post it on EventBus. Cart events
 * re-run the goods and cart requests, which update the bottom bar and a cart dialog that is built
 * on first use.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.conn.CarListNoLoginPost;
import com.lc.mengbinhealth.conn.CarListPost;
import com.lc.mengbinhealth.conn.ConfirmOrderCarPost;
import com.lc.mengbinhealth.conn.FocusShopGet;
import com.lc.mengbinhealth.conn.ShopAllGoodPost;
import com.lc.mengbinhealth.conn.ShopClassfyGoodPost;
import com.lc.mengbinhealth.conn.ShopHeadPost;
import com.lc.mengbinhealth.conn.ShopHotClassfyPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.ShopStyleView;
import com.lc.mengbinhealth.deleadapter.SmallGoodAdapter;
import com.lc.mengbinhealth.dialog.AffirmDialog3;
import com.lc.mengbinhealth.dialog.DetailsMoreDialog;
import com.lc.mengbinhealth.dialog.NewShopCarDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarCarRefresh;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.eventbus.NewShopEvent;
import com.lc.mengbinhealth.eventbus.NewShopMove;
import com.lc.mengbinhealth.eventbus.NewShopStyle;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.fragment.NewShopAllGoodFragment;
import com.lc.mengbinhealth.fragment.NewShopDynamicFragment;
import com.lc.mengbinhealth.fragment.NewShopHomeFragment;
import com.lc.mengbinhealth.fragment.NewShopNewFragment;
import com.lc.mengbinhealth.popup.ShopClassfyPopup;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.ShopTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.JudgeNestedScrollView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.ShopDetailsTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//店铺首页面
public class NewShopActivity extends BaseActivity {

    private String TAG = "NewShopActivity";
    /**
     * Set true when the go-top slide-in starts and false when the slide-out starts; only onScroll2
     * writes it.
     */
    public boolean isGoTopAlive;
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    /**
     * Both layout managers are created only by initleftRec and initrifgtRec, which run only for
     * goods_style "1", so for other styles they stay null.
     */
    private VirtualLayoutManager virtualLayoutManager;
    private VirtualLayoutManager virtualLayoutManager1;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    /**
     * Static, so every instance of this page shares one value; search, hot-category items and the
     * more menu read it as the store id for the screens they open.
     */
    public static String shop_id;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * NewShopHomeFragment  type=0
     * NewShopAllGoodFragment type=1
     * NewShopNewFragment   type=2
     * NewShopDynamicFragment type=3
     */
    public int comeType;
    /**
     * Index of the tab last chosen: show() stores 0, 2 or 3 and the all-goods tab stores 1. It
     * goes into each NewShopEvent posted on load-more, and for goods_style "1" it decides whether
     * go-top scrolls the goods list or the scroll view.
     */
    public int type = 0;
    @BindView(R.id.newshop_detail_finish)
    RelativeLayout mShopDetailFinish;
    @BindView(R.id.newshop_detail_more)
    ImageView mShopDetailMore;
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;
    /**
     * Replaced with a new LayoutParams on every setTab call; nothing else reads it.
     */
    private RelativeLayout.LayoutParams params;
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.new_shop_tab)
    LinearLayout tab;
    /**
     * Active sort in the all-goods bar: 0 sales volume, which is the starting state, 1
     * recommended, 2 price. The volume and recommended buttons both return early when their own
     * value is already set.
     */
    public int tabType = 0;
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;
    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newview_screen_zw)
    View zw;
    /**
     * Hosts the add-to-cart flight animation; the all-goods tab pushes its top margin down and
     * show() sets it back to zero.
     */
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;

    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;

    @BindView(R.id.cl)
    CoordinatorLayout cl;

    /**
     * 是否是宫格形式
     */
    public boolean isForm;

    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;

    @BindView(R.id.new_shop_all_good)
    View allGood;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.shop_title_shop)
    TextView shop_title_shop;

    /**
     * Default thread mode, so it runs on whatever thread posted the event. Type 0 refreshes only
     * the visitor cart, type 1 reloads the first goods page and the logged-in cart, and any other
     * type does nothing.
     */
    @Subscribe
    public void onRefreshCarListEvent(CarCarRefresh carRefresh) {
        if (carRefresh.type == 0) {
            carListNoLoginPost.execute(false);
        } else if (carRefresh.type == 1) {
            shopAllGoodPost.execute(false, 0);
            carListPost.execute(false);
        }
    }

    /**
     * 是否是第一次加载数据
     */
    private boolean isFirst = true;

    //0 未按价格排序   1 商品由低到高   2 商品由高到低
    private int priceType = 0;

    /**
     * 热门分类
     */
    public ShopClassfyPopup shopClassfyPopup;
    /**
     * A response that arrives while shopClassfyPopup is still null is ignored. The popup is
     * created on the first tap of the hot-category button, and that tap executes this request
     * again so the popup gets its list.
     */
    public ShopHotClassfyPost shopHotClassfyPost = new ShopHotClassfyPost(new AsyCallBack<ShopHotClassfyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopHotClassfyPost.Info info) throws Exception {
            if (null == shopClassfyPopup) {
                return;
            }
            shopClassfyPopup.load(info.list);
            // The popup is anchored at the bottom of the hot-category bar and lifted by the bar's
            // height; an empty list shows a toast instead of an empty popup.
            if (info.list.size() > 0) {
                shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
            } else {
                ToastUtils.showShort("暂无热门分类");
            }

        }
    });


    /**
     * 购物车列表
     */
    public CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {


        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            // Type 0 also swaps the plain bottom bar for the cart bar. Type 3, used after a cart
            // change in oEvent, only refreshes the figures. Any other type returns before touching
            // the views.
            switch (type) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    break;
                default:
                    return;
            }
            number.setText(info.number + "");
            // bottomPrice is parsed as a Float before formatting, so a non-numeric value throws
            // out of onSuccess before the dialog is updated.
            price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));

            // The dialog is built from the first response and then reused, with later responses
            // only replacing its list. The field is shared with carListNoLoginPost, so whichever
            // request answers first creates it.
            if (null == newShopCarDialog) {
                newShopCarDialog = new NewShopCarDialog(context, info);

            }
            newShopCarDialog.setList(info);

        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed cart request restores the plain bottom bar and hides the cart bar.
            normal.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }
    });
    /**
     * 购物车列表
     */
    public CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListPost.Info>() {


        // Same success path as carListPost, used when no token is stored; it overrides no failure
        // handler and has an empty onEnd.
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            switch (type) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    break;
                default:
                    return;
            }
            number.setText(info.number + "");
            price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));
            if (null == newShopCarDialog) {
                newShopCarDialog = new NewShopCarDialog(context, info);

            }
            newShopCarDialog.setList(info);

        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    public NewShopCarDialog newShopCarDialog;


    /**
     * On code 0 every delegate in the left column is removed and one ShopStyleView holding the
     * whole category list is added. leftAdapter exists only after initleftRec, and this request is
     * executed only from the all-goods tab under goods_style "1".
     */
    public ShopClassfyGoodPost shopClassfyPost = new ShopClassfyGoodPost(new AsyCallBack<ShopClassfyGoodPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyGoodPost.Info info) throws Exception {
            if (0 == info.code) {
                leftAdapter.clear();
                leftAdapter.addAdapter(new ShopStyleView(NewShopActivity.this, info.list));

            }

        }
    });

    public String state;
    /**
     * Copied from the header response. A value of "1" selects the in-activity two-list goods
     * layout; any other value leaves sorting and paging to subscribers of the posted
     * shopAllGoodPost.
     */
    public String goods_style;
    /**
     * Loads the store header. onStart shows the loading dialog and onEnd dismisses it and stops
     * the outer refresh layout, so the dialog closes however the request ends.
     */
    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopTitleItem>() {

        @Override
        public void onStart(int type) throws Exception {
            Http.getInstance().show(NewShopActivity.this);
        }

        @Override

        public void onFail(String toast, int type) throws Exception {
            // Falls back to a bare title bar: the header image area is hidden, the spacer view
            // shown, and the search, more and category buttons and the tab strip are removed,
            // leaving a dark back icon.
            mShopTitleNewbg.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

            rl_search.setVisibility(View.GONE);
            mShopDetailMore.setVisibility(View.GONE);
            mShopDetailClassfy.setVisibility(View.GONE);
            tab.setVisibility(View.GONE);
            ((ImageView) mShopDetailFinish.getChildAt(0)).setImageResource(R.mipmap.title_back);
        }

        @Override
        public void onSuccess(String toast, int type, ShopTitleItem shopTitleItem) throws Exception {
            // Only the background image gets a placeholder while loading; the logo has none.
            GlideLoader.getInstance().get(NewShopActivity.this, shopTitleItem.back_image, mShopTitleImage, R.mipmap.glide720_236);
            GlideLoader.getInstance().get(NewShopActivity.this, shopTitleItem.logo, mShopTitleLogo);
            goods_style = shopTitleItem.goods_style;

            // Status "0" opens a dialog whose confirm button closes the page, but the code below
            // still runs, so the header fills in behind the dialog.
            if (shopTitleItem.status.equals("0")) {
                new AffirmDialog3(NewShopActivity.this, "该店铺已打样，请去别家店铺逛逛吧!") {
                    @Override
                    public void onAffirm() {
                        NewShopActivity.this.finish();
                    }
                }.show();
            }
            // Only this branch builds the lists, so leftAdapter, rightAdapter, smallGoodAdapter
            // and both layout managers stay null for other styles. Code that uses them either
            // checks goods_style, checks for null, or sits inside a try block.
            if ("1".equals(goods_style)) {
                initleftRec();
                initrifgtRec();
                bottom.setVisibility(View.GONE);
                normal.setVisibility(View.VISIBLE);
            }
            // Whatever the "status" extra holds, and even if reading it throws, the page opens on
            // the home tab through the same onClick a user tap would reach.
            try {
                comeType = getIntent().getIntExtra("status", 0);
                if (1 == comeType) {
                    onClick(home);
                } else {
                    onClick(home);
                }
            } catch (Exception e) {
                onClick(home);
            }
            mShopTitleShopname.setText(shopTitleItem.store_name);
            // Shop "0" shows the label and "1" or "2" hide it; any other value leaves the label as
            // the layout set it.
            switch (shopTitleItem.shop) {
                case "0":
                    shop_title_shop.setText("自营");
                    shop_title_shop.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    shop_title_shop.setText("");
                    shop_title_shop.setVisibility(View.GONE);
                    break;
                case "2":
                    shop_title_shop.setText("");
                    shop_title_shop.setVisibility(View.GONE);
                    break;
            }

            mShopTitleShoptype.setVisibility(View.GONE);
            // collect is shown with a suffix here and later parsed with Integer.parseInt when the
            // follow state changes, so it has to hold a plain integer string.
            collectionnumber.setText(shopTitleItem.collect + "人");
            // A state of "0" means not followed. Following sends type "1", then sets state to "2"
            // and raises the stored count by one. Unfollowing sends type "0" and lowers the
            // stored count by one.
            mShopTitleCollection.setImageResource(shopTitleItem.state.equals("0") ? R.mipmap.dp_gz : R.mipmap.dp_ygz);
            mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow toggle runs only after LoginActivity.CheckLoginStartActivity
                    // reports a logged-in user, and its callback hands over the user id used in
                    // the posted UserInfo.
                    LoginActivity.CheckLoginStartActivity(NewShopActivity.this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String user_id) {
                            if (shopTitleItem.state.equals("0")) {
                                FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Object o, BaseModle info) throws Exception {
                                        super.onSuccess(toast, type, o, info);
                                        ToastUtils.showShort(info.message);
                                        if (info.code.equals("0")) {
                                            shopTitleItem.state = "2";
                                            // Worked example: a collect of "12" becomes "13" after
                                            // a follow, and the unfollow branch below takes it
                                            // back to "12". A UserInfo with state 1 is then posted
                                            // so other subscribers can refresh.
                                            shopTitleItem.collect = "" + (Integer.parseInt(shopTitleItem.collect) + 1);
                                            mShopTitleCollection.setImageResource(R.mipmap.dp_ygz);
                                            collectionnumber.setText(shopTitleItem.collect + "人");
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.token = user_id;
                                            userInfo.state = 1;
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    }
                                });
                                focusShopGet.shop_type = "1";
                                focusShopGet.type = "1";
                                focusShopGet.store_id = shopTitleItem.store_id;
                                focusShopGet.execute();
                            } else {
                                Log.e("login: ", "xxxx" + user_id);
                                FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Object o, BaseModle info) throws Exception {
                                        super.onSuccess(toast, type, o, info);
                                        ToastUtils.showShort(info.message);
                                        if (info.code.equals("0")) {
                                            // Resetting state to "0" sends the next tap down the
                                            // follow branch again.
                                            shopTitleItem.state = "0";
                                            shopTitleItem.collect = "" + (Integer.parseInt(shopTitleItem.collect) - 1);
                                            mShopTitleCollection.setImageResource(R.mipmap.dp_gz);
                                            collectionnumber.setText(shopTitleItem.collect + "人");
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.token = user_id;
                                            userInfo.state = 1;
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    }
                                });
                                focusShopGet.shop_type = "1";
                                focusShopGet.type = "0";
                                focusShopGet.store_id = shopTitleItem.store_id;
                                focusShopGet.execute();
                            }
                        }
                    }, 200);
                }
            });

        }


        // Closes the dialog opened in onStart and stops any refresh or load-more animation on the
        // outer layout.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    /**
     * 商品数据
     */
    private List<GoodItem> list = new ArrayList<>();

    /**
     * Created in initrifgtRec with list. Its goodItems are replaced on a first page, extended on
     * later pages, and have cart_number adjusted by oEvent.
     */
    private SmallGoodAdapter smallGoodAdapter;
    /**
     * Hosts the four tab fragments in newshop_details_layout; show(index) switches them and the
     * change callback restyles the tab strip.
     */
    public NavigationManager navigationManager;
    /**
     * One request object shared by the tabs, sort buttons and category events, which set page,
     * classify_id, parameter, rank and recommend on it before it runs. Callers pass 0 for a load
     * that replaces the list and 1 for a page that is appended.
     */
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        // Carries the success flag from onSuccess to onEnd for one response, then is cleared so
        // the next response starts from false.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            pageLoaded = info.code == 0;
            // Load-more stays enabled while items remain beyond the pages fetched. Example: total
            // 45, current_page 2, per_page 20 gives 45 > 40, so one more page is allowed; at page
            // 3, 45 > 60 is false and load-more turns off on both layouts.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            smartRefreshLayoutNew.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (info.code == 0) {
                // After the first successful list, later visits to the all-goods tab keep the
                // current sort and category instead of resetting them and fetching again.
                isFirst = false;
                if (null == rightAdapter) {
                    return;
                }
                if (type == 0) {
                    // A replacing load removes every delegate, refills smallGoodAdapter and adds
                    // it back. An empty first page shows the empty view and leaves the goods
                    // column blank.
                    rightAdapter.clear();
                    if (info.singlelist.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        smallGoodAdapter.goodItems.clear();
                        smallGoodAdapter.goodItems.addAll(info.singlelist);
                        smallGoodAdapter.notifyDataSetChanged();

                        rightAdapter.addAdapter(smallGoodAdapter);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }

                } else if (type == 1) {
                    // An appended page extends the current items without clearing them.
                    ll_empty.setVisibility(View.GONE);
                    smallGoodAdapter.goodItems.addAll(info.singlelist);
                    smallGoodAdapter.notifyDataSetChanged();
                }
                rightAdapter.notifyDataSetChanged();
            }


        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // A failed append moves page back, undoing the increment made before execute, so the
            // next load-more asks for the same page. Example: page 2 fails, page returns to 1, and
            // the next pull requests page 2 again.
            if (type == 1 && !pageLoaded) {
                shopAllGoodPost.page--;
            }
            pageLoaded = false;
            // Both refresh layouts are stopped because this request can be started from either
            // one.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
            smartRefreshLayoutNew.finishRefresh();
        }
    });


    /**
     * The layout is set through setContentViewAsy, and binding, listeners and the first requests
     * wait for onAsyLayoutInit, so bound view fields are still null when this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);


        Log.i(TAG, "onCreate: test");
    }

    @Override
    protected void onResume() {
        super.onResume();
        shop_id = getIntent().getStringExtra("integral_order_id");
    }


    /**
     * Binding has to come first because every listener set up below writes to bound views. The
     * EventBus registration here is matched by the unregister in onDestroy.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        ButterKnife.bind(this);

        EventBus.getDefault().register(this);


        // Both price arrows start gray; the price button later colors the one for the current
        // direction.
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));

        // Pull-to-refresh is off on both layouts and only load-more is used, with different
        // handlers. The outer layout posts a NewShopEvent carrying the current tab so subscribers
        // can load their next page, while the new-goods layout pages shopAllGoodPost directly.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                EventBus.getDefault().post(new NewShopEvent(type, smartRefreshLayout, type));
            }
        });

        //新品区域
        smartRefreshLayoutNew.setEnableRefresh(false);
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                shopAllGoodPost.page++;

                shopAllGoodPost.execute(context, false, 1);
            }
        });




        // The starting highlight is sales volume, matching tabType 0.
        resetTabType();
        ChangeUtils.setTextColor(mNewshopAllgoodVolume);
        ChangeUtils.setViewBackgroundS(bottom);
        // API 23 and above use View.OnScrollChangeListener; older devices use RecyclerView's
        // deprecated setOnScrollListener. Both call onScroll2 on every scroll step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNewshopAllgoodTwoGood.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll2();

                }
            });
        } else {
            mNewshopAllgoodTwoGood.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll2();
                }
            });
        }

        scrollView.setNeedScroll(true);
        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);
        ChangeUtils.setImageColor(bottomcar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(comment);


        // These locals refer to the same objects as the fields, so setting store_id on them sets
        // it on the fields.
        CarListNoLoginPost carListNoLoginPost = this.carListNoLoginPost;
        CarListPost carListPost = this.carListPost;

        ShopClassfyGoodPost shopClassfyPost = this.shopClassfyPost;
        ShopHotClassfyPost shopHotClassfyPost = this.shopHotClassfyPost;
        ShopAllGoodPost shopAllGoodPost = this.shopAllGoodPost;
        ShopHeadPost shopHeadPost = this.shopHeadPost;
        // A single intent extra serves as the store id for every request on this page. It is also
        // written to the static shop_id, here and on every resume, so the page in front sets the
        // value seen by any other instance.
        String integral_order_id = getIntent().getStringExtra("integral_order_id");


        shopHeadPost.store_id = integral_order_id;
        shopAllGoodPost.store_id = integral_order_id;
        shopHotClassfyPost.store_id = integral_order_id;
        shopClassfyPost.store_id = integral_order_id;
        carListPost.store_id = integral_order_id;
        carListNoLoginPost.store_id = integral_order_id;

        shop_id = integral_order_id;


        // The success handler clicks the home tab, which calls navigationManager.show, so the
        // fragments added at the end of this method must be in place by the time the response is
        // handled.
        shopHeadPost.execute(this, false);

        navigationManager = NavigationManagerFactory.createV4(this, R.id.newshop_details_layout);
        // On every fragment change all four tabs are reset and only the one matching the index is
        // highlighted: 0 home, 1 all goods, 2 new, 3 dynamic.
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int i) {
                setTab(home, false);
                setTab(all, false);
                setTab(news, false);
                setTab(dynamic, false);

                switch (i) {
                    case 0:
                        setTab(home, true);
                        break;
                    case 1:
                        setTab(all, true);
                        break;
                    case 2:
                        setTab(news, true);
                        break;
                    case 3:
                        setTab(dynamic, true);
                        break;
                }
            }


        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //i是偏移量 ，Y轴向上方向移动是负值。
                Log.e(TAG, "onOffsetChanged: appBarLayout.getTop()" + appBarLayout.getTop());
                Log.e(TAG, "onOffsetChanged: i" + i);
                // The offset is negative as the bar collapses upward. An offset of -160 or beyond
                // switches the title bar to the light style; smaller offsets use the
                // transparent style.
                if (i <= -160)
                {
                    setType(0);

                } else {
                    setType(1);

                }
            }

        });


        // The order of this array defines the indexes used by show() and by the change callback
        // above.
        navigationManager.addFragment(new Class[]{NewShopHomeFragment.class, NewShopAllGoodFragment.class, NewShopNewFragment.class, NewShopDynamicFragment.class});
        this.shopHotClassfyPost.execute();

    }


    /**
     * Delegate adapters for the category column and the goods column, created only for goods_style
     * "1".
     */
    public DelegateAdapter leftAdapter;
    public DelegateAdapter rightAdapter;

    /**
     * Gives the category list a VirtualLayoutManager, its own view pool holding at most 10
     * recycled views of view type 0, and an empty DelegateAdapter that shopClassfyPost later
     * fills.
     */
    private void initleftRec() {
        virtualLayoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodOneRec.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodOneRec.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        leftAdapter = new DelegateAdapter(virtualLayoutManager);
        mNewshopAllgoodOneRec.setAdapter(leftAdapter);

    }

    /**
     * Same setup for the goods list, with nested scrolling enabled. smallGoodAdapter is created
     * here but is added to rightAdapter only when the first page arrives.
     */
    private void initrifgtRec() {
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(true);
        virtualLayoutManager1 = new VirtualLayoutManager(this);
        mNewshopAllgoodTwoGood.setLayoutManager(virtualLayoutManager1);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodTwoGood.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        rightAdapter = new DelegateAdapter(virtualLayoutManager1);
        mNewshopAllgoodTwoGood.setAdapter(rightAdapter);
        smallGoodAdapter = new SmallGoodAdapter(this, list);

    }

    /**
     * The go-top button slides in once the first visible position passes 1 and slides out when it
     * falls below 2. isGoTopAlive keeps each animation from replaying on every scroll event. At
     * position 0 only the hide branch can run. Any exception, such as the right list's layout manager not
     * existing when goods_style is not "1", is caught and ignored.
     */
    private void onScroll2() {
        try {
            if (virtualLayoutManager1.findFirstVisibleItemPosition() >= 0) {
                if (!isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else {
                    int position = virtualLayoutManager1.findFirstVisibleItemPosition();

                }
            }
        } catch (

                Exception e) {
        }
    }


    /**
     * Keeps the goods list in step with cart changes. If the event carries an item, cart_number is
     * raised for type "0" and lowered for any other type, and the adapter is refreshed in
     * doComplete. Types "0", "1" and "3" then reload the first goods page and the cart, picking
     * the logged-in or visitor request by the stored token. Example: type "3" with a null item,
     * posted after login from the cart bar, skips the count step and only reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oEvent(ShopCarGood shopCarGood) {
        Log.e("xxxxxxx", "oEvent: xxxxxxx22");
        try {
            if (null != shopCarGood.goodItem) {

                try {
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {
                            for (int i = 0; i < smallGoodAdapter.goodItems.size(); i++) {
                                // Every entry whose id matches goods_id is adjusted, not only the
                                // first one.
                                if (shopCarGood.goodItem.goods_id.equals(smallGoodAdapter.goodItems.get(i).id)) {
                                    Log.e("xxxxxxx", i + smallGoodAdapter.goodItems.get(i).title);
                                    if (shopCarGood.type.equals("0")) {
                                        smallGoodAdapter.goodItems.get(i).cart_number++;
                                    } else {
                                        smallGoodAdapter.goodItems.get(i).cart_number--;
                                    }
                                }
                            }
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean aBoolean) {


                            smallGoodAdapter.notifyDataSetChanged();
                        }
                    };

                } catch (Exception e) {
                }
            }

            switch (shopCarGood.type) {
                case "0":
                case "1":
                case "3":
                    shopAllGoodPost.execute(false, 0);
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                        carListPost.execute(3);
                    } else {
                        carListNoLoginPost.execute(3);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }


    //切换标题显示
    private void setType(int type) {
        // Type 0 is the light bar used once the header has scrolled away: white background, dark
        // icons and a gray search box. Any other value clears the background and uses white icons
        // over the header image. mShopDetailSearch must hold the icon at child 0 and the text at
        // child 1, or the casts throw.
        if (type == 0)
        {
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_f0_corner5);
            mShopDetailRlTitle.setBackgroundColor(getResources().getColor(R.color.white));
            ((ImageView) mShopDetailFinish.getChildAt(0)).setImageResource(R.mipmap.title_back);
            mShopDetailMore.setImageResource(R.mipmap.new_good_detailmore);
            mShopDetailClassfy.setImageResource(R.mipmap.black_fl);


            ((TextView) (mShopDetailSearch.getChildAt(1))).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) (mShopDetailSearch.getChildAt(0))).setImageResource(R.mipmap.black_search);
            Log.e(TAG, "怎么不变白啊 ");
        } else {
            ((TextView) (mShopDetailSearch.getChildAt(1))).setTextColor(getResources().getColor(R.color.white));
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_black_solid_corners7);
            mShopDetailRlTitle.setBackground(null);
            ((ImageView) mShopDetailFinish.getChildAt(0)).setImageResource(R.mipmap.white_back);
            mShopDetailMore.setImageResource(R.mipmap.white_shop_detail_more);
            mShopDetailClassfy.setImageResource(R.mipmap.white_shop_title_classfy);

            ((TextView) (mShopDetailSearch.getChildAt(1))).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) (mShopDetailSearch.getChildAt(0))).setImageResource(R.mipmap.home_search);
        }
    }

    /**
     * Category choices restart the goods list at page 1. Type 0 clears classify_id and the sort
     * parameter, type 1 takes a style item's classify_id, and type 2 takes a small item's; types 1
     * and 2 keep the current sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewShopStyle newShopStyle) {
        String nowTitle = "";
        switch (newShopStyle.type) {
            case 0:

                shopAllGoodPost.classify_id = "";
                shopAllGoodPost.page = 1;
                shopAllGoodPost.parameter = "";
                shopAllGoodPost.execute(context, 0);
                break;
            case 1:
                shopAllGoodPost.page = 1;
                shopAllGoodPost.classify_id = newShopStyle.styleItem.classify_id;
                shopAllGoodPost.execute(context, 0);
                break;

            case 2:
                if (!newShopStyle.smallItem.title.equals(nowTitle)) {//同个点两次，还是跳
                    nowTitle = newShopStyle.smallItem.title;

                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.classify_id = newShopStyle.smallItem.classify_id;
                    shopAllGoodPost.execute(context, 0);
                }
                break;
        }
    }


    /**
     * 添加购物车的动画
     *
     * @param addCarAnim
     */

    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {
        // Only the activity on top of the stack plays the animation, so other store pages still
        // registered on EventBus ignore the event. The last argument is "1" when isForm is set and
        // "0" otherwise.
        if (ActivityStack.getTopActivity().equals(this)) {
            bezierAnim.startCartAnim(addCarAnim.view, addcarImage, (ImageView) addCarAnim.view, carNumber, addcar, isForm ? "1" : "0");
        }
    }

    /**
     * Nulls the static ShopDetailsTabView.OnTabCallBack, posts CarRefresh(0) for cart subscribers,
     * and unregisters from EventBus to match the registration in onAsyLayoutInit.
     */
    @Override
    protected void onDestroy() {
        ShopDetailsTabView.OnTabCallBack = null;
        EventBus.getDefault().post(new CarRefresh(0));
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * One handler for every bound button; the header callback also calls it directly with the home
     * tab view.
     */
    @OnClick({R.id.newshop_detail_search, R.id.newshop_detail_gotop, R.id.newshop_detail_finish, R.id.newshop_detail_more, R.id.newshop_detail_shop_details,
            R.id.newshop_detail_classfy, R.id.newshop_detail_shop_kefu, R.id.newshop_details_tab_home, R.id.newshop_details_tab_all, R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic,
            R.id.newshop_detail_shop_bottom, R.id.newshop_allgood_multiple, R.id.newshop_allgood_volume, R.id.newshop_allgood_layout, R.id.newshop_detail_shop_hotclassfy,
            R.id.newview_screen_one_from, R.id.newshop_detail_addcar, R.id.newshop_detail_shop_bottom_car

    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.newshop_allgood_layout:
                //商品价格由低到高 和由高到低转换
                resetTabType();
                ((TextView) (mNewshopAllgoodLayout.getChildAt(0))).setTextColor(getResources().getColor(R.color.e7));
                ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(1)));
                // Price sorting restarts at page 1 and clears the recommend flag.
                tabType = 2;
                shopAllGoodPost.page = 1;
                shopAllGoodPost.recommend = "";
                shopAllGoodPost.parameter = "shop_price";
                // Each tap flips direction: from unsorted or descending to ascending, and from
                // ascending to descending, coloring the matching arrow and graying the other.
                // Example: the first tap sets rank "asc" with priceType 1, the next "desc" with 2,
                // and the next "asc" again.
                if (priceType == 0 || priceType == 2) {
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                    ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));

                    shopAllGoodPost.rank = "asc";

                    priceType = 1;
                } else if (priceType == 1) {
                    priceType = 2;
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(1)));
                    ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
                    shopAllGoodPost.rank = "desc";
                }
                // For goods_style "1" the request runs here. Otherwise the configured request
                // object itself is posted on EventBus for subscribers to run; the recommended and
                // volume buttons below split the same way.
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context);
                } else {

                    EventBus.getDefault().post((shopAllGoodPost));
                }
                break;
            case R.id.newshop_allgood_multiple:
                resetTabType();
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);

                // A repeat tap on recommended only reapplies the highlight; the request is sent
                // only when switching from another sort.
                if (tabType == 1) {
                    break;
                }
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);

                priceType = 0;

                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                shopAllGoodPost.page = 1;
                shopAllGoodPost.isForm = false;
                shopAllGoodPost.recommend = "1";
                shopAllGoodPost.parameter = "";
                shopAllGoodPost.rank = "";
                tabType = 1;
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context, 0);
                } else {

                    EventBus.getDefault().post((shopAllGoodPost));
                }
                break;
            case R.id.newshop_allgood_volume:

                // Tapping sales volume while it is already active does nothing, and that includes
                // the very first tap, since tabType starts at 0.
                if (tabType == 0) {
                    break;

                }
                ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                priceType = 0;
                resetTabType();
                ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                shopAllGoodPost.page = 1;
                shopAllGoodPost.recommend = "";
                shopAllGoodPost.parameter = "sales_volume";
                shopAllGoodPost.rank = "";
                tabType = 0;
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context, true, 0);
                } else {

                    EventBus.getDefault().post((shopAllGoodPost));
                }
                break;
            case R.id.newshop_detail_addcar:
                context.startActivity(new Intent(context, CarActivity.class));

                break;

            case R.id.newshop_detail_gotop:
                // For goods_style "1" on the all-goods tab, the goods list jumps to its first
                // item; in every other case the nested scroll view scrolls to the top. Each branch
                // also expands the app bar.
                if ("1".equals(goods_style)) {
                    if (type == 1) {
                        virtualLayoutManager1.scrollToPositionWithOffset(0, 0);
                        appBarLayout.setExpanded(true, true);

                    } else {
                        scrollView.scrollTo(0, 0);
                        appBarLayout.setExpanded(true, true);
                    }
                } else {
                    scrollView.scrollTo(0, 0);
                    appBarLayout.setExpanded(true, true);
                }

                break;
            case R.id.newview_screen_one_from:
                // Flips isForm, swaps the icon and posts NewShopMove so subscribers get the new
                // mode; addCar also reads isForm.
                isForm = !isForm;
                form.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                EventBus.getDefault().post(new NewShopMove(isForm));
                break;

            case R.id.newshop_detail_search:
                startActivity(new Intent(this, ShopSearchActivity.class).putExtra("store_id",shop_id));
                break;

            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_more:
                new DetailsMoreDialog(this) {
                    @Override
                    public void goHome() {
                        EventBus.getDefault().post(new MainItem(0));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }

                    @Override
                    public void message() {
                        startActivity(new Intent(NewShopActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void search() {


                        startActivity(new Intent(NewShopActivity.this, ShopGoodActivity.class).putExtra("store_id", shop_id).putExtra("classify_id", ""));
                    }

                    @Override
                    public void help() {
                        startActivity(new Intent(NewShopActivity.this, HelpCenterActivity.class));
                    }

                    @Override
                    public void feedback() {
                        startActivity(new Intent(NewShopActivity.this, FeedBackActivity.class));
                    }
                }.show();
                break;
            case R.id.newshop_detail_classfy:
                // Takes the store id straight from this page's intent, not from the static
                // shop_id.
                startActivity(new Intent(this, ShopClassilyActivity.class).putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                break;
            case R.id.newshop_detail_shop_hotclassfy:

                // The first tap creates the popup and fetches the categories, and the response
                // shows the popup. Later taps toggle: an open popup is dismissed, and a closed one
                // that has items is shown again through mhotclassfy's message queue without
                // fetching again.
                if (null == shopClassfyPopup) {
                    shopClassfyPopup = new ShopClassfyPopup(NewShopActivity.this, new ShopClassfyPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView classilyItem) {
                            Log.e(TAG, "onItemClick: " + classilyItem.id);
                            startActivity(new Intent(context, ShopGoodActivity.class).putExtra("store_id", shop_id).putExtra("goods_name", classilyItem.name).putExtra("classify_id", classilyItem.id + ""));
                        }
                    });
                    shopHotClassfyPost.execute();
                } else if (shopClassfyPopup.isShowing()) {
                    shopClassfyPopup.dismiss();
                } else {

                    if (shopClassfyPopup.getList().size() > 0) {

                        mhotclassfy.post(new Runnable() {
                            @Override
                            public void run() {
                                shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());

                            }
                        });
                    }
                }
                break;

            case R.id.newshop_detail_shop_bottom:
                // An explicit count of 0 blocks checkout, while an empty count text skips this
                // check. The count text is written by the cart request callbacks.
                if (!TextUtils.isEmpty(number.getText().toString().trim()) && Integer.parseInt(number.getText().toString().trim()) == 0) {
                    ToastUtils.showShort("购物车暂无商品");
                    return;
                }
                if (null != newShopCarDialog) {
                    // A visitor without a token is sent to login first. Afterwards UserInfo with
                    // state 2 is posted, the dialog's cart list is emptied, and a ShopCarGood with
                    // no item and type "3" makes oEvent reload the goods and the cart.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state = 2;
                                userInfo.token = token;
                                EventBus.getDefault().post(userInfo);
                                newShopCarDialog.getCarDialogAdapter().deleteType(false);
                                newShopCarDialog.getCarDialogAdapter().list.clear();
                                newShopCarDialog.getCarDialogAdapter().notifyDataSetChanged();
                                EventBus.getDefault().post(new ShopCarGood(null,"3"));
                            }
                        }, 200);
                    } else {
                        // Logged-in users check out the selected cart lines: their cart_ids are
                        // joined with commas and sent to confirmOrderCarPost. Example: ids 5 and 9
                        // build "5,9," and the trailing comma is cut to give "5,9"; with nothing
                        // selected the string stays empty and a toast is shown.
                        newShopCarDialog.getCarDialogAdapter().getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                            @Override
                            public void onSelected(List<com.fenrilio.helper.adapter.GoodItem> list, int type) {

                                String ids = "";


                                for (int i = 0; i < list.size(); i++) {
                                    ids += ((CarGoodItem) list.get(i)).cart_id + ",";
                                }
                                if (ids.length() > 1) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }

                                if (TextUtils.isEmpty(ids)) {
                                    ToastUtils.showShort("请选择要结算的商品");
                                    return;
                                }

                                confirmOrderCarPost.cart_id = ids;
                                confirmOrderCarPost.execute();
                            }
                        });
                    }
                }

                break;
            case R.id.newshop_detail_shop_bottom_car:
                if (null != newShopCarDialog) {
                    newShopCarDialog.show();
                }
                break;
            case R.id.newshop_detail_shop_details:
                // Uses the store id held on carListNoLoginPost, which onAsyLayoutInit set from the
                // intent.
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", carListNoLoginPost.store_id));
                break;
            case R.id.newshop_detail_shop_kefu:
                // notFastClick filters repeated taps. After login the chat socket is connected
                // with the member id, fixed diversion and shop-type values are set, and the chat
                // screen opens with the store name as its title.
                if (Utils.notFastClick()) {
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            connectWeb(BaseApplication.BasePreferences.readMemberId());
                            WebSocketSetting.getIntance().setDiversion_id("1002");
                            WebSocketSetting.getIntance().setShopType("1");
                            context.startActivity(new Intent(context, CustomerActivity.class).putExtra("shop_id","1").putExtra("shop_title", mShopTitleShopname.getText().toString()));
                        }
                    }, 200);
                }

                break;
            case R.id.newshop_details_tab_home:
                show(0);
                break;
            case R.id.newshop_details_tab_all:
                // Unlike the other tabs this one does not go through show(). For goods_style "1"
                // it reveals the two in-activity lists and refreshes the cart; otherwise it shows
                // fragment 1 with the plain bottom bar and the grid toggle.
                type = 1;
                //全部商品页
                allGood.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                // The sort fields are reset to sales volume at page 1 only until the first goods
                // list succeeds; after that the user's last sort survives tab switches.
                if (isFirst) {
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.isForm = false;
                    shopAllGoodPost.recommend = "";
                    shopAllGoodPost.parameter = "sales_volume";
                    shopAllGoodPost.rank = "";
                }

                if ("1".equals(goods_style)) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    mNewshopAllgoodOneRec.setVisibility(View.VISIBLE);
                    smartRefreshLayoutNew.setVisibility(View.VISIBLE);
                    zw.setVisibility(View.VISIBLE);
                    one_view.setVisibility(View.GONE);
                    form.setVisibility(View.GONE);
                    addcar.setVisibility(View.GONE);


                    // Categories and the first goods page are fetched only on the first visit, but
                    // the cart is refreshed on every visit, using the token to choose which
                    // request to send.
                    if (isFirst) {
                        shopClassfyPost.execute();
                        shopAllGoodPost.execute(context, 0);
                    }
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                        carListPost.execute(false);
                    } else {
                        carListNoLoginPost.execute(false);
                    }


                } else {
                    // Pushes the animation view down by the scaled size returned for 60; show()
                    // sets the margin back to zero.
                    ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(60), 0, 0);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    mNewshopAllgoodOneRec.setVisibility(View.GONE);
                    smartRefreshLayoutNew.setVisibility(View.GONE);
                    zw.setVisibility(View.GONE);
                    one_view.setVisibility(View.VISIBLE);
                    form.setVisibility(View.VISIBLE);
                    addcar.setVisibility(View.VISIBLE);
                    type = 1;
                    navigationManager.show(1);
                    bottom.setVisibility(View.GONE);
                    normal.setVisibility(View.VISIBLE);
                }
                // The highlight is set here directly because the goods_style "1" path never calls
                // navigationManager.show, so the change callback would not fire.
                setTab(home, false);
                setTab(all, true);
                setTab(news, false);
                setTab(dynamic, false);
                break;
            case R.id.newshop_details_tab_news:
                show(2);
                break;
            case R.id.newshop_details_tab_dynamic:
                show(3);
                break;
        }
    }

    /**
     * Returns the three sort labels to the neutral color and both price arrows to gray, so callers
     * can then highlight only the active one. The price label must be child 0 of
     * mNewshopAllgoodLayout.
     */
    private void resetTabType() {

        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(R.color.s20));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) (mNewshopAllgoodLayout.getChildAt(0))).setTextColor(getResources().getColor(R.color.s20));

        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));

    }


    /**
     * Used by the home, new and dynamic tabs. It records the tab index, switches the fragment,
     * restores the plain bottom bar and the outer refresh layout, hides the all-goods view, and
     * resets the animation margin that the all-goods tab may have changed.
     */
    private void show(int type) {


        ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, 0, 0, 0);
        this.type = type;
        this.navigationManager.show(type);
        bottom.setVisibility(View.GONE);
        normal.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        allGood.setVisibility(View.GONE);
    }


    /**
     * Sizes the tab's underline to the label's text width. The label is measured without bounds,
     * its text width is rounded, and the underline gets that width, a scaled height derived from
     * 4, and a centered bottom position with a 4px margin. Example: a label measuring 55.6px gets
     * a 56px underline.
     */
    private void setTab(ViewGroup tab, boolean isSelect) {
        try {


            // Expects the label at child 0 and the underline at child 1; a wrong layout throws,
            // and the exception is caught and printed below.
            TextView tv = (TextView) tab.getChildAt(0);
            View view = tab.getChildAt(1);


            // 得到运行时的宽高
            int width = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // 调用measure方法传入宽高
            tv.measure(width, height);

            float label_length = tv.getPaint().measureText(tv.getText().toString());
            int mtextHeight = 4;

            int mWidth = Math.round(label_length); //四舍五入取整
            params = new RelativeLayout.LayoutParams(mWidth, ScaleScreenHelperFactory.getInstance().getWidthHeight(mtextHeight));


            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params.bottomMargin = 4;
            view.setLayoutParams(params);
            // Selected tabs take their colors from ChangeUtils; unselected ones get dark text and
            // a white underline.
            if (isSelect) {
                ChangeUtils.setTextColor(tv);
                ChangeUtils.setViewBackground(view);
            } else {
                tv.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 确认订单 购物车调用
     */
    public ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            // On success opens the confirm-order screen with the returned order info and the
            // cart_id string read back from this request object.
            if (0 == info.code) {
                startActivity(new Intent(NewShopActivity.this, ConfirmOrderActivity.class).putExtra("shop_goods", info).putExtra("cart_id", confirmOrderCarPost.cart_id));

            }
        }
    });
}
