/*
 * Binds rows of BaseData items to adapter_all_health_one. Each row's details text gets the same
 * fixed string whatever the item holds, and no other view in the row is filled.
 */
package com.lc.mengbinhealth.mengbin2020.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.BaseData;

import java.util.List;

public class AllHealthOneAdapter extends BaseQuickAdapter<BaseData, BaseViewHolder> {
    public Context context;

    public AllHealthOneAdapter(List<BaseData> data, Context context) {
        super(R.layout.adapter_all_health_one, data);
        this.context = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, BaseData item) {
        TextView detailsTv = helper.getView(R.id.goods_details);
        String s = "正品 青禾水果店青禾水果店青禾水果店青禾店青禾水果店";
        // The SpannableString carries no spans, so the row shows the text plain.
        SpannableString sStr = new SpannableString(s);
        detailsTv.setText(sStr);

    }

}
