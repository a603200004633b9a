/*
 * Displays offline order rows with a label for the payment channel, the creation time and the
 * price; the rows have no click handling.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.mengbin2020.OfflineOrderListData;
import com.lc.mengbinhealth.utils.app.DevUtil;

import java.util.List;

public class CollectDetailsAdapter extends BaseQuickAdapter<OfflineOrderListData.DataBean, BaseViewHolder> {

    public CollectDetailsAdapter(@Nullable List<OfflineOrderListData.DataBean> data) {
        super(R.layout.item_collect_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfflineOrderListData.DataBean item) {

        // pay_channel is a string parsed with Integer.valueOf for DevUtil.getOutType, the same
        // mapping the bill list uses for outer_type. A null or non-numeric value throws during
        // binding.
        helper.setText(R.id.customer_name, DevUtil.getOutType(Integer.valueOf(item.getPay_channel())));
        helper.setText(R.id.order_time, item.getCreate_time());
        helper.setText(R.id.subject_money, item.getPrice());

    }

}
