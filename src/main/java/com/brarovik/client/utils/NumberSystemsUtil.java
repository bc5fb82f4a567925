/*
 * Converts hex-digit strings to text and turns codes written as "0X" followed by two uppercase hex
 * digits into comma-separated bits, most significant bit first. The three parseStr2Byte methods
 * cover different widths. They are the same lookup: 4 bits for 0X00 to 0X0F, 2 bits for 0X00 to
 * 0X03, and 3 bits for 0X00 to 0X07. Each one returns "" for any other string.
 */
package com.brarovik.client.utils;

/**
 * 相互转化的方法
 */

public class NumberSystemsUtil {


    /**
     * Convert hex string to string
     * @param hexString the hex string
     * @return the decoded string
     */

    public static String parseHexStr2Byte(String hexString) {
        // An empty input returns null instead of an empty string.
        if(hexString.length()<1)
            return null;
        // Each pair of characters makes one byte; with an odd length, the last character is
        // dropped by the integer division.
        byte[] result = new byte[hexString.length()/2];
        for (int i = 0;i< hexString.length()/2; i++) {
            int high = Integer.parseInt(hexString.substring(i*2, i*2+1), 16);
            int low = Integer.parseInt(hexString.substring(i*2+1, i*2+2), 16);
            // Example: "41" gives high 4 and low 1, so 4*16+1 = 65; "FF" gives 255, which is
            // stored as the byte -1. A non-hex character throws NumberFormatException.
            result[i] = (byte) (high * 16 + low);
        }
        String content  = btye2Str(result);
        return content;
    }

    /**
     * byte[] 转 字符串
     * @param src
     * @return
     */
    private static String btye2Str(byte[] src) {
        // The bytes are decoded with the platform default charset.
        String content = new String(src);
        return content;
    }

    /**
     * 将字符串转化为对应的4位二进制码
     * @param z
     * @return
     */
    public static String parseStr2Byte(String z) {
        String res = "";
        // Matching is exact and case-sensitive, so "0x0A" or "0X0a" fall to default; a null
        // argument throws NullPointerException.
        switch (z) {
            case "0X00":
                res = "0,0,0,0";
                break;
            case "0X01":
                res = "0,0,0,1";
                break;
            case "0X02":
                res = "0,0,1,0";
                break;
            case "0X03":
                res = "0,0,1,1";
                break;
            case "0X04":
                res = "0,1,0,0";
                break;
            case "0X05":
                res = "0,1,0,1";
                break;
            case "0X06":
                res = "0,1,1,0";
                break;
            case "0X07":
                res = "0,1,1,1";
                break;
            case "0X08":
                res = "1,0,0,0";
                break;
            case "0X09":
                res = "1,0,0,1";
                break;
            case "0X0A":
                res = "1,0,1,0";
                break;
            case "0X0B":
                res = "1,0,1,1";
                break;
            case "0X0C":
                res = "1,1,0,0";
                break;
            case "0X0D":
                res = "1,1,0,1";
                break;
            case "0X0E":
                res = "1,1,1,0";
                break;
            case "0X0F":
                res = "1,1,1,1";
                break;
            // Unknown codes leave res as "", so callers can test for an empty result.
            default:
                break;
        }
        return res;
    }

    /**
     * 将字符串转化为对应的2位二进制码
     * @param z
     * @return
     */
    public static String parseStr2Byte2(String z) {
        String res = "";
        // Only the four values 0X00 to 0X03 map; e.g. "0X02" gives "1,0", and "0X04" gives "".
        switch (z) {
            case "0X00":
                res = "0,0";
                break;
            case "0X01":
                res = "0,1";
                break;
            case "0X02":
                res = "1,0";
                break;
            case "0X03":
                res = "1,1";
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * 将字符串转化为对应的3位二进制码
     * @param z
     * @return
     */
    public static String parseStr2Byte3(String z) {
        String res = "";
        // Eight values map to 3 bits; e.g. "0X05" gives "1,0,1", and anything above 0X07 gives "".
        switch (z) {
            case "0X00":
                res = "0,0,0";
                break;
            case "0X01":
                res = "0,0,1";
                break;
            case "0X02":
                res = "0,1,0";
                break;
            case "0X03":
                res = "0,1,1";
                break;
            case "0X04":
                res = "1,0,0";
                break;
            case "0X05":
                res = "1,0,1";
                break;
            case "0X06":
                res = "1,1,0";
                break;
            case "0X07":
                res = "1,1,1";
                break;
            default:
                break;
        }
        return res;
    }

}
