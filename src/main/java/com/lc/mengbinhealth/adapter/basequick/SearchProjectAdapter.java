/*
 * Binds search-result service projects into rows with an image, title, price, store name, duration
 * and order count. It reuses the project-selection row layout but hides that layout's checkbox, so
 * rows cannot be selected.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.SearProjectBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

//搜索项目适配器
public class SearchProjectAdapter extends BaseQuickAdapter<SearProjectBean.DataBean.Data, BaseViewHolder> {
    public SearchProjectAdapter(@Nullable List<SearProjectBean.DataBean.Data> data) {
        super(R.layout.item_select_project_recycler, data);
    }

    /**
     * The price is drawn with the shared price colour, and the layout's checkbox is hidden with
     * GONE so it takes no space.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearProjectBean.DataBean.Data item) {
        GlideLoader.getInstance().get(item.img, (ImageView) helper.getView(R.id.item_project_img));
        helper.setText(R.id.item_project_title_tv, item.object_title);
        helper.setText(R.id.item_project_price_tv, "¥" + item.price_format);
        ChangeUtils.setTextColor(((TextView) helper.getView(R.id.item_project_price_tv)));
        helper.setText(R.id.item_project_store_name_tv, item.store_name);
        // Duration and orders share one text view. For example, service_time 60 and sales_volume
        // 12 render as "60分钟 12单".
        helper.setText(R.id.tv_period_order, item.service_time + "分钟 " + item.sales_volume + "单");
        ((CheckView) helper.getView(R.id.item_project_checkbox)).setVisibility(View.GONE);
    }
}
