// Stand-in for the stark SDK's ContactUtil: reads the phone's contacts (one row per number) through the ContentResolver.
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {

    /** A new, modifiable list; empty when there are no contacts. */
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new ContactInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }
}
