package com.brarovik.client.network.bean.bat;

/**
 * A visitor of a temperature gate; no field of it is read.
 */
public class FcVisitor {
}
