package com.brarovik.client.network.bean;

/**
 * A meeting booking; the same record as meeting.MtOrderReviewPo.
 */
public class MtOrderReviewPo extends com.brarovik.client.network.bean.meeting.MtOrderReviewPo {
}
