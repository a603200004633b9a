/*
 * Shows a paged list of earnings records whose request parameters come from the launching intent,
 * and filters them by an income/expense toggle and, on the history screen, a year-month picker.
 * Each filter change sets fields on the shared earnPost request, resets it to page 1 and executes
 * it. Its callback stores the response in currentInfo, enables or disables paging from the totals,
 * and hands the items to setdata, which rebuilds or extends the list. The load-more listener reads
 * currentInfo to decide whether to ask for the next page.
 */
package com.lc.mengbinhealth.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionFansEarnPost;
import com.lc.mengbinhealth.deleadapter.ProfitConView;
import com.lc.mengbinhealth.deleadapter.ProfitOrderView;
import com.lc.mengbinhealth.deleadapter.ProfitTitleView;
import com.lc.mengbinhealth.recycler.item.ProfitConItem;
import com.lc.mengbinhealth.recycler.item.ProfitOrderItem;
import com.lc.mengbinhealth.recycler.item.ProfitTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益记录
 */
public class ProfitRecoverdActivity extends BaseActivity {
    @BindView(R.id.profit_recoverd_rl)
    RelativeLayout rl;

    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.profit_recoverd_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_recoverd_no)
    TextView expenditure;
    @BindView(R.id.profit_recoverd_yes)
    TextView all;


    /**
     * Second picker column, "1月" through "12月"; the picker's month index is position in this list.
     */
    private List<String> monthlist = new ArrayList<>();
    /**
     * First picker column, "2018年" through "2499年", filled once in onAsyLayoutInit.
     */
    private List<String> yearlist = new ArrayList<>();
    /**
     * Created on the first tap of the date row and reused for every later tap.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Last response with code 0; null until then, and in that state load-more only closes its
     * indicator.
     */
    private DistributionFansEarnPost.Info currentInfo;
    /**
     * Currently selected toggle, not the value sent to the server: 0 (all) is sent as
     * earnPost.type "2", 1 (expenditure) as "1". It starts at -1 so the first onClick passes
     * either guard.
     */
    public int type = -1;//0 全部 1 支出
    /**
     * Single request object reused for every query; its page, date and type fields are changed in
     * place before each execute.
     */
    private DistributionFansEarnPost earnPost = new DistributionFansEarnPost(new AsyCallBack<DistributionFansEarnPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DistributionFansEarnPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds what has been fetched: total 25, page 2, 10
                // per page gives 25 > 20, enabled; on page 3, 25 > 30 is false, so load-more is
                // turned off.
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    setdata(info.list, 0);
                    // Only an empty first page shows the placeholder; an empty appended page
                    // changes nothing.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);

                        AsyActivityView.nothing(context, DistributionFansEarnPost.class, asyList);
                    }

                } else {
                    setdata(info.list, 1);
                }

            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every request, successful or not, so neither indicator is left spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The intent must carry "status", "id" and "order"; a missing extra makes equals throw.
        // Status "0" means the history screen, with the date row shown; any other value means
        // today's earnings, with the row hidden.
        setTitleName(getIntent().getStringExtra("status").equals("0") ? context.getResources().getString(R.string.syjl) : context.getResources().getString(R.string.jrsy));
        rl.setVisibility(getIntent().getStringExtra("status").equals("0") ? View.VISIBLE : View.GONE);
        for (int i = 2018; i < 2500; i++) {
            yearlist.add(i + "年");
        }
        for (int y = 1; y < 13; y++) {
            monthlist.add(y + "月");
        }
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (currentInfo == null || currentInfo.total <= (currentInfo.current_page * currentInfo.per_page)) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Asks for the page after the last one received, not after a counter, so a
                    // failed load-more simply repeats the same page next time.
                    earnPost.page = currentInfo.current_page + 1;
                    earnPost.execute(context, false, 1);
                }

            }
        });

        // An empty date on the history screen until a month is picked; "today" otherwise.
        earnPost.date = getIntent().getStringExtra("status").equals("0") ? "" : "today";
        earnPost.distribution_id = getIntent().getStringExtra("id");
        earnPost.type = getIntent().getStringExtra("order");
        // Fires the first request by simulating a tap: "order" "2" selects the all tab, anything
        // else the expenditure tab.
        onClick(earnPost.type.equals("2") ? all : expenditure);

        earnPost.come = "1";


    }

    /**
     * Type 0 replaces the list and type 1 appends. Each item becomes a view chosen by its class,
     * and items of any other class are skipped.
     */
    private void setdata(List<Item> list, int type) {
        if (type == 0) {
            clearAdapter();
        }

        for (int x = 0; x < list.size(); x++) {
            if (list.get(x) instanceof ProfitOrderItem) {
                addList(new ProfitOrderView(context, (ProfitOrderItem) list.get(x)));
            } else if (list.get(x) instanceof ProfitTitleItem) {
                addList(new ProfitTitleView(context, (ProfitTitleItem) list.get(x)));
            } else if (list.get(x) instanceof ProfitConItem) {
                addList(new ProfitConView(context, (ProfitConItem) list.get(x)));
            }
        }
        notifyDate();
    }

    @OnClick({R.id.profit_recoverd_yes, R.id.profit_recoverd_no, R.id.profit_recoverd_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_recoverd_rl:
                if (pvCustomOptions == null) {
                    pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            earnPost.date = yearlist.get(options1).substring(0, yearlist.get(options1).length() - 1) + (option2 < 9 ? "-0" : "-") + monthlist.get(option2).substring(0, monthlist.get(option2).length() - 1);
                            // Without this a new month would continue from the previous month's
                            // page number.
                            earnPost.page = 1;
                            earnPost.execute();
                        }
                    })
                            .setDividerColor(getResources().getColor(R.color.cb))
                            .setTextColorCenter(getResources().getColor(R.color.s55)) //设置选中项文字颜色
                            .setBgColor(getResources().getColor(R.color.ed))
                            .setContentTextSize(20)
                            .isDialog(true)
                            .setLineSpacingMultiplier(2.2f)
                            .isDialog(true)
                            .build();


                    pvCustomOptions.setNPicker(yearlist, monthlist, null);

                }
                pvCustomOptions.show();


                break;
            case R.id.profit_recoverd_no:
                // Tapping the tab that is already active sends no request.
                if (type == 1) {
                } else {
                    earnPost.page = 1;
                    type = 1;
                    // Restyles both tabs: the selected one gets white text on a filled shape, the
                    // other keeps the accent text with a stroke. The ChangeUtils calls then apply
                    // that styling.
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    earnPost.type = "1";
                    earnPost.execute();
                }
                break;
            case R.id.profit_recoverd_yes:
                if (type == 0) {
                } else {
                    earnPost.page = 1;
                    type = 0;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                    earnPost.type = "2";
                    earnPost.execute();
                }
                break;

        }
    }
}
