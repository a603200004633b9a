/*
 * Validates, masks and normalises mainland mobile numbers and opens the dialer with one.
 * checkPhone shows its own toast, so callers only need its boolean.
 */
package com.lc.mengbinhealth.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;

//手机号处理
public class PhoneUtils {

    /**
     * 手机号校验，不通过时提示并返回false
     */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        // matches needs the whole string to fit: 11 digits, first 1, second 3 to 9.
        if (!phone.matches("1[3-9]\\d{9}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 打开拨号界面
     */
    public static void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK is needed because the activity starts from the application context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * 138****1234
     */
    public static String getAsteriskPhone(String phone) {
        // Any other length is returned unmasked.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 通讯录号码去掉空格、横线和+86
     */
    public static String formatPhoneNum(String phone) {
        String number = phone.replace(" ", "").replace("-", "");
        if (number.startsWith("+86")) {
            number = number.substring(3);
        } else if (number.startsWith("86") && number.length() == 13) {
            number = number.substring(2);
        }
        return number;
    }
}
