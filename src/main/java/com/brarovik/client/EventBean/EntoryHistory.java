/*
 * Declares an empty class; an instance carries no data beyond its type.
 */
package com.brarovik.client.EventBean;

public class EntoryHistory {
}
