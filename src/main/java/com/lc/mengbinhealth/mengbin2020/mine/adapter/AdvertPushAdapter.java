/*
 * Binds rows of BaseModle to the item_advert_push layout, but takes no content from the item. The
 * only binding is a click listener that opens BannerIndexActivity, so every row leads to the same
 * screen whatever its data holds.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.mengbin2020.minepush.activity.BannerIndexActivity;

import java.util.List;

public class AdvertPushAdapter extends BaseQuickAdapter<BaseModle, BaseViewHolder> {

    /**
     * Context passed in by the caller and used to start the activity on tap, instead of the
     * adapter's own mContext.
     */
    Context context;

    public AdvertPushAdapter(@Nullable List<BaseModle> data, Context context) {
        super(R.layout.item_advert_push, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModle item) {

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context,BannerIndexActivity.class));

            }
        });

    }

}
