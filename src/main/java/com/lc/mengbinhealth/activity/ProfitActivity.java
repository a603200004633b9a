/*
 * Loads a distribution summary for the id passed in the intent and shows it. The summary fills the
 * profit and balance labels and four amount rows, and is drawn as a filled line chart. Taps on the
 * rows open a detail list with extras telling which row was chosen, and the withdrawal button and
 * info icon open their own screens. The request runs once when the layout is initialised, with no
 * refresh path.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionHomePost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    @BindView(R.id.profit_now_iv)
    ImageView iv;

    /**
     * Last successful response, stored on each success.
     */
    private DistributionHomePost.Info currentInfo;

    /**
     * Its distribution_id comes from the "id" extra before execute, and every detail tap forwards
     * that same id.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance line is shown only when swichInfo.is_balance equals "1"; any other
                // value hides it.
                if (BaseApplication.swichInfo.is_balance.equals("1")){
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                }else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                // The four row amounts above are written into child 0 of each layout, which must
                // be a TextView; the chart is then built from the response list.
                setData(info.list);
            } else {
                // A non-zero code only shows the server message, leaving earlier values on screen.
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        // Runs once after the views are bound, since onSuccess writes straight into them.
        distributionHomePost.execute();
    }

    /**
     * Draws one point per string, with the list index as x.
     */
    private void setData(List<String> list) {
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> entries = new ArrayList<>();
        // The try wraps the whole loop, so the first string that fails to parse stops adding
        // points and keeps those already added; a null list yields an empty chart.
        try {
            for (int i = 0; i < list.size(); i++) {
                entries.add(new Entry(i, Float.valueOf(list.get(i)) * 100 / 100));
            }
        } catch (Exception e) {
        }
        LineDataSet dataSet = new LineDataSet(entries, "Label");
        // Point labels get two decimals, e.g. 12.5 shows as "12.50".
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        });
        dataSet.setColor(getResources().getColor(R.color.e7)); // 折线颜色
        dataSet.setCircleColor(getResources().getColor(R.color.e7)); // 折线圈圈颜色
        dataSet.setLineWidth(1f); // 折线宽度
        dataSet.setValueTextColor(getResources().getColor(R.color.e7)); // 圈圈上面字体颜色
        dataSet.setValueTextSize(10f); // 圈圈上面字体大小
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(getResources().getColor(R.color.e7));
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mLineChart.getAxisLeft();
        // The left axis is hidden but its minimum is fixed at 0, so the filled area reaches down
        // to zero.
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(50,false);
        leftAxis.setAxisMinimum(0f);
        //填充折线下方的颜色
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        dataSet.setFillDrawable(drawable);
        // Alpha is set on the same drawable object after it was handed to the data set; 30 out of
        // 255 makes the gradient faint.
        drawable.setAlpha(30);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        // 线 显示
        xAxis.setDrawAxisLine(false);
        //线 网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);
        // Each index is a day counted back from now: index 6 is today, 4 is two days ago, 0 is six
        // days ago, shown as "MM.dd"; the trailing 1000L makes the millisecond product long.
        xAxis.setValueFormatter((value, axis) -> {
            int IValue = (int) value;
            CharSequence format = DateFormat.format("MM.dd", System.currentTimeMillis() - (6 - IValue) * 24 * 60 * 60 * 1000L);
            return format.toString();
        });

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);
        LineData lineData = new LineData(dataSet);
        mLineChart.setData(lineData);
        mLineChart.invalidate(); // 刷新
        // Both axes animate over 2000 ms after the data is set.
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_yjs, R.id.profit_ljsy_wjs, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                // Opens a web page whose title is the sy_info string.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "https://shop.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                // The withdrawal screen receives only the distribution id.
                startActivity(new Intent(this, CashDrawalActivity.class)
                        .putExtra("id",distributionHomePost.distribution_id));
                break;
            // Status "0" is sent for the ljsy rows and "1" for the jrsy rows; order "1" is sent
            // for the wjs rows, whose labels show wait_pro and today_wait_pro, and "2" otherwise,
            // so each parent row sends the same extras as its yjs row.
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                .putExtra("status","0")
                .putExtra("order","2")
                .putExtra("id",distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status","0")
                        .putExtra("order","2")
                        .putExtra("id",distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status","0")
                        .putExtra("order","1")
                        .putExtra("id",distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status","1")
                        .putExtra("order","2")
                        .putExtra("id",distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status","1")
                        .putExtra("order","2")
                        .putExtra("id",distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status","1")
                        .putExtra("order","1")
                        .putExtra("id",distributionHomePost.distribution_id));
                break;
        }
    }
}
