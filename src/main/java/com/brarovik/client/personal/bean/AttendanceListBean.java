/*
 * Holds one page of attendance records together with the total count of records.
 */
package com.brarovik.client.personal.bean;

import java.util.List;

/**
 * 描述：考勤列表
 */

public class AttendanceListBean {

    public int totalCount;
    public List<AttendanceBean> data;
}
