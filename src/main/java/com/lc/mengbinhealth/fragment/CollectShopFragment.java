/*
 * Shows the user's followed shops in a paged list with pull-to-refresh and load-more, a bottom bar
 * for select-all and bulk unfollow, and a right-hand drawer holding a category list. Every list
 * load goes through the single collectGoodListPost request. Its callback replaces the adapter's
 * rows when the type it receives is 0 and appends them otherwise. It also stores the response in
 * currentInfo, which onLoadMore reads to decide whether another page exists. EventBus registration
 * spans onActivityCreated to onDestroy, and the subscribed events either re-post the adapter or
 * reload after a token change.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MyCollectActivity;
import com.lc.mengbinhealth.adapter.MultipleShopAdapter;
import com.lc.mengbinhealth.conn.CollectShopListPost;
import com.lc.mengbinhealth.conn.FocusShopGet;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.CollectShopView;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.CollectShopBean;
import com.lc.mengbinhealth.entity.MultipleShopView;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CollactionItem;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.popup.ClassilyTabPopup;
import com.lc.mengbinhealth.recycler.item.CollectShopItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectShopFragment extends RecBaseFragment {
    /**
     * Row adapter for the followed shops; it owns the selection and delete-mode state that the
     * bottom bar reads and changes.
     */
    public CollectShopView collectGoodAdapter;
    /**
     * Last response handed to the list callback, stored even when its code is not 0; stays null
     * until the first response arrives, and onLoadMore treats null as having no further page.
     */
    public CollectShopBean currentInfo;
    public MultipleShopAdapter adapter;
    /**
     * Entries for the drawer's list view, filled once in onActivityCreated and handed to the
     * adapter at the end of that method.
     */
    public List<MultipleShopView> multipleViews = new ArrayList<>();
    private ClassilyTabPopup classilyTabPopup;
    private ActionBarDrawerToggle drawerbar;

    /**
     * Runs the whole setup in order: event registration, drawer entries, bottom bar, recycler and
     * adapter, refresh listener, the first list request, then the drawer controls.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Only the first entry is created with its flag set to true; the other four start false.
        multipleViews.add(new MultipleShopView(0, "全部", "10", true));
        multipleViews.add(new MultipleShopView(1, "生鲜", "1", false));
        multipleViews.add(new MultipleShopView(2, "个护化妆", "2", false));
        multipleViews.add(new MultipleShopView(3, "钟表", "3", false));
        multipleViews.add(new MultipleShopView(4, "食品生鲜", "4", false));
        ChangeUtils.setViewColor(number);
        collectAllBarView.setBottomText(getContext().getResources().getString(R.string.qxgz));
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                // Checking the bar's box selects or clears every row at once.
                collectGoodAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                collectGoodAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int indexb) {
                        // An empty selection only shows a toast; no dialog is shown and no request
                        // is sent.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择店铺");
                        } else {
                            // The subscribe ids are joined with a trailing comma and the last
                            // character is then cut off, so ids 12 and 7 give "12,7," and then
                            // "12,7"; the list is non-empty here, so there is always a comma to
                            // remove.
                            String collShopId = "";
                            for (int i = 0; i < list.size(); i++) {
                                collShopId += ((CollectShopItem) list.get(i)).store_subscribe_id + ",";
                            }
                            String s = collShopId.substring(0, collShopId.length() - 1);
                            new AffirmDialog(getContext(), "您要取消关注此店铺吗？") {
                                @Override
                                public void onAffirm() {
                                    // The server message is shown in every case, but only code "0"
                                    // reloads page 1, so the unfollowed shops drop out of the
                                    // list.
                                    FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {
                                        @Override
                                        public void onSuccess(String toast, int type, BaseModle info) throws Exception {
                                            super.onSuccess(toast, type, info);
                                            ToastUtils.showShort(info.message);
                                            if (info.code.equals("0")) {
                                                collectGoodListPost.page = 1;
                                                collectGoodListPost.execute();
                                            }
                                        }
                                    });
                                    // The joined ids go in store_id, so one request unfollows
                                    // every selected shop.
                                    focusShopGet.store_id = s;
                                    focusShopGet.shop_type = "-1";
                                    focusShopGet.type = "0";
                                    focusShopGet.execute();
                                }
                            }.show();
                        }
                    }
                });
            }
        });
        initRecyclerview(recyclerView);
        collectGoodAdapter = new CollectShopView(new ArrayList<>(), getContext(), getVirtualLayoutManager());
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists while total exceeds current_page × per_page; with total 25
                // and per_page 10, page 2 gives 25 > 20 and requests page 3, and page 3 gives 25 >
                // 30, which is false, so the spinners just stop.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    collectGoodListPost.page = currentInfo.data.current_page + 1;
                    // Type 1 makes the callback append the new rows instead of replacing the list.
                    collectGoodListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with type 0, so the callback replaces the whole list.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(getContext(), false, 0);
            }
        });
        collectGoodAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                try {
                    // The bottom bar is visible only while the adapter is in delete mode, and the
                    // adapter is posted so other subscribers can read its state.
                    collectAllBarView.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                    EventBus.getDefault().post(collectGoodAdapter);
                } catch (Exception e) {
                }
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Keeps the bar's checkbox in step when selection changes inside the list itself.
                collectAllBarView.setCheck(isSelectAll);
            }
        });
        // First load of the list, issued after the adapter and refresh listener exist so the
        // callback has them.
        collectGoodListPost.execute(getActivity());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(rightView);
            }
        });
        // The adapter is assigned to the field and to the list view in one step, then filled from
        // multipleViews.
        listView.setAdapter(adapter = new MultipleShopAdapter(getContext(), new MultipleShopAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleShopView multipleView, boolean isShow) {

            }
        }));
        adapter.setList(multipleViews);
    }

    /**
     * Toggles the right-hand drawer; it is also reached from the stock header click.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_shop;
    }

    @BindView(R.id.collect_shop_drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * An item event of type 1 re-posts the current adapter; other types are ignored.
     */
    @Subscribe
    public void CollactionItem(CollactionItem collactionItem) {
        if (collactionItem.type == 1) {
            EventBus.getDefault().post(collectGoodAdapter);
        }
    }

    /**
     * POSTING delivers on the poster's thread; a state of 2 puts the new token on the shared
     * request and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        if (userInfo.state == 2) {
            collectGoodListPost.refreshToken(userInfo.token);
            collectGoodListPost.page = 1;
            collectGoodListPost.execute(getContext(), false);
        }
    }

    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {
    }

    /**
     * Pairs with the registration in onActivityCreated; without it EventBus would keep delivering
     * to, and holding, a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.collect_shop_addcar)
    BezierAnim bezierAnim;
    @BindView(R.id.collect_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.collect_shop_addcarimagview)
    ImageView addCar;
    @BindView(R.id.collect_shop_add)
    RelativeLayout add;
    @BindView(R.id.collect_shop_carnumber)
    TextView number;
    @BindView(R.id.collect_shop_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.collect_shop_all_bar)
    CollectionBarBottomView collectAllBarView;
    @BindView(R.id.collect_right_finish)
    LinearLayout finish;
    @BindView(R.id.collect_shop_right)
    LinearLayout rightView;
    @BindView(R.id.collect_shop_confirm)
    TextView confirm;
    @BindView(R.id.collect_shop_list)
    ListView listView;
    @BindView(R.id.collect_shop_default)
    TextView mCollectDefault;
    @BindView(R.id.collect_shop_promotionfirst)
    TextView mCollectReduction;
    @BindView(R.id.collect_shop_coupon)
    TextView mCollectPromotion;
    @BindView(R.id.collect_shop_stock)
    LinearLayout mCollectStock;

    /**
     * Every header click first resets all four headers to colour s20 and the stock icon to its
     * default, then highlights only the clicked header in e7; the stock header toggles the drawer
     * instead of changing colour.
     */
    @OnClick({R.id.collect_shop_default, R.id.collect_shop_promotionfirst, R.id.collect_shop_coupon, R.id.collect_shop_stock})
    public void onClick(View view) {
        mCollectDefault.setTextColor(getResources().getColor(R.color.s20));
        mCollectReduction.setTextColor(getResources().getColor(R.color.s20));
        mCollectPromotion.setTextColor(getResources().getColor(R.color.s20));
        ((TextView)mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView)mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_default);
        switch (view.getId()){
            case  R.id.collect_shop_default:
                mCollectDefault.setTextColor(getResources().getColor(R.color.e7));
                break;
            case  R.id.collect_shop_promotionfirst:
                mCollectReduction.setTextColor(getResources().getColor(R.color.e7));
                break;
            case  R.id.collect_shop_coupon:
                mCollectPromotion.setTextColor(getResources().getColor(R.color.e7));
                break;
            case  R.id.collect_shop_stock:
                openRightLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Shared request for every list load; its callback runs against the fragment's bound views and
     * assumes the host activity is a MyCollectActivity.
     */
    public CollectShopListPost collectGoodListPost = new CollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean info) throws Exception {
            // Any response closes an open drawer, so a reload started from the drawer returns to
            // the list.
            if (drawerLayout.isDrawerOpen(rightView)) {
                drawerLayout.closeDrawer(rightView);
            }
            currentInfo = info;
            if (info.code == 0) {
                // Load-more is enabled with the same rule onLoadMore uses, so the footer is
                // offered only while total > current_page × per_page.
                smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);
                if (type == 0) {
                    setList(collectGoodAdapter);
                    collectGoodAdapter.setList(info.data.data);
                    ((MyCollectActivity) getActivity()).showRight(true);
                    // An empty first page shows the placeholder view with its image and two
                    // strings, and hides the activity's right-hand action that was just shown.
                    if (info.data.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmygzdp);
                        asyList.list.add(R.string.qggshop);
                        AsyActivityView.nothing(getContext(), CollectShopListPost.class, asyList);
                        ((MyCollectActivity) getActivity()).showRight(false);
                    }
                } else {
                    // Later pages are appended to the existing rows.
                    collectGoodAdapter.addList(info.data.data);
                    ((MyCollectActivity) getActivity()).showRight(true);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners stop after every request, whether or not onSuccess ran.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
