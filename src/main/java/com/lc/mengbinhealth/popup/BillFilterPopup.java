/*
 * Bill filter popup with a single-choice row of bill-type tags, minimum and maximum amount fields,
 * and cancel and confirm buttons. Tapping a tag rebuilds the tag adapter with that index selected,
 * and drawing the selected tag stores its text in searchText. Confirm passes that type and the two
 * raw field strings to the right listener. Cancel notifies the left listener, and tapping the
 * background only closes. Each of the three handled taps closes the popup after its listener call;
 * a listener is called only if addClickListener set it earlier.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagAdapter;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择pop
 */

public class BillFilterPopup extends BasePopup implements View.OnClickListener {
    /**
     * 账单类型标签
     */
    MyTagFlowLayout mSearchHotList;
    /**
     * Tag labels, filled once in initData; an adapter position indexes straight into this list.
     */
    List<String> list = new ArrayList<>();
    /**
     * Selected tag text. It stays null until a tag is tapped and is only written while the
     * selected tag is drawn in buildAdapter.
     */
    String searchText;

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

    EditText min_edit, max_edit;

    /**
     * Kept for creating tag TextViews and for reading color resources.
     */
    Context context;

    public BillFilterPopup(Context context) {
        super(context, R.layout.popup_bill_filter);
        this.context = context;
        mSearchHotList = getContentView().findViewById(R.id.search_hot_list);
        bg = getContentView().findViewById(R.id.popwin_bg);
        /**最低价格*/
        min_edit = getContentView().findViewById(R.id.min_edit);
        /**最高价格*/
        max_edit = getContentView().findViewById(R.id.max_edit);
        left_click = getContentView().findViewById(R.id.left_click);
        right_click = getContentView().findViewById(R.id.right_click);
        bg.setOnClickListener(this);
        left_click.setOnClickListener(this);
        right_click.setOnClickListener(this);
        initData();
    }

    private void initData() {
        list.add("线下收款");
        list.add("线上收款");
        list.add("提现");
        list.add("收款");
        list.add("退款");
        // -1 matches no position, so every tag starts unselected.
        this.mSearchHotList.setAdapter(buildAdapter(-1));
        this.mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Selection is shown by swapping in a fresh adapter, not by changing one view.
                // Tapping the already selected tag keeps it selected, so there is no way back to
                // no selection.
                mSearchHotList.setAdapter(buildAdapter(position));
                return true;
            }
        });
    }


    /**
     * Builds an adapter over list in which only selectPosition gets the selected background; every
     * other tag gets the normal one.
     */
    private MyTagAdapter<String> buildAdapter(int selectPosition) {
        MyTagAdapter<String> adapter = new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int i) {
                TextView tv = new TextView(context);
                // Padding is 18 left and right and 9 top and bottom, each passed through the scale
                // helper.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                if (selectPosition != position) {
                    tv.setBackgroundResource(R.drawable.tag_shape_normal);
                } else {
                    // Drawing the selected tag is what sets searchText. For example, tapping index
                    // 2 stores the third label.
                    searchText = list.get(position);
                    tv.setBackgroundResource(R.drawable.tag_shape_selector);
                }
                tv.setTextColor(context.getResources().getColor(R.color.s2A));
                // The scaled size is taken as raw pixels.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s);
                return tv;
            }
        };
        return adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popwin_bg:
                dismiss();
                break;
            case R.id.left_click:
                if (null != leftClickListener)
                    leftClickListener.onTagClick();
                dismiss();
                break;
            case R.id.right_click:
                // Min and max are passed exactly as typed, possibly empty, with no numeric check.
                if (null != rightClickListener)
                    rightClickListener.onTagClick(searchText, min_edit.getText().toString(), max_edit.getText().toString());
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
        void onTagClick(String type, String min, String max);
    }

    OnRightClickListener rightClickListener;
    OnLeftClickListener leftClickListener;

    public void addClickListener(OnLeftClickListener leftClickListener, OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        this.leftClickListener = leftClickListener;
    }
}
