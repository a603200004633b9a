/*
 * Row holder that shows one order good as a thumbnail, inflated from item_pay_type and filled by
 * load. The image is fetched through GlideLoader, and the first row gets a wider left inset than
 * the rest.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderGoodItemView extends ViewHolder<OrderGoodItem> {

    @BindView(R.id.pay_type_image)
    ImageView image;

    public OrderGoodItemView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_pay_type;
    }

    @Override
    public void load(int pos, OrderGoodItem orderGoodItem) {


        GlideLoader.getInstance().get(object, orderGoodItem.thumb_img, image);
        // Only the left padding is set, scaled by ScaleScreenHelperFactory: position 0 uses 26
        // units and every later position 16, so the first thumbnail sits further from the list's
        // start.
        if (pos == 0) {
            ScaleScreenHelperFactory.getInstance().loadViewPadding(image, ScaleScreenHelperFactory.getInstance().getWidthHeight(26), 0, 0, 0);
        } else {
            ScaleScreenHelperFactory.getInstance().loadViewPadding(image, ScaleScreenHelperFactory.getInstance().getWidthHeight(16), 0, 0, 0);
        }
    }
}
