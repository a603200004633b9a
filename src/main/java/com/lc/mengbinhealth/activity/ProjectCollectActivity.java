/*
 * Lists the projects the user follows, with pull-to-refresh, paging and an edit mode for
 * unfollowing several at once. listGet loads pages: request kind 0 replaces the adapter data and 1
 * appends. The edit flag is copied into each item's isEdit, both on toggle and for newly loaded
 * items, and each item's isSelect drives the select-all box and the cancel action. post unfollows
 * the chosen ids and, on success, reloads page 1 through listGet.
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
import com.lc.mengbinhealth.adapter.basequick.ProjectSubAdapter;
import com.lc.mengbinhealth.conn.ObjectSubscribePost;
import com.lc.mengbinhealth.conn.ProjectSubListGet;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ProjectCollectActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.cv)
    CheckView cv;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private ProjectSubAdapter adapter;
    /**
     * The adapter receives this list at creation, and setNewData later swaps in each response's
     * list.
     */
    private List<ProjectSubListGet.ProjectSubListBean.DataBean.Data> list = new ArrayList<>();

    /**
     * Copied into every item's isEdit so rows already shown and rows loaded later agree.
     */
    public boolean edit = false;//判断是否编辑状态
    /**
     * Set by onSuccess and read then cleared by onEnd, so onEnd can tell whether a load-more got
     * any response.
     */
    private boolean pageLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_course_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName("项目关注");
        ButterKnife.bind(this);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                listGet.page = 1;
                listGet.execute(true, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; onEnd lowers it again when no response
                // arrived, so a later retry asks for the same page.
                listGet.page++;
                listGet.execute(false, 1);
            }
        });

        //  初始化recycleview
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.white, false);
        adapter = new ProjectSubAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ProjectCollectActivity.this, ProjectDetailActivity.class);
                intent.putExtra("object_id", ((ProjectSubAdapter) adapter).getData().get(position).object_id);
                startActivity(intent);
            }
        });
        adapter.setOnSelectListener(new ProjectSubAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                // Checks the box as soon as any item is selected and unchecks it only if none is.
                // An empty list leaves the box unchanged.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        cv.setCheck(true);
                        break;
                    } else {
                        cv.setCheck(false);
                    }
                }
            }
        });
        // listGet and post are field initializers, so they exist before this method runs even
        // though they are declared below it.
        listGet.page = 1;
        listGet.execute(false, 0);
        //   加入编辑按钮
        tvEdit.setText(edit ? "完成" : "编辑");
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, then pushes it into every loaded item and redraws so rows show
                // or hide their selection controls.
                edit = !edit;
                tvEdit.setText(edit ? "完成" : "编辑");
                for (ProjectSubListGet.ProjectSubListBean.DataBean.Data data : adapter.getData()) {
                    data.isEdit = edit;
                }
                adapter.notifyDataSetChanged();
                rlBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
            }
        });
        //  底部展示
        rlBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
        //  全选按钮
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the box and then copies its new state to every item, selecting or
                // clearing the whole list.
                cv.setCheck(!cv.isCheck());
                for (ProjectSubListGet.ProjectSubListBean.DataBean.Data data : adapter.getData()) {
                    data.isSelect = cv.isCheck();
                }
                adapter.notifyDataSetChanged();
            }
        });
        //  取消按钮，如果选中状态则取消关注
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasSelect = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        hasSelect = true;
                        break;
                    }
                }
                //  如果没有选中项，则提示
                if (!hasSelect) {
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                //   设置值，以逗号分隔
                String course_id = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        // Ids 5 and 8 build ",5,8", and removing the first comma gives "5,8".
                        course_id += "," + adapter.getData().get(i).object_id;
                    }
                }
                post.object_id = course_id.replaceFirst(",", "");
                // "0" is the value this screen always sends with the ids.
                post.type = "0";
                post.execute();
            }
        });
        ChangeUtils.setViewColor(tvCancel);
    }

    private ProjectSubListGet listGet = new ProjectSubListGet(new AsyCallBack<ProjectSubListGet.ProjectSubListBean>() {

        @Override
        public void onSuccess(String toast, int type, Object o, ProjectSubListGet.ProjectSubListBean listBean) throws Exception {
            super.onSuccess(toast, type, o, listBean);
            // Set before the code check, so a response with a nonzero code still keeps the raised
            // page number.
            pageLoaded = true;
            if (listBean.code == 0) {
                for (ProjectSubListGet.ProjectSubListBean.DataBean.Data data : listBean.data.data) {
                    // Carries the current edit mode into newly loaded rows.
                    data.isEdit = edit;
                }
                // Paging stays on until the response reports its page as the last one.
                refreshLayout.setEnableLoadMore(listBean.data.current_page != listBean.data.last_page);
                if (type == 0) {
                    adapter.setNewData(listBean.data.data);
                } else {
                    adapter.addData(listBean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Only a load-more that got no response rolls the page back: from page 2, a load-more
            // asks for 3, and on failure page returns to 2.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            pageLoaded = false;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    private ObjectSubscribePost post = new ObjectSubscribePost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle t) throws Exception {
            super.onSuccess(toast, type, o, t);
            // Here the code is compared as a string, unlike the list response's numeric code.
            if (t.code.equals("0")) {
                // Reloading from page 1 replaces the list, so the unfollowed projects disappear.
                listGet.page = 1;
                listGet.execute(false, 0);
            }
        }
    });
}
