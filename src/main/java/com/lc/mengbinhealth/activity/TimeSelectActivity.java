/*
 * Lets the user pick a reservation slot for today or tomorrow and pass it on. onAsyLayoutInit
 * reads the intent extras, copies the store and engineer ids into a StoreReserveTimeGet request
 * and starts it. The success callback splits the comma-separated `day` and `night` slot strings of
 * both days into arrays, keeps the exclusion lists, adds two date tabs and clicks the first row.
 * The tab listener and the two row handlers rebuild the shared mBeans list into rows of four
 * slots. They then give TimeSelectAdapter the date, the server's current time and that day's
 * exclusions. The confirm button takes the first selected SubTimeBean and builds "date~HH:mm" from
 * it. Depending on the intent flags, it then returns that value as a result or opens the next
 * screen.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.StoreReserveTimeGet;
import com.lc.mengbinhealth.deleadapter.TimeSelectAdapter;
import com.lc.mengbinhealth.entity.SubTimeBean;
import com.lc.mengbinhealth.entity.TimeSelectBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.TimeSelectTabView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//选择预约时间
public class TimeSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Two shift rows: clicking llTab0 loads the `day` slots of the current tab and highlights
     * iv0/tvTime0; llTab1 does the same with the `night` slots and iv1/tvTime1.
     */
    @BindView(R.id.ll_tab0)
    LinearLayout llTab0;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_0)
    ImageView iv0;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time0)
    TextView tvTime0;
    /**
     * Not bound by ButterKnife; it is assigned with findViewById in onAsyLayoutInit, after the
     * adapter is created.
     */
    ListView lv;


    /**
     * Tab position 0 is always today and 1 tomorrow, because the tabs are added in that order. The
     * row handlers read tabView.getCurrentPosition() to choose which day's arrays to use.
     */
    private TimeSelectTabView tabView;
    private TimeSelectAdapter timeAdapter;

    /**
     * The callback fills the fields declared below. onAsyLayoutInit must set store_id and
     * engineer_id before execute().
     */
    public StoreReserveTimeGet timeGet = new StoreReserveTimeGet(new AsyCallBack<StoreReserveTimeGet.ReserveTime>() {
        @Override
        public void onSuccess(String toast, int type, StoreReserveTimeGet.ReserveTime s) throws Exception {
            super.onSuccess(toast, type, s);
            // Only code 0 is handled. For any other code the slot arrays stay null, and both row
            // handlers return early on that null.
            if (s.code == 0) {
                today = s.data.today;
                tomorrow = s.data.tomorrow;
                current_time = s.data.current_time;
                List<String> strings = new ArrayList<>();
                // Each tab label puts the date on one line and the today/tomorrow caption under
                // it.
                strings.add(today.date + "\n今天");
                strings.add(tomorrow.date + "\n明天");
                tabView.addTab(strings);
                // Splitting an empty string gives a one-element array holding "". That is why the
                // display code tests element 0 with isEmpty and shows the closed text instead of a
                // range. For example, "09:00,09:30,10:00" becomes three entries and the label
                // "09:00-10:00".
                todayDayTimeList = today.day.split(",");
                todayNightTimeList = today.night.split(",");
                tomorrowDayTimeList = tomorrow.day.split(",");
                tomorrowNightTimeList = tomorrow.night.split(",");

                //判断技师可用时间
                StoreReserveTimeGet.ReserveTime.Data.ReservedExcept reservedExcept = s.data.engineer_reserved_except;//返回的需要排除的数据
                // The split is skipped for an empty string, so the exclusion arrays stay empty
                // instead of holding a single "" entry that would reach the adapter.
                if (!reservedExcept.today.equals("")) {
                    exceptTodayList = reservedExcept.today.split(",");
                }
                if (!reservedExcept.tomorrow.equals("")) {
                    exceptTomorrowList = reservedExcept.tomorrow.split(",");
                }
                // Renders the `day` slots for whichever tab tabView reports as current, now that
                // all arrays are filled.
                llTab0.performClick();
            }
        }
    });

    /**
     * These arrays are null until a successful response. The null check on todayDayTimeList is the
     * guard used by both row handlers.
     */
    private String[] todayDayTimeList;
    private String[] todayNightTimeList;
    private String[] tomorrowDayTimeList;
    private String[] tomorrowNightTimeList;
    /**
     * Read from the "from_select_time" extra, which goTimeSelect does not put, so a launch through
     * goTimeSelect sees false. When true, the confirm button returns the choice through setResult.
     */
    private boolean from_select_time;
    private StoreReserveTimeGet.ReserveTime.Data.Today today;
    private StoreReserveTimeGet.ReserveTime.Data.Tomorrow tomorrow;

    private List<TimeSelectBean> mBeans = new ArrayList<>();
    /**
     * Set only by the tab listener and read only by the confirm button, to pick which date
     * prefixes the chosen time.
     */
    private int currentPos;
    private String object_id;
    private boolean fromEngineer;
    private String current_time;
    /**
     * Start as empty arrays so the adapter always gets a non-null exclusion list, even when the
     * response has none.
     */
    private String[] exceptTodayList = new String[0];
    private String[] exceptTomorrowList = new String[0];

    /**
     * Static launcher that packs the four arguments as extras under the keys read back in
     * onAsyLayoutInit.
     */
    public static void goTimeSelect(Context context, String engineer_id, String store_id, String object_id, boolean fromEngineer) {
        Intent intent = new Intent(context, TimeSelectActivity.class);
        intent.putExtra("engineer_id", engineer_id);
        intent.putExtra("store_id", store_id);
        intent.putExtra("object_id", object_id);
        intent.putExtra("fromEngineer", fromEngineer);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_time_select_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Must run before any @BindView field is touched; every listener below uses them.
        ButterKnife.bind(this);
        setTitleName("选择时间");
        ChangeUtils.setTextColor(tvReset);
        ChangeUtils.setViewBackground(tvSure);
        tvReset.setOnClickListener(this);
        tabView = findViewById(R.id.tabView);
        // On a tab change, records the position and refreshes both range labels from first and
        // last slot. It then clicks llTab0, so switching day always falls back to the `day` list.
        tabView.setTabSelectListener(new TimeSelectTabView.OnTabSelectListener() {
            @Override
            public void onSelect(int pos) {
                currentPos = pos;
                if (pos == 0) {
                    tvTime0.setText(TextUtils.isEmpty(todayDayTimeList[0]) ? "暂不营业" : todayDayTimeList[0] + "-" + todayDayTimeList[todayDayTimeList.length - 1]);
                    tvTime1.setText(TextUtils.isEmpty(todayNightTimeList[0]) ? "暂不营业" : todayNightTimeList[0] + "-" + todayNightTimeList[todayNightTimeList.length - 1]);
                    llTab0.performClick();

                } else {
                    tvTime0.setText(TextUtils.isEmpty(tomorrowDayTimeList[0]) ? "暂不营业" : tomorrowDayTimeList[0] + "-" + tomorrowDayTimeList[tomorrowDayTimeList.length - 1]);
                    tvTime1.setText(TextUtils.isEmpty(tomorrowNightTimeList[0]) ? "暂不营业" : tomorrowNightTimeList[0] + "-" + tomorrowNightTimeList[tomorrowNightTimeList.length - 1]);
                    llTab0.performClick();
                }


            }
        });
        // Shows the `day` slots of the current tab and highlights this row's icon and text while
        // resetting the other row.
        llTab0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (todayDayTimeList == null) {
                    return;
                }
                ChangeUtils.setImageColor(iv0);
                ChangeUtils.setImageColorDefeault(iv1);
                ChangeUtils.setTextColor(tvTime0);
                ChangeUtils.setTextColorDefault(tvTime1);
                Log.i("i", "onClick: " + exceptTodayList.length);
                Log.i("i", "onClick: " + tomorrowNightTimeList.length);
                // Chooses the day's arrays from the live tab position; this handler does not use
                // currentPos.
                if (tabView.getCurrentPosition() == 0) {
                    tvTime0.setText(TextUtils.isEmpty(todayDayTimeList[0]) ? "暂不营业" : todayDayTimeList[0] + "-" + todayDayTimeList[todayDayTimeList.length - 1]);
                    tvTime1.setText(TextUtils.isEmpty(todayNightTimeList[0]) ? "暂不营业" : todayNightTimeList[0] + "-" + todayNightTimeList[todayNightTimeList.length - 1]);
                    //当前为早班
                    List<TimeSelectBean.Bean> bean = new ArrayList<>();
                    List<TimeSelectBean> beans = new ArrayList<>();
                    // Every slot is created with enable set to false and the raw slot string as
                    // its time.
                    for (String a : todayDayTimeList) {
                        TimeSelectBean.Bean mBean = new TimeSelectBean.Bean();
                        mBean.enable = false;
                        mBean.time = a;
                        bean.add(mBean);
                    }
                    //分组
                    int x = 4;
                    for (int j = 0; j < bean.size(); j += 4) {
                        if ((j + 4) > bean.size()) {
                            x = bean.size() - (j);
                        }
                        List<TimeSelectBean.Bean> beans1 = bean.subList(j, j + x);
                        TimeSelectBean aBean = new TimeSelectBean();
                        aBean.isSelect = false;
                        aBean.beans = beans1;
                        beans.add(aBean);
                    }
                    // mBeans is the same list instance given to the adapter's constructor, so it
                    // is cleared and refilled in place rather than replaced.
                    mBeans.clear();
                    mBeans.addAll(beans);
                    //适配器
                    timeAdapter.setDate(today.date, current_time, exceptTodayList);
                    timeAdapter.notifyDataSetChanged();
                } else {
                    // Tomorrow branch: same steps with the tomorrow arrays, tomorrow's date and
                    // exceptTomorrowList.
                    tvTime0.setText(TextUtils.isEmpty(tomorrowDayTimeList[0]) ? "暂不营业" : tomorrowDayTimeList[0] + "-" + tomorrowDayTimeList[tomorrowDayTimeList.length - 1]);
                    tvTime1.setText(TextUtils.isEmpty(tomorrowNightTimeList[0]) ? "暂不营业" : tomorrowNightTimeList[0] + "-" + tomorrowNightTimeList[tomorrowNightTimeList.length - 1]);
                    //当前为早班
                    List<TimeSelectBean.Bean> bean = new ArrayList<>();
                    List<TimeSelectBean> beans = new ArrayList<>();
                    for (String a : tomorrowDayTimeList) {
                        TimeSelectBean.Bean mBean = new TimeSelectBean.Bean();
                        mBean.enable = false;
                        mBean.time = a;
                        bean.add(mBean);
                    }

                    //分组
                    int x = 4;
                    for (int j = 0; j < bean.size(); j += 4) {
                        if ((j + 4) > bean.size()) {
                            x = bean.size() - (j);
                        }
                        List<TimeSelectBean.Bean> beans1 = bean.subList(j, j + x);
                        TimeSelectBean aBean = new TimeSelectBean();
                        aBean.isSelect = false;
                        aBean.beans = beans1;
                        beans.add(aBean);
                    }
                    mBeans.clear();
                    mBeans.addAll(beans);
                    //适配器
                    timeAdapter.setDate(tomorrow.date, current_time, exceptTomorrowList);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Mirror of the llTab0 handler for the `night` slots, with the highlight swapped to
        // iv1/tvTime1.
        llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (todayDayTimeList == null) {
                    return;
                }
                ChangeUtils.setImageColor(iv1);
                ChangeUtils.setImageColorDefeault(iv0);
                ChangeUtils.setTextColor(tvTime1);
                ChangeUtils.setTextColorDefault(tvTime0);
                // Both range labels are rewritten here too, so they match the current tab even if
                // the row is clicked right after a tab change.
                if (tabView.getCurrentPosition() == 0) {
                    tvTime0.setText(TextUtils.isEmpty(todayDayTimeList[0]) ? "暂不营业" : todayDayTimeList[0] + "-" + todayDayTimeList[todayDayTimeList.length - 1]);
                    tvTime1.setText(TextUtils.isEmpty(todayNightTimeList[0]) ? "暂不营业" : todayNightTimeList[0] + "-" + todayNightTimeList[todayNightTimeList.length - 1]);
                    //当前为晚班
                    List<TimeSelectBean.Bean> bean = new ArrayList<>();
                    List<TimeSelectBean> beans = new ArrayList<>();
                    for (String a : todayNightTimeList) {
                        TimeSelectBean.Bean mBean = new TimeSelectBean.Bean();
                        mBean.enable = false;
                        mBean.time = a;
                        bean.add(mBean);
                    }
                    //分组
                    int x = 4;
                    for (int j = 0; j < bean.size(); j += 4) {
                        if ((j + 4) > bean.size()) {
                            x = bean.size() - (j);
                        }
                        List<TimeSelectBean.Bean> beans1 = bean.subList(j, j + x);
                        TimeSelectBean aBean = new TimeSelectBean();
                        aBean.isSelect = false;
                        aBean.beans = beans1;
                        beans.add(aBean);
                    }
                    mBeans.clear();
                    mBeans.addAll(beans);
                    //适配器
                    timeAdapter.setDate(today.date, current_time, exceptTodayList);
                    timeAdapter.notifyDataSetChanged();
                } else {
                    tvTime0.setText(TextUtils.isEmpty(tomorrowDayTimeList[0]) ? "暂不营业" : tomorrowDayTimeList[0] + "-" + tomorrowDayTimeList[tomorrowDayTimeList.length - 1]);
                    tvTime1.setText(TextUtils.isEmpty(tomorrowNightTimeList[0]) ? "暂不营业" : tomorrowNightTimeList[0] + "-" + tomorrowNightTimeList[tomorrowNightTimeList.length - 1]);
                    //当前为晚班
                    List<TimeSelectBean.Bean> bean = new ArrayList<>();
                    List<TimeSelectBean> beans = new ArrayList<>();
                    for (String a : tomorrowNightTimeList) {
                        TimeSelectBean.Bean mBean = new TimeSelectBean.Bean();
                        mBean.enable = false;
                        mBean.time = a;
                        bean.add(mBean);
                    }
                    //分组
                    int x = 4;
                    for (int j = 0; j < bean.size(); j += 4) {
                        if ((j + 4) > bean.size()) {
                            x = bean.size() - (j);
                        }
                        List<TimeSelectBean.Bean> beans1 = bean.subList(j, j + x);
                        TimeSelectBean aBean = new TimeSelectBean();
                        aBean.isSelect = false;
                        aBean.beans = beans1;
                        beans.add(aBean);
                    }
                    mBeans.clear();
                    mBeans.addAll(beans);
                    Log.i("i", "onClick: " + exceptTomorrowList.length);
                    //适配器
                    timeAdapter.setDate(tomorrow.date, current_time, exceptTomorrowList);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
        // engineer_id and store_id go only into the request. object_id, fromEngineer and
        // from_select_time are kept for the confirm button.
        object_id = getIntent().getStringExtra("object_id");
        from_select_time = getIntent().getBooleanExtra("from_select_time", false);
        String engineer_id = getIntent().getStringExtra("engineer_id");
        String store_id = getIntent().getStringExtra("store_id");
        fromEngineer = getIntent().getBooleanExtra("fromEngineer", false);
        timeGet.store_id = store_id;
        timeGet.engineer_id = engineer_id;
        // The response handler clicks llTab0, which uses timeAdapter. It therefore depends on the
        // callback running after the adapter and list view below are set up.
        timeGet.execute();
        // The adapter holds the mBeans list that the row handlers refill.
        timeAdapter = new TimeSelectAdapter(mBeans, this);
        lv = findViewById(R.id.lv);
        lv.setAdapter(timeAdapter);

        tvSure.setOnClickListener(this);
    }

    /**
     * Registered for tvReset and tvSure only.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset://重置
                // Reset re-runs the `day` row handler, rebuilding the rows with fresh beans whose
                // isSelect is false.
                llTab0.performClick();
                break;
            case R.id.tv_sure:
                // A null sub adapter is treated as no slot chosen.
                if (timeAdapter.getSubAdapter() == null) {
                    Log.i("i", "onClick:请选择预约时间" + " " + 1);
                    ToastUtils.showShort("请选择预约时间");
                    return;
                }
                List<SubTimeBean> mData = timeAdapter.getSubAdapter().getData();
                // The first SubTimeBean with select set wins; the loop breaks right after acting
                // on it.
                for (SubTimeBean mBean : mData) {
                    if (mBean.select) {
                        // Built from the tab chosen through currentPos: that day's date, then "~",
                        // then mBean.time formatted as HH:mm.
                        String reserveTime = (currentPos == 0 ? today.date : tomorrow.date) + "~" + timestampToDate(mBean.time);
                        // Marks that a selected slot was found, so the toast below is skipped.
                        is_select_time = true;
                        // Order of precedence: returning a result beats fromEngineer, which beats
                        // the default technician screen.
                        if (from_select_time) {
                            Intent intent = new Intent();
                            intent.putExtra("reserve_time", reserveTime);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (fromEngineer) {
                            SelectProjectActivity.goSelectProject(this, "", timeGet.store_id, timeGet.engineer_id, reserveTime);
                        } else {
                            SelectTechnicianActivity.goSelectTechnician(this, object_id, reserveTime, timeGet.store_id);
                        }
                        break;
                    }
                }
                if (!is_select_time)
                    ToastUtils.showShort("请选择预约时间");
                // Cleared after every press, so the next press starts with no slot found.
                is_select_time = false;
                break;
        }
    }

    /**
     * Used only inside the tv_sure branch to carry the found/not-found state out of the loop.
     */
    private boolean is_select_time;

    /**
     * Values below 10,000,000,000 are taken as seconds and scaled to milliseconds; larger values
     * are used as milliseconds. The time is formatted as HH:mm in the default time zone, so 3600
     * in a UTC zone gives "01:00". Converting to a String and parsing it back returns the same
     * long.
     */
    public static String timestampToDate(long timeTamp) {
        SimpleDateFormat simpleDateFormat;
        //10位 时间戳 秒
        if (timeTamp < 10000000000L) {
            timeTamp = timeTamp * 1000;
        }
        simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(Long.parseLong(String.valueOf(timeTamp))));
    }
}
