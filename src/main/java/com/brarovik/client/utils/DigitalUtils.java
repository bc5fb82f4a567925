/*
 * Checks whether a string is made only of the digits 0 to 9, using one shared precompiled pattern,
 * so signs or decimal points fail.
 */
package com.brarovik.client.utils;

import java.util.regex.Pattern;

/**
 * 判断输入的字符串内容是否是数字
 */
public class DigitalUtils {


    static Pattern digitPattern = Pattern.compile("[0-9]*");

    public static boolean isDigital(String str) {
        return digitPattern.matcher(str).matches();
    }

}
