/*
 * Drives the transfer-record screen end to end under Robolectric. Three records are stored through
 * SPUtil and the screen is opened on the sent tab. The test then switches tabs, opens previews
 * from record files, and selects and deletes single files and whole records, checking what SPUtil
 * holds after each deletion. grid reaches the nested file list inside one record row, and files
 * wraps paths as FileItem objects for the seeded records. The steps depend on their order, since
 * each deletion changes which rows later positions refer to.
 */
package flc.ast;

import static flc.ast.TestPhone.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import document.FileItem;
import document.TranRecordItem;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.activity.TranRecordActivity;
import flc.ast.databinding.ActivityTranRecordBinding;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.SPUtil;

/** The transfer records: tabs, previews, select, select all, delete and back. */
@RunWith(RobolectricTestRunner.class)
public class TranRecordTest {
    /**
     * The same Gson generic type is used for writing and reading the list, so the stored JSON
     * reads back as TranRecordItem objects.
     */
    private static final Type RECORDS = new TypeToken<List<TranRecordItem>>() {
    }.getType();
    private ActivityTranRecordBinding binding;

    @Test
    public void records() {
        Application app = TestPhone.setUp();
        String a = TestPhone.picture("a.png", 1_700_000_000_000L).getPath();
        String s = TestPhone.audio("s.mp3", 1_700_000_000_000L).getPath();
        String v = TestPhone.video("v.mp4", 1_700_000_000_000L).getPath();
        // Two records of type 2 appear on the sent tab and one of type 1 with a contact appears on
        // the received tab, as the later asserts show.
        SPUtil.putObject(app, Arrays.asList(
                new TranRecordItem("2024/01/01 10:00", 2, files(a, s), new ArrayList<>()),
                new TranRecordItem("2024/01/02 10:00", 2, files(v), new ArrayList<>()),
                new TranRecordItem("2024/01/03 10:00", 1, files(), new ArrayList<>(Arrays.asList(new ContactInfo(7, "Ann", "777"))))), RECORDS);
        // isSend is static and read when the screen is built, so it has to be set before
        // buildActivity.
        TranRecordActivity.isSend = true;
        TranRecordActivity screen = Robolectric.buildActivity(TranRecordActivity.class).setup().get();
        binding = screen.mDataBinding;
        TestPhone.settle();
        // The expected text lists each sent record's time and file count in stored order, joined
        // by "|".
        assertEquals("2024/01/01 10:00|2 items|00:00|2024/01/02 10:00|1 items|00:00|", TestPhone.texts(binding.rvList));
        binding.tvGet.performClick(); // received
        TestPhone.settle();
        assertEquals("2024/01/03 10:00|1 items|A|Ann|777|", TestPhone.texts(binding.rvList));
        binding.tvSend.performClick(); // sent
        // Outside edit mode, clicking file 0 of record 0 (the picture a) opens the picture preview
        // flagged as coming from the records.
        click(grid(0), 0);
        assertEquals(PreviewImgActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreviewImgActivity.isRecord);
        assertEquals(a, PreviewImgActivity.imgPath);
        click(grid(1), 0);
        assertEquals(PreviewVideoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(v, PreviewVideoActivity.videoPath);

        // The first click on this label enters edit mode and shows the bottom bar; clicks made in
        // edit mode toggle select all.
        binding.tvSelectAll.performClick(); // edit
        assertEquals(View.VISIBLE, binding.llBottom.getVisibility());
        binding.tvDelete.performClick();
        assertEquals("Select records to delete", TestPhone.toast());
        click(grid(0), 1); // the last file of the first record
        // Only part of the sent list is selected (one file of record 0 plus record 1), so the
        // label still offers "Select all".
        click(binding.rvList, 1); // the whole second record
        assertEquals("Select all", binding.tvSelectAll.getText().toString());
        binding.tvDelete.performClick();
        TestPhone.settle();
        // Record 0 keeps only a, record 1 is gone, and the received record (type 1) is untouched
        // because deletion acts on the sent tab only.
        List<TranRecordItem> left = SPUtil.getObject(app, RECORDS);
        assertEquals(2, left.size());
        assertEquals(1, left.get(0).files.size());
        assertEquals(a, left.get(0).files.get(0).path);
        assertEquals(1, left.get(1).type);

        binding.tvSelectAll.performClick(); // edit
        binding.tvSelectAll.performClick(); // select all
        assertEquals("Deselect all", binding.tvSelectAll.getText().toString());
        binding.tvDelete.performClick();
        TestPhone.settle();
        assertEquals(View.VISIBLE, binding.noDataView.getVisibility());
        // Selecting all on the sent tab removes the last sent record, so the list shows its empty
        // view while storage keeps the single received record.
        assertEquals(1, ((List<?>) SPUtil.getObject(app, RECORDS)).size());
        screen.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Settling first lets the outer list bind its rows; findViewHolderForAdapterPosition returns
     * null for an unbound position, which would throw here.
     */
    private RecyclerView grid(int row) {
        TestPhone.settle();
        return binding.rvList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rvList1);
    }

    private static List<FileItem> files(String... paths) {
        List<FileItem> list = new ArrayList<>();
        for (String path : paths) list.add(new FileItem(path));
        return list;
    }
}
