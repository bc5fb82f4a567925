/*
 * Reads and writes single boolean, String, int and long values in the private shared-preferences
 * file named "config". The file is reached through the static MyApplication.mContext, so that
 * context must be set before any call. Each setter opens an editor, stores one key and calls
 * commit(), which writes synchronously on the calling thread; its boolean result is ignored. Each
 * getter returns the caller's default when the key is absent.
 */
package com.brarovik.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarovik.client.base.MyApplication;

public class SPUtils {
    /**
     * Name of the one preferences file that every method here reads and writes.
     */
    public static final String PREF_NAME = "config";

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences mSharedPreferences = MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning the default. The same holds for the other getters.
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences mSharedPreferences = MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        return mSharedPreferences.getString(key, defaultValue);
    }

    public static void setString(String key, String value) {
        MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences mSharedPreferences = MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        return mSharedPreferences.getInt(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences mSharedPreferences = MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        return mSharedPreferences.getLong(key, defaultValue);
    }

    public static void setLong(String key, long value) {
        MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }


    /**
     * 检查对应key的数据是否已经存在
     */
    public static boolean keyExist(String key) {
        SharedPreferences mSharedPreferences = MyApplication.mContext.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        // Tells presence only, whatever the stored type, so a key set to an empty string still
        // counts as existing.
        return mSharedPreferences.contains(key);
    }
}
