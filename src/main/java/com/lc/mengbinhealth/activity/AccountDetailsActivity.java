/*
 * Shows a month's balance records in a paged, pull-to-refresh list that can be filtered by record
 * type. The filter tabs, the month picker, the refresh listener and the first load in
 * onAsyLayoutInit all set fields on one shared request object (month, type, page) and then run it.
 * Its callback then rebuilds the list on a first-page load or appends to it on a later page. The
 * last response is kept in currentInfo, so load-more can work out the next page number and whether
 * one exists.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BalanceRecordPost;
import com.lc.mengbinhealth.deleadapter.BalanceRecordView;
import com.lc.mengbinhealth.entity.IntegralDetailBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountDetailsActivity extends BaseActivity {

    @BindView(R.id.account_details_rl)
    RelativeLayout monthd;
    @BindView(R.id.account_details_all)
    TextView all;
    @BindView(R.id.account_details_income)
    TextView income;
    @BindView(R.id.account_details_expenditure)
    TextView expenditure;
    @BindView(R.id.account_details_refund)
    TextView refund;

    @BindView(R.id.title_name)
    TextView mTitleName;
    /**
     * Month labels "1月" to "12月" for the picker. Index i stands for month i + 1.
     */
    private List<String> list = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    @BindView(R.id.account_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.account_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private BalanceRecordView balanceRecordView;
    public int type=0;
    /**
     * Shared request whose month, type and page fields are changed in place before each execute.
     */
    private BalanceRecordPost integralDetailsPost = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {

            // Responses with a non-zero code are ignored here. The list and currentInfo stay as
            // they were, and onEnd still stops the spinners.
            if (info.code==0){
                currentInfo=info;
                // More pages exist while total exceeds the rows covered so far. For example, total
                // 25 with per_page 10 allows loading more after page 2 (25 > 20) but not after
                // page 3 (25 > 30 is false).
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // With no records at all, pull-to-refresh is turned off.
                smartRefreshLayout.setEnableRefresh(info.result.total!=0);
                // A type of 0 means a fresh first page, so a new adapter replaces the old one. Any
                // other type appends this page to the existing adapter's data. That branch relies
                // on balanceRecordView having been set by an earlier type 0 load.
                if (type == 0) {
                    setList(balanceRecordView=new BalanceRecordView(AccountDetailsActivity.this,info.result.data));
                    // An empty first page shows a "nothing" placeholder built from an image and a
                    // text resource.
                    if (info.result.data.size()==0){
                        AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                        asyList.comeType="1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context,BalanceRecordPost.class,asyList);
                    }
                }else{
                    balanceRecordView.banners.addAll(info.result.data);
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped whichever one started the request, whether it succeeded or
            // not.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Last successful response. It stays null until the first load succeeds, and onLoadMore checks
     * for that.
     */
    public IntegralDetailBean currentInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_details);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.yejl));
        for (int i = 1; i < 13; i++) {
            list.add(i + "月");
        }
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same rule as the callback to work out whether another page exists. If
                // not, the spinners are stopped at once so the footer does not hang.
                if (currentInfo!=null&&currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    // Passes 1 as the request type, which sends onSuccess down its append branch.
                    integralDetailsPost.execute(context, false, 1);
                }else{
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with type 0, so the list is rebuilt. Month and type
                // filters are kept.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);

            }
        });
        // Starting tab styling: "all" is highlighted and the other three tabs are drawn as
        // outlined.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income,1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure,1);
        ChangeUtils.setTextColor(refund);
        ChangeUtils.setstroke(refund,1);

        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added. For example, March gives 2 + 1 = 3, shown
        // as "3月" and sent as "3".
        int month = calendar.get(Calendar.MONTH) + 1;
        ((TextView) monthd.getChildAt(1)).setText(month + "月");
        integralDetailsPost.month = month + "";
        // An empty type means no filter, which matches the "all" tab.
        integralDetailsPost.type = "";
        integralDetailsPost.page = 1;
        integralDetailsPost.execute(context, true);

    }


    @OnClick({R.id.account_details_all, R.id.account_details_income, R.id.account_details_expenditure, R.id.account_details_rl, R.id.account_details_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_details_all:
                // Each tab reloads only when its filter is not already active, so tapping the
                // selected tab does nothing. Each case resets to page 1, restyles all four tabs
                // and runs a type 0 load so the list is replaced.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.e7));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund,1);

                    integralDetailsPost.execute(context, true, 0);
                }

                break;
            case R.id.account_details_income:
                // Income covers the type values "0,1", sent as one comma-separated string.
                if (!integralDetailsPost.type.equals("0,1")) {
                    integralDetailsPost.type = "0,1";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.e7));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund,1);
                    integralDetailsPost.execute(context, true, 0);
                }

                break;
            case R.id.account_details_expenditure:
                if (!integralDetailsPost.type.equals("2")) {
                    integralDetailsPost.type = "2";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.e7));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund,1);
                    integralDetailsPost.execute(context, true, 0);
                }

                break;
            case R.id.account_details_refund:
                if (!integralDetailsPost.type.equals("3")) {
                    integralDetailsPost.type = "3";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.white));
                    refund.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(refund);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                }
                break;
            case R.id.account_details_rl:
                // The picker is built on first use and then reused. Its list of options is the
                // month labels.
                if (pvCustomOptions == null) {
                    pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Only a change of month reloads the list. Choosing index 4 shows "5月"
                            // and sends month "5".
                            if (!list.get(options1).equals(((TextView) monthd.getChildAt(1)).getText().toString())) {
                                ((TextView) monthd.getChildAt(1)).setText(list.get(options1));
                                integralDetailsPost.month = options1 + 1 + "";
                                integralDetailsPost.page = 1;
                                integralDetailsPost.execute();
                            }
                        }
                    }).setDividerColor(getResources().getColor(R.color.cb)).setTextColorCenter(getResources().getColor(R.color.s56)).setBgColor(getResources().getColor(R.color.ed)).setContentTextSize(17).isDialog(true).setLineSpacingMultiplier(2.2F).isDialog(true).build();
                    pvCustomOptions.setPicker(list);
                }
                pvCustomOptions.show();
                break;

        }
    }


}
