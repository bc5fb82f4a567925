package com.brarovik.client.wxapi;

/**
 * WeChat OAuth access-token response (WXgetAccessTokenApi); no field of it is read.
 */
public class accessToken {
}
