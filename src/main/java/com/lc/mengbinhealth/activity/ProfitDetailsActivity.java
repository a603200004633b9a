/*
 * Shows a paged, filterable list of earnings records for the distribution_id passed in the intent.
 * onAsyLayoutInit binds views, registers on EventBus, fills the year and month picker lists and
 * sends the first request. The earnPost callback then replaces or appends list rows and turns
 * pull-to-refresh and load-more on or off from the paging numbers. Tapping a tab (all,
 * expenditure, income) or picking a month from the picker rewrites the request parameters, resets
 * to page 1 and reloads; a ProfitMonth event opens that picker. currentInfo, the last successful
 * response, is shared between the callback and the load-more handler.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionFansEarnPost;
import com.lc.mengbinhealth.conn.DistributionMyFansPost;
import com.lc.mengbinhealth.deleadapter.ProfitConView;
import com.lc.mengbinhealth.deleadapter.ProfitOrderView;
import com.lc.mengbinhealth.deleadapter.ProfitTitleView;
import com.lc.mengbinhealth.eventbus.ProfitMonth;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfitDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.profit_details_all)
    TextView all;
    @BindView(R.id.profit_details_income)
    TextView income;
    @BindView(R.id.profit_details_expenditure)
    TextView expenditure;

    @BindView(R.id.profit_details_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.profit_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Selected tab: 0 all, 1 expenditure, 2 income. It is sent as the request type string, and
     * onClick compares against it so that tapping the current tab again does nothing.
     */
    public int type = 0;

    /**
     * Last successful response; while it is still null, load-more only closes its indicator.
     */
    private DistributionFansEarnPost.Info currentInfo;

    /**
     * Created on the first ProfitMonth event and reused after that.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Month labels 1 to 12 and year labels 2018 to 2499, each number followed by one unit
     * character, filled in onAsyLayoutInit; the picker returns indexes into these lists.
     */
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();

    /**
     * Turns response items into row views. Type 0 clears the adapter first and any other value
     * appends. Items whose class is not one of the three handled here get no row.
     */
    private void setdata(List<Item> list, int type) {
        if (type == 0) {
            clearAdapter();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ProfitOrderItem) {
                addList(new ProfitOrderView(context, (ProfitOrderItem) list.get(i)));
            } else if (list.get(i) instanceof ProfitTitleItem) {
                addList(new ProfitTitleView(context, (ProfitTitleItem) list.get(i)));
            }else if (list.get(i) instanceof ProfitConItem) {
                addList(new ProfitConView(context, (ProfitConItem) list.get(i)));
            }
        }
        // The adapter is refreshed once after all rows are added, not once per row.
        notifyDate();
    }

    private DistributionFansEarnPost earnPost = new DistributionFansEarnPost(new AsyCallBack<DistributionFansEarnPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DistributionFansEarnPost.Info info) throws Exception {
            // Code 0 means success; any other code only shows the server message and leaves the
            // list unchanged.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows covered so far. With total 25 and
                // per_page 10, page 2 gives 25 > 20, so load-more stays on; page 3 gives 25 > 30,
                // which is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is switched off when the query has no records at all.
                smartRefreshLayout.setEnableRefresh(info.total!=0);
                // The load-more path calls execute with type 1, which lands in the append branch;
                // type 0 replaces the list.
                if (type == 0) {
                    setdata(info.list, 0);
                    // An empty result on a replacing load shows the placeholder view with the
                    // no-order image and texts.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, DistributionMyFansPost.class, asyList);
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
            // Both indicators are closed here, so neither keeps spinning whichever branch
            // onSuccess took.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_details);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfitMonth profitMonth) {
        // Built lazily on first use, by which time the year and month lists are already filled.
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                // Builds the date as year-month. For example, "2019年" with month index 2 ("3月")
                // gives "2019-03", because indexes below 9 (months 1 to 9) get a zero pad; index 9
                // ("10月") gives "2019-10". The trailing unit character is cut from both labels.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    earnPost.date=yearlist.get(options1).substring(0,yearlist.get(options1).length() - 1)+(option2<9?"-0":"-")+monthlist.get(option2).substring(0,monthlist.get(option2).length() - 1);
                    // The page goes back to 1 so the chosen month's results start a fresh list;
                    // type and distribution_id are kept.
                    earnPost.page=1;
                    earnPost.execute();
                }
            })
                    .setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s55))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(20)
                    .isDialog(true)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();


            // Two-column picker with years and then months; no third column.
            pvCustomOptions.setNPicker(yearlist, monthlist, null);
        }
        // Shown on every event, reusing the single instance.
        pvCustomOptions.show();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before the listeners and ChangeUtils calls below use them.
        ButterKnife.bind(this);
        // Pairs with the unregister call in onDestroy; from here on, ProfitMonth events open the
        // picker.
        EventBus.getDefault().register(this);
        for (int i = 2018; i < 2500; i++) {
            yearlist.add(i + "年");
        }
        for (int i = 1; i < 13; i++) {
            monthlist.add(i + "月");
        }
        setTitleName(context.getResources().getString(R.string.syxq));

        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same page test as in onSuccess, applied to the last response; it asks for
                // current_page + 1 and passes type 1 so the results are appended.
                if (currentInfo!=null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    earnPost.page = (currentInfo.current_page+1);
                    earnPost.execute(context, false, 1);
                } else {
                    //No content
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh does not reload anything; it only closes the indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Initial styling marks the all tab as selected, matching type 0.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income,1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure,1);
        // First request asks for all records (type "0") for the intent's distribution_id, with an
        // empty date.
        earnPost.come = "0";
        earnPost.distribution_id = getIntent().getStringExtra("distribution_id");
        earnPost.date = "";
        earnPost.type = "0";
        earnPost.execute();
    }

    @OnClick({R.id.profit_details_all, R.id.profit_details_expenditure, R.id.profit_details_income})
    public void onClick(View view) {
        // A tab acts only when it differs from the current type. It restyles the chosen tab as
        // filled and the other two as outlined, then reloads page 1 with the new type; a date
        // chosen in the picker stays in effect.
        switch (view.getId()) {
            case R.id.profit_details_all:
                if (this.type != 0) {
                    this.type = 0;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    earnPost.page = 1;
                    earnPost.type = this.type + "";
                    earnPost.execute();
                }
                break;
            case R.id.profit_details_expenditure:
                if (this.type != 1) {
                    this.type = 1;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    earnPost.page = 1;
                    earnPost.type = this.type + "";
                    earnPost.execute();
                }
                break;
            case R.id.profit_details_income:
                if (this.type != 2) {
                    this.type = 2;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    earnPost.page = 1;
                    earnPost.type = this.type + "";
                    earnPost.execute();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
