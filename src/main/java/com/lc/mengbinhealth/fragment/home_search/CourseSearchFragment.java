/*
 * Shows paged course search results in a list that supports pull-to-refresh and
 * scroll-to-load-more, and reloads whenever a search event for position 1 arrives. Every request
 * goes through the single postMB object: callers set its keywords, page and type "1", then execute
 * it, and its callback either replaces or appends the adapter data and updates the load-more
 * state. Refresh, search and load-more all share one page counter. A refresh or a new search
 * resets it to 1, a load-more increments it, and a failed load-more steps it back. EventBus
 * registration lasts from onCreate to onDestroy, while the bound views exist from onCreateView to
 * onDestroyView.
 */
package com.lc.mengbinhealth.fragment.home_search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseDetailActivity;
import com.lc.mengbinhealth.adapter.basequick.SearchCourseAdapter;
import com.lc.mengbinhealth.conn.HomeSearchCourseMB;
import com.lc.mengbinhealth.entity.SearchCourseBean;
import com.lc.mengbinhealth.entity.SearchEvent;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseSearchFragment extends AppV4Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private SearchCourseAdapter courseAdapter;

    /**
     * Backing list handed to the adapter when it is created; later changes go through the
     * adapter's setNewData and addData.
     */
    private List<SearchCourseBean.Data.DataBean> list = new ArrayList<>();
    View emptyView;

    public static CourseSearchFragment getInstance() {

        return new CourseSearchFragment();
    }

    /**
     * Events for any other position are ignored. A matching search stores its keywords so that
     * later refresh and load-more requests reuse them, then restarts from page 1 using the replace
     * case 0.
     */
    @Subscribe
    public void searchEvent(SearchEvent event) {

        if (event.position == 1) {
            keywords = event.keywords;

            postMB.keywords = keywords;
            postMB.page = 1;
            postMB.type = "1";
            postMB.execute(false, 0);
        }
    }

    public HomeSearchCourseMB postMB = new HomeSearchCourseMB(new AsyCallBack<SearchCourseBean>() {
        // Set in onSuccess and read by the onEnd that follows, to tell whether the last request
        // returned code 0. onEnd resets it so the result never carries over to the next request.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, SearchCourseBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            pageLoaded = bean.code == 0;

            if (bean.code == 0) {

                // Example: current_page 2 with last_page 5 leaves loading enabled; current_page 5
                // with last_page 5 marks the end, so scrolling requests no more pages.
                if (bean.data.current_page != bean.data.last_page) {
                    courseAdapter.loadMoreComplete();
                } else {
                    courseAdapter.loadMoreEnd();
                }
                // type 0 replaces the list, any other type appends a further page
                if (type == 0) {
                    // An empty first page clears the list and shows the inflated empty view in its
                    // place.
                    if (bean.data.data.size() == 0) {
                        courseAdapter.setNewData(null);
                        courseAdapter.setEmptyView(emptyView);
                    } else {
                        courseAdapter.setNewData(bean.data.data);
                        // Turns off load-more when the first page does not fill the screen, so a
                        // short list does not immediately request page 2.
                        courseAdapter.disableLoadMoreIfNotFullPage(recyclerview);
                    }
                } else {
                    courseAdapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A load-more that did not return code 0 undoes the page++ from onLoadMoreRequested.
            // For example, page 2 becomes 3, the request fails, and the counter goes back to 2, so
            // the next scroll asks for page 3 again; loadMoreComplete makes that retry possible.
            if (type == 1 && !pageLoaded) {
                postMB.page--;
                courseAdapter.loadMoreComplete();
            }
            pageLoaded = false;
            // Runs after every request, not only pull-to-refresh, so the refresh header always
            // closes.
            refreshLayout.finishRefresh();
        }
    });

    private String keywords = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Inflated with no parent so it can be handed to the adapter as a standalone empty view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_data_layout, null);

        RecyclerViewUtils.initVertical(getContext(), recyclerview, 10, R.color.f6, false);

        courseAdapter = new SearchCourseAdapter(list);

        recyclerview.setAdapter(courseAdapter);
        courseAdapter.setLoadMoreView(new CustomLoadMoreView());

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                // The ids are read from the adapter's current data at the clicked position, which
                // after a replace or an append matches the rows on screen.
                intent.putExtra("course_id", courseAdapter.getData().get(position).course_id);
                intent.putExtra("store_id", courseAdapter.getData().get(position).store_id);
                startActivity(intent);
            }
        });

        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                postMB.keywords = keywords;
                // The shared page is advanced before executing; onEnd steps it back if this page
                // fails.
                postMB.page++;
                postMB.type = "1";
                postMB.execute(true, 1);
            }
        }, recyclerview);
        // Paging is driven by the adapter's load-more, so the refresh layout's own pull-up loading
        // is switched off to avoid a second trigger.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                postMB.keywords = keywords;
                postMB.page = 1;
                postMB.type = "1";
                postMB.execute(false, 0);
            }
        });

        // First load uses the stored keywords, page 1 and the replace case 0.
        postMB.keywords = keywords;
        postMB.page = 1;
        postMB.type = "1";
        postMB.execute(true, 0);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so search events reach this fragment only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so onDestroyView can release exactly the views bound here; each bind
        // must be paired with one unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
