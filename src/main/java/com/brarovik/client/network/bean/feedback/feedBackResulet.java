/*
 * Holds no fields or methods, so instances carry no data.
 */
package com.brarovik.client.network.bean.feedback;

public class feedBackResulet {
}
