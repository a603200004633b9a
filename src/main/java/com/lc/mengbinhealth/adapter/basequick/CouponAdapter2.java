/*
 * Binds package coupons to coupon_list_item, showing a title, the coupon value with a yuan sign
 * and the spending threshold.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.PackageListBean;

import java.util.List;

public class CouponAdapter2 extends BaseQuickAdapter<PackageListBean.PackageListResultBean, BaseViewHolder> {
    public CouponAdapter2(@Nullable List<PackageListBean.PackageListResultBean> data) {
        super(R.layout.coupon_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageListBean.PackageListResultBean item) {
        // A non-empty special sign becomes the title and img_right is shown. Otherwise the title
        // falls back to "满减券" (spend-and-save coupon) and setGone with false hides img_right.
        if (!TextUtils.isEmpty(item.coupon_special_sign)) {
            helper.setText(R.id.title_txt, item.coupon_special_sign);
            helper.setGone(R.id.img_right,true);
        }else {
            helper.setText(R.id.title_txt, "满减券");
            helper.setGone(R.id.img_right,false);
        }
        helper.setText(R.id.actual_price_txt, "¥" + item.actual_price);
        // Example: a full_subtraction_price of 100 gives "满100可用".
        helper.setText(R.id.full_subtraction_price, "满" + item.full_subtraction_price + "可用");
    }
}
