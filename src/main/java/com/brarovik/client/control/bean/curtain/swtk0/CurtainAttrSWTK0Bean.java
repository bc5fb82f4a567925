/*
 * Holds a TYP string plus two numbered string fields, RL1 and RL2.
 */
package com.brarovik.client.control.bean.curtain.swtk0;

public class CurtainAttrSWTK0Bean {
    public String TYP;
    public String RL1;
    public String RL2;
}
