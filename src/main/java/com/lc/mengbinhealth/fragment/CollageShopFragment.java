/*
 * Shows collage goods filtered by a two-level category tab bar, with paged loading and
 * pull-to-refresh turned off. onActivityCreated sets up the list and runs collageClassfyPost once.
 * Its success handler fills both tab bars from the first category and installs click callbacks.
 * Those callbacks set page, is_best and group_classify_id on the shared collageGoodListGet and
 * send it again, and that request's callback rebuilds or extends the CollageShopView list while
 * keeping currentInfo for load-more. Failures swap the list for an empty view with a network
 * image.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.conn.CollageClassfyPost;
import com.lc.mengbinhealth.conn.CollageGoodListGet;
import com.lc.mengbinhealth.deleadapter.CollageShopView;
import com.lc.mengbinhealth.entity.GoodsInfo;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.view.ClassilyTwoTabView;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

public class CollageShopFragment extends AppV4Fragment {
    @BindView(R.id.collage_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.collage_classfy_twotab)
    ClassilyTwoTabView classilyTwoTabView;
    @BindView(R.id.collage_shop_empty)
    View emptyView;
    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.collage_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.collage_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter adapter;

    public CollageShopView collageShopView;

    /**
     * Category request; a progress dialog is shown from onStart until onEnd.
     */
    public CollageClassfyPost collageClassfyPost = new CollageClassfyPost(new AsyCallBack<CollageClassfyPost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int type, CollageClassfyPost.Info info) throws Exception {
            if (info.code == 0) {
                // A first-level tap reloads the second bar with that item's children. The id "-1"
                // hides the second bar and asks for is_best "1" with no category. Any other id
                // clears is_best and uses the first child's id, or the item's own id when it has
                // none. Every tap restarts at page 1.
                info.oneItems.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem classilyItem) {
                        Log.e("onItemClick: ", classilyItem.title);
                        classilyTwoTabView.load(classilyItem.list);
                        if (classilyItem.id.equals("-1")) {
                            classilyTwoTabView.setVisibility(View.GONE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "1";
                            collageGoodListGet.group_classify_id = "";
                            collageGoodListGet.execute();
                        } else {
                            classilyTwoTabView.setVisibility(View.VISIBLE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "";
                            if (classilyItem.list.size() > 0) {
                                collageGoodListGet.group_classify_id = classilyItem.list.get(0).id;
                            } else {
                                collageGoodListGet.group_classify_id = classilyItem.id;
                            }
                            collageGoodListGet.execute();
                        }
                    }
                };
                Log.e("onSuccess: ", info.oneItems.list.size() + "xxxxxx");
                // Index 0 is read, so this handler expects at least one category; the first one
                // starts selected and its children fill the second bar.
                classilyTabView.load(info.oneItems, info.oneItems.list.get(0).id);
                // The host must be a CollageActivity, whose title root is handed to the tab view.
                classilyTabView.setRoot(((CollageActivity) getActivity()).getTitleRoot());

                classilyTwoTabView.load(info.oneItems.list.get(0).list);
                // A second-level tap filters by that item's id alone, clearing is_best.
                classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem classilyItem) {
                        collageGoodListGet.page = 1;
                        collageGoodListGet.is_best = "";
                        collageGoodListGet.group_classify_id = classilyItem.id;
                        collageGoodListGet.execute();
                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            //加载失败就弹网络失败的布局
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });

    /**
     * Goods callback: type 0 replaces the list, and any other type appends, matching the type 1
     * sent by load-more.
     */
    public CollageGoodListGet collageGoodListGet = new CollageGoodListGet(new AsyCallBack<GoodsInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodsInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Same paging test: total 25, current_page 1 and per_page 20 give 25 > 20, so
                // load-more stays on.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    adapter.clear();
                    adapter.addAdapter(collageShopView = new CollageShopView(getActivity(), info.list));
                    // An empty first page shows the no-results view; a non-empty one hides it
                    // again, undoing an earlier empty or failed state.
                    if (info.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.no_search);
                        emptyTv1.setText(getResources().getString(R.string.no_search_good));
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Appends into the list of the CollageShopView built from the last type-0
                    // response, then notifies both it and the outer adapter.
                    collageShopView.wntjItem.addAll(info.list);
                    collageShopView.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            //加载失败就弹网络失败的布局
            if (type == 0) {
                // Only a failed first page replaces the list; a failed append keeps the rows
                // already shown.
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyIv.setImageResource(R.mipmap.no_http);
                emptyTv1.setText(getResources().getString(R.string.wlbtgl));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every goods request so the footer never stays spinning.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public GoodsInfo currentInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());

        recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        //拼购去掉下拉
        smartRefreshLayout.setEnableRefresh(false);


        // onRefresh does nothing, since refresh is off. onLoadMore asks for current_page + 1 with
        // type 1, or closes the indicators when no page is left or nothing has loaded yet.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collageGoodListGet.page = currentInfo.current_page + 1;
                    collageGoodListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Only the category request starts here; goods requests are sent from the tab callbacks.
        collageClassfyPost.execute();
    }

    @Override
    protected int layoutId() {
        return R.layout.collage_shop;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
