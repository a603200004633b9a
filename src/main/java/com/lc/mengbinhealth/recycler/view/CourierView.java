/*
 * Binds one courier row in a recycler list. On each bind, load writes the item's company and
 * number into one text view and resets the star rating view.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.CourierItem;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class CourierView extends ViewHolder<CourierItem> {

    @BindView(R.id.logistics_courier_pic)
    ImageView pic;
    @BindView(R.id.logistics_courier_name)
    TextView courierName;
    @BindView(R.id.logistics_courier_company)
    TextView company;
    @BindView(R.id.logistics_courier_star)
    EvaluateStartSetView evaluateStartSetView;

    public CourierView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }


    @Override
    public int resourceId() {
        return R.layout.logistics_courier;
    }

    @Override
    public void load(int position, CourierItem courierItem) {
        // The company and number are joined with no separator, so company X with number 123 shows
        // as X123. A null field shows as the text null.
        company.setText(courierItem.company+courierItem.number);
        // setSelect gets 0 for every row, whatever the item holds.
        evaluateStartSetView.setSelect(0);
    }
}
