/*
 * Shows a ranking screen with two modes chosen by bottomtype: 0 for goods and 1 for shops. In
 * goods mode, goodsTypeLeftListGet fills classilyTabView with first-level classes. A class click
 * fetches second-level classes, and the first of them drives goodrankingPost. In shop mode,
 * shopTyleListGet fills the same tab view, and a click drives shoprankingPost directly. Both
 * ranking callbacks store their result in currentInfo, which load-more reads to page the list last
 * shown, while refresh picks its request by bottomtype; cart-count updates arrive as EventBus
 * events between onAsyLayoutInit and onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GoodrankingPost;
import com.lc.mengbinhealth.conn.GoodsTypeTop1ListGet;
import com.lc.mengbinhealth.conn.GoodsTypeTwoThreeListGet;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.conn.ShopTyleListGet;
import com.lc.mengbinhealth.conn.ShoprankingPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.RankingGoodView;
import com.lc.mengbinhealth.deleadapter.RankingShopView;
import com.lc.mengbinhealth.entity.ClassfyRightInfo;
import com.lc.mengbinhealth.entity.RankingGoodListInfo;
import com.lc.mengbinhealth.entity.RankingShopList;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.recycler.view.ClassilyTwoTabView;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//排行榜
public class RandkingListActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.ranking_list_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.ranking_list_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ranking_list_rmb)
    LinearLayout mRankingListRmb;
    @BindView(R.id.ranking_list_dpj)
    LinearLayout mRankingListDpj;
    @BindView(R.id.ranking_list_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.ranking_list_twotab)
    ClassilyTwoTabView classilyTwoTabView;
    @BindView(R.id.ranking_list_b)
    BezierAnim bezierAnim;
    @BindView(R.id.ranking_list_addcar)
    RelativeLayout add;
    @BindView(R.id.ranking_list_addcarimagview)
    ImageView addcar;
    @BindView(R.id.ranking_list_carnumber)
    TextView carnumber;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;
    @BindView(R.id.rl_bottom_tap)
    RelativeLayout rl_bottom_tap;
    @BindView(R.id.ranking_list_gotop)
    ImageView gotop;
    public LinearLayoutManager layoutManager;
    public RankingGoodView rankingGoodView;
    public RankingShopView rankingShopView;
    /**
     * Loads the first-level goods classes. Its type is set to 1 before every execute. It installs
     * a tab click handler that branches on bottomtype at click time.
     */
    private GoodsTypeTop1ListGet goodsTypeLeftListGet = new GoodsTypeTop1ListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int what) throws Exception {
            // The global loading indicator shown here is dismissed in onEnd, so it covers the
            // whole request.
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int what, Object rawData, ClassilyTabItem data) throws Exception {
            data.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem currentItem) {
                    // The clicked id is written to both the shop ranking request and the
                    // second-level class request, so whichever branch runs below already has it.
                    shoprankingPost.goods_classify_id = goodsTypeTwoThreeListGet.parent_id = currentItem.id;

                   // Goods mode fetches second-level classes, and their callback then starts the
                   // goods ranking. Shop mode reloads the shop ranking from page 1.
                   if(bottomtype==0) {
                       goodsTypeTwoThreeListGet.type = data.level;
                       goodsTypeTwoThreeListGet.pageType = "1";//排行榜的二三分的都是1,
                       goodsTypeTwoThreeListGet.classify_adv_id = currentItem.adv_id;
                       goodsTypeTwoThreeListGet.execute(true);
                   }else{
                       //店铺排行
                       shoprankingPost.page=1;
                       shoprankingPost.execute(true);
                   }
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // When the "integral_order_id" extra is present, it names the class to preselect.
            // Otherwise the first class is used. An empty list loads nothing.
            if (data.list.size() == 0) {
                return;
            }
            classilyTabView.load(data, getIntent().getStringExtra("integral_order_id")==null? data.list.get(0).id:getIntent().getStringExtra("integral_order_id"));
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);

            AsyActivityView.refresh(context, GoodrankingPost.class, null);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            Http.getInstance().dismiss();
        }
    });

//左侧店铺的

    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int what, ClassilyTabItem data) throws Exception {


            data.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem currentItem) {
                    shoprankingPost.goods_classify_id = currentItem.id;
                    shoprankingPost.page=1;
                    shoprankingPost.execute(context, true);
                }
            };

            // The first shop class is preselected. An empty list loads nothing.
            if (data.list.size() == 0) {
                return;
            }
            classilyTabView.load(data, data.list.get(0).id);

        }
    });


    /**
     * Goods ranking request. A what of 0 replaces the list (a first load or a refresh), and any
     * other value appends to it (load-more passes 1).
     */
    private GoodrankingPost goodrankingPost = new GoodrankingPost(new AsyCallBack<RankingGoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, RankingGoodListInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo=info;
                // Load-more stays on only while the requested page is at most 5 and items remain.
                // Example: total 45, current_page 2, per_page 20 gives 45 > 40, so it stays on. On
                // page 3, 45 > 60 is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(goodrankingPost.page <= 5 && info.total > info.current_page * info.per_page);//至多五页
                if (what == 0) {
                    // An empty first page swaps in an EmptyView with a no-goods image and text
                    // instead of the ranking adapter.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.drawable.no_shop);
                        asyList.list.add(R.string.no_search_good);
                        setList(new EmptyView(context, asyList));
                    } else {
                        // The adapter is kept in rankingGoodView so later pages can be appended to
                        // its wntjItem list.
                        setList(rankingGoodView=new RankingGoodView(context, info.list));
                    }
                } else {
                    // Appending relies on the rankingGoodView created by an earlier response with
                    // what 0.
                    rankingGoodView.wntjItem.addAll(info.list);
                    rankingGoodView.notifyDataSetChanged();
                }

                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped because the callback does not know whether a refresh or
            // a load-more gesture started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Holds the last successful goods or shop result. Its runtime type decides which request
     * load-more repeats.
     */
    public Object currentInfo;
    /**
     * Shop ranking request. It uses the same what convention as the goods request, but reads
     * paging from info.result and items from info.result.data.
     */
    private ShoprankingPost shoprankingPost = new ShoprankingPost(new AsyCallBack<RankingShopList>() {

        @Override
        public void onSuccess(String toast, int what, RankingShopList info) throws Exception {
            if (info.code == 0) {
                currentInfo=info;
                // Applies the same five-page and remaining-items rule as the goods list, using the
                // nested result fields.
                smartRefreshLayout.setEnableLoadMore(shoprankingPost.page <= 5 && info.result.total > info.result.current_page * info.result.per_page);
                if (what == 0) {
                    // An empty first page shows the no-shop EmptyView instead of a
                    // RankingShopView.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_shop_hint);
                        setList(new EmptyView(context, asyList));
                    } else {
                        setList(rankingShopView=new RankingShopView(context, info.result.data));
                    }
                } else {
                    // Appending relies on the rankingShopView set by an earlier response with what
                    // 0.
                    rankingShopView.wntjItem.addAll(info.result.data);
                    rankingShopView.notifyDataSetChanged();
                }

                notifyDate();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);

            AsyActivityView.refresh(context, GoodrankingPost.class, null);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    /**
     * Second-level class request. On success it shows the second tab row, fills it, and starts the
     * goods ranking for the first entry at page 1.
     */
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {

        @Override
        public void onSuccess(String toast, int what, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                classilyTwoTabView.setVisibility(View.VISIBLE);
                classilyTwoTabView.load(info.classilyItems);
                // The first second-level class is always the one ranked after a first-level click,
                // until the user taps another second-level tab.
                goodrankingPost.goods_classify_id = info.classilyItems.get(0).id;
                goodrankingPost.page = 1;
                goodrankingPost.execute(true);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);

            AsyActivityView.refresh(context, GoodrankingPost.class, null);
        }
    });

    /**
     * 0 means goods mode and 1 means shop mode. Only onClick changes it, and it starts at 0, so
     * the screen opens in goods mode.
     */
    public int bottomtype = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit rather than here.
        setContentViewAsy(R.layout.activity_ranking_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, since every later step touches the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.phb));
        // Pairs with the unregister in onDestroy. Without it, addCar would receive no events.
        EventBus.getDefault().register(this);
        setCarNumber(carnumber, add);
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, add);

        ChangeUtils.setViewColor(carnumber);
        setLinearLayoutManager(getVirtualLayoutManager(),gotop);

        rl_bottom_tap.setVisibility("2".equals("2") ? View.VISIBLE : View.GONE);

        //两种情况

        //1左侧是商品分类, 右上方是二级级分类,
        //2 左侧是店铺分类

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The runtime type of the last result, not bottomtype, decides which list to page.
                // After a mode switch, that mode's first response replaces currentInfo.
                if(currentInfo instanceof RankingGoodListInfo) {
                    RankingGoodListInfo info=(RankingGoodListInfo)currentInfo;

                    if (info.total > info.current_page * info.per_page) {
                        // Example: current_page 2 requests page 3 with what 1, so the callback
                        // appends the new items.
                        goodrankingPost.page = info.current_page + 1;
                        goodrankingPost.execute(context, true, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                }else{
                    // Any result that is not a goods list is treated as a shop list.
                    RankingShopList info=(RankingShopList)currentInfo;

                    if (info.result.total > info.result.current_page * info.result.per_page) {
                        shoprankingPost.page = info.result.current_page + 1;
                        shoprankingPost.execute(context, true, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh follows the current mode, goes back to page 1 and passes what 0, so the
                // adapter is rebuilt.
                if(bottomtype==0) {
                    goodrankingPost.page = 1;
                    goodrankingPost.execute(context, true, 0);
                }else{
                    shoprankingPost.page = 1;
                    shoprankingPost.execute(context, true, 0);
                }
            }
        });

        // The first load is the goods first-level classes, matching the initial goods mode.
        goodsTypeLeftListGet.type = 1;
        goodsTypeLeftListGet.execute(this);

        // A second-level tab click reloads the goods ranking from page 1 for that class.
        classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
            @Override
            public void onItemClick(ClassilyItem currentItem) {
                goodrankingPost.goods_classify_id = currentItem.id;
                goodrankingPost.page = 1;
                goodrankingPost.execute(true);
            }
        });

        // Tints the goods tab icon and label with the theme color, matching the initial goods
        // mode.
        ChangeUtils.setImageColor((ImageView) mRankingListRmb.getChildAt(0));
        ChangeUtils.setTextColor((TextView) mRankingListRmb.getChildAt(1));
    }

    /**
     * Handles add-to-cart animation events by refreshing the cart badge count.
     */
    @Subscribe
    public void addCar(AddCarAnim e) {


        // Only the activity on top of the stack reacts, so other registered instances skip the
        // request.
        if (ActivityStack.getTopActivity().equals(this))
        {
            // An empty token selects the logged-out count request, otherwise the logged-in one is
            // used. Both write the count to carnumber and show the cart.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {

                new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int what, NoLoginCarNumberPost.Info info) throws Exception {
                        carnumber.setText(info.number + "");
                        add.setVisibility(View.VISIBLE);
                    }
                }).execute(false);

            } else {
                new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int what, LoginCarNumberPost.Info info) throws Exception {
                        carnumber.setText(info.number + "");
                        add.setVisibility(View.VISIBLE);
                    }
                }).execute(false);
            }
        }

    }


    @OnClick({R.id.ranking_list_rmb, R.id.ranking_list_dpj})
    public void onClick(View view) {
        // Each branch acts only when switching to the other mode, so repeated taps on the active
        // tab do nothing.
        switch (view.getId()) {
            case R.id.ranking_list_rmb:
                if(bottomtype!=0) {
                    classilyTwoTabView.setVisibility(View.VISIBLE);
                    bottomtype = 0;
                    ((ImageView) mRankingListRmb.getChildAt(0)).setImageResource(R.mipmap.rmb_select);
                    ((TextView) mRankingListRmb.getChildAt(1)).setTextColor(getResources().getColor(R.color.e7));
                    ((ImageView) mRankingListDpj.getChildAt(0)).setImageResource(R.mipmap.dpb_default);
                    ((TextView) mRankingListDpj.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
                    ChangeUtils.setImageColor((ImageView) mRankingListRmb.getChildAt(0));
                    ChangeUtils.setTextColor((TextView) mRankingListRmb.getChildAt(1));

                    // When a custom image color is stored, the inactive tab's icon is tinted with
                    // R.color.s66.
                    if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                        ChangeUtils.setImageColorGray((ImageView) mRankingListDpj.getChildAt(0), getResources().getColor(R.color.s66));

                    // Reloads the goods first-level classes, whose click handler leads through
                    // second-level classes to the goods ranking.
                    goodsTypeLeftListGet.type = 1;
                    goodsTypeLeftListGet.execute(this);

                    // The cart button shows in goods mode and is hidden again when switching to
                    // shops.
                    add.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ranking_list_dpj:
                if(bottomtype!=1) {
                    bottomtype = 1;

                    classilyTwoTabView.setVisibility(View.GONE);

                    ((ImageView) mRankingListRmb.getChildAt(0)).setImageResource(R.mipmap.rmb_normal);
                    ((TextView) mRankingListRmb.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
                    ((ImageView) mRankingListDpj.getChildAt(0)).setImageResource(R.mipmap.dpb_select);
                    ((TextView) mRankingListDpj.getChildAt(1)).setTextColor(getResources().getColor(R.color.e7));
                    ChangeUtils.setImageColor((ImageView) mRankingListDpj.getChildAt(0));
                    ChangeUtils.setTextColor((TextView) mRankingListDpj.getChildAt(1));
                    if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                        ChangeUtils.setImageColorGray((ImageView) mRankingListRmb.getChildAt(0), getResources().getColor(R.color.s66));
                    // Loads shop classes into the same tab view in place of the goods classes.
                    shopTyleListGet.execute(context, true);

                    add.setVisibility(View.GONE);
                }
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }


}
