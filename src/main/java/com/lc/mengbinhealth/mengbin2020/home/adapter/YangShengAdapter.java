/*
 * Binds each health store item to a row. It loads the logo and applies theme colours and a stroke
 * to the go-to-shop text. It fills name, phone and address, and shows the label only for stores it
 * marks as own-operated. Distance is formatted, and a sales count is added. Tapping a row opens
 * StoreDetailsActivity with the store id.
 */
package com.lc.mengbinhealth.mengbin2020.home.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 养生健康
 */
public class YangShengAdapter extends BaseQuickAdapter<StoreCommonBean.DataBeanX.DataBean, BaseViewHolder> {


    public YangShengAdapter(List<StoreCommonBean.DataBeanX.DataBean> data) {
        super(R.layout.item_keeping_health_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreCommonBean.DataBeanX.DataBean item) {
        /*图片加载*/
        ImageView img = helper.getView(R.id.item_health_img);
        GlideLoader.getInstance().get(item.getLogo(), img);

        // Colour and stroke are applied on every bind, so any row the list reuses gets them again.
        ChangeUtils.setTextColor((TextView) helper.getView(R.id.item_health_goshop_tv));
        ChangeUtils.setstroke((TextView) helper.getView(R.id.item_health_goshop_tv), 1);

        ChangeUtils.setViewColor(helper.getView(R.id.item_health_label_tv));

        helper.setText(R.id.item_health_title_tv, item.getStore_name());
        helper.setText(R.id.item_health_phone_tv, item.getPhone());
        helper.setText(R.id.item_health_address_tv, item.getAddress());

        // shop 为 0 时是自营，其他不是自营
        if (item.getShop().equals("0")) {
            // The else branch must hide the label, or a reused row could keep it from an earlier
            // self-operated item; getShop must be non-null here.
            helper.setVisible(R.id.item_health_label_tv, true);
            helper.setText(R.id.item_health_label_tv, "自营");
        } else {
            helper.setVisible(R.id.item_health_label_tv, false);
        }

        helper.setText(R.id.item_health_distance_tv, DevUtil.getDistance(item.getDistance()));
        // A sales volume of 12 shows as "销量:12".
        helper.setText(R.id.item_health_sale_tv, "销量:" + item.getObject_sales_volume());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext comes from BaseQuickAdapter, since this adapter keeps no context of its
                // own.
                Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                intent.putExtra("store_id", item.getStore_id());
                mContext.startActivity(intent);
            }
        });
    }
}
