/*
 * Binds each ShopListItem to a store row. The row shows the logo, loaded through GlideLoader, plus
 * the name, distance with a "km" suffix, and address. Tapping a row opens NewShopActivity, and the
 * caller chooses the row layout.
 */
package com.lc.mengbinhealth.mengbin2020.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HomeFruitAdapter extends BaseQuickAdapter<ShopListItem, BaseViewHolder> {
    public Context context;

    /**
     * Any layout passed here must contain every id that convert looks up.
     */
    public HomeFruitAdapter(List<ShopListItem> data, int layout, Context context) {
        super(layout, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShopListItem item) {
        EvaluateStartSetView setView = helper.getView(R.id.store_score);
        // Every row shows a score of 5, whatever the item holds.
        setView.setSelect(5);
        GlideLoader.getInstance().get(context, item.logo, (ImageView) helper.getView(R.id.image_view));
        helper.setText(R.id.store_name, item.store_name);
        // Distance is appended as is; 1.5 becomes "1.5km".
        helper.setText(R.id.store_distance, item.distance + "km");
        helper.setText(R.id.store_road, item.address);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id travels under the extra key "integral_order_id", so the receiving
                // screen must read that key.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }

}
