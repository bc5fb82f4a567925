/*
 * Hashes text with MD5 and spells the 16-byte digest as lowercase hex, two digits per byte.
 */
package com.brarovik.client.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Util {

    /**
     * MD5 of the UTF-8 bytes of the text, as 32 lowercase hex digits.
     */
    public static String getMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns the signed byte into 0–255: byte −1 gives "ff", byte 10 gives "a",
                // which is padded below to "0a".
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on the Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
