/*
 * Tests whether a whole string is made only of ASCII digits. An empty string also matches.
 */
package com.brarovik.client.demos.address;

import java.util.regex.Pattern;

public class DigitalUtil {
    static Pattern p = Pattern.compile("[0-9]*");

    public static boolean isDigital(String target) {
        return p.matcher(target).matches();
    }
}
