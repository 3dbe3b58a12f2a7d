// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): a ContentProvider that initialises a TUIKit service at app start (register it in the manifest).
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ServiceInitializer extends ContentProvider {
    public void init(Context context) {
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    @Override
    public boolean onCreate() {
        TUIConfig.setAppContext(getContext());
        init(getContext().getApplicationContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
