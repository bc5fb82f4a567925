/*
 * Generic single-method callback that receives one value of type T.
 */
package com.brarovik.client.network.subscribers;

public  interface SubscriberOnNextListener<T> {
    void onNext(T data);
}
