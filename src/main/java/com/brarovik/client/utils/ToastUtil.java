/*
 * Shows short toasts through the application context in MyApplication.mContext, from either a text
 * string or a string resource id.
 */
package com.brarovik.client.utils;

import android.widget.Toast;

import com.brarovik.client.base.MyApplication;

/**
 * Toast工具类
 */

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int msgId) {
        Toast.makeText(MyApplication.mContext, MyApplication.mContext.getString(msgId),
                Toast.LENGTH_SHORT).show();
    }
}
