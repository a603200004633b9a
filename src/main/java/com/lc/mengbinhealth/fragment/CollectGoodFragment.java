/*
 * Shows the user's collected goods in a refreshable, paged list, lets the user select items and
 * cancel their collection, and plays an add-to-cart animation. onActivityCreated registers with
 * EventBus, wires the bottom select-all bar, the adapter callbacks and the refresh listener, then
 * issues the first list request. The callback of collectGoodListPost replaces the list for type 0
 * or appends it for other types, and keeps the latest page data in currentInfo, which onLoadMore
 * reads to pick the next page. A successful delete resets paging to page 1, reloads, and posts a
 * UserInfo event. The header tabs only change their own colours; the stock tab toggles a drop-down
 * popup filled from multipleViews.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MyCollectActivity;
import com.lc.mengbinhealth.conn.CollectGoodListPost;
import com.lc.mengbinhealth.conn.DeleteCollectGoodPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.CollectGoodView;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CollactionItem;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.popup.ClassilyTabPopup;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyFragmentView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏商品
 */
public class CollectGoodFragment extends RecBaseFragment {
    @BindView(R.id.collect_default)
    TextView mCollectDefault;
    @BindView(R.id.collect_reduction)
    TextView mCollectReduction;
    @BindView(R.id.collect_promotion)
    TextView mCollectPromotion;
    @BindView(R.id.collect_stock)
    LinearLayout mCollectStock;
    @BindView(R.id.collect_addcar)
    BezierAnim bezierAnim;
    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.collect_good_addcar)
    RelativeLayout add;
    @BindView(R.id.collect_good_addcarimagview)
    ImageView addCar;
    @BindView(R.id.collect_good_carnumber)
    TextView number;
    @BindView(R.id.collect_good_gotop)
    ImageView goTop;

    @BindView(R.id.collect_good_recycler_view)
    MyRecyclerview recyclerView;

    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;

    /**
     * Created in onActivityCreated before the first request is sent; the request callback and the
     * bottom bar handlers use it, so neither may run before that point.
     */
    public CollectGoodView collectGoodAdapter;

    private ClassilyTabPopup classilyTabPopup;
    /**
     * Options handed to the stock popup each time it opens; only the first entry starts selected.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();

    /**
     * Page data from the last successful list response; null until one arrives, which onLoadMore
     * checks before computing a next page.
     */
    public CollectGoodListPost.Info currentInfo;

    /**
     * The type passed to execute picks the mode: 0 replaces the whole list, any other value
     * appends a page; a response code other than 0 leaves the list as it is.
     */
    public CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Load-more stays on only while items remain beyond the pages fetched: total 25,
                // page 2, 10 per page gives 25 > 20, so on; at page 3, 25 > 30 is false, so off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                currentInfo = info;
                if (type == 0) {
                    // Re-installs the adapter through the inherited setList before its contents
                    // are replaced.
                    setList(collectGoodAdapter);
                    collectGoodAdapter.setList(info.list);
                    ((MyCollectActivity) getActivity()).showRight(true);
                    // An empty first page swaps in the placeholder (image plus two strings) and
                    // hides the activity's right-hand action, which was just shown.
                    if (info.list.size() == 0) {
                        smartRefreshLayout.setEnableRefresh(info.total > info.current_page * info.per_page);
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmygzsp);
                        asyList.list.add(R.string.qggshop);
                        AsyFragmentView.nothing(getContext(), CollectGoodListPost.class, asyList);
                        ((MyCollectActivity) getActivity()).showRight(false);
                    }

                } else {
                    // Appends the fetched page to the items already shown.
                    collectGoodAdapter.addList(info.list);
                    ((MyCollectActivity) getActivity()).showRight(true);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, since the same request serves pull-to-refresh and
            // load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * The selected items passed to execute come back here as o, so exactly those entries are
     * removed locally.
     */
    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is shown whatever the result code.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // After local removal, paging restarts at page 1 with type 0 so the list is
                // rebuilt, and a UserInfo with state 1 and the stored token is posted to other
                // subscribers.
                collectGoodAdapter.deleteGood((List<GoodItem>) o);
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(getContext(), false, 0);
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                userInfo.token = BaseApplication.BasePreferences.getToken();
                EventBus.getDefault().post(userInfo);
            }
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only between the two.
        EventBus.getDefault().register(this);
        multipleViews.add(new MultipleView(0, "全部(10)", true));
        multipleViews.add(new MultipleView(1, "有货(10)", false));
        multipleViews.add(new MultipleView(2, "低库存(10)", false));
        multipleViews.add(new MultipleView(3, "下架(1)", false));
        // Inherited setup of the cart count badge and its container, which the add-to-cart
        // animation later updates.
        setNumber(number, add);
        ChangeUtils.setViewColor(number);

        collectAllBarView.setBottomText(getContext().getResources().getString(R.string.cancel_focus));

        // Checking the bar selects or clears every item; delete collects the current selection and
        // confirms it with a dialog.
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                collectGoodAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                collectGoodAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int indexb) {
                        // With nothing selected only a toast is shown and no request is made.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }
                        // Builds two comma-joined id lists in the same order, then drops the
                        // trailing comma: goods 5 and 9 give "5,9," and then "5,9".
                        String goodsid = "";
                        String collageId = "";
                        for (int i = 0; i < list.size(); i++) {
                            goodsid = goodsid + ((CollectGoodItem) list.get(i)).goods_id + ",";
                            collageId = collageId + ((CollectGoodItem) list.get(i)).collect_goods_id + ",";
                        }
                        if (goodsid.length() > 1) {
                        goodsid = goodsid.substring(0, goodsid.length() - 1);
                        }
                        if (collageId.length() > 1) {
                            collageId = collageId.substring(0, collageId.length() - 1);
                        }
                        // Copies kept in final locals so the anonymous dialog class can capture
                        // them.
                        String finalGoodsid = goodsid;
                        String finalCollageId = collageId;
                        new AffirmLeftConfirmDialog(getContext(), getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                // Request fields are filled only once the user confirms;
                                // dismissing the dialog sends nothing.
                                deleteCollectGoodPost.collect_goods_id = finalCollageId;
                                deleteCollectGoodPost.goods_id = finalGoodsid;
                                deleteCollectGoodPost.execute(getContext(), list);
                                Log.e("onAffirm: s", finalGoodsid);
                                Log.e("onAffirm: c", finalCollageId);
                            }
                        }.show();
                    }
                });
            }

        });

        // The recycler is set up before the adapter, which is built with the inherited virtual
        // layout manager.
        initRecyclerview(recyclerView);
        collectGoodAdapter = new CollectGoodView(new ArrayList<>(), getContext(), getVirtualLayoutManager());
        setLinearLayoutManager(recyclerView, getVirtualLayoutManager(), goTop, add);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only when the last response shows more items;
                // otherwise the indicators are closed straight away so they do not stay spinning.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collectGoodListPost.page = currentInfo.current_page + 1;
                    collectGoodListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with type 0, so the list is replaced, not
                // extended.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(getContext(), false, 0);
            }
        });

        collectGoodAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                try {
                    // In delete mode the bar is shown and the list fills the height with scaled
                    // bottom padding of 99 so its last rows stay above the bar; leaving restores
                    // wrap-content with no padding.
                    collectAllBarView.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                    if (isDelete) {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // The adapter is posted on EventBus so subscribers can read its state after
                    // the mode change.
                    EventBus.getDefault().post(collectGoodAdapter);
                } catch (Exception e) {

                }

            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Keeps the bar's check box in step when the adapter's selection becomes, or stops
                // being, complete.
                collectAllBarView.setCheck(isSelectAll);
            }
        });

        // First load, sent only after every listener and the adapter exist, because its callback
        // uses them.
        collectGoodListPost.execute(getActivity());
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_good;
    }

    /**
     * A CollactionItem of type 0 makes the fragment re-post its adapter; other types are ignored.
     */
    @Subscribe
    public void CollactionItem(CollactionItem collactionItem) {
        if (collactionItem.type == 0) {
            EventBus.getDefault().post(collectGoodAdapter);
        }
    }

    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {
        // Runs only when MyCollectActivity is on top; the animation moves from the event's view to
        // the cart icon, with the count view, its container and "1" as the extra arguments.
        if (ActivityStack.getTopActivity().getClass().equals(MyCollectActivity.class))
            bezierAnim.startCartAnim(addCarAnim.view, addCar, (ImageView) addCarAnim.view, number, add, "1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.collect_default, R.id.collect_reduction, R.id.collect_promotion, R.id.collect_stock})
    public void onClick(View view) {
        // Every tab is first reset to colour s20 and the stock arrow to its default image, then
        // only the clicked tab is set to e7.
        mCollectDefault.setTextColor(getResources().getColor(R.color.s20));
        mCollectReduction.setTextColor(getResources().getColor(R.color.s20));
        mCollectPromotion.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_default);
        switch (view.getId()) {
            case R.id.collect_default:
                mCollectDefault.setTextColor(getResources().getColor(R.color.e7));
                break;
            case R.id.collect_reduction:
                mCollectReduction.setTextColor(getResources().getColor(R.color.e7));
                break;
            case R.id.collect_promotion:
                mCollectPromotion.setTextColor(getResources().getColor(R.color.e7));
                break;
            case R.id.collect_stock:
                // The popup is built once and reused; its item and dismiss handlers are empty.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(getContext(), new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView classily) {

                        }
                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                // The options are reloaded on every click; a click while the popup is open closes
                // it and leaves the stock tab in its reset look, otherwise the tab is highlighted
                // and the popup drops below the default tab with the down arrow.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.e7));
                    classilyTabPopup.showAsDropDown(mCollectDefault);
                    ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                }

                break;
        }
    }


}
