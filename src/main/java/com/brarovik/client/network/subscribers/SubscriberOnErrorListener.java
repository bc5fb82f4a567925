/*
 * Single-method callback that receives a Throwable when an error is reported.
 */
package com.brarovik.client.network.subscribers;

public   interface SubscriberOnErrorListener {
    void OnError(Throwable  e);
}
