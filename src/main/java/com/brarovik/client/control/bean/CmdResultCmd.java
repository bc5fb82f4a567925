/*
 * A command result that carries a state code and an id whose type is set by T.
 */
package com.brarovik.client.control.bean;

public class CmdResultCmd<T> extends BaseBean{

    /**
     * 状态码 2000：操作成功
                          3000：设备未找到
     */
    public int stateCode;

    /**
     * ID=区域-面板（模块）-通道-SUB-
     */
    public T id;
}
