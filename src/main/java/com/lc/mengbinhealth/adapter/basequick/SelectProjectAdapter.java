/*
 * Binds selectable service projects with image, title, price, store, duration and order count.
 * Tapping a row's checkbox flips that item's isSelect, redraws the whole list and then calls the
 * registered listener. Several projects can be selected at once, and the caller reads the choices
 * back from the data list.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.SelectProjectBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class SelectProjectAdapter extends BaseQuickAdapter<SelectProjectBean, BaseViewHolder> {
    public SelectProjectAdapter(@Nullable List<SelectProjectBean> data) {
        super(R.layout.item_select_project_recycler, data);
    }

    /**
     * Must be set before any checkbox tap, because select() is called on it without a null check.
     */
    public OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectProjectBean item) {
        GlideLoader.getInstance().get(item.img, ((ImageView) helper.getView(R.id.item_project_img)));
        helper.setText(R.id.item_project_title_tv, item.object_title);
        helper.setText(R.id.item_project_price_tv, "¥" + item.price_format);
        helper.setText(R.id.item_project_store_name_tv, item.store_name);
        helper.setText(R.id.tv_period_order, item.service_time + "分钟 " + item.sales_volume + "单");
        ((CheckView) helper.getView(R.id.item_project_checkbox)).setCheck(item.isSelect);
        // Toggling changes only this item, so multiple selection is allowed. notifyDataSetChanged
        // redraws every row so every checkbox matches its item again.
        helper.getView(R.id.item_project_checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isSelect = !item.isSelect;
                notifyDataSetChanged();
                onSelectListener.select();
            }
        });

        ChangeUtils.setTextColor(((TextView) helper.getView(R.id.item_project_price_tv)));

    }

    /**
     * Called after every toggle with no arguments; listeners read isSelect from the adapter's
     * data.
     */
    public interface OnSelectListener {
        void select();
    }
}
