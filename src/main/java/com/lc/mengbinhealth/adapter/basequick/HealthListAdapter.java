/*
 * Shows health-management items in the same item_keeping_health_layout row the store list uses,
 * but binds only the picture: each item's file goes into item_health_img, and the row's text views
 * keep whatever the layout inflated.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.HealthItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 健康管理列表Adapter
 */

public class HealthListAdapter extends BaseQuickAdapter<HealthItem, BaseViewHolder> {
    public HealthListAdapter(@Nullable List<HealthItem> data) {
        super(R.layout.item_keeping_health_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthItem item) {
        GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.item_health_img));

    }
}
