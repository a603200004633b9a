/*
 * Binds BaseModle rows to item_shoper_manage without taking any content from the item. Tapping any
 * row opens AuthSetActivity through the context given to the constructor.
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
import com.lc.mengbinhealth.mengbin2020.mine.activity.AuthSetActivity;

import java.util.List;

public class ShoperManageAdapter extends BaseQuickAdapter<BaseModle, BaseViewHolder> {


    /**
     * Context passed in by the caller and used for startActivity on tap. The adapter keeps it for
     * its whole life, so it should stay valid while the list is shown.
     */
    Context context;

    public ShoperManageAdapter(@Nullable List<BaseModle> data, Context context) {
        super(R.layout.item_shoper_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModle item) {


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AuthSetActivity.class));
            }
        });

    }

}
