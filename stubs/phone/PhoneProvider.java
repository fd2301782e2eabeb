// Stand-in for the phone's media store ("media") and contacts ("com.android.contacts") providers, which Robolectric lacks: rows in an in-memory SQLite database.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Media rows live in one table, files, whose media_type tells pictures (1), audio (2) and videos (3)
 * apart, as on a phone; content://media/external/file lists them all. Deleting a media row deletes
 * its file too. Contacts are rows of content://com.android.contacts/data/phones.
 */
public class PhoneProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives only in memory, so its rows are lost whenever this provider is
        // created again, unlike the phone's media store and contacts providers, which keep their
        // rows on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, date_modified INTEGER, media_type INTEGER)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, display_name TEXT, data1 TEXT)");
        return true;
    }

    private static boolean isMedia(Uri uri) {
        return MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /** The media type a media Uri is limited to, or 0 for the files table. */
    private static int mediaType(Uri uri) {
        List<String> path = uri.getPathSegments();
        String kind = path.size() > 1 ? path.get(1) : "";
        return "images".equals(kind) ? 1 : "audio".equals(kind) ? 2 : "video".equals(kind) ? 3 : 0;
    }

    /** Adds the Uri's own limits (row id, media type) to a selection; their values go first in args. */
    private static String where(Uri uri, String selection, List<String> args) {
        List<String> parts = new ArrayList<>();
        List<String> values = new ArrayList<>();
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            parts.add("_id=?");
            values.add(last);
        }
        if (isMedia(uri) && mediaType(uri) != 0) {
            parts.add("media_type=?");
            values.add(String.valueOf(mediaType(uri)));
        }
        if (selection != null) {
            parts.add("(" + selection + ")");
        }
        args.addAll(0, values);
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    private static List<String> args(String[] selectionArgs) {
        return selectionArgs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(selectionArgs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        return db.query(isMedia(uri) ? "files" : "phones", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (isMedia(uri)) {
            row.put("media_type", mediaType(uri));
            if (!row.containsKey("date_modified")) {
                row.put("date_modified", new File(row.getAsString("_data")).lastModified() / 1000);
            }
        }
        return ContentUris.withAppendedId(uri, db.insert(isMedia(uri) ? "files" : "phones", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        String[] whereArgs = args.toArray(new String[0]);
        if (!isMedia(uri)) {
            return db.delete("phones", where, whereArgs);
        }
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where, whereArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return db.delete("files", where, whereArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        return db.update(isMedia(uri) ? "files" : "phones", values, where, args.toArray(new String[0]));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // This stub gives null for every Uri, unlike the phone's media store and contacts
        // providers, which return a MIME type for the rows a Uri names, such as image/jpeg for a
        // picture row.
        return null;
    }
}
