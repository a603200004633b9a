/*
 * Runs the coupon publishing form, where the category, store and time fields are filled through
 * pickers rather than by typing. initData loads the fixed category and store lists. Each options
 * picker is built on first use from its list and maps the chosen index back to a text field. A
 * single TimePickerView serves both start and end time, and timeType, set by onClick just before
 * showTime, decides which field receives its result. Every tap hides the soft keyboard first.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.utils.TimeUtils;
import com.lc.mengbinhealth.utils.app.KeyboardUtil;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.quavotia.library.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReleaseCouponActivity extends BaseActivity {

    @BindView(R.id.coupon_title)
    EditText couponTitle;
    @BindView(R.id.coupon_classify)
    TextView couponClassify;
    @BindView(R.id.coupon_money)
    EditText couponMoney;
    @BindView(R.id.coupon_money_cut)
    EditText couponMoneyCut;
    @BindView(R.id.receive_time)
    TextView receiveTime;
    @BindView(R.id.coupon_times)
    TextView couponTimes;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.coupon_address)
    TextView couponAddress;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;

    TimePickerView pickerView;
    OptionsPickerView coupon_classify_ptions;
    OptionsPickerView store_name_ptions;
    /**
     * 0 selects the start field and 1 the end field; any other value makes a time pick change
     * neither field.
     */
    int timeType;
    List<String> couponClassifyItems = new ArrayList<>();
    List<String> storeNameItems = new ArrayList<>();

    /**
     * Four-digit year, taken once when the activity is created. The time picker has no year
     * column, so this value is put in front of every pick.
     */
    String year=TimeUtils.getStringDate(new Date(), "yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_release_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("发布优惠券");
        initData();
    }

    /**
     * Item order matters, because each picker callback maps its options1 index straight back into
     * these lists. This runs once per onAsyLayoutInit, before any picker can be built from the
     * lists.
     */
    private void initData() {
        couponClassifyItems.add("优惠券");
        couponClassifyItems.add("代金券");
        couponClassifyItems.add("折扣券");
        couponClassifyItems.add("兑换券");
        couponClassifyItems.add("团购券");
        storeNameItems.add("养生门店");
        storeNameItems.add("健身门店");
        storeNameItems.add("商城门店");



    }

    /**
     * Ids without a branch, such as coupon_money and coupon_money_cut, only get the keyboard
     * hidden.
     */
    @OnClick({R.id.coupon_classify, R.id.end_time, R.id.start_time, R.id.store_name, R.id.receive_time, R.id.coupon_times,R.id.coupon_address,R.id.coupon_money,R.id.coupon_money_cut})
    public void onClick(View view) {

        KeyboardUtil.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.coupon_classify:
                showCouponClassify();

                break;
            case R.id.end_time:
                timeType=1;
                showTime();
                break;
            case R.id.start_time:
                timeType=0;
                showTime();
                break;
            case R.id.store_name:
                showStoreName();
                break;
            case R.id.coupon_address:

                break;
            case R.id.receive_time:


                break;
            case R.id.coupon_times:

                break;


        }
    }

    /**
     * Built once and reused, so the list passed to setPicker is the one present at first open. The
     * chosen index selects the text written to couponClassify.
     */
    private void showCouponClassify() {
        if (coupon_classify_ptions == null) {
            coupon_classify_ptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = couponClassifyItems.get(options1);
                    couponClassify.setText(tx);

                }
            }).setContentTextSize(18).setTitleBgColor(0xffffffff)
                    .build();
            coupon_classify_ptions.setPicker(couponClassifyItems);

        }

        coupon_classify_ptions.show();

    }


    /**
     * Same lazy build-and-reuse as the category picker, but it writes the chosen store name.
     */
    private void showStoreName() {
        if (store_name_ptions == null) {
            store_name_ptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = storeNameItems.get(options1);
                    storeName.setText(tx);

                }
            }).setContentTextSize(18).setTitleBgColor(0xffffffff)
                    .build();
            store_name_ptions.setPicker(storeNameItems);

        }

        store_name_ptions.show();

    }

    /**
     * calendarCurrent is read only on the first build, so the picker's starting date is the moment
     * it was first opened.
     */
    public void showTime() {

        Calendar calendarCurrent = Calendar.getInstance();

        if (pickerView == null) {
            pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A pick is formatted as MM-dd HH:mm, then the stored year and a dash are put
                    // in front, giving yyyy-MM-dd HH:mm text.
                    String stringDate = TimeUtils.getStringDate(date, "MM-dd HH:mm");
                    String value=year+"-"+stringDate;
                    LogUtils.e(value);
                    if (timeType == 0) {
                        startTime.setText(value);

                    } else if (timeType == 1) {
                        endTime.setText(value);
                    }

                }
            })
                    .setDate(calendarCurrent)
                    .setType(TimePickerView.Type.MONTH_DAY_HOUR_MIN)
                    .build();
        }
        pickerView.show();

    }

}
