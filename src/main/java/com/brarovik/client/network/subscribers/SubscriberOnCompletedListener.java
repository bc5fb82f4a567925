/*
 * Single-method callback: OnCompleted takes no arguments and returns nothing.
 */
package com.brarovik.client.network.subscribers;

public interface SubscriberOnCompletedListener {

    void OnCompleted();
}
