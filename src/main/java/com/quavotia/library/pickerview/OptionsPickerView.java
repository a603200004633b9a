/*
 * Shows up to three independent wheels of items in a dialog with a cancel and submit bar. The
 * Builder collects colours, text size, spacing, the listener and the isDialog flag, and build()
 * hands it to the private constructor. The constructor inflates the layout, styles the three
 * wheels alike and wraps the view in a title-less Dialog. Callers then fill the columns with
 * setPicker or setNPicker, may preselect, and call show(); either button dismisses, and only
 * submit reports the wheels' current indexes.
 */
package com.quavotia.library.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quavotia.library.R;
import com.quavotia.library.pickerview.adapter.WheelAdapter;
import com.quavotia.library.pickerview.lib.WheelView;

import java.util.List;

/**
 * 选项选择器：最多三列各自独立的列表，标题栏（取消、确定）在上，显示在底部（isDialog 时居中）；
 * 点确定把三列选中的下标交给 OnOptionsSelectListener
 */
public class OptionsPickerView<T> implements View.OnClickListener {

    /**
     * Receives the selected index of each of the three wheels and the submit button view.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private final Builder builder;
    private final Dialog dialog;
    private final WheelView wv_option1, wv_option2, wv_option3;

    /**
     * Styling is read from the builder only here, so style changes to the Builder after build() do
     * not reach this picker.
     */
    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        View root = LayoutInflater.from(context).inflate(R.layout.pickerview_options, null);
        root.findViewById(R.id.rv_topbar).setBackgroundColor(builder.titleBgColor);
        root.findViewById(R.id.optionspicker).setBackgroundColor(builder.bgColor);
        root.findViewById(R.id.btnCancel).setOnClickListener(this);
        root.findViewById(R.id.btnSubmit).setOnClickListener(this);
        wv_option1 = root.findViewById(R.id.options1);
        wv_option2 = root.findViewById(R.id.options2);
        wv_option3 = root.findViewById(R.id.options3);
        for (WheelView wheel : new WheelView[]{wv_option1, wv_option2, wv_option3}) {
            wheel.setTextSize(builder.contentSize);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Unless isDialog is set, the window is pinned to the bottom and stretched to full width
        // with its height wrapping the content; otherwise the dialog keeps its default window
        // layout.
        if (!builder.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 一列 */
    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** 三列互不关联；为 null 的列不显示 */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setOptions(wv_option1, options1Items);
        setOptions(wv_option2, options2Items);
        setOptions(wv_option3, options3Items);
    }

    /**
     * A null list hides the wheel, which keeps whatever adapter and index it had. A non-null list,
     * even an empty one, shows the wheel and resets it to the first item.
     */
    private void setOptions(WheelView wheel, final List<T> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        // The adapter reads the caller's list on each call, so later changes to that list show up
        // on the next redraw.
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T item) {
                return items.indexOf(item);
            }
        });
        wheel.setCurrentItem(0);
    }

    /**
     * Only the first wheel is moved, and WheelView stores the index as given, so it should lie
     * within the first list.
     */
    public void setSelectOptions(int option1) {
        wv_option1.setCurrentItem(option1);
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
     * Both buttons dismiss the dialog, and the listener runs first, only for submit. The indexes
     * are read straight from the wheels, so a wheel hidden by a null list reports the index it had
     * before, 0 if never set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit && builder.optionsSelectListener != null) {
            builder.optionsSelectListener.onOptionsSelect(wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), wv_option3.getCurrentItem(), v);
        }
        dismiss();
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener optionsSelectListener;
        /**
         * Colours are ARGB; contentSize is in sp because WheelView.setTextSize scales it by the
         * display's scaledDensity.
         */
        private int dividerColor = 0xffd5d5d5;
        private int textColorCenter = 0xff2a2a2a;
        private int titleBgColor = 0xfff5f5f5;
        private int bgColor = 0xffffffff;
        private int contentSize = 18;
        private float lineSpacingMultiplier = 1.6f;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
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

        public Builder setContentTextSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * The element type is chosen at build time, so one Builder can produce pickers for
         * different item types.
         */
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }
}
