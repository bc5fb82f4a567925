package com.brarovik.client.demos.address;

import com.brarovik.client.utils.PinyinUtils;

/**
 * 汉字转拼音, the same conversion as utils.PinyinUtils.getPinYin.
 */
public class PinYinUtil {

    public static String toPinyin(String text) {
        return PinyinUtils.getPinYin(text);
    }
}
