package com.brarovik.client.personal.bean;

/**
 * 描述：个人考勤
 */

public class AttendanceBean {
}
