package com.brarovik.client.network.bean.dynamic;

/**
 * A published post; no field of it is read.
 */
public class HdInteract {
}
