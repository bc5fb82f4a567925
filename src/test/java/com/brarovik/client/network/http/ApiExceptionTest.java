/*
 * Checks that ApiException turns a server code into its message: 601, 604 and 606 each have their
 * own text, while codes outside that set, such as 599 and 607, give one fallback text.
 */
package com.brarovik.client.network.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiExceptionTest {

    @Test
    public void mapsServerCodesToMessages() {
        assertEquals("操作失败", new ApiException(601).getMessage());
        assertEquals("手机号或密码错误", new ApiException(604).getMessage());
        assertEquals("手机号码已存在", new ApiException(606).getMessage());
    }

    @Test
    public void unknownCodeGivesUnknownError() {
        assertEquals("未知错误", new ApiException(599).getMessage());
        assertEquals("未知错误", new ApiException(607).getMessage());
    }
}
