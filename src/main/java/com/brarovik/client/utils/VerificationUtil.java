/*
 * Checks phone and e-mail strings against fixed patterns; null or empty input fails both.
 */
package com.brarovik.client.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class VerificationUtil {
    /**
     * 中国大陆手机号: 11 digits starting with 1
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isMobilePhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
