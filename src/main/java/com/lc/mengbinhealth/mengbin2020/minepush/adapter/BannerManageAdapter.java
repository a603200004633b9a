/*
 * Binds each banner row's check box to the item's myChoose flag, and lets the screen set or clear
 * that flag on every row at once.
 */
package com.lc.mengbinhealth.mengbin2020.minepush.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;

import java.util.List;

public class BannerManageAdapter extends BaseQuickAdapter<BaseModle, BaseViewHolder> {
    public BannerManageAdapter(@Nullable List<BaseModle> data) {
        super(R.layout.item_banner_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModle item) {
        TextView check_box =  helper.getView(R.id.check_box);
        check_box.setSelected(item.myChoose);
        // A click flips the item's flag and the box together without rebinding the row. When the
        // row is rebound, this listener is replaced by one for the newly bound item.
        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.myChoose = !item.myChoose;
                check_box.setSelected(item.myChoose);
            }
        });
    }

    public void setChooseAll(boolean checkAll) {
        List<BaseModle> data = getData();
        for(BaseModle modle:data){
            modle.myChoose=checkAll;
        }
        // Redraws every row so that each check box picks up the new flag in convert.
        notifyDataSetChanged();
    }


}
