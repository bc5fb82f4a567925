/*
 * Integer message codes for device operations, each request code paired with a response code.
 */
package com.brarovik.client.control;

public class DeviceMessageCode {
    /**
     * 灯光
     */
    public static final int LIGHT_REQUEST = '@';//64
    /**
     * Char literals widen to int. Each response code is its request code plus 36: for example '@'
     * 64 becomes 'd' 100, so subtracting 36 from any response here gives its request.
     */
    public static final int LIGHT_RESPNOSE = 'd';//100
    /**
     * 窗帘
     */
    public static final int CURTAIN_REQUEST = 'A';//65
    public static final int CURTAIN_RESPNOSE = 'e';//101
    /**
     * 空调
     */
    public static final int AIRCONDITIONER_REQUEST = 'B';//66
    public static final int AIRCONDITIONER_RESPNOSE = 'f';//102
    /**
     * 开启网络
     */
    public static final int NETWORKOPEN_REQUEST = 'C';//67
    public static final int NETWORKOPEN_RESPNOSE = 'g';//103
    /**
     * 关闭网络
     */
    public static final int NETWORKCLOSE_REQUEST = 'D';//68
    public static final int NETWORKCLOSE_RESPNOSE = 'h';//104
    /**
     * 查询网络
     */
    public static final int NETWORKQUERY_REQUEST = 'E';//69
    public static final int NETWORKQUERY_RESPNOSE = 'i';//105
    /**
     * 区域模块查询
     */
    public static final int QUERY_REQUEST = 'F';//70
    public static final int QUERY_RESPNOSE = 'j';//106
    /**
     * 删除
     */
    public static final int DELDEVICE_REQUEST = 'G';//71
    public static final int DELDEVICE_RESPNOSE = 'k';//107
    /**
     * 普通灯光驱动
     */
    public static final int LIGHTPANEL_REQUEST = 'N';//78
    /**
     * Requests jump from 'G' 71 to 'N' 78 and responses from 'k' 107 to 'r' 114, but the plus-36
     * pairing still holds: 78 + 36 = 114.
     */
    public static final int LIGHTPANEL_RESPNOSE = 'r';//114
    /**
     * 红外驱动
     */
    public static final int INFRARED_REQUEST = 'O';//79
    public static final int INFRARED_RESPNOSE = 's';//115
}
