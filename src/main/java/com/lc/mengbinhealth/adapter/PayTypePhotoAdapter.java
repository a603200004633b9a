/*
 * Recycler adapter that shows each OrderGoodItem in its data as an OrderGoodItemView row; it
 * registers no other item type.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.view.OrderGoodItemView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class PayTypePhotoAdapter extends AppRecyclerAdapter{
    public PayTypePhotoAdapter(Context context) {
        super(context);

        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }
}
