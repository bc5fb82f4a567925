/*
 * Holds the broadcast action name used when a warning is received.
 */
package com.brarovik.client.constants;

public class ActionContants {
    public static final String RECEIVE_WARNING = "com.wifibeijing.wisdomsanitation.client.receive.warning"; //接收到告警信息
}
