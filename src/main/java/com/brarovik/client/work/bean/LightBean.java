/*
 * Holds a light's attribute values as public string fields, read and written directly.
 */
package com.brarovik.client.work.bean;

public class LightBean {


    public String SWI;
    public String LEV;
    public String CTM;
    public String CHK;
    public String POS;//对应的位置
    public String SAV;


}
