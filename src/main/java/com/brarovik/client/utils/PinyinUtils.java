/*
 * Converts a string to toneless lowercase pinyin, with ü written as v. It walks the string one
 * char at a time and appends either the first reading pinyin4j gives for a CJK ideograph or the
 * char itself, unchanged.
 */
package com.brarovik.client.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    public static String getPinYin(String inputString) {
        char[] mychar = inputString.toCharArray();
        String[] pinyinArray = new String[mychar.length];
        String pinyin = "";
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE); //小写
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE); //没有音调
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);//v

        for (char cha : mychar) {
            try {
                // Only chars from U+4E00 to U+9FA5 are looked up. Digits, Latin letters and
                // punctuation are copied as they are, so "a1" returns "a1".
                if (Character.toString(cha).matches("[\\u4E00-\\u9FA5]+")) {//判断是否是汉字
                    // Index 0 picks the first reading, so a character with several readings always
                    // yields the same one.
                    pinyin += PinyinHelper.toHanyuPinyinStringArray(cha, defaultFormat)[0];
                } else {
                    pinyin += Character.toString(cha);
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a format error the loop stops and the text built so far is returned. A null
                // input throws on toCharArray before the loop.
                e.printStackTrace();
                break;
            }
        }
        return pinyin;
    }
}
