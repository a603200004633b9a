/*
 * Shows a paged, pull-to-refresh list of followed items, with an edit mode in which selected items
 * can be removed after a confirmation dialog. The list request's callback replaces the adapter
 * contents for type 0 and appends for any other type, showing an empty-state layout when a first
 * page has no items. currentInfo keeps the last successful page and drives the load-more check,
 * the edit toggle and the title's right label. Removal joins the selected ids into comma-separated
 * strings, sends the delete request and then reloads page 1. The adapter is created in
 * onAsyLayoutInit before the first request is sent.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CollectGoodListPost;
import com.lc.mengbinhealth.conn.DeleteCollectGoodPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.CollectGoodView;
import com.lc.mengbinhealth.deleadapter.TechnologyFollowAdapter;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TechnologyFollowActivity extends BaseActivity {

    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;

    @BindView(R.id.collect_good_recycler_view)
    MyRecyclerview recyclerView;

    public TechnologyFollowAdapter followAdapter;

    /**
     * Last page response with code 0; stays null until one arrives, which is why onLoadMore and
     * onRightClick check it.
     */
    public CollectGoodListPost.Info currentInfo;


    /**
     * The type argument picks the mode: onRefresh passes 0 so the result replaces the list, and
     * onLoadMore passes 1 so it is appended.
     */
    public CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {


        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            if (info.code == 0) {
                // More pages exist while total exceeds the items covered so far, e.g. total 25,
                // per_page 10: page 2 gives 25 > 20 so load-more stays on, and page 3 gives 25 >
                // 30 so it is switched off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);

                currentInfo = info;

                if (type == 0) {
                    setList(followAdapter);
                    followAdapter.setList(info.list);
                    showRight(true);

                    // An empty first page shows the empty-state layout with an image and two
                    // strings, and hides the edit action; refresh stays enabled only if the same
                    // more-pages test passes.
                    if (info.list.size() == 0) {
                        smartRefreshLayout.setEnableRefresh(info.total > info.current_page * info.per_page);
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmygzsp);
                        asyList.list.add(R.string.qggshop);
                        AsyActivityView.nothing(TechnologyFollowActivity.this, CollectGoodListPost.class, asyList);
                        showRight(false);
                    }

                } else {

                    followAdapter.addList(info.list);
                    showRight(true);
                    Log.e("xianshi", "显示了么");

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops whichever indicator started the request, since the same callback serves both
            // refresh and load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    public CollectGoodView collectGoodAdapter;

    /**
     * The object handed to execute in onAffirm, the selected item list, is cast back from o so the
     * adapter can drop exactly those rows.
     */
    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                followAdapter.deleteGood((List<GoodItem>) o);
                // Posts a UserInfo event with state 1 and the stored token so EventBus subscribers
                // can react to the change.
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                userInfo.token = BaseApplication.BasePreferences.getToken();
                EventBus.getDefault().post(userInfo);
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_technology_follow);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Must run before any of the three bound view fields is used below.
        ButterKnife.bind(this);

        setTitleName("技师关注");
        setRightName("编辑");

        collectAllBarView.setBottomText(getResources().getString(R.string.cancel_focus));

        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean check) {
                followAdapter.selectAll(check);
            }

            @Override
            public void onDelete() {
                followAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(final List<GoodItem> goodItemList, int indexb) {
                        // An empty selection only shows a toast; no request is sent.
                        if (goodItemList.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }
                        String goodsid = "";
                        String collageId = "";
                        // Builds both id lists in item order, e.g. goods_id 3 and 7 give "3,7,"
                        // and the trim below leaves "3,7"; the length > 1 guard means a lone ","
                        // is kept as is.
                        for (int i = 0; i < goodItemList.size(); i++) {
                            goodsid = goodsid + ((CollectGoodItem) (goodItemList.get(i))).goods_id + ",";
                            collageId = collageId + ((CollectGoodItem) (goodItemList.get(i))).collect_goods_id + ",";
                        }
                        if (goodsid.length() > 1) {
                            goodsid = goodsid.substring(0, goodsid.length() - 1);
                        }
                        if (collageId.length() > 1) {
                            collageId = collageId.substring(0, collageId.length() - 1);
                        }
                        // Final copies so the anonymous dialog subclass can read them.
                        final String finalGoodsid = goodsid;
                        final String finalCollageId = collageId;

                        new AffirmLeftConfirmDialog(TechnologyFollowActivity.this, getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                deleteCollectGoodPost.collect_goods_id = finalCollageId;
                                deleteCollectGoodPost.goods_id = finalGoodsid;
                                // The delete request and the page-1 reload are both started at
                                // once; the reload does not wait for the delete result.
                                deleteCollectGoodPost.execute(getContext(), goodItemList);
                                collectGoodListPost.page = 1;
                                collectGoodListPost.execute(this);
                                Log.e("onAffirm: s", finalGoodsid);
                                Log.e("onAffirm: c", finalCollageId);
                            }
                        }.show();
                    }
                });
            }
        });

        initRecyclerview(recyclerView);

        followAdapter = new TechnologyFollowAdapter(new ArrayList<>(), this, getVirtualLayoutManager());


        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same more-pages test as in onSuccess; when it fails the indicators are stopped
                // here, because no request runs to reach onEnd.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collectGoodListPost.page = currentInfo.current_page + 1;
                    collectGoodListPost.execute(context,false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and uses type 0 so the reply replaces the whole list.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(context,false,0);
            }
        });

        followAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                // Any exception in this block is caught and ignored, so a failure such as a null
                // currentInfo at the size check skips the title update silently.
                try {
                    collectAllBarView.setVisibility(deleteType ? View.VISIBLE : View.GONE);


                    // While the bottom bar is shown, the list fills the parent and gets scaled
                    // bottom padding; leaving edit mode restores wrap-content height and zero
                    // padding.
                    if (deleteType) {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }

                    // Posts the adapter itself on EventBus so subscribers receive its current
                    // state.
                    EventBus.getDefault().post(followAdapter);
                    // The right label switches between complete and edit only when the last page
                    // had items.
                    if (currentInfo.list.size() != 0) {
                        setRightName(deleteType ?
                                getResources().getString(R.string.complete) :
                                getResources().getString(R.string.edit));
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void onSelectAllChange(boolean check) {
                // Keeps the bar's select-all check in step with the adapter's selection.
                collectAllBarView.setCheck(check);
            }
        });

        // Initial load, using whatever page value the request object starts with.
        collectGoodListPost.execute(this);

    }

    @Override
    public void onRightClick(View v) {
        // Edit mode cannot be toggled until a page has arrived and the adapter holds at least one
        // item.
        if (currentInfo == null || followAdapter.getList().size() <= 0) {
            return;
        }
        followAdapter.deleteType(!followAdapter.isDeleteType());
    }

    /**
     * Looks up the title's right-hand view by id on every call and shows or hides it.
     */
    public void showRight(boolean show) {
        findViewById(R.id.title_right_name).setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
