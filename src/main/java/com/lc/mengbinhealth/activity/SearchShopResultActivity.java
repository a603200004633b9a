/*
 * Shows shop search results for the keyword passed in the "goods_name" intent extra, using one
 * shared ShopSearchListPost whose keyword, page, sort and filter fields each UI action changes
 * before running it again. Each successful response lands in the callback, which keeps it in
 * currentInfo, turns refresh and load-more on or off from its paging numbers, and either replaces
 * the list or appends to the current ShopListView. A right-hand drawer holds two option grids
 * built once in initRight; confirm turns the checked options into request fields and reset clears
 * them. The sort tabs call resetDate before setting a single sort flag. View fields are only
 * usable after ButterKnife.bind in onAsyLayoutInit.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ShopSearchListPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.ScreenItemAdapter;
import com.lc.mengbinhealth.deleadapter.ScreenTextAdapter;
import com.lc.mengbinhealth.deleadapter.ShopListView;
import com.lc.mengbinhealth.entity.BrankListBean;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.entity.ScreenTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResultActivity extends BaseActivity {
    @BindView(R.id.title_keyword)            EditText       mTitleKeyword;
    @BindView(R.id.search_shop_recyclerview) MyRecyclerview recyclerView;
    @BindView(R.id.search_shop_right_rl)     RecyclerView   rightRecyclerView;
    @BindView(R.id.search_shop_right)        RelativeLayout rightView;

    @BindView(R.id.search_shop_right_reset)   TextView     reset;//重置
    @BindView(R.id.search_shop_right_confirm) TextView     confirm;//确定

    @BindView(R.id.search_shop_tab_multiple) LinearLayout multiple;//综合
    @BindView(R.id.search_shop_tab_volume)   LinearLayout volume;//销量
    @BindView(R.id.search_shop_distance)     LinearLayout distance;//距离
    @BindView(R.id.search_shop_tab_screen)   LinearLayout screen;//筛选

    @BindView(R.id.search_shop_gotop) ImageView             gotop;//返回顶部
    /**
     * Holds whichever grid helper was built last; initRight creates a new one for each grid so the
     * two sub-adapters don't share one.
     */
    public                            GridLayoutHelper      gridLayoutHelper;
    public                            LinearLayoutManager   layoutManager;
    @BindView(R.id.search_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public                                                            ShopListView        goodListAdapter;
    /**
     * Latest successful response; onLoadMore reads its paging numbers to pick the next page, and
     * while it is null load-more does nothing.
     */
    public BrankListBean currentInfo;
    @BindView(R.id.search_shop_drawer_layout)
    DrawerLayout     drawerLayout;
    private ActionBarDrawerToggle     drawerbar;
    private VirtualLayoutManager      virtualLayoutManager;
    public DelegateAdapter            adapter;
    /**
     * Index 0..2 here becomes the shop code "0", "1" or "2" on confirm; the click callback may
     * swap in a different list object.
     */
    public List<MultipleView>         multipleViewShopType1        = new ArrayList<>();
    /**
     * Index 0 drives is_city and index 1 drives is_shop on confirm.
     */
    public List<MultipleView>         multipleViewShopType2        = new ArrayList<>();
    @BindView(R.id.search_shop_vg)
    BezierAnim vg;
    /**
     * One request object serves every search path, so its fields carry over between calls unless a
     * handler resets them.
     */
    private ShopSearchListPost shopSearchListPost = new ShopSearchListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean t) throws Exception {
            // Only code 0 changes the list; other codes leave it as it was, while onEnd still
            // stops the spinners.
            if (t.code == 0) {
                currentInfo = t;
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }
                // More pages exist while total exceeds the rows served so far: total 25, page 2,
                // per_page 10 gives 25 > 20, so load-more is on; on page 3, 25 > 30 fails and it
                // turns off.
                smartRefreshLayout.setEnableLoadMore(t.result.total > t.result.current_page * t.result.per_page);
                // Pull-to-refresh is disabled when the search found nothing.
                smartRefreshLayout.setEnableRefresh(t.result.total != 0);
                // Pull-to-refresh passes type 0 and load-more passes type 1; any type other than 0
                // appends to the current adapter instead of rebuilding the list.
                if (type == 0) {
                    // No rows on a fresh load shows the "no search" image and "no shop" text in
                    // place of the list.
                    if (t.result.data.size() == 0) {
                        AsyViewLayout.AsyList emptyDate = new AsyViewLayout.AsyList();
                        emptyDate.comeType = "1";
                        emptyDate.list.add(R.mipmap.no_search);
                        emptyDate.list.add(R.string.no_shop);
                        setList(new EmptyView(context, emptyDate));
                    } else {
                        // The adapter is kept in goodListAdapter so that later pages can be
                        // appended to its wntjItem list.
                        setList(goodListAdapter = new ShopListView(context, t.result.data));
                    }
                } else {
                    goodListAdapter.wntjItem.addAll(t.result.data);
                    goodListAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped so that whichever gesture started the request stops
            // spinning.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view setup happens here, because the ButterKnife fields are only bound later in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_search_result_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setRightName("搜索");
        // Must run before any bound view field is used below, or those fields are still null.
        ButterKnife.bind(this);
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, null);
        setViewGroup(vg);
        initRight();
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A blank keyword shows a toast and sends no request; returning false leaves the key event
        // to the default handling.
        mTitleKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击了键盘搜索按钮
                String text = getKeyword();
                if (text.length() <= 0) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return false;
                }
                shopSearchListPost.keyword = text;
                // A new keyword always starts again from the first page.
                shopSearchListPost.page = 1;
                shopSearchListPost.execute(context, true);
            }
            return false;
        });
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same test as the callback; when there is no further page, both
                // indicators are stopped at once so the footer doesn't hang. Example: current_page
                // 2 asks for page 3.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    shopSearchListPost.page = currentInfo.result.current_page + 1;
                    shopSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads page 1 with the current keyword, sort and filters.
                shopSearchListPost.page = 1;
                shopSearchListPost.execute(context, false, 0);
            }
        });
        // Marks the comprehensive tab as selected by default.
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
        mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        // getStringExtra returns null when the extra is missing, so the first search then runs
        // with a null keyword.
        shopSearchListPost.keyword = getIntent().getStringExtra("goods_name");
        shopSearchListPost.execute(context, true);
    }

    private void initRight() {
        ChangeUtils.setViewBackground(confirm);
        // Locked closed, so the drawer can't be swiped open; openRightLayout can still open and
        // close it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        // Clearing first keeps a repeat call from doubling the options.
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("店铺类型")));
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        // Three columns, a scaled left padding of 20 and no auto-expand, so a short last row keeps
        // narrow cells.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        // The grid hands back its list of options; it is stored in place of the field and the
        // whole drawer adapter is redrawn.
        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> o) {
                multipleViewShopType1 = o;
                adapter.notifyDataSetChanged();
            }
        }));
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> o) {
                multipleViewShopType2 = o;
                adapter.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(adapter);
    }

    /**
     * The clicks are delivered through the binding class and told apart by view id.
     */
    @OnClick({R.id.search_shop_right_reset, R.id.search_shop_right_confirm, R.id.search_shop_tab_multiple, R.id.search_shop_tab_volume, R.id.search_shop_distance, R.id.search_shop_tab_screen, R.id.search_shop_gotop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_shop_right_reset://重置
                // Reset unchecks every option and clears the three filter fields, then searches
                // page 1 again; the keyword and sort flag are kept.
                shopSearchListPost.page = 1;
                shopSearchListPost.shop = "";
                shopSearchListPost.is_shop = "";
                shopSearchListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    MultipleView multipleView = multipleViewShopType1.get(i);
                    multipleView.isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    MultipleView multipleView = multipleViewShopType2.get(i);
                    multipleView.isSelect = false;
                }
                adapter.notifyDataSetChanged();
                shopSearchListPost.execute(this, true);
                break;
            case R.id.search_shop_right_confirm://确定
                shopSearchListPost.page = 1;
                // Confirm rebuilds the filters from scratch: is_city from option 0 of the second
                // group, is_shop from option 1, and shop as a comma list.
                shopSearchListPost.shop = "";
                shopSearchListPost.is_shop = "";
                shopSearchListPost.is_city = "";
                shopSearchListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                shopSearchListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";
                if (multipleViewShopType1.get(0).isSelect) {
                    shopSearchListPost.shop += "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    shopSearchListPost.shop += "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    shopSearchListPost.shop += "2,";
                }
                // With options 0 and 2 checked, shop is "0,2," and becomes "0,2"; with none
                // checked it stays empty and is not cut.
                if (!TextUtil.isNull(shopSearchListPost.shop) && shopSearchListPost.shop.endsWith(",")) {
                    shopSearchListPost.shop = shopSearchListPost.shop.substring(0, shopSearchListPost.shop.length() - 1);
                }
                shopSearchListPost.execute(this, true);
                break;
            case R.id.search_shop_tab_multiple:
                // resetDate has already cleared both sort flags, so the comprehensive tab searches
                // with no sort flag at all.
                resetDate();
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.e7));
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_tab_volume:
                resetDate();
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.e7));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                //销量优先
                shopSearchListPost.sales_volume = "1";
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_distance:
                resetDate();
                ((TextView) distance.getChildAt(0)).setTextColor(getResources().getColor(R.color.e7));
                ChangeUtils.setTextColor((TextView) distance.getChildAt(0));
                //距离优先
                shopSearchListPost.distance = "1";
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_tab_screen:
                // The filter tab only toggles the drawer; searching waits for confirm or reset.
                openRightLayout();
                break;
            case R.id.search_shop_gotop:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * Puts all four tabs back to the unselected colour and filter icon, clears both sort flags and
     * goes back to page 1; the keyword and shop filters are left alone, and callers then highlight
     * one tab.
     */
    private void resetDate() {
        ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) distance.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);
        shopSearchListPost.sales_volume = "";
        shopSearchListPost.distance = "";
        shopSearchListPost.page = 1;
    }

    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    public void onRightClick(View v) {
        // Unlike the keyboard path, this search runs even when the trimmed keyword is empty.
        shopSearchListPost.keyword = mTitleKeyword.getText().toString().trim();
        shopSearchListPost.page = 1;
        shopSearchListPost.execute(this, true);
    }

    @Override
    public void onSearchDelete(View v) {
        // Only clears the text box; the list still shows the last search until a new one runs.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

}
