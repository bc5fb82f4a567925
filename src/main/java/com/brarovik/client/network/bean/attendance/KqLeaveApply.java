package com.brarovik.client.network.bean.attendance;

/**
 * A saved leave request; no field of it is read.
 */
public class KqLeaveApply {
}
