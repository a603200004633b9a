/*
 * Shows a paged list of point records under three filters (all, income, expenditure), with the
 * filter held in integralDetailsPost.type. One request object loads every page, and its callback
 * either replaces the list (type 0) or appends to it (type 1). The refresh layout drives paging:
 * pull-to-refresh reloads page 1, and load-more asks for the next page while the last response
 * reports more rows. Tapping a filter resets the page, bumps filterSeq and reloads, and onSuccess
 * compares filterSeq with loadMoreSeq to drop a late load-more result from the previous filter.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.IntegralDetailsPost;
import com.lc.mengbinhealth.deleadapter.InteDetailsAdapter;
import com.lc.mengbinhealth.entity.IntegralDetailBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 积分详情
 */
public class IntegralDetailsActivity extends BaseActivity {

    public int type = 0;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_all)
    TextView all; //全部
    @BindView(R.id.integral_details_income)
    TextView income;//收入
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;//支出
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful response; onLoadMore reads its paging fields to decide whether a next page
     * exists and which number it is.
     */
    public IntegralDetailBean currentInfo = new IntegralDetailBean();

    private InteDetailsAdapter integralAdapter;
    // Bumped on each filter change; a load-more response is kept only if no change happened since it was sent.
    private int filterSeq = 0;
    /**
     * Copy of filterSeq taken when a load-more request is sent, compared with filterSeq when its
     * response arrives.
     */
    private int loadMoreSeq = 0;
    /**
     * Shared by every load in this screen, so the page and type set on it just before execute
     * define each request.
     */
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {

        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            // Worked case: filterSeq is 2 and a load-more is sent with loadMoreSeq 2; the user
            // taps income and filterSeq becomes 3; the page-2 response then arrives with type 1,
            // and since 2 != 3 it is dropped instead of appended to the income list. Type 0
            // responses are never dropped here.
            if (type != 0 && loadMoreSeq != filterSeq) {
                return;
            }
            // A non-zero code leaves the list and paging state untouched; the indicators are still
            // stopped in onEnd.
            if (info.code == 0) {
                currentInfo = info;
                // More rows exist while total exceeds the rows covered so far. With total 25 and
                // per_page 10, page 2 gives 25 > 20, so load-more is on; at page 3, 25 > 30 is
                // false, so it is off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // With no records at all there is nothing to refresh, so pull-to-refresh is turned
                // off.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    // A fresh page 1 builds a new adapter, replacing rows left from any earlier
                    // filter.
                    integralAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this,info.result.data);
                    setList(integralAdapter);
                    // 空数据显示
                    if (integralAdapter.info.size() == 0) {
                        // The placeholder gets an image resource and then a string resource, in
                        // that order, and is shown against the IntegralDetailsPost class when page
                        // 1 returns no rows.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, IntegralDetailsPost.class, asyList);
                    }
                } else {
                    // Appends the next page to the existing rows, relying on an adapter already
                    // built by an earlier type 0 response.
                    integralAdapter.info.addAll(info.result.data);
                    integralAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs at the end of every request, whichever gesture started it, so both indicators
            // are stopped each time.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every later step here touches the bound views.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is current_page + 1, used only while the last response reports
                // more rows (the same test that enables load-more); otherwise the gesture is
                // simply closed.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    // Records which filter generation this request belongs to before it is sent.
                    loadMoreSeq = filterSeq;
                    // Passes 1 so that onSuccess appends rather than replaces.
                    integralDetailsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with the current filter and passes 0, so the list
                // is rebuilt.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);
            }
        });
        // Starts on the all filter. type must also be non-null before any tap, since the income
        // and expenditure branches call equals on it.
        integralDetailsPost.type = "";
        integralDetailsPost.execute(context, true);
        // Highlights all and outlines the other two, matching the starting filter.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income, 1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure, 1);
    }

    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        // Each branch acts only when the tapped filter differs from the current one, so tapping
        // the active filter does nothing. A change restyles the three buttons and reloads page 1
        // with type 0.
        switch (view.getId()) {
            case R.id.integral_details_all: //全部
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    // Bumped before the reload so that a load-more still in flight for the old
                    // filter is discarded when it returns.
                    filterSeq++;
                    // The page resets to 1 because the new filter's list starts over.
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context,true,0);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            case R.id.integral_details_income: //收入
                if (!integralDetailsPost.type.equals("0")) {
                    integralDetailsPost.type = "0";
                    filterSeq++;
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context,true,0);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            case R.id.integral_details_expenditure: //支出
                if (!integralDetailsPost.type.equals("1")) {
                    integralDetailsPost.type = "1";
                    filterSeq++;
                    integralDetailsPost.page = 1;
                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context,true,0);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                }
                break;
        }
    }
}
