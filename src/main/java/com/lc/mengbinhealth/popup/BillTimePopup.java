/*
 * Date-range popup that reports a start and end time string to its right listener. A
 * year/month/day wheel, built by initData inside the timepicker container, gives a custom start,
 * and confirm pairs it with the current time string from TimeUtils. Four shortcut buttons report
 * fixed ranges from TimeUtils offsets: today, yesterday, one month back and one year back. Cancel
 * goes to the left listener and the background only closes; every handled tap dismisses the popup
 * after any listener call.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.TimeUtils;
import com.quavotia.library.pickerview.TimePickerView;
import com.quavotia.library.pickerview.lib.WheelView;
import com.quavotia.library.pickerview.view.WheelTime;

import java.util.Calendar;

public class BillTimePopup extends BasePopup implements View.OnClickListener {

    /**
     * 时间类型
     */
    private TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
    /**
     * 对齐方式
     */
    private int gravity = Gravity.CENTER;
    /**
     * 字体大小
     */
    private int Size_Content = 16;
    /**
     * 时间选择器
     */
    LinearLayout timePickerView;
    /**
     * 根布局
     */
    LinearLayout bg;
    /**
     * 取消按钮
     */
    TextView left_click;
    /**
     * 确认按钮
     */
    TextView right_click;


    /**
     * 1日
     */
    TextView time_1;
    /**
     * 昨日
     */
    TextView time_2;
    /**
     * 1月
     */
    TextView time_3;
    /**
     * 1年
     */
    TextView time_4;

    Context context;

    public BillTimePopup(Context context) {
        super(context, R.layout.popup_bill_time);
        this.context = context;
        /**时间*/
        timePickerView = getContentView().findViewById(R.id.timepicker);
        bg = getContentView().findViewById(R.id.popwin_bg);
        left_click = getContentView().findViewById(R.id.left_click);
        right_click = getContentView().findViewById(R.id.right_click);
        /**1日*/
        time_1 = getContentView().findViewById(R.id.time_1);
        /**昨日*/
        time_2 = getContentView().findViewById(R.id.time_2);
        /**1月*/
        time_3 = getContentView().findViewById(R.id.time_3);
        /**1年*/
        time_4 = getContentView().findViewById(R.id.time_4);
        bg.setOnClickListener(this);
        left_click.setOnClickListener(this);
        right_click.setOnClickListener(this);
        time_1.setOnClickListener(this);
        time_2.setOnClickListener(this);
        time_4.setOnClickListener(this);
        time_3.setOnClickListener(this);
        initData();
    }

    WheelTime wheelTime;
    /**
     * Optional preset for the wheels; while it is null, initData starts them from the current
     * time.
     */
    private Calendar date;

    int year, month, day;
    int hours, minute, seconds;

    private void initData() {
        // The wheels are built inside the timepicker layout, so that view must be looked up before
        // initData runs.
        wheelTime = new WheelTime(timePickerView, type, gravity, Size_Content);
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based (January is 0), and the value is handed to setPicker
            // unchanged.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }

        // Only the date is preset. Hour, minute and second start at 0, and the hours, minute and
        // seconds read above are not passed.
        wheelTime.setPicker(year, month, day, 0, 0, 0);

        // Six labels, one for each possible wheel column in order; the day column gets an empty
        // label.
        wheelTime.setLabels("年", "月", "", "时", "分", "秒");
        // Wheels wrap, so scrolling past the last month comes back to the first.
        wheelTime.setCyclic(true);
        wheelTime.setDividerColor(0xffeeeeee);
        //设置分割线的类型
        wheelTime.setDividerType(WheelView.DividerType.FILL);
        //设置两横线上下间隔
        wheelTime.setLineSpacingMultiplier(2.2f);
        //设置未选中项的颜色
        wheelTime.setTextColorOut(0xffa8a8a8);
        //设置选中项的颜色
        wheelTime.setTextColorCenter(0xff2a2a2a);
        // No lower or upper date bound is passed to the wheels.
        wheelTime.setRangDate(null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popwin_bg:
                dismiss();
                break;
            case R.id.time_1:
                if (null != rightClickListener)
                    rightClickListener.onTagClick(TimeUtils.getStringDate0000(0, Calendar.DATE), TimeUtils.getStringDate());
                dismiss();
                break;
            case R.id.time_2:
                if (null != rightClickListener)
                    rightClickListener.onTagClick(TimeUtils.getStringDate0000(-1, Calendar.DATE), TimeUtils.getStringDate5959(-1, Calendar.DATE));
                dismiss();
                break;
            case R.id.time_3:
                if (null != rightClickListener)
                    rightClickListener.onTagClick(TimeUtils.getStringDate0000(-1, Calendar.MONTH), TimeUtils.getStringDate());
                dismiss();
                break;
            case R.id.time_4:
                if (null != rightClickListener)
                    rightClickListener.onTagClick(TimeUtils.getStringDate0000(-1, Calendar.YEAR), TimeUtils.getStringDate());
                dismiss();
                break;
            case R.id.left_click:
                if (null != leftClickListener)
                    leftClickListener.onTagClick();
                dismiss();
                break;
            case R.id.right_click:
                if (null != rightClickListener)
                    rightClickListener.onTagClick(wheelTime.getTime(), TimeUtils.getStringDate());
                dismiss();
                break;
        }
    }

    //返回监听事件
    public interface OnLeftClickListener {
        void onTagClick();
    }

    //确定监听事件
    public interface OnRightClickListener {
        void onTagClick(String stattime, String endtime);
    }

    OnRightClickListener rightClickListener;
    OnLeftClickListener leftClickListener;

    public void addClickListener(OnLeftClickListener leftClickListener, OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        this.leftClickListener = leftClickListener;
    }
}
