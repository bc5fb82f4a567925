/*
 * Command message for a window device: request type, source, serial number, target id and
 * attributes.
 */
package com.brarovik.client.work.bean;

public class WinCmdBean {
    public String requestType;
    public String sourceId;
    public int serialNum;
    public String id;
    public Attr attributes;

    public static class Attr {

        public String WIN;
        public int LEV;
        public String TYP;

        /**
         * Sets all three attribute values in one call.
         */
        public Attr(String win, int lev, String typ) {
            this.WIN = win;
            this.LEV = lev;
            this.TYP = typ;
        }

    }


}
