/*
 * Lists withdrawal records. Each row shows the amount with a leading plus sign, a status label
 * from DevUtil, the withdrawal time and where the money went.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.mengbin2020.WithdrawDetailsData;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;

import java.util.List;

public class WithdrawDetailsAdapter extends BaseQuickAdapter<WithdrawDetailsData.DataBean, BaseViewHolder> {

    public WithdrawDetailsAdapter(@Nullable List<WithdrawDetailsData.DataBean> data) {
        super(R.layout.item_withdraw_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailsData.DataBean item) {

        helper.setText(R.id.money, "+" + item.getPrice());

        helper.setText(R.id.status, DevUtil.getWithdrawStatus(item.getStatus()));

        helper.setText(R.id.time, "提现时间:" + item.getCreate_time());

        // A record with no bank number, as TextUtil.isNull judges it, is shown as going to the
        // in-app balance (我的余额). Otherwise the row shows 提现到 followed by the shortened bank name.
        if (TextUtil.isNull(item.getBank_number())) {
            helper.setText(R.id.cashout,"我的余额");
        }else {
            helper.setText(R.id.cashout,"提现到" + TextUtil.cutBankName(item.getBank_name()));
        }

    }

}
