/*
 * Binds each card balance change record to item_card_record. A row shows the change type, the
 * creation time, the balance after the change prefixed with "余额:" (balance) and the change amount,
 * whose text view is then passed to ChangeUtils.setTextColor.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.CardRecordBean;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public class CardRecordAdapter extends BaseQuickAdapter<CardRecordBean.DataBeanX.DataBean, BaseViewHolder> {
    public CardRecordAdapter(@Nullable List<CardRecordBean.DataBeanX.DataBean> data) {
        super(R.layout.item_card_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardRecordBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getChange_type_desc())
                .setText(R.id.tv_date, item.getCreate_time())
                .setText(R.id.tv_yue, "余额:" + item.getBalance_format())
                .setText(R.id.tv_money, item.getChange_value_desc());
        // Called on every bind, after the amount text is set, so recycled rows are coloured the
        // same way.
        ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv_money));
    }
}
