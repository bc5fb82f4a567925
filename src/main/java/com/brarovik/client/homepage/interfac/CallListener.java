/*
 * Callback that passes a single int position to its implementer.
 */
package com.brarovik.client.homepage.interfac;

public interface CallListener {
   void call(int position);
}
