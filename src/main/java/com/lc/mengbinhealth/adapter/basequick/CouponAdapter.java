/*
 * Lists the coupons that can be used on an order confirmation and lets the user pick one. convert
 * fills in the rule, amount, validity range and title, and draws the check mark from each item's
 * isSelect flag. Clicking a check view clears the flag on every item, sets it on the clicked one
 * and redraws the whole list.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ValidCouponListBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.CheckView;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<ValidCouponListBean.Data, BaseViewHolder> {
    public CouponAdapter(@Nullable List<ValidCouponListBean.Data> data) {
        super(R.layout.item_mb_confirm_order_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidCouponListBean.Data item) {
        ImageView ivBg = (ImageView) helper.getView(R.id.confirmorder_dialog_coupon_red);
        ChangeUtils.setImageColor(ivBg);
        TextView tv_rule = helper.getView(R.id.tv_rule);
        // When the special sign is non-empty it replaces the threshold text. Otherwise a threshold
        // of "0" shows "无门槛" (no minimum), and a threshold of "50" shows "满50元可用" (usable from 50
        // yuan).
        if (!item.coupon_special_sign.equals("")) {
            tv_rule.setText(item.coupon_special_sign);
        } else {
            if (item.full_subtraction_price_format.equals("0")) {
                tv_rule.setText("无门槛");
            } else {
                tv_rule.setText("满" + item.full_subtraction_price_format + "元可用");
            }
        }
        helper.setText(R.id.tv_money, MoneyUtils.setSalemoney("¥" + item.actual_price_format, 0.7f));
        helper.setText(R.id.tv_time, item.start_time_date + "-" + item.end_time_date);
        helper.setText(R.id.tv_title, item.title);
        CheckView checkview = helper.getView(R.id.checkview);
        checkview.setCheck(item.isSelect);
        checkview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first leaves only the clicked coupon selected. Clicking the
                // coupon that is already selected keeps it selected, so this view never deselects.
                for (ValidCouponListBean.Data data : getData()) {
                    data.isSelect = false;
                }
                item.isSelect = true;
                // All rows are rebound because the row that was checked before changes too.
                notifyDataSetChanged();
            }
        });

    }
}
