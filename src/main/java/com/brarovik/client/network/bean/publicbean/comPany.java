package com.brarovik.client.network.bean.publicbean;

/**
 * A company; no field of it is read.
 */
public class comPany {
}
