// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): file names and paths of picked files.
package com.tencent.qcloud.tuicore.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.tencent.qcloud.tuicore.TUIConfig;

public class FileUtil {
    public static String getFileName(Context context, Uri uri) {
        String name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        return name != null ? name : uri.getLastPathSegment();
    }

    public static String getFileExtensionFromUrl(String url) {
        if (url == null) return "";
        int dot = url.lastIndexOf('.');
        return dot < 0 ? "" : url.substring(dot + 1).toLowerCase();
    }

    public static String getPathFromUri(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String path = query(TUIConfig.getAppContext(), uri, MediaStore.MediaColumns.DATA);
        return path != null ? path : uri.toString();
    }

    private static String query(Context context, Uri uri, String column) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
