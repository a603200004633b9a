/*
 * Shows selectable type tags, one per item in item_item_recuit_type, styling the single text view
 * from the item's isSelect flag.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.RecuitTypeBean;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public class RecuitTypeAdapter extends BaseQuickAdapter<RecuitTypeBean, BaseViewHolder> {
    public RecuitTypeAdapter(@Nullable List<RecuitTypeBean> data) {
        super(R.layout.item_item_recuit_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecuitTypeBean item) {
        helper.setText(R.id.tv, item.name);
            // Both branches set a stroke and a text colour, so a recycled view never keeps the
            // other state's look. The selected branch applies the e7 stroke background and then
            // ChangeUtils' width-1 stroke and text colour, and the unselected branch uses
            // text_gray_dark for both.
            if (item.isSelect) {
                helper.setBackgroundRes(R.id.tv, R.drawable.shape_e7_stroke_corners3);
                ChangeUtils.setstroke((TextView) helper.getView(R.id.tv), 1);
                ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv));
            } else {
                ChangeUtils.setStrokeColor(helper.getView(R.id.tv), 1, mContext.getResources().getColor(R.color.text_gray_dark));
                helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.text_gray_dark));
            }

    }
}
