/*
 * Format checks by regular expression; null input returns false.
 */
package com.fenrilio.helper.util;

import java.util.regex.Pattern;

/**
 * 手机号与邮箱的格式
 */
public class UtilMatches {

    public static boolean checkMobile(String mobile) {
        // Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
