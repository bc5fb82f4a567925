/*
 * Fixed wait messages shown in request progress dialogs.
 */
package com.brarovik.client.network.progress;

public class DialogConstants {

    // request dialog message
    public static final String LOGIN                         = "正在登录";

    public static final String PLEASE_WAIT_A_LITTLE_LATER = "请稍后";
}
