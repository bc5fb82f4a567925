/*
 * Single-method callback to run when a progress display is cancelled.
 */
package com.brarovik.client.network.progress;

public interface ProgressCancelListener {

    void onCancelProgress();
}
