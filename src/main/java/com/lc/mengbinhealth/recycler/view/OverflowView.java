/*
 * Row holder for an OverflowItem that inflates item_car_details_overflow and, on each load,
 * applies ChangeUtils.setImageColor to its two images. The item and position are not read.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.OverflowItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class OverflowView extends ViewHolder<OverflowItem>{


    @BindView(R.id.overflow1)
    ImageView overflow1;
    @BindView(R.id.overflow2)
    ImageView overflow2;

    public OverflowView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_details_overflow;
    }

    /**
     * Runs on every bind, so the color is reapplied to recycled rows as well.
     */
    @Override
    public void load(int position, OverflowItem overflowItem) {

        ChangeUtils.setImageColor(overflow1);
        ChangeUtils.setImageColor(overflow2);

    }
}
