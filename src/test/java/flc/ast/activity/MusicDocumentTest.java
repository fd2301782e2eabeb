/*
 * Drives MusicActivity and DocumentActivity on files planted through TestPhone with fixed
 * modification times, and compares the screen text with rows built from each file's name, day and
 * size. Each test then checks the VIEW intent of a tapped name, the info dialog of the more icon,
 * edit mode with select all, and a confirmed delete, both on disk and in the list.
 */
package flc.ast.activity;

import static flc.ast.TestPhone.clickDialog;
import static flc.ast.TestPhone.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import flc.ast.R;
import flc.ast.TestPhone;

/** The phone's audio files and documents. */
@RunWith(RobolectricTestRunner.class)
public class MusicDocumentTest {
    // Local times: the info dialog must say AM for one and PM for the other, whatever the time now.
    private static final long MORNING = new GregorianCalendar(2023, 10, 15, 9, 30).getTimeInMillis();
    /**
     * Months count from zero, so 10 is the eleventh; 9:30 and 15:30 lie either side of noon,
     * giving the info dialog one AM and one PM case.
     */
    private static final long EVENING = new GregorianCalendar(2023, 10, 16, 15, 30).getTimeInMillis();

    @Before
    public void setUp() {
        TestPhone.setUp();
    }

    private static String row(File file) {
        // One list row: the name, the modification day as yyyy/MM/dd, two spaces and the length
        // plus ".0B", so a 12-byte file ends in "12.0B|"; the closing bar lets rows follow the
        // header directly.
        return file.getName() + "|" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(file.lastModified())) + "  " + file.length() + ".0B|";
    }

    /** The info dialog: name, place, size and the file's own date and AM/PM. */
    private static void assertInfo(File file) {
        TestPhone.settle();
        // Locale.US makes the a field print AM or PM while HH stays 24-hour, so MORNING gives
        // "AM09:30" and EVENING "PM15:30"; the 年, 月 and 日 characters are literal text.
        String date = new SimpleDateFormat("yyyy年MM月dd日 aHH:mm", Locale.US).format(new Date(file.lastModified()));
        assertEquals(file.getName() + "|" + file.getPath() + "|" + file.length() + ".0B (" + file.length() + " bytes)|" + date + "|",
                TestPhone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** Row i of the list, as it is bound now. */
    private static View item(RecyclerView list, int i) {
        TestPhone.settle();
        // getChildAt indexes the views now laid out, so i matches the adapter position only while
        // the first row is at the top.
        return list.getChildAt(i);
    }

    @Test
    public void musicListsOpensShowsInfoSelectsAndDeletes() {
        File a = TestPhone.audio("song1.mp3", EVENING);
        File b = TestPhone.audio("song2.mp3", MORNING);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        assertEquals("Music|Delete|" + row(a) + row(b), screen(activity));
        item(activity.mDataBinding.rvList, 0).findViewById(R.id.tvMusicName).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("audio/*", open.getType());
        assertEquals("content://media/external/audio/media/1", open.getData().toString());
        // Row 1 is b, the MORNING file, so this checks the AM form; the document test checks PM.
        item(activity.mDataBinding.rvList, 1).findViewById(R.id.ivMusicMore).performClick();
        assertInfo(b);

        // The first tap only enters edit mode: the header turns to Cancel and Select all, and a
        // Delete button follows the rows.
        activity.mDataBinding.tvSelectAll.performClick(); // edit
        assertEquals("Cancel|Select all|" + row(a) + row(b) + "Delete|", screen(activity));
        activity.mDataBinding.tvDelete.performClick();
        assertEquals("Select files to delete", TestPhone.toast());
        activity.mDataBinding.tvSelectAll.performClick(); // select all
        assertEquals("Deselect all", activity.mDataBinding.tvSelectAll.getText().toString());
        // In edit mode a tap on the name toggles the row rather than opening it, and with one of
        // two rows selected the label shows Select all.
        item(activity.mDataBinding.rvList, 0).findViewById(R.id.tvMusicName).performClick(); // edit mode: deselects
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Select all", activity.mDataBinding.tvSelectAll.getText().toString());
        activity.mDataBinding.tvDelete.performClick();
        // Only b is still selected, so only b is deleted.
        clickDialog(R.id.iv_delete_confirm);
        assertEquals("Deleted", TestPhone.toast());
        assertTrue(a.exists());
        assertFalse(b.exists());
        assertEquals("Music|Delete|" + row(a), screen(activity));
    }

    @Test
    public void documentsOfTheListedTypesOpenShowInfoAndDelete() {
        // data.bin is never listed, and a viewer exists only for application/pdf, so tapping
        // notes.txt shows a toast instead of opening.
        File pdf = TestPhone.document("report.pdf", MORNING);
        File txt = TestPhone.document("notes.txt", EVENING);
        TestPhone.document("data.bin", EVENING);
        TestPhone.viewer("application/pdf");
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        assertEquals("Other files|Edit|" + row(pdf) + row(txt), screen(activity));
        item(activity.mDataBinding.rvList, 0).findViewById(R.id.tvDocName).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content://media/external/file/1", open.getData().toString());
        item(activity.mDataBinding.rvList, 1).findViewById(R.id.tvDocName).performClick();
        assertEquals("No app can open this file", TestPhone.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        item(activity.mDataBinding.rvList, 1).findViewById(R.id.ivMore).performClick();
        assertInfo(txt);

        activity.mDataBinding.tvSelectAll.performClick(); // edit
        activity.mDataBinding.tvDelete.performClick();
        assertEquals("Select files to delete", TestPhone.toast());
        // In edit mode a tap on the whole row selects it.
        item(activity.mDataBinding.rvList, 0).performClick();
        assertEquals("Select all", activity.mDataBinding.tvSelectAll.getText().toString());
        activity.mDataBinding.tvDelete.performClick();
        clickDialog(R.id.iv_delete_confirm);
        assertEquals("Deleted", TestPhone.toast());
        assertFalse(pdf.exists());
        assertEquals("Other files|Edit|" + row(txt), screen(activity));
    }
}
