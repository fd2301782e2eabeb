/*
 * Gathers file paths into one map from the image table, the video table or both, then sorts them
 * by modification time and wraps each path in a SelectMediaEntity. Any type other than 1 or 2
 * queries both tables.
 */
package app.adcallback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the phone's pictures and videos from the media store: type 1 pictures, 2 videos, 3 both.
 * Newest first; rows whose file is gone are left out.
 */
public final class MediaSelector {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Keyed by path, so a path found in both tables keeps one entry, and the later video
        // query's date replaces the image date.
        final Map<String, Long> dates = new LinkedHashMap<>();
        if (type != 2) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dates);
        }
        if (type != 1) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dates);
        }
        List<String> paths = new ArrayList<>(dates.keySet());
        // Sorts newest first: with a at 100 and b at 200 the comparator returns a positive value,
        // so b comes first. Collections.sort is stable, so equal dates keep map order.
        Collections.sort(paths, (a, b) -> Long.compare(dates.get(b), dates.get(a)));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (String path : paths) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(path);
            list.add(entity);
        }
        return list;
    }

    private static void query(Context context, Uri table, Map<String, Long> dates) {
        try (Cursor cursor = context.getContentResolver().query(table,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // ContentResolver.query may return null; the loop then does nothing. Column 0 is DATA
            // and column 1 is DATE_MODIFIED, by the projection order.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    dates.put(path, cursor.getLong(1));
                }
            }
        }
    }
}
