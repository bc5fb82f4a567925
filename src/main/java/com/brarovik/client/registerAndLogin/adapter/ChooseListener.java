/*
 * Callback for a tap on a department row, given that row's adapter position.
 */
package com.brarovik.client.registerAndLogin.adapter;

public interface ChooseListener {
  public void click(int position);
}
