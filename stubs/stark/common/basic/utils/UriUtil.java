// Stand-in for the stark SDK's UriUtil: a file path to its MediaStore content Uri, or to a FileProvider Uri when the media store does not hold it.
package stark.common.basic.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) return ContentUris.withAppendedId(files, cursor.getLong(0));
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }
}
