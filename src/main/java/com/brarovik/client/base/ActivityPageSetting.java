/*
 * Declares the content, model and view setup hooks that an activity page implements.
 */
package com.brarovik.client.base;

/**
 * 基础Activity设置
 * <
 * Activity设置方式统一化<br>
 * <相对于直接重写onCreate()方法更具结构化，更具有顺序化，可读性更高省去每子类重写onCreate()方法找不到初始化顺序的烦恼><br>
 */

public interface ActivityPageSetting {
    void setContent();

    void setModel();

    void setupView();
}
