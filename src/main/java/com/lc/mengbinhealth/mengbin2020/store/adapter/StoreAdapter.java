/*
 * Reuses HomeFruitAdapter's row binding for shop items, inflating adapter_home_store for each row;
 * convert only delegates to the parent, so all field binding lives there.
 */
package com.lc.mengbinhealth.mengbin2020.store.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.mengbin2020.home.adapter.HomeFruitAdapter;

import java.util.List;

public class StoreAdapter extends HomeFruitAdapter {
    public StoreAdapter(@Nullable List<ShopListItem> data, Context context) {
        super(data,R.layout.adapter_home_store,context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListItem item) {
        super.convert(helper, item);
    }
}
