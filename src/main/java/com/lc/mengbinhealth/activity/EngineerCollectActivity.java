/*
 * Shows a paged list of followed engineers with pull-to-refresh, load-more and an edit mode for
 * acting on several at once. The list request's callback either replaces or appends the adapter
 * data based on the request type, and records the page it fetched so load-more continues from
 * there. Edit mode flags every item as editable and shows a bottom bar, where a check view selects
 * all items and the cancel button sends the selected engineer IDs through SubscribeEngineerPost. A
 * successful post, or returning from a detail page, reloads page one.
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
import com.lc.mengbinhealth.adapter.basequick.EngineerSubAdapter;
import com.lc.mengbinhealth.conn.EngineerSubListGet;
import com.lc.mengbinhealth.conn.SubscribeEngineerPost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class EngineerCollectActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cv)
    CheckView cv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Only the adapter's starting data; the handlers below read adapter.getData() instead of this
     * field.
     */
    private List<EngineerSubListGet.EngineerSubListBean.DataBean.Data> list = new ArrayList<>();
    private EngineerSubAdapter adapter;
    /**
     * Copied onto each newly loaded item, so pages fetched while editing also show in edit mode.
     */
    public boolean edit = false;
    /**
     * Changes only on a successful response, so a failed load-more asks for the same next page
     * again.
     */
    private int loadedPage = 1;
    private EngineerSubListGet listGet = new EngineerSubListGet(new AsyCallBack<EngineerSubListGet.EngineerSubListBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, EngineerSubListGet.EngineerSubListBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            if (bean.code == 0) {

                // Load-more stays on until the last page arrives, e.g. page 2 of 3 keeps it on and
                // page 3 of 3 turns it off.
                refreshLayout.setEnableLoadMore(bean.data.current_page != bean.data.last_page);
                for (EngineerSubListGet.EngineerSubListBean.DataBean.Data i : bean.data.data) {
                    i.isEdit = edit;
                }
                // Takes the page number set on the request before it ran, not the current_page in
                // the response.
                loadedPage = listGet.page;
                // Type 0 comes from the first load, pull-to-refresh, onResume and the post
                // callback, and replaces the data; type 1 comes from load-more and appends.
                if (type == 0) {
                    adapter.setNewData(bean.data.data);
                } else {
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are stopped because the same callback serves refresh and load-more
            // requests.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set up asynchronously, so view binding and listeners wait until
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_course_collect);
    }

    private SubscribeEngineerPost post=new SubscribeEngineerPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            // The code is compared as a string here, while the list response compares an int.
            if(baseModle.code.equals("0")){
                listGet.page=1;
                // Reloads from page 1 with type 0, so the list is replaced rather than appended
                // to.
                listGet.execute(false,0);
            }
        }
    });
    // set when a detail page is opened, so the list reloads on return
     boolean isNeedRefresh=false;
    @Override
    protected void onResume() {
        super.onResume();
        // On first start the flag is still false, so only the load in onAsyLayoutInit runs.
        if(isNeedRefresh){
            listGet.page=1;
            listGet.execute(false,0);
            isNeedRefresh=false;
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("技师关注");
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
                // The page after the last loaded one is requested. Type 1 makes the result append
                // to the current data.
                listGet.page = loadedPage + 1;
                listGet.execute(false, 1);
            }
        });
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.white, false);
        adapter = new EngineerSubAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isNeedRefresh=true;
                Intent intent=new Intent(EngineerCollectActivity.this,TechnicianDetailActivity.class);
                intent.putExtra("store_engineer_id",EngineerCollectActivity.this.adapter.getData().get(position).store_engineer_id);
                startActivity(intent);
            }
        });
        adapter.setOnSelectListener(new EngineerSubAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                // The check view ends up checked if any item is selected and unchecked otherwise;
                // with an empty list the loop body never runs and it keeps its state.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        cv.setCheck(true);
                        break;
                    }
                    cv.setCheck(false);
                }
            }
        });

        listGet.page = 1;
        listGet.execute(false, 0);
        // Matches the starting state of edit being false: the edit label shows and the bottom bar
        // is hidden.
        tvEdit.setText(!edit ? "编辑" : "完成");
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit = !edit;
                tvEdit.setText(!edit ? "编辑" : "完成");
                // Every loaded item is updated and the whole list redrawn so each row switches
                // mode together.
                for (EngineerSubListGet.EngineerSubListBean.DataBean.Data i : adapter.getData()) {
                    i.isEdit = edit;
                }
                adapter.notifyDataSetChanged();
                rlBottom.setVisibility(!edit ? View.GONE : View.VISIBLE);

            }
        });
        rlBottom.setVisibility(!edit ? View.GONE : View.VISIBLE);
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the check and applies it to every loaded item, selecting or clearing
                // them all.
                cv.setCheck(!cv.isCheck());
                for (EngineerSubListGet.EngineerSubListBean.DataBean.Data i : adapter.getData()) {
                    i.isSelect = cv.isCheck();
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declared outside the loop so its final value shows whether a selection was
                // found; reaching the list size means none was.
                int i=0;
                for (i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        break;
                    }
                }
                if(i>=adapter.getData().size()){
                    ToastUtils.showShort("请选择技师");
                    return;
                }
                // Each selected ID is added with a leading comma, and replaceFirst then drops the
                // first one, e.g. IDs 5 and 9 give ",5,9" and then "5,9".
                String course_id="";
                for (int j = 0; j < adapter.getData().size(); j++) {
                    if (adapter.getData().get(j).isSelect) {
                        course_id+=","+adapter.getData().get(j).store_engineer_id;

                    }
                }
                post.store_engineer_id = course_id.replaceFirst(",","");
                post.type="0";
                post.execute();
            }
        });
        ChangeUtils.setViewColor(tvCancel);
    }
}
