/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more, and lets
 * the user select articles and remove them from the collection. onCreate only requests the layout
 * through setContentViewAsy; all binding, listener wiring, adapter creation and the first page
 * request happen later in onAsyLayoutInit. Each page arrives in the articleListGet callback, which
 * either replaces or appends to the adapter list and stores the response in currentInfo, the
 * paging state read by onLoadMore, the edit button and the delete-mode callback. Deletion goes
 * from the bottom bar through the adapter's current selection, a confirmation dialog and
 * collectDeletePost, whose success removes the same items from the adapter. The event bus
 * registration made during init and dropped in onDestroy lets a login-state event reload page one
 * with a new token.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CollectDeletePost;
import com.lc.mengbinhealth.conn.MyCollectArticleListGet;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.ContentView;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.CollectArticleListInfo;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.recycler.item.ContentItem;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentActivity extends BaseActivity {

    @BindView(R.id.content_rec)
    MyRecyclerview recyclerview;
    public ContentView contentAdapter;
    @BindView(R.id.content_alllbar)
    CollectionBarBottomView allBarBottomView;
    @BindView(R.id.content_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public CollectArticleListInfo currentInfo;
    @BindView(R.id.title_right_name)
    TextView tv_right;

    /**
     * The type argument given to execute chooses the mode: onRefresh sends 0 to rebuild the list,
     * and onLoadMore sends 1 to append the next page. Responses whose code is not 0 leave the list
     * and paging state unchanged.
     */
    private MyCollectArticleListGet articleListGet = new MyCollectArticleListGet(new AsyCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo info) throws Exception {
            if (info.code == 0) {

                currentInfo = info;
                // Worked example: current_page 2 and per_page 10 give pages 20. A total of 25
                // keeps load-more on, while a total of 20 turns it off. Refresh stays enabled
                // unless the collection is empty.
                int pages = info.current_page * info.per_page;
                smartRefreshLayout.setEnableLoadMore(info.total > pages);
                smartRefreshLayout.setEnableRefresh(info.total != 0);

                // A type 0 response rebinds the adapter and replaces its contents. An empty page
                // shows the placeholder view keyed by the request class and hides the edit button,
                // because there is nothing to select.
                if (type == 0) {
                    setList(contentAdapter);
                    contentAdapter.setList(info.list);
                    tv_right.setVisibility(View.VISIBLE);
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmysc);
                        asyList.list.add(R.string.qggshop);
                        AsyActivityView.nothing(context, MyCollectArticleListGet.class, asyList);
                        tv_right.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages only append, so rows that are already loaded keep their
                    // selection state.
                    contentAdapter.addList(info.list);
                    tv_right.setVisibility(View.VISIBLE);
                }
                notifyDate();
            }
        }

        // Both indicators are stopped, whichever gesture started the request.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });

    /**
     * The Object argument is the selected list handed to execute in onAffirm, so exactly the rows
     * the user confirmed are removed from the adapter. The server message is shown even when code
     * is nonzero, and in that case nothing is removed.
     */
    private CollectDeletePost collectDeletePost = new CollectDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(1);
                contentAdapter.deleteGood((List<GoodItem>) o);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_content_collaction);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field used below is null until this
        // call.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.content));
        setRightName(getResources().getString(R.string.edit));
        allBarBottomView.setBottomText(getResources().getString(R.string.cancel_collect));


        EventBus.getDefault().register(this);

        // The bottom bar callbacks reference contentAdapter, which is only created further down.
        // This order works because those callbacks run only on later user taps.
        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                contentAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                contentAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int indexb) {
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择内容");
                        } else {
                            // Two parallel comma lists are built, one of article ids and one of
                            // collect ids. For example, items with article_id 5 and 9 give "5,9,"
                            // and then "5,9" after trimming. The list is non-empty here, so both
                            // strings always end in a comma, and trimming one character from each
                            // is correct.
                            String temp = "";
                            String ids = "";
                            for (int i = 0; i < list.size(); i++) {
                                temp += ((ContentItem) list.get(i)).article_id + ",";
                                ids += ((ContentItem) list.get(i)).collect_article_id + ",";
                            }
                            if (temp.length() > 1) {
                                temp = temp.substring(0, temp.length() - 1);
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            // Effectively final copies are needed because temp and ids are
                            // reassigned above and the anonymous dialog captures them.
                            String finalTemp = temp;
                            String finalids = ids;
                            new AffirmDialog(context, "您要删除收藏内容？") {
                                @Override
                                public void onAffirm() {
                                    Log.e("onAffirm: finalTemp", finalTemp);
                                    Log.e("onAffirm: finalids", finalids);
                                    collectDeletePost.article_id = finalTemp;
                                    collectDeletePost.collect_article_id = finalids;
                                    // Passing list as the third argument makes it come back as the
                                    // Object in collectDeletePost's onSuccess.
                                    collectDeletePost.execute(context, true, list);
                                }
                            }.show();
                        }
                    }
                });
            }
        });

        contentAdapter = new ContentView(new ArrayList<>(), context, getVirtualLayoutManager());
        contentAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                // In delete mode the list fills its parent and reserves a scaled bottom padding
                // while the bottom bar is visible. Leaving delete mode restores wrap-content and
                // zero padding.
                allBarBottomView.setVisibility(isDelete ? View.VISIBLE : View.GONE);

                if (isDelete) {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    recyclerview.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                } else {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    recyclerview.setPadding(0, 0, 0, 0);
                }

                // This reads currentInfo, so it relies on a page having loaded. The guard in
                // onRightClick ensures this for toggles made through the right button.
                if (currentInfo.list.size() != 0) {
                    setRightName(isDelete ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
                }
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                allBarBottomView.setCheck(isSelectAll);
            }

        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same rule as onSuccess: another page exists only while total exceeds
                // current_page × per_page. Otherwise, or before any response arrives, the
                // indicators are simply stopped, so the spinner does not hang.
                if (currentInfo != null) {
                    if (currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                        articleListGet.page = currentInfo.current_page + 1;
                        articleListGet.execute(context, false, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with type 0, so the whole list is replaced.
                articleListGet.page = 1;
                articleListGet.execute(context, false, 0);
            }
        });
        // First load on entry. This uses the no-argument execute, unlike the gesture-driven calls.
        articleListGet.page = 1;
        articleListGet.execute();
    }

    @Override
    public void onRightClick(View view) {
        // Edit mode can toggle only after a response has arrived and the adapter holds at least
        // one row.
        if (currentInfo != null && contentAdapter.getList().size() > 0)
            contentAdapter.deleteType(!contentAdapter.isDeleteType());
    }

    /**
     * POSTING delivers the event on the poster's thread. Only state 2 reacts: it stores the new
     * token on the request and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        if (userInfo.state == 2) {
            articleListGet.refreshToken(userInfo.token);
            articleListGet.page = 1;
            articleListGet.execute(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onAsyLayoutInit, so the destroyed activity stops receiving
        // UserInfo events.
        EventBus.getDefault().unregister(this);
    }

}
