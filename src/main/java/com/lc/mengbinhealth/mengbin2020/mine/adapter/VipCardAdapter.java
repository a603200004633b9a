/*
 * Inflates adapter_vip_card1 for each BaseModle item, but convert sets nothing, so every card
 * shows just the layout's own content and has no tap action.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;

import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter<BaseModle, BaseViewHolder> {

    public VipCardAdapter(@Nullable List<BaseModle> data) {
        super(R.layout.adapter_vip_card1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModle item) {

    }

}
