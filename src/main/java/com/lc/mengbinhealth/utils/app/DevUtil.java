/*
 * Static helpers for toasts and for turning raw values into display text: a distance in metres,
 * payment-channel and payout-type codes, and withdrawal status codes. Each formatter returns EMPTY
 * for null or unmatched input, so callers can show the result without a null check of their own.
 */
package com.lc.mengbinhealth.utils.app;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.TextUtil;

import java.text.DecimalFormat;

public class DevUtil {

    public static void toastDev() {
        ToastUtils.showLong(R.string.wait_dev);
    }

    /**
     * Placeholder returned by every formatter below when the input is null or matches no known
     * code.
     */
    public static String EMPTY = "---";

    public static void toastCreateStore() {
        ToastUtils.showLong(R.string.wait_create_store);
    }

    /**
     * Messages that TextUtil.isNull reports as null are dropped, so no empty toast appears.
     */
    public static void toast(String msg) {
        if (!TextUtil.isNull(msg)) {
            ToastUtils.showLong(msg);
        }
    }

    /**
     * The string is read as metres, and values strictly above 1000 become kilometres with two
     * decimals: "1500" gives "1.50km", while "1000" stays "1000m". A non-numeric string throws
     * NumberFormatException from parseDouble.
     */
    public static String getDistance(String distance) {
        if (distance == null) {
            return EMPTY;
        }
        if (Double.parseDouble(distance) > 1000) {
            return new DecimalFormat("0.00").format((Double.parseDouble(distance) / 1000)) + "km";
        } else {
            // The pattern "0" rounds to whole metres, so "12.4" shows as "12m".
            return new DecimalFormat("0").format(Double.parseDouble(distance)) + "m";
        }
    }

    /**
     * Codes 1 to 6 map to fixed Chinese labels, and any other code, such as 0 or 7, falls through
     * to EMPTY.
     */
    public static String getPayChannel(Integer pay_channel) {
        if (pay_channel == null) {
           return EMPTY;
        }
        switch (pay_channel) {
            case 1:
                return "微信";
            case 2:
                return "支付宝";
            case 3:
                return "余额";
            case 4:
                return "银行卡";
            case 5:
                return "线下";
            case 6:
                return "货到付款";
        }
        return EMPTY;
    }

    /**
     * This code table differs from getPayChannel: codes 3 and 4 carry other labels here, and 5 and
     * 6 are unknown and give EMPTY.
     */
    public static String getOutType(Integer outer_type) {
        if (outer_type == null) {
            return EMPTY;
        }
        switch (outer_type) {
            case 1:
                return "微信";
            case 2:
                return "支付宝";
            case 3:
                return "银联";
            case 4:
                return "线下";
        }
        return EMPTY;
    }


    /**
     * Codes are compared as exact strings, so "1.10" or " 1.1" is not matched and yields EMPTY.
     * "-1" maps to the all-statuses label.
     */
    public static String getWithdrawStatus(String status) {
        if (status == null) {
            return EMPTY;
        }
        switch (status) {
            case "-1":
               return "全部";
            case "1.1":
                return "提现申请中";
            case "1.2":
                return "提现成功";
            case "1.3":
                return "提现失败";
            case "1.4":
                return "审核通过转账中";
            case "1.5":
                return "审核拒绝";
        }
        return EMPTY;
    }
}
