// Stand-in for the stark SDK's MediaLoader: lists audio files and documents from the media store, leaving out rows whose file is gone.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (MediaInfo info : query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null)) {
            list.add(new AudioBean(info.getName(), info.getPath(), info.getUri(), info.getSize()));
        }
        return list;
    }

    /** types are "application/" + a file extension (doc, pdf, zip...); files are matched by that extension. */
    public static List<MediaInfo> loadDoc(List<String> types) {
        if (types.isEmpty()) return new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        String[] args = new String[types.size()];
        for (int i = 0; i < args.length; i++) {
            if (i > 0) selection.append(" OR ");
            selection.append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
            String type = types.get(i);
            args[i] = "%." + type.substring(type.indexOf('/') + 1);
        }
        return query(MediaStore.Files.getContentUri("external"), selection.toString(), args);
    }

    private static List<MediaInfo> query(Uri table, String selection, String[] args) {
        List<MediaInfo> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(table,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(1));
                if (!file.isFile()) continue;
                list.add(new MediaInfo(file.getName(), file.getPath(), ContentUris.withAppendedId(table, cursor.getLong(0)).toString(), file.length()));
            }
        }
        return list;
    }
}
