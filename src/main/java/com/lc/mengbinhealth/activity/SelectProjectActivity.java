/*
 * Lets the user choose one or more health projects for a store and engineer, then continues to
 * order confirmation. The screen first loads the store's category tabs. Picking a tab sets the
 * category filter and reloads the project list from page 1, while refresh and load-more reuse the
 * current filter and the shared page field. The adapter reports selection changes, which turn the
 * confirm button on or off. Confirming joins the selected project ids with commas and passes them
 * on, together with the store, the engineer and the reserve time from the intent.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.SelectProjectAdapter;
import com.lc.mengbinhealth.conn.HealthProjetcListGet;
import com.lc.mengbinhealth.conn.HealthTabListGet;
import com.lc.mengbinhealth.entity.HealthProjectListBean;
import com.lc.mengbinhealth.entity.HealthTabListBean;
import com.lc.mengbinhealth.entity.SelectProjectBean;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectActivity extends BaseActivity {


    @BindView(R.id.health_project_tab_view)
    ClassilyTabView classilyTabView;
    @BindView(R.id.health_project_recyclerview)
    MyRecyclerview recyclerview;
    @BindView(R.id.health_project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    private SelectProjectAdapter projectAdapter;
    private View emptyView;
    FrameLayout emptyLayout;
    ImageView emptyImg;
    TextView emptyTv;

    /**
     * Shared by every project request: reset to 1 for type 0 loads and advanced by load-more.
     */
    private int page = 1;
    /**
     * Sent with each project request. It holds an empty string when the "-1" tab is chosen.
     */
    private String object_cate_id = "";
    private List<SelectProjectBean> projectList = new ArrayList<>();
    private String store_engineer_id;

    private HealthTabListGet tabListGet = new HealthTabListGet(new AsyCallBack<HealthTabListBean>() {


        @Override
        public void onSuccess(String toast, int type, HealthTabListBean healthProjectTabListBean) throws Exception {
            if (healthProjectTabListBean.code == 0) {
                // A fixed first tab with id "-1" comes first and starts selected, followed by one
                // tab for each returned category.
                ClassilyTabItem classilyTabItem = new ClassilyTabItem();
                classilyTabItem.list.clear();
                ClassilyItem classilyOneItem = new ClassilyItem();
                classilyOneItem.id = "-1";
                classilyOneItem.title = "全部";
                classilyOneItem.isSelect = true;
                classilyTabItem.list.add(classilyOneItem);
                if (healthProjectTabListBean.data.size() > 0) {
                    for (int i = 0; i < healthProjectTabListBean.data.size(); i++) {
                        ClassilyItem classilyItem = new ClassilyItem();
                        classilyItem.id = healthProjectTabListBean.data.get(i).object_cate_id;
                        classilyItem.title = healthProjectTabListBean.data.get(i).cate_title;
                        classilyTabItem.list.add(classilyItem);
                    }
                }
                // The tab bar is loaded with "-1" as the selected id, matching the first tab.
                classilyTabView.load(classilyTabItem, "-1");
                classilyTabView.setRoot(rl_title_root);
                /**
                 * 健康项目分类点击事件
                 */
                classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem classilyItem) {
                        // The "-1" tab maps to an empty filter and any other tab sends its own
                        // category id; both reload from page 1 with isShow true.
                        if (classilyItem.id.equals("-1")) {
                            object_cate_id = "";
                            getProjectList(true, 0);
                        } else {
                            object_cate_id = classilyItem.id;
                            getProjectList(true, 0);
                        }
                    }
                };
            } else {
                // When the tab request fails, the project list shows the empty view.
                projectAdapter.setEmptyView(emptyView);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Finishes both indicators whatever the outcome of the tab request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });

    private HealthProjetcListGet projetcListGet = new HealthProjetcListGet(new AsyCallBack<HealthProjectListBean>() {
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, HealthProjectListBean data) throws Exception {
            // Records whether the page arrived, so onEnd can decide whether to roll the page back.
            pageLoaded = data.code == 0;
            if (data.code == 0) {
                // Load-more is switched off when current_page equals last_page, for example page 3
                // of 3, and stays on otherwise.
                smartRefreshLayout.setEnableLoadMore(data.data.current_page != data.data.last_page);
                if (type == 0) {
                    if (data.data.data.size() == 0) {
                        projectAdapter.setNewData(null);
                        projectAdapter.setEmptyView(emptyView);
                    } else {
                        projectAdapter.setNewData(data.data.data);
                    }
                } else {
                    projectAdapter.addData(data.data.data);
                }

            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (type == 1 && !pageLoaded) {
                // Undoes the page++ from onLoadMore when the page did not load, so the next
                // load-more asks for the same page again.
                page--;
            }
            pageLoaded = false;
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });

    public static void goSelectProject(Context context, String object_cate_id, String store_id, String store_engineer_id, String reserve_time) {
        Intent intent = new Intent(context, SelectProjectActivity.class);
        intent.putExtra("object_cate_id", object_cate_id);
        intent.putExtra("store_id", store_id);
        intent.putExtra("store_engineer_id", store_engineer_id);
        intent.putExtra("reserve_time", reserve_time);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a plain setContentView and binds at once, so initDate can use the bound views
        // straight away.
        setContentView(R.layout.activity_select_project);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        setTitleName("选择项目");
        // Inflated detached and used as the adapter's empty view, both for an empty first page and
        // for a failed tab request.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyLayout = emptyView.findViewById(R.id.empty_data_layout);
        emptyImg = emptyView.findViewById(R.id.empty_data_img);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        projectAdapter = new SelectProjectAdapter(projectList);
        RecyclerViewUtils.initVertical(SelectProjectActivity.this, recyclerview, 10, R.color.f6, false);
        recyclerview.setAdapter(projectAdapter);

        // Walks the items in order. Each unselected item before the first selected one turns the
        // button off; the first selected item turns it on and stops the loop. With nothing
        // selected the button ends up off, and with an empty list it is left unchanged.
        projectAdapter.setOnSelectListener(() -> {
            for (SelectProjectBean selectProjectBean : projectAdapter.getData()) {
                if (selectProjectBean.isSelect) {
                    ChangeUtils.setViewBackground(tvSure);
                    tvSure.setClickable(true);
                    break;
                } else {
                    tvSure.setBackgroundResource(R.color.blacke6);
                    tvSure.setClickable(false);
                }
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载
                page++;
                // The page was advanced just before this call, and type 1 makes the callback
                // append instead of replace.
                getProjectList(false, 1);
            }

            // Refresh sends type 0 with isShow false; getProjectList then resets the page to 1.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                getProjectList(false, 0);
            }
        });
        tvSure.setOnClickListener(view -> {
            // Builds the ids with a leading comma and then drops the first comma. Selecting ids 5
            // and 9 builds ",5,9", which becomes "5,9"; with nothing selected the result stays
            // empty.
            String object_id = "";
            for (SelectProjectBean selectProjectBean : projectAdapter.getData()) {
                if (selectProjectBean.isSelect) {
                    object_id = object_id + "," + selectProjectBean.object_id;
                }
            }
            object_id = object_id.replaceFirst(",", "");
            // The store id is taken from tabListGet, where initDate saved the intent's store_id.
            ProjectConfirmOrderActivity.goConfirmOrder(this, store_engineer_id, tabListGet.store_id, getIntent().getStringExtra("reserve_time"), object_id);
        });

        store_engineer_id = getIntent().getStringExtra("store_engineer_id");
        // Starting filter from the intent; it is replaced whenever a tab is clicked.
        object_cate_id = getIntent().getStringExtra("object_cate_id");
        tabListGet.store_id = getIntent().getStringExtra("store_id");
        // Only the tab list is requested here. The project list comes through getProjectList,
        // which runs on tab clicks, refresh and load-more.
        tabListGet.execute(false, 0);
    }


    /**
     * 获取健康项目列表
     */
    private void getProjectList(boolean isShow, int isLoadMore) {
        // Type 0 always starts again at page 1; type 1 uses the page that load-more has already
        // advanced.
        if (isLoadMore == 0) {
            page = 1;
        }
        projetcListGet.object_cate_id = object_cate_id;
        projetcListGet.page = page;
        // The engineer id is read from the intent on every call, not from the store_engineer_id
        // field.
        projetcListGet.store_engineer_id = getIntent().getStringExtra("store_engineer_id");
        projetcListGet.execute(isShow, isLoadMore);
    }
}
