/*
 * Drives the zip tab's compress and extract flows, their record lists and the extracted-folder
 * viewer under Robolectric. setUp prepares the phone, registers a viewer for zip, PDF and text
 * files, opens home and switches it to the zip tab. Each test puts files on the phone, either as
 * media-store documents or as archives written straight into the MyCompress and MyDisCompress
 * folders. It then walks from screen to screen with TestPhone.next, which waits for the next
 * started intent and builds that activity. The helpers lay out RecyclerView rows so their views
 * can be reached, and they read screens as "|"-joined texts.
 */
package flc.ast;

import static flc.ast.TestPhone.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import flc.ast.activity.ComRecordActivity;
import flc.ast.activity.CompressActivity;
import flc.ast.activity.LookFileActivity;
import flc.ast.activity.SelFileActivity;

/** From the zip tab: compress, extract, their records and the extracted folder's viewer. */
@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    /**
     * A fixed modification time in epoch milliseconds; TestPhone.add stores it in the media store
     * divided by 1000, as seconds.
     */
    private static final long TIME = 1000000000000L;
    private HomeActivity home;

    @Before
    public void setUp() {
        TestPhone.setUp();
        // Lets view intents for these types resolve; the record and folder tests check the data of
        // the intent that gets started.
        TestPhone.viewer("application/zip", "application/pdf", "text/plain");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches home to the zip tab so that findViewById reaches rlZipCompress, rlZipExtract
        // and ivZipRecords.
        home.mDataBinding.tvZip.performClick();
    }

    @Test
    public void compressQueuesFilesIntoZips() throws Exception {
        // The File is kept so its path can be compared with the info dialog's text.
        File a = TestPhone.document("a.doc", TIME);
        for (String name : new String[]{"b.pdf", "c.xlsx", "d.txt"}) TestPhone.document(name, TIME);
        home.findViewById(R.id.rlZipCompress).performClick();
        SelFileActivity sel = next(home, SelFileActivity.class);
        String listed = texts(sel);
        assertTrue(listed, listed.contains("a.doc") && listed.contains("b.pdf") && listed.contains("c.xlsx"));
        // All four files are media-store documents, yet the compress picker leaves d.txt out.
        assertFalse(listed.contains("d.txt"));
        // ivMore opens an info dialog whose texts start with the name and then the full path; this
        // also proves that row 0 is a.doc.
        row(sel.mDataBinding.recycleView, 0, R.id.ivMore).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog()).startsWith("a.doc|" + a));
        // Tapping the name picks the file and starts CompressActivity with it.
        row(sel.mDataBinding.recycleView, 0, R.id.tvDocName).performClick();
        CompressActivity comp = next(sel, CompressActivity.class);
        TestPhone.settle();
        assertTrue(texts(comp).startsWith("Compressing"));
        // The records open only once every row is done.
        comp.findViewById(R.id.ll_record).performClick();
        // While a.doc is still running the records button starts nothing, so there is no next
        // started activity.
        assertNull(shadowOf(comp).getNextStartedActivity());
        pick(comp, 1);
        pick(comp, 2);
        // The timed settle runs tasks delayed up to a second, which lets the first job finish; the
        // plain settle then runs what that queued.
        TestPhone.settle(1000);
        TestPhone.settle();
        // b.pdf runs now: drop the queued c.xlsx and the finished a.doc above it; b.pdf itself stays.
        row(comp.mDataBinding.rvList, 2, R.id.iv_sub).performClick();
        row(comp.mDataBinding.rvList, 0, R.id.iv_sub).performClick();
        row(comp.mDataBinding.rvList, 0, R.id.iv_sub).performClick();
        // Row 0 is now b.pdf, and its progress has neither reached "100%" nor taken the finished
        // colour.
        TextView progress = (TextView) row(comp.mDataBinding.rvList, 0, R.id.tv_compress_progress);
        assertNotEquals("100%", progress.getText().toString());
        assertNotEquals(Color.parseColor("#00CE7F"), progress.getCurrentTextColor());
        TestPhone.settle(1000);
        String rows = texts(comp);
        // The "|" delimiters make each check match a whole text and not part of a longer one.
        assertTrue(rows, rows.contains("|b.pdf|") && rows.contains("|100%|") && !rows.contains("a.doc"));
        List<String> zipped = new ArrayList<>();
        // Each archive in MyCompress is opened and its entries are collected, so the list holds
        // a.doc, which finished before its row was dropped, and b.pdf, but never the removed
        // c.xlsx.
        for (File zip : dir("MyCompress").listFiles()) {
            try (ZipFile zipFile = new ZipFile(zip)) {
                for (ZipEntry entry : Collections.list(zipFile.entries())) zipped.add(entry.getName());
            }
        }
        Collections.sort(zipped);
        assertEquals(Arrays.asList("a.doc", "b.pdf"), zipped);
        comp.findViewById(R.id.ll_record).performClick();
        ComRecordActivity rec = next(comp, ComRecordActivity.class);
        // A static flag that the compress route leaves set to true; the extract test expects
        // false.
        assertTrue(ComRecordActivity.isCompress);
        assertEquals(2, rec.mDataBinding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void extractUnzipsArchivesIntoFolders() throws Exception {
        // document first writes text to one.zip; archive then overwrites the file with a real zip,
        // while its media-store row stays.
        archive(TestPhone.document("one.zip", TIME), "a.txt", "b.pdf");
        archive(TestPhone.document("two.zip", TIME), "c.txt");
        TestPhone.document("d.doc", TIME);
        home.findViewById(R.id.rlZipExtract).performClick();
        SelFileActivity sel = next(home, SelFileActivity.class);
        String listed = texts(sel);
        assertTrue(listed, listed.contains("one.zip") && listed.contains("two.zip") && !listed.contains("d.doc"));
        row(sel.mDataBinding.recycleView, 0, R.id.tvDocName).performClick();
        CompressActivity comp = next(sel, CompressActivity.class);
        TestPhone.settle();
        TestPhone.settle(1000);
        // The compress screen heads with "Extracting" on this route.
        assertTrue(texts(comp).startsWith("Extracting|"));
        // Added after the first is done, the second runs at once.
        pick(comp, 1);
        // Picking through the add button leaves the picker's static isAgain flag false.
        assertFalse(SelFileActivity.isAgain);
        TestPhone.settle();
        TestPhone.settle(1000);
        // Two "100%" texts split the screen into three pieces, e.g. "x|100%|y|100%|" gives "x|",
        // "|y|" and "|", so both rows are done.
        assertEquals(3, texts(comp).split("100%").length);
        // Each archive is unpacked into a folder named after the zip without its extension.
        assertEquals(Arrays.asList("a.txt", "b.pdf"), sorted(new File(dir("MyDisCompress"), "one")));
        assertEquals(Arrays.asList("c.txt"), sorted(new File(dir("MyDisCompress"), "two")));
        comp.findViewById(R.id.ll_record).performClick();
        ComRecordActivity rec = next(comp, ComRecordActivity.class);
        assertFalse(ComRecordActivity.isCompress);
        assertEquals(2, rec.mDataBinding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void recordsOpenShareRenameAndDelete() throws Exception {
        // These archives bypass the media store; the records screen lists them from the MyCompress
        // folder itself.
        for (String name : new String[]{"x", "y", "z"}) archive(new File(dir("MyCompress"), name + ".zip"), name + ".doc");
        home.findViewById(R.id.ivZipRecords).performClick();
        ComRecordActivity rec = next(home, ComRecordActivity.class);
        RecyclerView list = rec.mDataBinding.rvList;
        // Rows are located by name with at, not by a fixed position.
        row(list, at(list, "x.zip"), R.id.ll_root).performClick();
        Uri opened = shadowOf(rec).getNextStartedActivity().getData();
        assertTrue(opened.toString(), opened.getPath().endsWith("MyCompress/x.zip"));
        // iv_more opens the edit dialog; the later taps go through this same edit reference after
        // each reopening.
        row(list, at(list, "x.zip"), R.id.iv_more).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.iv_info).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog()).startsWith("x.zip|" + new File(dir("MyCompress"), "x.zip")));
        row(list, at(list, "x.zip"), R.id.iv_more).performClick();
        edit.findViewById(R.id.iv_share).performClick();
        // The share intent is wrapped as EXTRA_INTENT of the started chooser; its first
        // EXTRA_STREAM uri must equal the uri that opening used.
        Intent share = shadowOf(rec).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(opened, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
        row(list, at(list, "x.zip"), R.id.iv_more).performClick();
        edit.findViewById(R.id.iv_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows a toast and keeps the rename dialog open.
        rename.findViewById(R.id.iv_confirm).performClick();
        assertEquals("Enter a name", TestPhone.toast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.et_rename)).setText("first");
        // The new name "first" keeps the .zip extension, as the folder listing below shows.
        rename.findViewById(R.id.iv_confirm).performClick();
        TestPhone.settle();
        row(list, at(list, "y.zip"), R.id.iv_more).performClick();
        edit.findViewById(R.id.iv_delete).performClick();
        TestPhone.clickDialog(R.id.iv_delete_confirm);
        assertEquals(Arrays.asList("first.zip", "z.zip"), sorted(dir("MyCompress")));
        // After one tap of select-all, delete finds nothing selected, as the toast shows.
        rec.mDataBinding.tvSelectAll.performClick();
        rec.mDataBinding.tvDelete.performClick();
        assertEquals("Select a file first", TestPhone.toast());
        // The second tap selects every row, and the label turns to "Deselect all".
        rec.mDataBinding.tvSelectAll.performClick();
        assertEquals("Deselect all", rec.mDataBinding.tvSelectAll.getText().toString());
        rec.mDataBinding.tvDelete.performClick();
        TestPhone.clickDialog(R.id.iv_delete_confirm);
        // Both remaining archives are gone, and the list ends with its empty-state text.
        assertEquals(0, dir("MyCompress").list().length);
        assertTrue(texts(rec).endsWith("No records|"));
    }

    @Test
    public void extractedFolderOpensInfoAndDeletes() throws Exception {
        // Builds an extracted folder by hand, holding two empty files.
        File one = new File(dir("MyDisCompress"), "one");
        one.mkdirs();
        for (String name : new String[]{"a.txt", "b.pdf"}) new FileOutputStream(new File(one, name)).close();
        home.findViewById(R.id.ivZipRecords).performClick();
        ComRecordActivity rec = next(home, ComRecordActivity.class);
        // Switches the records screen from archives to extracted folders.
        rec.mDataBinding.tvDisCompress.performClick();
        row(rec.mDataBinding.rvList, 0, R.id.ll_root).performClick();
        LookFileActivity look = next(rec, LookFileActivity.class);
        RecyclerView list = look.mDataBinding.rvList;
        // The folder viewer's texts start with the folder's name.
        assertTrue(texts(look).startsWith("one|"));
        row(list, at(list, "b.pdf"), R.id.ivMore).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog()).startsWith("b.pdf|" + new File(one, "b.pdf")));
        row(list, at(list, "b.pdf"), R.id.tvDocName).performClick();
        assertTrue(shadowOf(look).getNextStartedActivity().getData().getPath().endsWith("one/b.pdf"));
        row(list, at(list, "a.txt"), R.id.tvDocName).performClick();
        assertTrue(shadowOf(look).getNextStartedActivity().getData().getPath().endsWith("one/a.txt"));
        look.mDataBinding.tvSelectAll.performClick();
        look.mDataBinding.tvDelete.performClick();
        assertEquals("Select files to delete", TestPhone.toast());
        // After select-all has been tapped, this name tap marks a.txt; the delete that follows
        // removes only a.txt.
        row(list, at(list, "a.txt"), R.id.tvDocName).performClick();
        look.mDataBinding.tvDelete.performClick();
        TestPhone.clickDialog(R.id.iv_delete_confirm);
        assertEquals("Deleted", TestPhone.toast());
        assertEquals(Arrays.asList("b.pdf"), sorted(one));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Adds the picker's row at position to the running queue, as the add button does. */
    private static void pick(CompressActivity comp, int position) {
        // Taps add, takes the request intent, builds SelFileActivity with it and picks a row,
        // which finishes the picker. Its result code and intent are then delivered back to comp as
        // the answer to that same request.
        comp.findViewById(R.id.iv_compress_add).performClick();
        Intent request = shadowOf(comp).getNextStartedActivity();
        SelFileActivity sel = Robolectric.buildActivity(SelFileActivity.class, request).setup().get();
        row(sel.mDataBinding.recycleView, position, R.id.tvDocName).performClick();
        assertTrue(sel.isFinishing());
        shadowOf(comp).receiveResult(request, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
    }

    private static View row(RecyclerView list, int position, int id) {
        // A spec of 0 is UNSPECIFIED; the layout to 1000 by 3000 makes the list bind holders, and
        // without one findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The row whose texts start with name (folders list in no set order). */
    private static int at(RecyclerView list, String name) {
        // Called only for its layout step; with NO_ID the returned view is not used.
        row(list, 0, View.NO_ID);
        // The loop has no bound: with no matching row it reaches a position without a holder and
        // fails with a NullPointerException.
        for (int i = 0; ; i++) {
            if (TestPhone.texts(list.findViewHolderForAdapterPosition(i).itemView).startsWith(name + "|")) return i;
        }
    }

    private static String texts(Activity activity) {
        return TestPhone.texts(activity.getWindow().getDecorView());
    }

    private static String texts(Dialog dialog) {
        return TestPhone.texts(dialog.getWindow().getDecorView());
    }

    private static File dir(String name) {
        // The folder under the app's external-first files path, created if it is missing.
        File dir = new File(PathUtils.getFilesPathExternalFirst(), name);
        dir.mkdirs();
        return dir;
    }

    private static List<String> sorted(File dir) {
        // Arrays.asList wraps the array, so the sort reorders it in place; a missing folder gives
        // a null array here.
        List<String> names = Arrays.asList(dir.list());
        Collections.sort(names);
        return names;
    }

    private static void archive(File file, String... entries) throws Exception {
        // Overwrites any existing file; each entry holds "text of " followed by its name.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(("text of " + entry).getBytes());
            }
        }
    }
}
