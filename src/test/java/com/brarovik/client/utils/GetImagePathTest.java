/*
 * Registers a fake content provider under the media store's authority, so that GetImagePath's
 * queries on the external images Uri are answered by it. It then checks five inputs: a known image
 * id, a file Uri, an unknown id, an http Uri and null.
 */
package com.brarovik.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file path behind the Uri that the gallery and the file pickers hand back. */
@RunWith(RobolectricTestRunner.class)
public class GetImagePathTest {

    /** The media store of the device: image 42 is a file on the card. */
    public static class MediaStoreOfDevice extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so it can serve queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are the projection the caller asks for. Each row added below
            // has one value, so the query must name exactly one column, because MatrixCursor
            // rejects a row of any other length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only id 42 has a row; any other id gives an empty cursor.
            if ("42".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/IMG_42.jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // This method and the ones below only satisfy ContentProvider and do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedUriGivesTheFilePathOrNull() {
        // The authority media is the one in MediaStore.Images.Media.EXTERNAL_CONTENT_URI, so
        // queries on that Uri reach the provider above.
        Robolectric.setupContentProvider(MediaStoreOfDevice.class, "media");
        android.content.Context context = RuntimeEnvironment.getApplication();

        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "42");
        assertEquals("/sdcard/DCIM/Camera/IMG_42.jpg", GetImagePath.getPath(context, picked));
        // A file Uri gives its path, with %20 decoded to a space.
        assertEquals("/sdcard/DCIM/a b.jpg", GetImagePath.getPath(context, Uri.parse("file:///sdcard/DCIM/a%20b.jpg")));
        // Id 7 finds no row, so the result is null.
        assertNull(GetImagePath.getPath(context, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        // An http Uri has no local file behind it.
        assertNull(GetImagePath.getPath(context, Uri.parse("http://127.0.0.1/files/a.jpg")));
        assertNull(GetImagePath.getPath(context, null));
    }
}
