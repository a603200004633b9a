/*
 * Builds the merchant store dashboard. onAsyLayoutInit binds the views, finds the profit chart,
 * shows the store name saved in preferences and draws a fixed two-point line chart, and only then
 * fires withDrawIndex. When that request succeeds, initData writes today's income, plus any
 * offline amount, and the summed weekly income; on failure only a toast appears. Each tap either
 * opens another screen or calls DevUtil.toastDev.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.BasePreferences;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithDrawIndex;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawIndexData;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺
 */

public class StoreActivity extends BaseActivity {


    @BindView(R.id.store_name)
    TextView store_name;
    /**
     * Not bound by ButterKnife. It is assigned with findViewById in onAsyLayoutInit, so it is null
     * before then.
     */
    LineChart mLineChar;
    @BindView(R.id.income_num)
    TextView income_um;
    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.week_value)
    TextView week_value;
    @BindView(R.id.last_week_value)
    TextView last_week_value;

    /**
     * Read from BaseApplication once, when the activity instance is created.
     */
    BasePreferences basePreferences= BaseApplication.BasePreferences;
    WithDrawIndexData.DataBean indexData;

    WithDrawIndex withDrawIndex = new WithDrawIndex(new AsyCallBack<WithDrawIndexData>() {
        @Override
        public void onSuccess(String toast, int type, WithDrawIndexData withDrawIndexData) throws Exception {
            indexData=withDrawIndexData.getData();

            initData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            DevUtil.toast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        mLineChar = findViewById(R.id.profit_chart);
        setTitleName("我是商家");
        store_name.setText(basePreferences.getStoreName());
        mokeData();
        // Fired after binding, so initData can write to the bound text views when the response
        // arrives.
        withDrawIndex.execute();
    }

    private void initData(){

        // Today's income arrives as a string. When an offline amount is present, both are added as
        // BigDecimal; for example, "12.50" plus 3.00 gives 15.50. A string that is not a number
        // makes new BigDecimal throw NumberFormatException out of onSuccess.
        WithDrawIndexData.DataBean.TodayBean today = indexData.getToday();
        //线下支付相加
        BigDecimal todayOffline = indexData.getTodayOffline();
        if (todayOffline!=null){
            BigDecimal todayAgain = (new BigDecimal(today.getToday())).add(todayOffline);
            income_um.setText(todayAgain.toString());
        }else {
            // With no offline amount, the server's string is shown as it is, without parsing.
            income_um.setText(today.getToday());
        }

        // Sums the week's incomes and skips null entries. For example, 10.00, null and 5.5 give
        // 15.50, because BigDecimal addition keeps the larger scale. An empty week leaves 0.
        List<WithDrawIndexData.DataBean.WeekBean> week = indexData.getWeek();
        BigDecimal value = new BigDecimal(0);
        for (WithDrawIndexData.DataBean.WeekBean weekBean : week) {
            if (weekBean.getIncome()!=null){
                value = value.add(weekBean.getIncome());
            }
        }
        week_value.setText("\u00a5"+value.toString());
    }



    /**
     * Disables the chart description, plots the fixed points (0,0) and (100,100), animates along x
     * over 1000 ms and invalidates so the chart redraws.
     */
    private void mokeData() {
        mLineChar.getDescription().setEnabled(false);
        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(0,0));
        values.add(new Entry(100,100));
        setData(values);
        mLineChar.animateX(1000);

        mLineChar.invalidate();
    }

    /**
     * Wraps the entries in one labelled data set, drawn as a black line of width 1 with solid
     * black circles of radius 3 and value text of size 9. setData replaces whatever the chart held
     * before.
     */
    private void setData(ArrayList<Entry> values) {
        LineDataSet set1;

        set1 = new LineDataSet(values, "经营小计");

        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        LineData data = new LineData(set1);

        mLineChar.setData(data);
    }

    /**
     * store_name opens StoreSettingActivity through a plain startActivity. income_detail,
     * layout_collect_detail, layout_asset, layout_shop_manage and layout_advert_push go through
     * startVerifyActivity. The remaining ids only call DevUtil.toastDev.
     */
    @OnClick({R.id.layout_member_manage, R.id.store_name, R.id.layout_mine_assess, R.id.layout_shop_manage, R.id.layout_shop_get
            , R.id.layout_collect_detail, R.id.layout_asset, R.id.layout_advert_push, R.id.layout_order, R.id.income_detail
            , R.id.goods_classify ,R.id.all_goods, R.id.release_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_name:
                Intent intent = new Intent(this, StoreSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.income_detail:
                startVerifyActivity(BillDetailsListActivity.class);
                break;
            case R.id.layout_collect_detail:
                startVerifyActivity(CollectDetailsActivity.class);
                break;
            case R.id.layout_asset:
                startVerifyActivity(MyAssetActivity.class);
                break;
            case R.id.layout_order:
                DevUtil.toastDev();
                break;
            case R.id.layout_mine_assess:
                DevUtil.toastDev();
                break;
            case R.id.layout_shop_manage:
                startVerifyActivity(ShoperManageActivity.class);
                break;
            case R.id.layout_advert_push:
                startVerifyActivity(AdvertPushActivity.class);
                break;
            case R.id.layout_shop_get:
                DevUtil.toastDev();
                break;
            case R.id.layout_member_manage:
                DevUtil.toastDev();
                break;

            case R.id.goods_classify:
                DevUtil.toastDev();
                break;
            case R.id.all_goods:
                DevUtil.toastDev();
                break;
            case R.id.release_goods:
                DevUtil.toastDev();
                break;
        }
    }
}
