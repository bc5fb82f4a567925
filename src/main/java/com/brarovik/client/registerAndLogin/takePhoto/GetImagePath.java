package com.brarovik.client.registerAndLogin.takePhoto;

import android.content.Context;
import android.net.Uri;

/**
 * 由 Uri 得到图片文件路径: the same lookup as utils.GetImagePath.
 */
public class GetImagePath {

    public static String getPath(Context context, Uri uri) {
        return com.brarovik.client.utils.GetImagePath.getPath(context, uri);
    }
}
