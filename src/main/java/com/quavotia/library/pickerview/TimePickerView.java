/*
 * Builds a date-time picker: the Builder gathers texts, colours, sizes, labels, range, initial
 * date and flags, and the private constructor turns them into a styled header plus a WheelTime
 * filling the timepicker container, inside a title-less Dialog. The WheelTime gets its range
 * before its initial values, because setPicker builds the year, month and day wheels from that
 * range. On submit the WheelTime text is parsed back into a Date for the listener, and any click
 * on either button then dismisses the dialog.
 */
package com.quavotia.library.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.quavotia.library.R;
import com.quavotia.library.pickerview.view.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器：标题栏（取消、标题、确定）加 WheelTime 的滚轮，显示在底部（isDialog 时居中）；点确定把选中的时刻交给 OnTimeSelectListener
 */
public class TimePickerView implements View.OnClickListener {

    /**
     * ALL shows all six wheels, YEAR_MONTH_DAY hides hour, minute and second, and
     * MONTH_DAY_HOUR_MIN hides year and second; hidden wheels still keep their initial values and
     * still appear in the result.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY, MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final Dialog dialog;
    private final WheelTime wheelTime;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        View root = LayoutInflater.from(context).inflate(R.layout.pickerview_time, null);
        root.findViewById(R.id.rv_topbar).setBackgroundColor(builder.titleBgColor);
        TextView btnCancel = root.findViewById(R.id.btnCancel);
        TextView btnSubmit = root.findViewById(R.id.btnSubmit);
        TextView tvTitle = root.findViewById(R.id.tvTitle);
        btnCancel.setText(builder.cancelText);
        btnCancel.setTextColor(builder.cancelColor);
        btnSubmit.setText(builder.submitText);
        btnSubmit.setTextColor(builder.submitColor);
        tvTitle.setText(builder.titleText);
        tvTitle.setTextColor(builder.titleColor);
        tvTitle.setTextSize(builder.titleSize);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        View timepicker = root.findViewById(R.id.timepicker);
        timepicker.setBackgroundColor(builder.bgColor);

        wheelTime = new WheelTime(timepicker, builder.type, Gravity.CENTER, builder.contentSize);
        // setRangDate must come first: setPicker sizes the year wheel from the start year and
        // bounds the month and day wheels by the start and end dates.
        wheelTime.setRangDate(builder.startDate, builder.endDate);
        // Without a preset date the picker opens at the current moment.
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        // 初始时刻在可选范围之外时，选中范围的端点
        if (builder.endDate != null && date.after(builder.endDate)) date = builder.endDate;
        // The start check runs last, so if startDate lies after endDate the start date wins. The
        // chosen value is the range Calendar object itself.
        if (builder.startDate != null && date.before(builder.startDate)) date = builder.startDate;
        // Calendar.MONTH is passed 0-based and WheelTime.setPicker adds one. Example: 2024-03-05
        // 14:30:00 passes 2024, 2, 5, 14, 30, 0.
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
        // labels must hold six entries in year-to-second order; the default array and setLabel
        // both provide exactly six.
        wheelTime.setLabels(builder.labels[0], builder.labels[1], builder.labels[2], builder.labels[3], builder.labels[4], builder.labels[5]);
        wheelTime.isCenterLabel(builder.centerLabel);
        wheelTime.setCyclic(builder.cyclic);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Tapping outside closes the dialog only when outSideCancelable is true, and never calls
        // the listener.
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (!builder.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The wheels' text is parsed with the same default locale WheelTime formats it with. If
     * parsing fails the stack trace is printed, the listener is skipped, and the dialog is still
     * dismissed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit && builder.timeSelectListener != null) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(wheelTime.getTime());
                builder.timeSelectListener.onTimeSelect(date, v);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener timeSelectListener;
        private Type type = Type.ALL;
        /**
         * Colours are ARGB; titleSize and contentSize go to TextView.setTextSize and
         * WheelView.setTextSize, which both treat them as sp.
         */
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int titleSize = 18;
        private int contentSize = 18;
        private int titleColor = 0xff000000;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;
        private int titleBgColor = 0xfff5f5f5;
        private int bgColor = 0xffffffff;
        /**
         * null date means the current moment; a null bound leaves WheelTime's default year range
         * of 1900 to 2100 on that side.
         */
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean cyclic;
        private boolean centerLabel = true;
        private boolean isDialog;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /** 初始选中的时刻，不设为现在 */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
            this.labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
            return this;
        }

        /**
         * Applied to every wheel, hidden ones included; a cyclic wheel wraps from its last value
         * to its first.
         */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** true 时只有中间选中项带单位 */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /**
         * Each call creates a new Dialog and WheelTime from the current settings.
         */
        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
