/*
 * Shows withdrawal bank accounts as cards. Each row gets a bank logo chosen by matching the
 * account's bank name, a shortened bank name and a masked number ending in the last four digits.
 * Tapping a row passes the whole record as JSON to CashOutActivity.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.constant.ConstantBank;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawGetData;
import com.lc.mengbinhealth.mengbin2020.mine.activity.CashOutActivity;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.lc.mengbinhealth.utils.TextUtil;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<WithDrawGetData.DataBean, BaseViewHolder> {

    public BankCardAdapter(@Nullable List<WithDrawGetData.DataBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WithDrawGetData.DataBean item) {

        ImageView ic_image = helper.getView(R.id.ic_image);

        String bankName = item.getAccount_bank_name();

        // The four checks are separate ifs, not else-if. A name containing more than one constant
        // gets each matching load in turn, and the last one issued targets the view. A name
        // matching none issues no load here.
        if(bankName.contains(ConstantBank.BANK_GONGSHANG)){
            Glide.with(mContext).load(R.drawable.ic_bank_gongshang).into(ic_image);
        }

        if(bankName.contains(ConstantBank.BANK_NONGYE)){
            Glide.with(mContext).load(R.drawable.ic_bank_nongye).into(ic_image);
        }

        if(bankName.contains(ConstantBank.BANK_JIANSHE)){
            Glide.with(mContext).load(R.drawable.ic_bank_jianshe).into(ic_image);
        }

        if(bankName.contains(ConstantBank.BANK_ZHAOSHANG)){
            Glide.with(mContext).load(R.drawable.ic_bank_zhaoshang).into(ic_image);
        }

        helper.setText(R.id.bank_name, TextUtil.cutBankName(bankName));

        // Only the tail comes from the data: if cutLast4 returns "6789", the row reads "*** ****
        // **** 6789".
        helper.setText(R.id.bank_num, "*** **** **** " + TextUtil.cutLast4(item.getBank_number()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent cashout = new Intent(mContext, CashOutActivity.class);

                // The item is serialized with JsonUtil under ConstantIntent.INTENT_BEAN, so
                // CashOutActivity gets the account back as a JSON string under that key.
                cashout.putExtra(ConstantIntent.INTENT_BEAN, JsonUtil.toJson(item));

                mContext.startActivity(cashout);

            }
        });

    }

}
