/*
 * Recycler row showing one category title with an underline view beneath it. load shows the item's
 * title and draws it as selected or not from isSelect. A tap marks this item as the only selected
 * one in the adapter's list, passes it to the adapter's onItemCallBack and redraws the whole list,
 * so every row repaints its state.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ChangeInteGoodAdapter;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

public class ClassilyOneView extends ViewHolder<ClassilyItem> {

    @BindView(R.id.classily_one_title)
    LinearLayout title;

    public ClassilyOneView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_classily_one;
    }

    @Override
    public void load(final int position, final ClassilyItem classilyItem) {
        ((TextView) title.getChildAt(0)).setText(classilyItem.title);

        setTab(title, classilyItem.isSelect);

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // Clears the flag on every item in the adapter's list first, so exactly
                        // this one ends up selected; the cast assumes every entry is a
                        // ClassilyItem.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            ClassilyItem classilyItem_ = (ClassilyItem) adapter.getList().get(i);
                            classilyItem_.isSelect = false;
                        }

                        classilyItem.isSelect = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object result) {

                        ((ChangeInteGoodAdapter) adapter).onItemCallBack(classilyItem);

                        Log.e( "doComplete: ","点击完成" );

                        adapter.notifyDataSetChanged();
                    }
                };
            }
        });
    }

    /**
     * 设置选中
     */
    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        // Expects child 0 to be a TextView and child 1 to be the underline; any failure is
        // swallowed, and the row keeps its previous look.
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            // Both specs are UNSPECIFIED with size 0, so the text measures at its natural size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            // The underline width is the drawn width of the text, rounded, so a text 63.6 px wide
            // gives a 64 px bar spanning exactly the title.
            int width = Math.round(textView.getPaint()
                    .measureText(textView.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(8)));
            if (isSelect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.s20));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }
}
