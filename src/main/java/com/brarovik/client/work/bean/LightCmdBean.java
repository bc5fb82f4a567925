/*
 * Command message for one light: who sends it, a serial number, the target id and its attributes.
 */
package com.brarovik.client.work.bean;

public class LightCmdBean {

    public String requestType;
    public String sourceId;
    public int serialNum;
    public String id;
    public Attr attributes;

    public static class Attr {

        public String SWI;
        public int LEV;
        public int CTM;
        public String TYP;

        /**
         * Sets all four attribute values in one call.
         */
        public Attr(String swi, int lev, int ctm, String typ) {
            this.SWI = swi;
            this.LEV = lev;
            this.CTM = ctm;
            this.TYP = typ;
        }
    }
}
