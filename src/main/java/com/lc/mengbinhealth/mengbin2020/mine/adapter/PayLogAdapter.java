/*
 * Inflates item_pay_log for each BaseModle item, but convert binds nothing and sets no listener,
 * so rows show only the layout's own content.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;

import java.util.List;

public class PayLogAdapter extends BaseQuickAdapter<BaseModle, BaseViewHolder> {

    public PayLogAdapter(@Nullable List<BaseModle> data) {
        super(R.layout.item_pay_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModle item) {

    }

}
