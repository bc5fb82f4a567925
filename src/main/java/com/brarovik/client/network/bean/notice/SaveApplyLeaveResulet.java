package com.brarovik.client.network.bean.notice;

/**
 * Result of a leave approval; no field of it is read.
 */
public class SaveApplyLeaveResulet {
}
