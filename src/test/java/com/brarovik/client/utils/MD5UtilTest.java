/*
 * Checks MD5Util.getMD5 against fixed digests: a plain password, a one-letter text whose digest
 * begins with a zero, the empty text and a Chinese text.
 */
package com.brarovik.client.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

    @Test
    public void givesThirtyTwoLowercaseHexDigitsOfTheUtf8Bytes() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.getMD5("123456"));
        // A leading zero byte keeps its two digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5Util.getMD5("a"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.getMD5(""));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Util.getMD5("中文"));
    }
}
