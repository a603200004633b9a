/*
 * Shows a paged list of brands filtered by classification tabs, with pull-to-refresh and
 * load-more. On layout init the activity binds its views, registers with EventBus and fetches the
 * tab list through goodsTypeLeftListGet, whose callback wires each tab click to brankListPost.
 * brankListPost's callback stores the latest response in currentInfo, which onLoadMore reads to
 * decide whether another page exists. A callback type of 0 rebuilds the adapter and any other type
 * appends to it, so an append needs an earlier type-0 load.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BrandTypeGet;
import com.lc.mengbinhealth.conn.BrankListPost;
import com.lc.mengbinhealth.deleadapter.BrandSelectionView;
import com.lc.mengbinhealth.entity.BrankListBean;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrandSelectionActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.brand_selection_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.brand_selection_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.brand_selection_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    /**
     * Last successful page response; null until the first list load succeeds, and read by
     * onLoadMore to work out the next page.
     */
    public BrankListBean currentInfo;
    public BrandSelectionView rankingListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, not here, so the @BindView fields stay null until
        // that callback has run.
        setContentViewAsy(R.layout.activity_brand_selection);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
       setTitleName(getResources().getString(R.string.ppzx));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds current_page * per_page: with total 25,
                // per_page 10 and current_page 2, 25 > 20, so page 3 is requested with type 1.
                // With no response yet, or on the last page, both spinners are stopped at once.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    brankListPost.page = currentInfo.result.current_page + 1;
                    brankListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with type 0, which makes onSuccess replace the
                // adapter; the current brand_classify_id is kept as the filter.
                brankListPost.page = 1;
                brankListPost.execute(context, false, 0);
            }
        });
        // Only the tabs are fetched here; in this class the brand list request is issued from the
        // tab click callback and the refresh listener.
        goodsTypeLeftListGet.execute(this);
    }

    private BrandTypeGet goodsTypeLeftListGet = new BrandTypeGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int type) throws Exception {
            // The progress indicator shown here is dismissed in onEnd.
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int type, Object o, ClassilyTabItem classilyTabItem) throws Exception {
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    // A tab click resets paging to page 1 and filters the list by that
                    // classification's id.
                    brankListPost.page = 1;
                    brankListPost.brand_classify_id = classilyItem.id;
                    brankListPost.execute();
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // Preselects the first classification. An empty tab list loads nothing.
            if (classilyTabItem.list.size() == 0) {
                return;
            }
            classilyTabView.load(classilyTabItem, classilyTabItem.list.get(0).id);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });

    private BrankListPost brankListPost = new BrankListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean info) throws Exception {
            // A nonzero code leaves the list and paging state unchanged; onEnd still stops the
            // spinners.
            if (info.code == 0) {
                currentInfo = info;
                // Same next-page test as onLoadMore, so the last page turns load-more off; a total
                // of 0 also turns pull-to-refresh off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    // Type 0 discards the old adapter and shows this page's data alone.
                    rankingListAdapter = new BrandSelectionView(BrandSelectionActivity.this, info.result.data);
                    setList(rankingListAdapter);
                    // An empty first page shows a placeholder with an icon and a no-brand message.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_brand);
                        AsyActivityView.nothing(context, BrankListPost.class, asyList);
                    }
                } else {
                    // Later pages are appended to the adapter's backing list, so
                    // rankingListAdapter must already exist from a type-0 load.
                    rankingListAdapter.shopListItem.addAll(info.result.data);
                    rankingListAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so both indicators stop whether or not the request
            // succeeded.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe
    public void addCar(AddCarAnim AC) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so the bus drops its reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
