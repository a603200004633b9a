/*
 * Shows a paged shop list under a category tab bar, with pull-to-refresh and load-more. On create
 * it binds views, sets the title and requests tab data once through findMoreShopPost. That
 * request's success callback fills classilyTabView and installs a click handler, which resets
 * findShopPost to page 1 with the chosen category. Each findShopPost result is kept in currentInfo
 * and switches refresh and load-more on or off. The result replaces the list when the callback
 * type is 0 and appends to the adapter otherwise, and both requests close any running indicator in
 * onEnd.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.FindMoreShopPost;
import com.lc.mengbinhealth.conn.FindShopPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.ShopDynamicTitleView;
import com.lc.mengbinhealth.entity.BrankListBean;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 *@ des  发现商城
 **/
public class FindShopActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.findshop_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.findshop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.findshop_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    /**
     * Last successful page response, and null until findShopPost first succeeds with code 0. While
     * it is null, onLoadMore only closes the indicators.
     */
    public BrankListBean currentInfo;
    /**
     * Set only when a type 0 result has rows. Later non-zero type results append to its wntjItem
     * list, so a first page must have been loaded this way before any append.
     */
    public ShopDynamicTitleView adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_shop);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        mTitleName.setText(getResources().getString(R.string.find_good_shop));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // More pages exist when total exceeds the pages loaded times the page size.
                    // For example, total 25 on page 2 with per_page 10 gives 25 > 20, so page 3 is
                    // requested.
                    if (currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                        findShopPost.page = currentInfo.result.current_page + 1;
                        // Type 1 makes onSuccess append to the current adapter instead of
                        // rebuilding the list.
                        findShopPost.execute(FindShopActivity.this, false, 1);
                    } else {
                        // No request is sent on this path, so onEnd will not run and the
                        // indicators must be closed here.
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
                // Refresh restarts at page 1 and keeps the current category. Type 0 makes
                // onSuccess replace the list.
                findShopPost.page = 1;
                findShopPost.execute(FindShopActivity.this, false, 0);
            }
        });

        // In this class, list requests come only from refresh, load-more and tab clicks.
        findMoreShopPost.title = "精选";
        findMoreShopPost.execute();

    }

    private FindShopPost findShopPost = new FindShopPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean info) throws Exception {
            // A non-zero code changes nothing here, and onEnd still closes the indicators.
            if (info.code == 0) {
                currentInfo = info;

                // Uses the same page test as onLoadMore, and refresh is disabled when total is 0.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    // An empty first page shows an EmptyView built from an image id and a string
                    // id. In that case adapter keeps its previous value.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_shop);
                        setList(new EmptyView(context, asyList));
                    } else {
                        setList(adapter = new ShopDynamicTitleView(context, info.result.data));
                    }
                } else {
                    // Appends into the adapter built by an earlier type 0 page.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private FindMoreShopPost findMoreShopPost = new FindMoreShopPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem classilyTabItem) throws Exception {
            // "-1" is also the id the click handler below treats as having no category filter.
            classilyTabView.load(classilyTabItem, "-1");
            classilyTabView.setRoot(rl_title_root);
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    // Id "-1" sends an empty category and any other id filters by that id. Both
                    // paths restart at page 1.
                    if (classilyItem.id.equals("-1")) {
                        findShopPost.category = "";
                        findShopPost.page = 1;
                        findShopPost.execute(context, true);
                    } else {
                        findShopPost.category = classilyItem.id;
                        findShopPost.page = 1;
                        findShopPost.execute(context, true);
                    }
                }
            };
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes indicators even though this request is not started by refresh or load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
