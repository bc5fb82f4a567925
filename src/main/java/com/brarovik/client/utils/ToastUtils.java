/*
 * Shows a short toast on the application context, either from a given string or from a string
 * resource id that is looked up first.
 */
package com.brarovik.client.utils;

import android.widget.Toast;

import com.brarovik.client.base.MyApplication;

public class ToastUtils {

    public static void showToast(String content) {
        Toast.makeText(MyApplication.mContext, content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int content) {
        Toast.makeText(MyApplication.mContext, MyApplication.mContext.getString(content), Toast.LENGTH_SHORT).show();
    }
}
