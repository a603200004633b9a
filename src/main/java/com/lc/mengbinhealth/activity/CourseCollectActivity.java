/*
 * Shows a paged list of the user's subscribed courses and lets them cancel subscriptions in bulk.
 * listGet loads pages into CourseSubAdapter: execute type 0 replaces the list, and type 1 appends
 * a page, with the page counter stepped back when an append fails. An edit toggle stamps the
 * shared edit flag onto every item and shows the bottom bar. There, a select-all CheckView and a
 * cancel button act on each item's isSelect flag. Cancelling sends the selected ids through
 * CourseSubscribePost and, on success, reloads from page 1.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.CourseSubAdapter;
import com.lc.mengbinhealth.conn.CourseSubListGet;
import com.lc.mengbinhealth.conn.CourseSubscribePost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cv)
    CheckView cv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * This list only seeds the adapter; setNewData swaps in the response's list, so every later
     * read goes through adapter.getData() instead of this field.
     */
    private List<CourseSubListGet.CourseSubListBean.DataBean.Data> list=new ArrayList<>();
    private CourseSubAdapter adapter;
    /**
     * True while edit mode is on; listGet's onSuccess copies it onto each newly loaded item so a
     * fresh page matches the current mode.
     */
    public boolean edit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound and wired in onAsyLayoutInit, not here, so nothing in onCreate may
        // touch the @BindView fields.
        setContentViewAsy(R.layout.activity_course_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle instance) {
        super.onAsyLayoutInit(instance);
        // Must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        setTitleName("课程关注");
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1 with type 0, which onSuccess treats as replace-all.
                listGet.page = 1;
                listGet.execute(true,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request, and onEnd steps it back if this type-1
                // call did not return code 0. For example, if page 3 fails the counter returns to
                // 2, so the next load-more asks for page 3 again.
                listGet.page++;
                listGet.execute(false,1);
            }
        });
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.white, false);
        adapter = new CourseSubAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the item from adapter.getData() because the adapter's list may have been
                // replaced since binding.
                startActivity(new Intent(CourseCollectActivity.this,CourseDetailActivity.class)
                        .putExtra("course_id",adapter.getData().get(i).course_id));
            }
        });
        adapter.setOnSelectListener(new CourseSubAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                // The net effect is that the select-all box is checked when any item is selected.
                // For example, with items [false, true], step 0 sets it false and step 1 sets it
                // true and breaks. With an empty list the loop never runs and the box keeps its
                // state.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect){
                        cv.setCheck(true);
                        break;
                    }
                    cv.setCheck(false);
                }
            }
        });
        // First load: page 1 with type 0, so the adapter's list is replaced.
        listGet.page = 1;
        listGet.execute(false,0);


        // The label shows the second text while editing and the first otherwise; the click handler
        // keeps this in step with edit.
        tvEdit.setText(edit ? "完成" : "编辑");
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit = !edit;
                tvEdit.setText(edit ? "完成" : "编辑");
                // Each loaded item's isEdit is flipped so the adapter redraws it in the new mode;
                // isSelect flags are left as they are.
                for (CourseSubListGet.CourseSubListBean.DataBean.Data data : adapter.getData()) {
                    data.isEdit = edit;
                }
                adapter.notifyDataSetChanged();
                rlBottom.setVisibility(edit?View.VISIBLE:View.GONE);
            }
        });
        rlBottom.setVisibility(edit?View.VISIBLE:View.GONE);

        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the box first, then copies its new state to every item, acting as
                // select-all or clear-all.
                cv.setCheck(!cv.isCheck());
                for (CourseSubListGet.CourseSubListBean.DataBean.Data data : adapter.getData()) {
                    data.isSelect = cv.isCheck();
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns with a toast when nothing is selected, so an empty id string is never
                // posted.
                boolean isEnableSelect = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect){
                        isEnableSelect = true;
                        break;
                    }
                }
                if (!isEnableSelect){
                    ToastUtils.showShort("请选择课程");
                    return;
                }
                // comma-separated ids; the leading comma is stripped below
                String course_id = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect)
                        course_id += "," + adapter.getData().get(i).course_id;
                }
                // replaceFirst treats its first argument as a regex, but "," is literal here. For
                // example, selected ids 5 and 9 build ",5,9", which becomes "5,9".
                post.course_id = course_id.replaceFirst(",","");
                // type is sent as the string "0" with the ids; a successful reply makes the post
                // callback reload the list.
                post.type = "0";
                post.execute();
            }
        });
        ChangeUtils.setViewColor(tvCancel);
    }
    /**
     * pageLoaded carries one request's outcome from onSuccess to onEnd, and onEnd clears it so the
     * next request starts false.
     */
    private CourseSubListGet listGet = new CourseSubListGet(new AsyCallBack<CourseSubListGet.CourseSubListBean>() {
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o2, CourseSubListGet.CourseSubListBean couponListBean) throws Exception {
            super.onSuccess(toast, type, o2, couponListBean);
            pageLoaded = couponListBean.code == 0;
            if (couponListBean.code == 0) {
                // Load-more stays enabled only while the current page differs from the last; at
                // page 2 of 2 it turns off.
                refreshLayout.setEnableLoadMore(couponListBean.data.current_page != couponListBean.data.last_page);
                // New items are stamped with the current edit flag so an appended page matches the
                // mode already on screen.
                for (CourseSubListGet.CourseSubListBean.DataBean.Data data : couponListBean.data.data) {
                    data.isEdit = edit;
                }
                // Type 0 (first load, refresh, reload after cancel) replaces the data; type 1
                // (load-more) appends.
                if (type == 0) {

                    adapter.setNewData(couponListBean.data.data);
                } else {

                    adapter.addData(couponListBean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Undoes the page++ done in onLoadMore when that load-more did not succeed.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            pageLoaded = false;
            // Both finish calls run because either a refresh or a load-more may have started this
            // request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    /**
     * Code is compared as a string here, unlike the int code of the list response. On "0" the
     * first page is refetched with type 0, which replaces the list, so cancelled courses and their
     * selection disappear; edit mode is left as it was.
     */
    private CourseSubscribePost post = new CourseSubscribePost(new AsyCallBack<BaseModle>(){
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            if (baseModle.code.equals("0")){
                listGet.page = 1;
                listGet.execute(false,0);
            }
        }
    });
}
