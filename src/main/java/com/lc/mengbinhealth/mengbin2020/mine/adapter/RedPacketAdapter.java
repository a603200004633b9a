/*
 * Inflates adapter_red_packet1 for each BaseModle item, but convert is empty, so the item's data
 * never reaches the row and taps do nothing.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;

import java.util.List;

public class RedPacketAdapter extends BaseQuickAdapter<BaseModle, BaseViewHolder> {

    public RedPacketAdapter(@Nullable List<BaseModle> data) {
        super(R.layout.adapter_red_packet1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModle item) {

    }

}
