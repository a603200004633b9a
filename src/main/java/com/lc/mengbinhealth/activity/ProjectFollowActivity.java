/*
 * Lists the user's followed projects with paging, multi-select and batch unfollow.
 * CollectGoodListPost loads the pages: callbacks with type 0 replace the adapter's rows, and those
 * with type 1 append to them. currentInfo keeps the last successful response, which drives
 * load-more and the title's right button. That button toggles the adapter's delete mode, whose
 * callback shows the bottom select-all bar and resizes the list. The bar's delete action joins the
 * selected ids, asks for confirmation and sends DeleteCollectGoodPost, whose success reloads page
 * 1 with type 0.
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
import com.lc.mengbinhealth.deleadapter.ProjectFollowAdapter;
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

public class ProjectFollowActivity extends BaseActivity {
    /**
     * Created in onAsyLayoutInit; the bar, refresh and list callbacks all assume it already
     * exists.
     */
    public ProjectFollowAdapter followAdapter;
    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last successful list response, null until the first one arrives; onLoadMore and onRightClick
     * check it for null before use.
     */
    public CollectGoodListPost.Info currentInfo;
    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;
    @BindView(R.id.collect_good_recycler_view)
    MyRecyclerview recyclerView;
    public CollectGoodView collectGoodAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_project_follow);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("项目关注");
        setRightName("编辑");
        collectAllBarView.setBottomText(getResources().getString(R.string.cancel_focus));
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean selected) {
                // Select-all on the bar is forwarded to the adapter; the adapter reports changes
                // back through onSelectAllChange.
                followAdapter.selectAll(selected);
            }

            @Override
            public void onDelete() {
                followAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int selectedSize) {
                        // An empty selection only shows a toast, and no request is sent.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                        } else {
                            // Builds comma-joined id lists: items with goods_id 5 and 9 give
                            // "5,9,", and the trailing comma is cut below to leave "5,9". The
                            // collect ids are built the same way, in the same order.
                            String s = "";
                            String c = "";
                            for (int i = 0; i < list.size(); i++) {
                                s = s + ((CollectGoodItem) list.get(i)).goods_id + ",";
                                c = c + ((CollectGoodItem) list.get(i)).collect_goods_id + ",";
                            }
                            if (s.length() > 1) {
                                s = s.substring(0, s.length() - 1);
                            }
                            if (c.length() > 1) {
                                c = c.substring(0, c.length() - 1);
                            }
                            // Copied into locals so the anonymous dialog can capture them.
                            String finalS = s;
                            String finalC = c;
                            new AffirmLeftConfirmDialog(ProjectFollowActivity.this, getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {
                                @Override
                                public void onAffirm() {
                                    deleteCollectGoodPost.collect_goods_id = finalC;
                                    deleteCollectGoodPost.goods_id = finalS;
                                    // The selected list is passed as the request data, so the
                                    // delete callback removes exactly these rows.
                                    deleteCollectGoodPost.execute(getContext(), list);
                                    // The list reload is sent from the delete callback once the
                                    // delete succeeds.
                                    Log.e("onAffirm: s", finalS);
                                    Log.e("onAffirm: c", finalC);

                                }
                            }.show();
                        }
                    }
                });
            }
        });
        initRecyclerview(recyclerView);
        // Starts with an empty list; rows come from the list callback through setList or addList.
        followAdapter = new ProjectFollowAdapter(new ArrayList<>(), this, getVirtualLayoutManager());
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the pages loaded times the page size. For
                // example, with total 25, page 2 and per_page 10, 25 > 20, so page 3 is requested
                // with type 1. On page 3, 25 > 30 fails, and the spinners are simply stopped.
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
                // Refresh restarts at page 1 with type 0, so the rows are replaced rather than
                // appended.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(context, false, 0);
            }
        });
        followAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean delete) {
                try {

                    // In delete mode the bar is shown, the list fills its parent and gets bottom
                    // padding of 99 scaled units. Leaving delete mode restores wrap_content and
                    // zero padding.
                    collectAllBarView.setVisibility(delete ? View.VISIBLE : View.GONE);
                    if (delete) {


                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // The adapter itself is posted on the event bus after each mode change.
                    EventBus.getDefault().post(followAdapter);

                    // The title text flips between complete and edit only when the last response
                    // had rows. Any exception thrown in this block is caught and ignored.
                    if (currentInfo.list.size() != 0) {
                        setRightName(delete ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onSelectAllChange(boolean select) {
                collectAllBarView.setCheck(select);
            }
        });
        collectGoodListPost.execute(this);
    }


    @Override
    public void onRightClick(View v) {
        // Toggling is ignored before the first successful load or while the adapter holds no rows.
        if (currentInfo != null && followAdapter.getList().size() > 0) {
            followAdapter.deleteType(!followAdapter.isDeleteType());
        }
    }

    public void showRight(boolean show){
        // Shows or hides the title's right-hand text view directly by its id.
        findViewById(R.id.title_right_name).setVisibility(show?View.VISIBLE:View.GONE);
    }

    public CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Load-more stays enabled only while the same more-pages rule as onLoadMore holds
                // for this response.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                currentInfo = info;
                // Type 0 replaces the rows and shows the right button; any other type appends
                // below.
                if (type == 0) {
                    setList(followAdapter);
                    followAdapter.setList(info.list);
                    showRight(true);
                    // An empty page shows the placeholder view with a no-collect image and two
                    // strings under comeType "1", and hides the right button. Refresh stays
                    // enabled only if more pages remain.
                    if (info.list.size() == 0) {
                        smartRefreshLayout.setEnableRefresh(info.total > info.current_page * info.per_page);
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmygzsp);
                        asyList.list.add(R.string.qggshop);
                        AsyActivityView.nothing(ProjectFollowActivity.this, CollectGoodListPost.class, asyList);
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
            // Whichever request started a spinner, both the load-more and refresh spinners are
            // stopped here.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * The request's data is the selected-row list handed to execute in onAffirm.
     */
    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            // The server message is shown whatever the result code. Only code 0 removes the rows
            // passed as data, posts a UserInfo with state 1 and the current token, and reloads
            // from page 1.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The cast relies on that list being the data passed when the delete was executed.
                followAdapter.deleteGood((List<GoodItem>) data);
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(context, false, 0);
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                userInfo.token = BaseApplication.BasePreferences.getToken();
                EventBus.getDefault().post(userInfo);
            }
        }
    });

}
