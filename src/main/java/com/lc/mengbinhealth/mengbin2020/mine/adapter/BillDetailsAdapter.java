/*
 * Lists merchant transaction records. Each row shows the order number, a label for the outer type,
 * a time and the price. Tapping a row sends the record as JSON to BillDetailsItemActivity.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.entity.mengbin2020.MerchantDetailsData;
import com.lc.mengbinhealth.mengbin2020.mine.activity.BillDetailsItemActivity;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;

import java.util.List;

public class BillDetailsAdapter extends BaseQuickAdapter<MerchantDetailsData, BaseViewHolder> {

    public BillDetailsAdapter(@Nullable List<MerchantDetailsData> data) {
        super(R.layout.item_bill_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantDetailsData item) {

        helper.setText(R.id.subject_name, "交易单号:" + TextUtil.getString(item.getOrder_number()));

        // outer_type arrives as a string and is parsed with Integer.valueOf before DevUtil maps it
        // to a label. A null or non-numeric value makes the parse throw NumberFormatException, and
        // the row fails to bind.
        helper.setText(R.id.customer_name, DevUtil.getOutType(Integer.valueOf(item.getOuter_type())));

        String orderTime = item.getCreate_time();

        // Falls back to complete_time when TextUtil.isNull reports create_time, so records that
        // carry only a completion time still show a time.
        if (TextUtil.isNull(orderTime)) {
            orderTime = item.getComplete_time();
        }

        helper.setText(R.id.order_time, "时间:" + orderTime);

        helper.setText(R.id.subject_money, item.getPrice());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent billDetailsItem = new Intent(mContext, BillDetailsItemActivity.class);

                billDetailsItem.putExtra(ConstantIntent.INTENT_BEAN, JsonUtil.toJson(item));

                mContext.startActivity(billDetailsItem);

            }
        });

    }

}
