/*
 * Shows the shopping cart and lets the user select, delete, move to favourites or check out its
 * items. The list comes from one of two requests, CarListPost when a token is stored and
 * CarListNoLoginPost when none is, and both feed the same adapter and bottom-bar layout. EventBus
 * messages (CarCarRefresh, CarRefresh, UserInfo) trigger reloads or recalculation, and the
 * isLoaded flag makes onResume and onHiddenChanged fetch again only after a change has cleared it.
 * The adapter callbacks switch between the settlement bar and the edit bar and keep the total and
 * the two select-all boxes in sync.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ConfirmOrderActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.adapter.CarAdapter;
import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.conn.CarListNoLoginPost;
import com.lc.mengbinhealth.conn.CarListPost;
import com.lc.mengbinhealth.conn.ConfirmOrderCarPost;
import com.lc.mengbinhealth.conn.DeleteGoodNoLoginPost;
import com.lc.mengbinhealth.conn.DeleteGoodPost;
import com.lc.mengbinhealth.conn.MoveCollectPost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.CarCarRefresh;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every action's callback works on the adapter and the bound views, so they are only valid after
 * initDate has run from onActivityCreated.
 */
public class CarFragment extends AppV4Fragment {
    /**
     * Created and assigned inside initDate; it is null until then, so the request callbacks depend
     * on initDate having run before any response arrives.
     */
    public CarAdapter adapter;

    @BindView(R.id.car_rec)
    RecyclerView recyclerView;
    @BindView(R.id.car_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Error view shown in place of the list when a list request fails; tapping it retries that
     * request.
     */
    @BindView(R.id.car_no_http)
    View nohttp;
    @BindView(R.id.car_right_name)
    TextView edit;
    @BindView(R.id.car_shop_ll_bottom)
    RelativeLayout bottom;
    @BindView(R.id.car_shop_edit)
    RelativeLayout editRl;

    @BindView(R.id.car_shop_ll_money)
    LinearLayout mCarShopLlMoney;

    @BindView(R.id.car_shop_check_layout)
    LinearLayout mCarShopCheckLayout;
    @BindView(R.id.car_shop_checkall)
    CheckView mCarShopCheckall;
    @BindView(R.id.car_shop_allmoney)
    TextView mCarShopAllmoney;
    @BindView(R.id.car_shop_money)
    TextView mCarShopMoney;
    @BindView(R.id.car_shop_settlement)
    TextView mCarShopSettlement;

    @BindView(R.id.car_shop_check_layout_edit)
    LinearLayout mCarShopCheckLayoutEdit;
    @BindView(R.id.car_shop_checkall_edit)
    CheckView mCarShopCheckallEdit;
    @BindView(R.id.car_shop_colloection_edit)
    TextView mCarShopColl;
    @BindView(R.id.car_shop_delete_edit)
    TextView mCarShopDeleteEdit;

    @BindView(R.id.title_back_layout)
    LinearLayout backLayout;

    private static final String TAG = "CarFragment";

    public boolean isLoaded;   // 是否已加载过购物车数据

    /**
     * Loads the cart for a user with no stored token; its callbacks mirror those of carListPost
     * below.
     */
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            // Set even when code is non-zero, so a server-side error still counts as loaded and
            // onResume will not retry it.
            isLoaded = true;

            nohttp.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter gets info.list, but the empty check uses info.goodList, so the edit
            // button and bottom bar follow goodList alone.
            if (info.code == 0) {
                adapter.setList(info.list);
                if (info.goodList.size() == 0) {
                    // 如果当前列表无数据，就清除掉编辑按钮，隐藏底部布局
                    edit.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    // With no goods the bottom bar is hidden, so no bottom padding is kept under
                    // the refresh layout.
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.setPadding(0, 0, 0, 0);
                } else {
                    edit.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // Same layout params as the empty branch; only the bottom padding differs, a
                    // screen-scaled 97 that leaves room for the now visible bottom bar.
                    smartRefreshLayout.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(97));
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so a pull-to-refresh spinner always stops whatever
            // the result.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure the list is swapped for the error view, and the retry listener is set
            // again on every failure.
            nohttp.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            nohttp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carListNoLoginPost.execute();
                }
            });
        }
    });
    /**
     * Logged-in counterpart of carListNoLoginPost, with the same success, failure and end handling
     * but retrying through carListPost.
     */
    private CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {

            // Clearing this flag elsewhere is what makes onResume and onHiddenChanged reload the
            // list.
            isLoaded = true;

            nohttp.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (info.code == 0) {
                adapter.setList(info.list);
                if (info.goodList.size() == 0) {
                    edit.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.setPadding(0, 0, 0, 0);

                } else {
                    edit.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);

                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(97));
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            nohttp.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            nohttp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carListPost.execute();
                }
            });
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Deletes items for a user with no token; the ids are put in login_cart_id by the delete
     * button handler before execute.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (0 == info.code) {
                // Leaves edit mode first, so the adapter's onDeleteTypeChange restores the
                // settlement bar and recounts the selection.
                adapter.deleteType(false);

                // This fragment also subscribes to CarRefresh, so this post also runs cartRefresh
                // here, which clears isLoaded and requests the list by token state, besides the
                // direct request on the next line.
                EventBus.getDefault().post(new CarRefresh(0));
                carListNoLoginPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });


    /**
     * Logged-in delete; the handler puts comma-joined cart ids in cart_id before execute.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (0 == info.code) {

                EventBus.getDefault().post(new CarRefresh(0));

                adapter.deleteType(false);
                carListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });

    /**
     * Moves selected items to favourites; goods_id, cart_id and the token are set on the object
     * just before execute.
     */
    private MoveCollectPost moveCollectPost = new MoveCollectPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            if (info.code == 0) {
                // The list is not reloaded here directly; the CarRefresh(0) event reaches
                // cartRefresh, which reloads it.
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering before initDate means events posted during or after setup reach this
        // fragment; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initDate();
    }

    /***
     *  ============================
     * 购物车刷新（按登录状态）
     * ============================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarCarRefresh info) {
        // 0 是未登录
        if (info.type == 0) {
            // Type 0 reloads through the no-token request and type 1 through the logged-in one;
            // any other type is ignored.
            carListNoLoginPost.execute(false, -100);
        }
        //  1是已登录状态-刷新购物车

        else if (info.type == 1) {
            // 刷新购物车
            carListPost.execute(false, -100);
        }

    }


    /***
     *  ============================
     * 登录状态变化时更新购物车数据
     * ============================
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "购物车更新数据" + userInfo.state);
        // Clearing the flag makes the next onResume or onHiddenChanged fetch the cart, even for
        // states that send no request here.
        isLoaded = false;
        // 只更新token
        if (userInfo.state == 2) {

            // State 2 only swaps in the new token; state 5 also reloads, state 6 clears the
            // no-login token and reloads, and any other state only clears that token.
            carListPost.refreshToken(userInfo.token);

        } else if (userInfo.state == 5) {// 更新token并重新请求

            carListPost.refreshToken(userInfo.token);
            carListPost.execute(getContext(), false);
        } else if (userInfo.state == 6) {
            carListNoLoginPost.refreshToken("");
            carListNoLoginPost.execute(getContext(), false);
        } else {

            carListNoLoginPost.refreshToken("");
        }

    }


    /***
     *  ============================
     * 购物车刷新
     * ============================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartRefresh(CarRefresh info) {
        // 刷新购物车界面
        if (info.type == 0) {

            // Type 0 forces a full reload and marks the data stale until the response arrives.
            isLoaded = false;

            // The stored token picks the request, the same rule used in onResume, onHiddenChanged
            // and initDate.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                carListPost.execute(false, -100);
            } else {
                carListNoLoginPost.execute(getContext(), false);
            }
        }

        // 修改购物车刷新计算
        else if (info.type == 1) {
            Log.e(TAG, "onEditAndDelete: xxxx");
            // Type 1 only redraws the rows and recalculates with the data already held, without a
            // network request.
            adapter.notifyDataSetChanged();
            adapter.accounting();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 没有隐藏&数据没加载
        if (!hidden && !isLoaded) {
            // Runs only when the fragment becomes visible and isLoaded has been cleared, so
            // switching tabs does not refetch data that is still current.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                carListPost.execute(false, -100);
            } else {
                carListNoLoginPost.execute(getContext(), false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same rule as onHiddenChanged: reload on resume only when isLoaded is false.
        if (!isLoaded) {
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                carListPost.execute(false, -100);
            } else {
                carListNoLoginPost.execute(getContext(), false);
            }
        }
    }

    /**
     * Sets up styling, the list, the adapter callbacks, the first load and pull-to-refresh, in
     * that order; the callbacks are attached before the first request so its result can update the
     * bars.
     */
    private void initDate() {
        ChangeUtils.setViewBackground(mCarShopSettlement);
        ChangeUtils.setViewColor(mCarShopDeleteEdit);
        ChangeUtils.setTextColor(mCarShopAllmoney);
        mCarShopMoney.setText("不含运费");


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created and stored in the field in one step; the request callbacks and
        // onClick all use this instance.
        recyclerView.setAdapter(adapter = new CarAdapter(getActivity()));
        // Only pull-to-refresh is used; the onLoadMore handler below just stops the spinners.
        smartRefreshLayout.setEnableLoadMore(false);

        //  监听条目所有相关事件
        adapter.setShopCarCallBack(new AppCarAdapter.ShopCarCallBack() {
            @Override
            protected void onAccountingEnd() {
                // An empty cart hides both the settlement bar and the edit bar; otherwise only the
                // settlement bar is shown, and the edit bar stays as edit mode left it.
                if (adapter.getList().size() == 0) {
                    mCarShopLlMoney.setVisibility(View.GONE);
                    editRl.setVisibility(View.GONE);
                } else {
                    mCarShopLlMoney.setVisibility(View.VISIBLE);
                }

            }

            @Override
            protected void onDeleteTypeChange(boolean isDelete) {
                Log.e(TAG, "onDeleteTypeChange: b" + isDelete);
                // 编辑模式显示编辑栏，否则显示结算栏
                if (isDelete) {
                    // Entering edit mode relabels the header button to complete, and onClick reads
                    // that label to decide the next mode.
                    edit.setText(getContext().getResources().getString(R.string.complete));
                    editRl.setVisibility(View.VISIBLE);
                    mCarShopLlMoney.setVisibility(View.GONE);
                } else {
                    edit.setText(getContext().getResources().getString(R.string.edit));
                    editRl.setVisibility(View.GONE);
                    mCarShopLlMoney.setVisibility(View.VISIBLE);

                    //  完成编辑时更新结算数量
                    adapter.getSelected(new AppCarAdapter.OnSelectedCallBack() {
                        @Override
                        public void onSelected(List<GoodItem> list, int butype) {
                            // On leaving edit mode the settlement button shows the selected count,
                            // for example three selected items give 去结算(3).
                            mCarShopSettlement.setText("去结算(" + list.size() + ")");
                        }
                    });
                }
            }

            @Override
            protected void onTotalChange(float total) {
                // The total is formatted by UtilFormat and shown with a yuan sign.
                mCarShopAllmoney.setText("¥" + UtilFormat.getInstance().formatPrice(total));
            }

            @Override
            protected void onSelectAllChange(boolean isSelectAll) {
                Log.e(TAG, "onSelectAllChange: ");
                // The settlement bar and the edit bar each have a select-all box; both are set
                // here so they stay in step.
                mCarShopCheckall.setCheck(isSelectAll, false);
                mCarShopCheckallEdit.setCheck(isSelectAll, false);
            }
        });


        // First load: no stored token uses the no-login request, otherwise the logged-in one.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carListNoLoginPost.execute();
        } else {
            carListPost.execute();
        }

        /**
         * =========================================
         *       刷新-加载更多
         * =========================================
         */
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more is disabled above, so this only stops any running spinners.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    // Pull-to-refresh picks the request by token state again, so a login since
                    // setup is taken into account.
                    carListNoLoginPost.execute(getContext(), false, 0);
                } else {
                    carListPost.execute(getContext(), false, 0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onActivityCreated so the bus does not keep calling this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.car_shop_check_layout, R.id.car_shop_check_layout_edit, R.id.car_shop_colloection_edit, R.id.car_shop_delete_edit, R.id.car_shop_settlement, R.id.car_right_name, R.id.title_back_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // 底部方形选择框
            case R.id.car_shop_check_layout:
                // Utils.notFastClick returning false drops the click, so repeated taps do not
                // toggle select-all twice.
                if (!Utils.notFastClick())
                    return;
                mCarShopCheckall.setCheck(!mCarShopCheckall.isCheck());
                adapter.selectAll(mCarShopCheckall.isCheck());

                break;
            case R.id.car_right_name:
                // The header label is the mode state: if it reads edit, delete mode is turned on,
                // otherwise it is turned off.
                adapter.deleteType(edit.getText().toString().equals(getResources().getString(R.string.edit)));
                break;
            case R.id.car_shop_check_layout_edit:
                if (!Utils.notFastClick())
                    return;
                mCarShopCheckallEdit.setCheck(!mCarShopCheckallEdit.isCheck());
                adapter.selectAll(mCarShopCheckallEdit.isCheck());
                break;
            // 收藏
            case R.id.car_shop_colloection_edit:
                if (!Utils.notFastClick())
                    return;
                // Builds comma-joined goods ids and cart ids from the selected items, for example
                // goods 11 and 12 give 11,12, then becomes 11,12 after the trailing comma is cut.
                adapter.getSelected((list, i) -> {
                    String ids = "";
                    String cart_id = "";
                    for (int k = 0; k < list.size(); k++) {
                        ids = ids + ((CarGoodItem) list.get(k)).goods_id + ",";
                        cart_id = cart_id + ((CarGoodItem) list.get(k)).cart_id + ",";
                    }
                    // The cut runs only when something was appended; with no selection both
                    // strings stay empty and the empty check below catches it.
                    if (ids.length() > 1 && cart_id.length() > 1) {
                        ids = ids.substring(0, ids.length() - 1);
                        cart_id = cart_id.substring(0, cart_id.length() - 1);
                    }

                    // An empty selection only shows a toast; otherwise a confirm dialog guards the
                    // move.
                    if (TextUtils.isEmpty(ids)) {
                        ToastUtils.showShort("请选择商品");
                    } else {
                        Log.e(TAG, "onSelected: " + ids);
                        String finalIds = ids;
                        String finalCart_id = cart_id;
                        new AffirmDialog(getActivity(), "确认要移入收藏？") {
                            @Override
                            public void onAffirm() {
                                // The move runs only inside the login callback, whose user_id
                                // value is passed to refreshToken as the request's token.
                                LoginActivity.CheckLoginStartActivity(getContext(),new LoginActivity.LoginCallBack() {
                                    @Override
                                    public void login(String user_id) {
                                        moveCollectPost.goods_id = finalIds;
                                        moveCollectPost.cart_id = finalCart_id;
                                        moveCollectPost.refreshToken(user_id);
                                        moveCollectPost.execute();
                                    }
                                },200);

                            }
                        }.show();
                    }
                });
                break;
            // 删除
            case R.id.car_shop_delete_edit:
                if (!Utils.notFastClick())
                    return;
                // Delete needs only cart ids, joined and trimmed the same way as for favourites.
                adapter.getSelected(new AppCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int butype) {
                        String ids = "";
                        for (int k = 0; k < list.size(); k++) {
                            ids = ids + ((CarGoodItem) list.get(k)).cart_id + ",";
                        }
                        if (ids.length() > 1) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        if (TextUtils.isEmpty(ids)) {
                            ToastUtils.showShort("请选择商品");
                        } else {
                            Log.e(TAG, "onSelected: " + ids);
                            String finalIds = ids;
                            new AffirmDialog(getActivity(), "确认要删除商品？") {
                                @Override
                                public void onAffirm() {

                                    // Token state at confirm time picks the request, and each
                                    // delete post has its own field for the id string.
                                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {

                                        deleteGoodNoLoginPost.login_cart_id = finalIds;
                                        deleteGoodNoLoginPost.execute();

                                    } else {
                                        deleteGoodPost.cart_id = finalIds;
                                        deleteGoodPost.execute();
                                    }
                                }
                            }.show();
                        }
                    }
                });
                break;
            // 结算
            case R.id.car_shop_settlement:
                if (!Utils.notFastClick())
                    return;

                // Checkout first passes through the login check, and the selection is read only
                // after it calls back.
                LoginActivity.CheckLoginStartActivity(getContext(),new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        adapter.getSelected(new AppCarAdapter.OnSelectedCallBack() {
                            @Override
                            public void onSelected(List<GoodItem> list, int butype) {
                                String ids = "";
                                for (int k = 0; k < list.size(); k++) {
                                    ids = ids + ((CarGoodItem) list.get(k)).cart_id + ",";
                                }
                                if (ids.length() > 1) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }
                                // With nothing selected a toast is shown and no order request is
                                // sent.
                                if (TextUtils.isEmpty(ids)) {
                                    ToastUtils.showShort("请选择要结算的商品");
                                } else {
                                    // The token and ids are stored on the shared request object,
                                    // and its success callback reads cart_id back from it.
                                    confirmOrderCarPost.refreshToken(user_id);
                                    confirmOrderCarPost.cart_id = ids;
                                    confirmOrderCarPost.execute();
                                }
                            }
                        });
                    }
                },200);
                break;
            case R.id.title_back_layout:
                // Closes the host activity, not just this fragment.
                getActivity().finish();

                break;
        }
    }

    /**
     * Prepares an order from the selected cart ids; on code 0 it opens ConfirmOrderActivity.
     */
    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                // Passes the server's order data and the same cart id string to the next screen
                // under the keys shop_goods and cart_id.
                getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                        .putExtra("shop_goods", info)
                        .putExtra("cart_id", confirmOrderCarPost.cart_id));
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });

}
