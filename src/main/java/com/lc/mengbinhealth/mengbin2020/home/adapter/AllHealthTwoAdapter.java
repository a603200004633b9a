/*
 * Binds rows of BaseData items to adapter_all_health_two. convert fills nothing, so every row
 * shows the layout as inflated, and the stored context is never read here.
 */
package com.lc.mengbinhealth.mengbin2020.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.BaseData;

import java.util.List;

public class AllHealthTwoAdapter extends BaseQuickAdapter<BaseData, BaseViewHolder> {
    public Context context;

    public AllHealthTwoAdapter(List<BaseData> data, Context context) {
        super(R.layout.adapter_all_health_two,data);
        this.context = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, BaseData item) {

    }

}
