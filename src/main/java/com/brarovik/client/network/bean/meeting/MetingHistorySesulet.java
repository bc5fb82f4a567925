package com.brarovik.client.network.bean.meeting;

/**
 * A past meeting; no field of it is read.
 */
public class MetingHistorySesulet {
}
