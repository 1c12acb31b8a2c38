// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.BleContentProvider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import java.util.Map;

/**
 * The SDK's settings, shared by the app's processes (authority com.kewo.pelbeto): the last path
 * segment of content://com.kewo.pelbeto/KEY names a setting; getType reads it ("" when unset) and
 * update stores the ContentValues' strings.
 */
public class CEBleContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.kewo.pelbeto";
    private SharedPreferences prefs;

    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            prefs = getContext().getSharedPreferences("ce_ble_settings", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    @Override
    public String getType(Uri uri) {
        return prefs().getString(uri.getLastPathSegment(), "");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SharedPreferences.Editor e = prefs().edit();
        for (Map.Entry<String, Object> v : values.valueSet()) {
            e.putString(v.getKey(), v.getValue() == null ? "" : String.valueOf(v.getValue()));
        }
        e.commit();
        return values.size();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return prefs().edit().remove(uri.getLastPathSegment()).commit() ? 1 : 0;
    }
}
