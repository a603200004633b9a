/*
 * Binds each store record to one row of item_keeping_health_layout, showing the logo (loaded
 * through the shared GlideLoader), name, address, distance and sales text, and applies themed
 * styling to the go-shopping text and the store label. BaseQuickAdapter calls convert each time a
 * row is bound, so every setter here runs again when a recycled view shows a new store.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 *
 * 养生养老的店铺列表Adapter
 */
public class HealthFitAdapter extends BaseQuickAdapter<StoreCommonBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Every row uses the same layout, and the list may be null, as the annotation allows.
     */
    public HealthFitAdapter(@Nullable List<StoreCommonBean.DataBeanX.DataBean> data) {
        super(R.layout.item_keeping_health_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCommonBean.DataBeanX.DataBean item) {
        //logo
        GlideLoader.getInstance().get(item.getLogo(), (ImageView) helper.getView(R.id.item_health_img));
        //店铺名称，地址，距离，销量
        helper.setText(R.id.item_health_title_tv, item.getStore_name())
                .setText(R.id.item_health_address_tv, item.getAddress())
                .setText(R.id.item_health_distance_tv, item.getDistance() + "m")
                .setText(R.id.item_health_sale_tv, "销量:" + item.getObject_sales_volume());
        //去逛逛
        TextView tv_goShop = helper.getView(R.id.item_health_goshop_tv);
        // The go-shopping text gets both the ChangeUtils text colour and a stroke of width 1,
        // while the label below only gets setViewColor; no click listener is attached to either
        // here.
        ChangeUtils.setTextColor(tv_goShop);
        ChangeUtils.setstroke(tv_goShop, 1);
        //店铺标签
        TextView tvLabel = helper.getView(R.id.item_health_label_tv);
        ChangeUtils.setViewColor(tvLabel);


    }
}
