/*
 * Shows a paged list of followed items loaded through collectGoodListPost into a
 * CurriculumFollowAdapter, with pull-to-refresh, load-more and an edit mode for removing chosen
 * entries. The list callback reads a type flag: 0 replaces the list (first page or refresh) and 1
 * appends the next page. currentInfo keeps the last page's paging data, which load-more and the
 * title-bar button depend on. In edit mode the bottom bar appears, and select-all stays in step
 * between the bar and the adapter. Delete joins the selected ids into strings, asks for
 * confirmation, then sends deleteCollectGoodPost; on success it removes the rows, reloads page 1
 * and posts a UserInfo event.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CollectGoodListPost;
import com.lc.mengbinhealth.conn.DeleteCollectGoodPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.CollectGoodView;
import com.lc.mengbinhealth.deleadapter.CurriculumFollowAdapter;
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

/**
 * 课程关注
 */
public class CurriculumFollowActivity extends BaseActivity {

    @BindView(R.id.collect_good_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;

    public CollectGoodView collectGoodAdapter;

    /*
     * 关注列表
     * */
    public CurriculumFollowAdapter followAdapter;

    /**
     * Handles each page response. type 0 replaces the adapter contents and type 1 appends them.
     */
    public CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Load-more stays on only while the total exceeds the items served so far. For
                // example, with total 25 and per_page 10, page 2 gives 25 > 20, so it is on; page
                // 3 gives 25 > 30, so it is off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                currentInfo = info;
                if (type == 0) {
                    setList(followAdapter);
                    followAdapter.setList(info.list);
                    showRight(true);
                    // With an empty first page, a placeholder with an image and two strings is
                    // shown in place of the list, and the edit button is hidden.
                    if (info.list.size() == 0) {
                        // Refresh stays on only if the server reports items beyond this page; for
                        // example, total 0 turns it off.
                        smartRefreshLayout.setEnableRefresh(!(info.total <= info.current_page * info.per_page));
                        AsyViewLayout.AsyList hintLister = new AsyViewLayout.AsyList();
                        hintLister.comeType = "1";
                        hintLister.list.add(R.mipmap.no_collect);
                        hintLister.list.add(R.string.zhmygzsp);
                        hintLister.list.add(R.string.qggshop);
                        AsyActivityView.nothing(CurriculumFollowActivity.this, CollectGoodListPost.class, hintLister);
                        showRight(false);
                    }
                } else {
                    // Appends the next page to the rows already shown instead of replacing them.
                    followAdapter.addList(info.list);
                    showRight(true);
                    Log.e("xianshi", "显示了么");

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after either kind of request, so both the refresh and load-more indicators are
            // stopped whichever gesture started it.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public CollectGoodListPost.Info currentInfo;


    /**
     * The goods argument is the selected list that was passed to execute when the delete was
     * confirmed.
     */
    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object goods, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Unchecked cast, which holds because the object is the same List<GoodItem> handed
                // to execute in onAffirm.
                followAdapter.deleteGood((List<GoodItem>) goods);
                // Reloads from page 1 with type 0, so the list and paging state match the server
                // after the removal.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(context, false, 0);

                // Posts a UserInfo event with state 1 and the stored token on the default EventBus
                // for any subscribers.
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
        setContentViewAsy(R.layout.activity_curr_follow);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Must run before any bound field is used below, since the callbacks read
        // collectAllBarView, recyclerView and smartRefreshLayout.
        ButterKnife.bind(this);
        setTitleName("课程关注");
        setRightName("编辑");
        collectAllBarView.setBottomText(getResources().getString(R.string.cancel_focus));
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                // Checking the bar's box selects or clears every row in the adapter.
                followAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {

                // The adapter hands the selected items to the callback; an empty selection only
                // shows a hint toast.
                followAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int indexb) {
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }
                        String goodsid = "";
                        String collageId = "";
                        // Joins ids with a trailing comma and then trims it. For example, goods
                        // ids 5 and 8 give "5,8," and then "5,8"; a single id "5," becomes "5".
                        for (int i = 0; i < list.size(); i++) {
                            goodsid += ((CollectGoodItem) list.get(i)).goods_id + ",";
                            collageId += ((CollectGoodItem) list.get(i)).collect_goods_id + ",";

                        }

                        if (goodsid.length() > 1) {
                            goodsid = goodsid.substring(0, goodsid.length() - 1);
                        }
                        if (collageId.length() > 1) {
                            collageId = collageId.substring(0, collageId.length() - 1);
                        }

                        // Copies into variables that are never reassigned, so the anonymous dialog
                        // subclass can capture them.
                        String finalGoodsid = goodsid;
                        String finalCollageId = collageId;
                        new AffirmLeftConfirmDialog(CurriculumFollowActivity.this, getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {

                            @Override
                            public void onAffirm() {

                                deleteCollectGoodPost.collect_goods_id = finalCollageId;
                                deleteCollectGoodPost.goods_id = finalGoodsid;
                                // The list is passed along so that the success callback knows
                                // which rows to remove.
                                deleteCollectGoodPost.execute(getContext(), list);

                                Log.e("onAffirm: s", finalGoodsid);
                                Log.e("onAffirm: c", finalCollageId);
                            }
                        }.show();
                    }
                });


            }
        });

        initRecyclerview(recyclerView);
        followAdapter = new CurriculumFollowAdapter(new ArrayList<>(), this,getVirtualLayoutManager());

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only when more items exist; otherwise it stops the
                // indicators so the footer does not keep spinning.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collectGoodListPost.page = currentInfo.current_page + 1;
                    collectGoodListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from page 1 with type 0, which replaces the
                // list.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(context, false, 0);
            }
        });

        followAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {

                // Any exception here, including one from currentInfo still being null before the
                // first response, is caught and ignored.
                try {

                    collectAllBarView.setVisibility(isDelete ? View.VISIBLE : View.GONE);

                    if (isDelete) {
                        // In edit mode the list fills the parent and gets bottom padding of 99
                        // scaled units, so the last rows can scroll clear of the visible bottom
                        // bar.
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }

                    // Posts the adapter object itself on EventBus, so subscribers can read its
                    // edit state.
                    EventBus.getDefault().post(followAdapter);
                    // The button label switches between complete and edit only when the last
                    // response had items, because an empty list hides the button.
                    if (currentInfo.list.size() != 0) {
                        setRightName(isDelete ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // The adapter reports when its selection becomes all or not all, so the bar's
                // checkbox follows it.
                collectAllBarView.setCheck(isSelectAll);
            }
        });
        // First load, using the request's default page and type.
        collectGoodListPost.execute(this);

    }

    @Override
    public void onRightClick(View v) {
        // Edit mode can be toggled only after a response has arrived and while at least one row is
        // shown.
        if (currentInfo != null) {
            if (followAdapter.getList().size() > 0) {
                followAdapter.deleteType(!followAdapter.isDeleteType());
            }
        }
    }

    public void showRight(boolean show) {
        findViewById(R.id.title_right_name).setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
