/*
 * Shows a paged, sortable and filterable list of goods matching a keyword, category or brand
 * passed in the launching intent. One shared GoodSearchListPost object holds every query field.
 * The sort tabs, the filter drawer, the keyboard search action and the refresh layout each edit
 * some of its fields, usually reset page to 1, and call execute, so filters they leave alone carry
 * over between requests. Its callback stores the latest GoodListInfo in currentInfo, which the
 * load-more handler reads to decide whether another page exists, and then either rebuilds the list
 * adapter or appends to it. An EventBus subscription, registered in onAsyLayoutInit and removed in
 * onDestroy, drives the add-to-cart animation.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lc.mengbinhealth.conn.GoodSearchListPost;
import com.lc.mengbinhealth.deleadapter.GoodView;
import com.lc.mengbinhealth.deleadapter.ScreenItemAdapter;
import com.lc.mengbinhealth.deleadapter.ScreenPriceAdapter;
import com.lc.mengbinhealth.deleadapter.ScreenTextAdapter;
import com.lc.mengbinhealth.deleadapter.TwoListGoodsView;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.entity.ScreenTitleItem;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.popup.ClassilyTabPopup;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout is set through setContentViewAsy in onCreate, while view binding, event registration
 * and the first request happen later in onAsyLayoutInit, so the ButterKnife fields stay null until
 * that callback runs.
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    /**
     * Single-row adapter, kept so later pages can be appended to its goodItems; it is replaced
     * whenever the list is rebuilt in single-row mode.
     */
    private GoodView goodView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setRightImage(R.mipmap.list_two_rows);
        // Binding must come before any use of the annotated views below; the registration pairs
        // with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Sort options shown in the popup, whose ids 0 to 2 the popup callback matches to choose
        // the request's sort field; classilyItem starts on option 0, the only one marked selected.
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        multipleViews.add(new MultipleView(2, "评论数从高到低", false));

        // initRight builds the filter drawer and fills multipleViewShopType, which the confirm
        // handler later reads by index.
        initRight();
        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A keyboard search re-runs the query from page 1 with the edited keyword and keeps the
        // current sort and filters; returning false leaves the editor's default handling in place.
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodSearchListPost.keyword = getKeyword();
                    goodSearchListPost.page = 1;
                    goodSearchListPost.execute();
                }
                return false;
            }
        });

        // Child 0 of each tab layout is its label and child 1 its arrow image; the sort arrow gets
        // the highlight colour and both price arrows start grey.
        ChangeUtils.setImageColor(((ImageView) multiple.getChildAt(1)));
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));

        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists when total exceeds the items loaded so far. With total 45,
                // page 2 and 20 per page, 45 > 40, so page 3 is requested; on page 3, 45 > 60
                // fails and the indicators are just stopped. The trailing 1 here and the 0 in
                // onRefresh line up with the what values onSuccess tests to append or rebuild.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 and passes 0, the value onSuccess treats as a
                // full rebuild.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false, 0);

            }
        });

        ChangeUtils.setTextColor(((TextView) multiple.getChildAt(0)));
        // With type 0 the goods_classify_id extra is used as a category; with any other type the
        // same extra is sent as brand_id and the category is cleared. The catch falls back to an
        // empty category.
        try {
            if (getIntent().getIntExtra("type", 0) == 0) {
                goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
            } else {
                goodSearchListPost.goods_classify_id = "";
                goodSearchListPost.brand_id = getIntent().getStringExtra("goods_classify_id");
            }
        } catch (Exception e) {
            goodSearchListPost.goods_classify_id = "";
        }
        try {
            // The goods_name extra seeds both the request and the search box, with the cursor
            // placed after the last character.
            goodSearchListPost.keyword = getIntent().getStringExtra("goods_name");
            mTitleKeyword.setText(goodSearchListPost.keyword);
            mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        } catch (Exception e) {
            goodSearchListPost.keyword = "";
        }
        // A status of 0, also the default when the extra is absent, sends the first request.
        // fromNew and fromComment preselect sort option 1 or 2: they relabel the sort tab, set the
        // matching sort field and clear every flag first so only one option stays marked. Any
        // other status clears the adapter and sends nothing.
        if (getIntent().getIntExtra("status", 0) == 0) {
            goodSearchListPost.page = 1;
            if (getIntent().getBooleanExtra("fromNew", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(1).name);
                goodSearchListPost.parameter = "create_time";
                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(1).isSelect = true;
            } else if (getIntent().getBooleanExtra("fromComment", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(2).name);
                goodSearchListPost.parameter = "comments_number";
                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(2).isSelect = true;
            } else {
                goodSearchListPost.parameter = "";
            }
            // The first load asks for descending order with is_distributor set to "0".
            goodSearchListPost.is_distributor = "0";
            goodSearchListPost.rank = "desc";
            goodSearchListPost.execute(context, true);
        } else {
            clearAdapter();
        }
        mTitleKeyword.setHint(R.string.ssxhdsp);
    }


    /**
     * Adapter for the filter drawer, not for the goods list; initRight adds its sections in
     * display order.
     */
    public DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerbar;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_resault_right)
    RelativeLayout rightView;
    /**
     * Kept so that reset can call resetPrice to clear the price inputs.
     */
    public ScreenPriceAdapter screenPriceAdapter;
    /**
     * Created on the first sort-tab click and reused after that.
     */
    private ClassilyTabPopup classilyTabPopup;
    public List<MultipleView> multipleViews = new ArrayList<>();

    public MultipleView classilyItem;

    private void initRight() {
        ChangeUtils.setViewBackground(confirm);
        // Locking it closed stops the drawer from opening by swipe, while openRightLayout can
        // still open and close it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("通用筛选")));
        multipleViewShopType.clear();
        multipleViewShopType.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType.add(new MultipleView(1, "门店自提", false));
        // Both sides of the comparison are the same literal, so the three shop-origin entries are
        // always added and the list holds six items with ids 0 to 5 in this order, which are the
        // indexes the confirm handler reads.
        if ("2".equals("2")) {
            multipleViewShopType.add(new MultipleView(2, "平台自营", false));
            multipleViewShopType.add(new MultipleView(3, "个人店铺", false));
            multipleViewShopType.add(new MultipleView(4, "企业店铺", false));
        }
        multipleViewShopType.add(new MultipleView(5, "仅显示有货", false));
        // Three-column grid for the filter chips, with a left padding taken from the scale helper
        // for 20 units.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViewList) {
                // The adapter passes back the list after a tap; storing it keeps confirm reading
                // the current selection flags, and the whole drawer is redrawn.
                multipleViewShopType = multipleViewList;
                adapter.notifyDataSetChanged();
            }
        }));

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("价格区间 (元)")));
        // Price bounds are only cached as strings here; they reach the request on confirm, after
        // the range check.
        adapter.addAdapter(screenPriceAdapter = new ScreenPriceAdapter(SearchResultActivity.this, new ScreenPriceAdapter.OnPrice() {
            @Override
            public void minPrice(String minp) {
                minPrice = minp;
            }

            @Override
            public void maxPrice(String maxp) {
                maxPrice = maxp;
            }
        }));
        rightRecyclerView.setAdapter(adapter);
    }

    public GridLayoutHelper gridLayoutHelper;

    /**
     * Holds the six filter chips; their selection flags persist until reset clears them.
     */
    public List<MultipleView> multipleViewShopType = new ArrayList<>();

    @OnClick({R.id.search_resault_right_confirm, R.id.search_resault_right_reset, R.id.search_resault_tab_multiple, R.id.search_resault_tab_volume, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opening the sort popup clears parameter and rank and greys the price arrows, even if
            // the popup is then dismissed without a choice.
            case R.id.search_resault_tab_multiple:
                ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                if (classilyTabPopup == null) {
                    // Choosing an option relabels the tab ("综合" for id 0), restores the down arrow
                    // and reloads page 1. Id 0 leaves the sort field empty, while ids 1 and 2 sort
                    // in descending order by creation time or by comment count.
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView classily) {
                            classilyItem = classily;
                            ((TextView) multiple.getChildAt(0)).setText(classilyItem.id == 0 ? "综合" : classilyItem.name);
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor(((ImageView) multiple.getChildAt(1)));
                            goodSearchListPost.page = 1;
                            if (classily.id == 0) {
                                goodSearchListPost.parameter = "";
                            } else if (classily.id == 1) {
                                goodSearchListPost.parameter = "create_time";
                                goodSearchListPost.rank = "desc";
                            } else if (classily.id == 2) {
                                goodSearchListPost.parameter = "comments_number";
                                goodSearchListPost.rank = "desc";
                            }
                            goodSearchListPost.execute(context, true);

                        }
                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor(((ImageView) multiple.getChildAt(1)));
                        }
                    });
                }
                // The options are passed on every click; the same click either shows the popup
                // with an up arrow or, if it is already showing, dismisses it.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor(((ImageView) multiple.getChildAt(1)));
                }
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                // Resetting priceType makes the next price-tab click start in ascending order.
                priceType = "-1";
                break;
            // Sales sorting is always descending; the labels and arrows of the other tabs return
            // to their default colours.
            case R.id.search_resault_tab_volume:
                ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "desc";
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), context.getResources().getColor(R.color.s66));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), context.getResources().getColor(R.color.s66));
                priceType = "-1";
                goodSearchListPost.parameter = "sales_volume";
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            // Each click on the price tab switches between ascending and descending. priceType -1
            // gives asc and becomes 0, 0 gives desc and becomes 1, and 1 gives asc and becomes 0
            // again; the matching arrow is highlighted and the other greyed.
            case R.id.search_resault_tab_price_layout:
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;
                goodSearchListPost.parameter = "shop_price";
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), context.getResources().getColor(R.color.s66));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setTextColor((TextView) price.getChildAt(0));

                if (priceType.equals("-1")) {
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                    ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));
                    priceType = "0";
                    goodSearchListPost.rank = "asc";
                } else if (priceType.equals("0")) {
                    goodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(1)));
                    ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
                    priceType = "1";
                } else {
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                    ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));

                    goodSearchListPost.rank = "asc";
                    priceType = "0";
                }
                goodSearchListPost.execute(context, true);
                break;
            case R.id.search_resault_tab_screen:
                openRightLayout();
                break;

            // Reset clears every chip and both price bounds (the request fields, the cached
            // strings and the input adapter), then reloads page 1; keyword and sort order are
            // kept.
            case R.id.search_resault_right_reset:

                ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);
                for (int j = 0; j < multipleViewShopType.size(); j++) {
                    MultipleView multipleView = multipleViewShopType.get(j);
                    multipleView.isSelect = false;
                }

                goodSearchListPost.shop = "";
                goodSearchListPost.freight_status = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                minPrice = "";
                goodSearchListPost.top_price = "";
                maxPrice = "";
                screenPriceAdapter.resetPrice();
                adapter.notifyDataSetChanged();

                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            // Filter fields are cleared first so deselected chips drop out, and each selected chip
            // appends a code and a comma. For example, chips 0 and 1 give freight_status "3,2,",
            // and chips 3 and 4 give shop "1,2,", before the trailing comma is trimmed below.
            case R.id.search_resault_right_confirm:
                goodSearchListPost.freight_status = "";
                goodSearchListPost.shop = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                goodSearchListPost.top_price = "";
                if ("2".equals("2")) {
                    if (multipleViewShopType.get(0).isSelect) {
                        goodSearchListPost.freight_status = "3,";
                    }
                    if (multipleViewShopType.get(1).isSelect) {
                        goodSearchListPost.freight_status += "2,";
                    }
                    if (multipleViewShopType.get(2).isSelect) {
                        goodSearchListPost.shop = "0,";
                    }
                    if (multipleViewShopType.get(3).isSelect) {
                        goodSearchListPost.shop += "1,";
                    }

                    if (multipleViewShopType.get(4).isSelect) {
                        goodSearchListPost.shop += "2,";
                    }
                    // Chip 5 sends goods_number "0"; otherwise the field stays empty.
                    if (multipleViewShopType.get(5).isSelect) {
                        goodSearchListPost.goods_number = "0";
                    } else {
                        goodSearchListPost.goods_number = "";
                    }
                } else {
                    if (multipleViewShopType.get(0).isSelect) {
                        goodSearchListPost.freight_status = "3,";
                    }
                    if (multipleViewShopType.get(1).isSelect) {
                        goodSearchListPost.freight_status += "2,";
                    }

                    if (multipleViewShopType.get(2).isSelect) {
                        goodSearchListPost.goods_number = "0";
                    }
                }
                // Drops the final comma, so "3,2," becomes "3,2"; an empty value is left
                // unchanged.
                if (!TextUtil.isNull(goodSearchListPost.freight_status) && goodSearchListPost.freight_status.endsWith(",")) {
                    goodSearchListPost.freight_status = goodSearchListPost.freight_status.substring(0, goodSearchListPost.freight_status.length() - 1);
                }
                if (!TextUtil.isNull(goodSearchListPost.shop) && goodSearchListPost.shop.endsWith(",")) {
                    goodSearchListPost.shop = goodSearchListPost.shop.substring(0, goodSearchListPost.shop.length() - 1);
                }
                // When both bounds are filled they are compared as integers. A maximum below the
                // minimum shows a toast and returns without a request, leaving the drawer open. If
                // either bound is empty, both are sent as entered.
                if (!TextUtil.isNull(maxPrice) && !TextUtil.isNull(minPrice)) {
                    if (Integer.parseInt(maxPrice) < Integer.parseInt(minPrice)) {
                        ToastUtils.showShort("价格输入有误");
                        return;
                    } else {
                        goodSearchListPost.minimum_price = minPrice;
                        goodSearchListPost.top_price = maxPrice;
                    }
                } else {
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;
                }
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
        }

    }

    /**
     * Price sort state of the price tab: "-1" means no price sort, "0" ascending and "1"
     * descending.
     */
    public String priceType = "-1";
    public String minPrice = "";
    public String maxPrice = "";

    /**
     * Toggles the filter drawer; onSuccess also closes it after a successful response.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    public void onRightItemClick(View view) {
        // Switches between single-row mode (isForm true) and two-column mode and rebuilds the list
        // from the inherited list or lists data; the icon follows the new mode.
        goodSearchListPost.isForm = !goodSearchListPost.isForm;
        ((ImageView) view).setImageResource(goodSearchListPost.isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        if (goodSearchListPost.isForm) {
            setList(goodView = new GoodView(context, list));
        } else {
            setList(twoListGoodsView = new TwoListGoodsView(context, lists));
        }
        notifyDate();
    }

    private TwoListGoodsView twoListGoodsView;

    @Override
    public void onSearchDelete(View view) {
        // Clears only the search box; no new request is sent.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

    /**
     * This field initializer runs before onCreate, but the callback only touches views when a
     * response arrives, and every execute call happens in or after onAsyLayoutInit, once the views
     * are bound.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            // Responses with a non-zero code change nothing here; only onEnd runs for them.
            if (info.code == 0) {
                currentInfo = info;
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }
                // Load-more stays enabled only while more items remain, using the same total
                // versus page-times-per-page test as onLoadMore, and refresh is turned off when
                // nothing matched.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // For what 0 the list is rebuilt from the response in the current layout mode:
                // single-row mode reads singlelist and two-column mode reads list. An empty
                // singlelist passes an empty-state image and two messages to
                // AsyActivityView.nothing.
                if (what == 0) {
                    setdate(info, 0);
                    if (goodSearchListPost.isForm) {
                        setList(goodView = new GoodView(context, info.singlelist));
                    } else {
                        setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                    }
                    if (info.singlelist.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    }
                } else {
                    // Any other what appends the new page to goodView or twoListGoodsView, so it
                    // relies on that adapter already existing for the current mode; the rebuild
                    // branch or onRightItemClick creates it.
                    setdate(info, 1);
                    if (goodSearchListPost.isForm) {
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both the refresh and the load-more indicators once a request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Last successful response; while it is null, onLoadMore only stops the indicators.
     */
    public GoodListInfo currentInfo = null;


    /**
     * Delivered on the main thread. The animation runs only when this activity is on top of the
     * stack, and the last argument tells it which layout mode is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
        if (ActivityStack.getTopActivity().equals(this)) {
            vg.startCartAnim(addCarAnim.view, addcarImage, (ImageView) addCarAnim.view, carNumber, addcar, goodSearchListPost.isForm ? "1" : "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscriber registered in onAsyLayoutInit, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
