/*
 * Shows a list of images for the recharge screen. Each String item is treated as an image address
 * and loaded by GlideLoader into the row's image_view, with no text or click handling.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RechargeAdapter(@Nullable List<String> data) {
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView image_view = helper.getView(R.id.image_view);

        GlideLoader.getInstance().get(item, image_view);

    }

}
