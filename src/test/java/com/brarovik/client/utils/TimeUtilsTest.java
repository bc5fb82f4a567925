/*
 * Checks getTokenBeOver against login times counted back from now: two hours, and five days plus
 * an hour, are still valid, while six days plus a minute, and forty days, are expired.
 */
package com.brarovik.client.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void loginExpiresFromSixWholeDays() {
        long now = System.currentTimeMillis();
        assertFalse(TimeUtils.getTokenBeOver(now - 2 * 60 * 60 * 1000));
        assertFalse(TimeUtils.getTokenBeOver(now - 5 * DAY - 60 * 60 * 1000));
        assertTrue(TimeUtils.getTokenBeOver(now - 6 * DAY - 60 * 1000));
        assertTrue(TimeUtils.getTokenBeOver(now - 40 * DAY));
    }
}
