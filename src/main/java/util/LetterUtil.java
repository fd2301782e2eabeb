package util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import document.FolderEntry;
import document.MediaEntry;

import flc.ast.activity.ContactComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Letter helpers for the contact list, and the grouping of media paths into FolderEntry rows.
 */
public final class LetterUtil {

    /**
     * The letter tabs of the contact list, "A" to "Z".
     */
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * The upper-case initial of the first character (of its pinyin for a Chinese character), or
     * "#" when that is not a letter from A to Z.
     */
    public static String getLetter(String s) {
        if (s != null && s.length() > 0) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(s.charAt(0));
            char c = Character.toUpperCase(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : s.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    /**
     * Groups the paths by the day their file was last changed ("yyyy-MM-dd"), newest day first.
     * Within a day the given order is kept. Every call builds new, unselected entries.
     */
    public static List<FolderEntry> buildList(List<String> paths) {
        Map<String, FolderEntry> groups = new LinkedHashMap<>();
        for (String path : paths) {
            String day = TimeUtils.millis2String(FileUtils.getFileLastModified(path), "yyyy-MM-dd");
            FolderEntry entry = groups.get(day);
            if (entry == null) {
                entry = new FolderEntry(day);
                groups.put(day, entry);
            }
            entry.subFiles.add(new MediaEntry(path));
        }
        List<FolderEntry> list = new ArrayList<>(groups.values());
        Collections.sort(list, new ContactComparator(1));
        return list;
    }
}
