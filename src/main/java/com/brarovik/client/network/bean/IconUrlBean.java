/*
 * Pairs a boolean flag with a file URI string; both fields are package-private, so code in this
 * package can read them without the getters, and setters return this.
 */
package com.brarovik.client.network.bean;

public class IconUrlBean {
    boolean flag;
    String fileUri;

    public IconUrlBean(boolean flag, String fileUri) {
        this.flag = flag;
        this.fileUri = fileUri;
    }

    public boolean isFlag() {
        return flag;
    }

    public IconUrlBean setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public String getFileUri() {
        return fileUri;
    }

    public IconUrlBean setFileUri(String fileUri) {
        this.fileUri = fileUri;
        return this;
    }
}
