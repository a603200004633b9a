/*
 * Shows points-store goods in item_jifen_convert. Each row loads the item's file into an image
 * through GlideLoader and shows the name and the points price. A tap opens
 * IntegralGoodDetailsActivity for that item.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.IntegralGoodDetailsActivity;
import com.lc.mengbinhealth.entity.mengbin2020.JifenGoodListData;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class JiFenConvertAdapter extends BaseQuickAdapter<JifenGoodListData, BaseViewHolder> {

    Context context;

    public JiFenConvertAdapter(List<JifenGoodListData> dataList, Context context) {
        super(R.layout.item_jifen_convert, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JifenGoodListData item) {

        ImageView image = helper.getView(R.id.iamge_view);

        GlideLoader.getInstance().get(context, item.getFile(), image);

        helper.setText(R.id.goods_name, item.getIntegral_name());
        // The points value is joined with 积分, so an integral of 500 reads "500积分".
        helper.setText(R.id.jifen, item.getIntegral() + "积分");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns the id into a String, so the extra under
                // integral_order_id is always stored as a String; for an id of 12 it is "12".
                context.startActivity(new Intent(context,IntegralGoodDetailsActivity.class)
                        .putExtra("integral_order_id",item.getIntegral_id()+""));
            }
        });

    }

}
