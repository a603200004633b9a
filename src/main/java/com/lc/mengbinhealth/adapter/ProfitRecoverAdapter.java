/*
 * Recycler adapter for the profit records list, which mixes three row kinds. ProfitOrderItem rows
 * are shown by ProfitOrderView, ProfitTitleItem rows by ProfitTitleView and ProfitConItem rows by
 * ProfitConView, each pairing registered through addItemHolder.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.deleadapter.ProfitConView;
import com.lc.mengbinhealth.deleadapter.ProfitOrderView;
import com.lc.mengbinhealth.deleadapter.ProfitTitleView;
import com.lc.mengbinhealth.recycler.item.ProfitConItem;
import com.lc.mengbinhealth.recycler.item.ProfitOrderItem;
import com.lc.mengbinhealth.recycler.item.ProfitTitleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * 我的收益记录
 */
public class ProfitRecoverAdapter extends AppRecyclerAdapter{
    public ProfitRecoverAdapter(Context context) {
        super(context);
        addItemHolder(ProfitOrderItem.class, ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, ProfitConView.class);
    }
}
