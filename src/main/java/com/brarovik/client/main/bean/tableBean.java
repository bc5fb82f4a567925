package com.brarovik.client.main.bean;

/**
 * One entry of the home grid: label and drawable resource id.
 */
public class tableBean {

    private String name;
    private int pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
