/*
 * Tests the album screens with Robolectric, storing AlbumBean lists through SPUtil and reading
 * them back after each action. setUp creates two pictures and one older video, and resets the
 * static AlbumLibActivity flags that every test depends on. album builds a bean from files and
 * paths lists a bean's item paths for comparison. row lays a list out at a fixed size so its view
 * holders exist, going one level down into a nested grid when asked. The tests cover creating an
 * album through the import picker, add mode merging paths into a stored album without duplicates,
 * and the details screen: preview, rename, import, move out, and delete all.
 */
package flc.ast.activity;

import static flc.ast.TestPhone.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import document.AlbumBean;
import document.AlbumImageItem;
import flc.ast.R;
import flc.ast.TestPhone;
import stark.common.basic.utils.SPUtil;

/** The album list, creating and adding to albums, the album details and the import picker. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private static final java.lang.reflect.Type TYPE = new TypeToken<List<AlbumBean>>() {
    }.getType();
    private File a, b, c;

    @Before
    public void setUp() {
        TestPhone.setUp();
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a video is no picture (ImageUtils.isImage), as on a phone
        a = TestPhone.picture("a.png", 1_700_000_000_000L);
        b = TestPhone.picture("b.png", 1_700_000_000_000L);
        c = TestPhone.video("c.mp4", 1_600_000_000_000L);
        // These statics keep their values from one test to the next, so each test starts in
        // normal, non-privacy list mode unless it sets them.
        AlbumLibActivity.isAdd = false;
        AlbumLibActivity.isPrivacy = false;
    }

    private static List<AlbumBean> stored() {
        // The list is read again on every call, so each assert sees what the screen last wrote.
        return SPUtil.getObject(org.robolectric.RuntimeEnvironment.getApplication(), TYPE);
    }

    private static AlbumBean album(String key, String name, boolean privacy, File... files) {
        AlbumBean bean = new AlbumBean();
        // createTime is filled with the given key; the tests use short values such as "1" and "2".
        bean.createTime = key;
        bean.name = name;
        bean.isPrivacy = privacy;
        bean.items = new ArrayList<>();
        for (File f : files) {
            bean.items.add(new AlbumImageItem(f.getPath()));
        }
        return bean;
    }

    private static List<String> paths(AlbumBean bean) {
        List<String> list = new ArrayList<>();
        for (AlbumImageItem item : bean.items) {
            list.add(item.path);
        }
        return list;
    }

    /** Lays the list out and returns the row at position (a nested grid's row when item >= 0). */
    private static View row(RecyclerView rv, int position, int item) {
        TestPhone.settle();
        // An exact 720×2400 measure followed by layout makes the RecyclerView bind its rows;
        // without it findViewHolderForAdapterPosition can return null. The nested call passes -1,
        // so the recursion stops after one level.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2400);
        View view = rv.findViewHolderForAdapterPosition(position).itemView;
        return item < 0 ? view : row(view.findViewById(R.id.rvList), item, -1);
    }

    @Test
    public void createAlbumFromPickedPictures() {
        AlbumLibActivity lib = Robolectric.buildActivity(AlbumLibActivity.class).setup().get();
        // With nothing stored, the empty label is visible.
        assertEquals(View.VISIBLE, lib.findViewById(R.id.tvAlbumLibEmpty).getVisibility());
        lib.findViewById(R.id.iv_add).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        // Saving checks the name before the pictures: an empty name gives the name tip, and a name
        // with no pictures gives the picture tip.
        create.findViewById(R.id.dialog_create_save).performClick();
        assertEquals(lib.getString(R.string.album_name_tip), TestPhone.toast());
        ((EditText) create.findViewById(R.id.create_name_edit)).setText("Trip");
        create.findViewById(R.id.dialog_create_save).performClick();
        assertEquals(lib.getString(R.string.album_pic_tip), TestPhone.toast());

        // The "+" tile opens the picker for a result.
        RecyclerView picks = create.findViewById(R.id.rv_dialog_image);
        row(picks, 0, -1).performClick();
        // The same intent is used to build the picker and later to deliver its result, so the
        // result matches the request that started it.
        Intent pick = shadowOf(lib).getNextStartedActivity();
        ImportFileActivity imp = Robolectric.buildActivity(ImportFileActivity.class, pick).setup().get();
        // Importing with nothing selected only shows a toast.
        imp.findViewById(R.id.tvImport).performClick();
        assertEquals(imp.getString(R.string.import_select_tip), TestPhone.toast());
        RecyclerView groups = imp.findViewById(R.id.rvImportFile);
        row(groups, 0, -1).performClick(); // the newest day: both pictures
        row(groups, 1, 0).performClick(); // the video alone (AdEventRouter 24)
        // The label is the prefix, the selected count and ")": two pictures plus the video make 3.
        assertEquals(imp.getString(R.string.import_prefix) + "3)", ((TextView) imp.findViewById(R.id.tvImport)).getText().toString());
        imp.findViewById(R.id.tvImport).performClick();
        assertTrue(imp.isFinishing());
        // receiveResult hands the picker's result code and intent to the list screen as its
        // activity result.
        shadowOf(lib).receiveResult(pick, shadowOf(imp).getResultCode(), shadowOf(imp).getResultIntent());

        // Four tiles: the "+" tile plus the three picked files.
        assertEquals(4, picks.getAdapter().getItemCount());
        row(picks, 2, -1).performClick(); // removes b
        assertEquals(3, picks.getAdapter().getItemCount());
        create.findViewById(R.id.dialog_create_save).performClick();
        // The newest dialog is now the saving dialog; it closes once settle(500) has let the save
        // finish.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        TestPhone.settle(500);
        assertFalse(saving.isShowing());
        assertEquals(View.GONE, lib.findViewById(R.id.tvAlbumLibEmpty).getVisibility());
        // The new album row shows its name and a count of 2 (a and c), since b was removed before
        // saving.
        assertTrue(screen(lib).contains("Trip|2" + lib.getString(R.string.album_count_unit)));
        AlbumBean saved = stored().get(0);
        // The stored album keeps the pick order, a then c, and is not a privacy album.
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), paths(saved));
        assertFalse(saved.isPrivacy);

        // The privacy album list does not show it.
        AlbumLibActivity.isPrivacy = true;
        // isPrivacy is read when the screen is built, so it is set first; this list then shows
        // only privacy albums, and Trip is not one.
        AlbumLibActivity privacy = Robolectric.buildActivity(AlbumLibActivity.class).setup().get();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tvAlbumLibEmpty).getVisibility());
    }

    @Test
    public void addModeMergesWithoutDuplicates() {
        // Stores a normal album Trip holding a and a privacy album Secret holding b.
        SPUtil.putObject(org.robolectric.RuntimeEnvironment.getApplication(),
                Arrays.asList(album("1", "Trip", false, a), album("2", "Secret", true, b)), TYPE);
        AlbumLibActivity.isAdd = true;
        AlbumLibActivity.isPrivacy = true;
        // listPath holds the files to add; in privacy mode only Secret is listed, so row 0 is
        // Secret.
        AlbumLibActivity.listPath = new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()));
        AlbumLibActivity lib = Robolectric.buildActivity(AlbumLibActivity.class).setup().get();
        assertFalse(screen(lib).contains("Trip"));
        row(lib.findViewById(R.id.rvAlbumLib), 0, -1).performClick();
        Dialog added = ShadowDialog.getLatestDialog();
        View close = added.findViewById(R.id.dialog_com_cancel);
        // The dialog's close button stays disabled until the add has finished after settle(500).
        assertFalse(close.isEnabled());
        TestPhone.settle(500);
        assertTrue(close.isEnabled());
        // Secret now holds a then b, with b not added twice, while Trip still holds only a.
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), paths(stored().get(1)));
        assertEquals(Arrays.asList(a.getPath()), paths(stored().get(0)));
        close.performClick();
        assertTrue(lib.isFinishing());
    }

    @Test
    public void albumDetails() {
        SPUtil.putObject(org.robolectric.RuntimeEnvironment.getApplication(), Arrays.asList(album("1", "Trip", false, a, c)), TYPE);
        AlbumLibActivity lib = Robolectric.buildActivity(AlbumLibActivity.class).setup().get();
        row(lib.findViewById(R.id.rvAlbumLib), 0, -1).performClick();
        // The details screen is built from the intent the list screen started for row 0.
        AlbumDetailsActivity details = Robolectric.buildActivity(AlbumDetailsActivity.class, shadowOf(lib).getNextStartedActivity()).setup().get();
        RecyclerView groups = details.findViewById(R.id.rvAlbumDetails);
        assertTrue(screen(details).contains("Trip|"));

        // Preview (AdEventRouter 22): a video opens the video screen, a picture the picture screen.
        row(groups, 1, 0).performClick();
        assertEquals(PreviewVideoActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(c.getPath(), PreviewVideoActivity.videoPath);
        row(groups, 0, 0).performClick();
        assertEquals(a.getPath(), PreviewImgActivity.imgPath);

        details.findViewById(R.id.ivAlbumDetailsEdit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRenameAlbum)).setText("");
        rename.findViewById(R.id.ivAlbumRenameConfirm).performClick();
        assertEquals(details.getString(R.string.album_name_tip), TestPhone.toast());
        ((EditText) rename.findViewById(R.id.etRenameAlbum)).setText("Sea");
        rename.findViewById(R.id.ivAlbumRenameConfirm).performClick();
        assertEquals("Sea", stored().get(0).name);

        // Import more: a picture already there is not added twice.
        details.findViewById(R.id.ivAlbumDetailsNothing).performClick();
        // The import result carries its paths under "ListPath"; a is already in the album and is
        // skipped, and b is appended, giving a, c, b.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("ListPath", new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()))));
        assertEquals(Arrays.asList(a.getPath(), c.getPath(), b.getPath()), paths(stored().get(0)));
        assertTrue(screen(details).contains("Sea|"));

        // Edit: move a out of the album; the file stays.
        details.findViewById(R.id.tvAlbumDetailsSelect).performClick();
        details.findViewById(R.id.tvAlbumDetailsShare).performClick();
        assertEquals(details.getString(R.string.move_out_select_tip), TestPhone.toast());
        row(groups, 0, 0).performClick();
        details.findViewById(R.id.tvAlbumDetailsShare).performClick();
        TestPhone.settle(500);
        // Moving out removes a from the album list only; the file itself stays on disk.
        assertEquals(Arrays.asList(c.getPath(), b.getPath()), paths(stored().get(0)));
        assertTrue(a.exists());

        // Select all and delete: the files go and the empty album is removed.
        details.findViewById(R.id.tvAlbumDetailsSelect).performClick();
        // The second Select click selects everything, and the label switches to its deselect text.
        details.findViewById(R.id.tvAlbumDetailsSelect).performClick();
        assertEquals(details.getString(R.string.all_select_not), ((TextView) details.findViewById(R.id.tvAlbumDetailsSelect)).getText().toString());
        details.findViewById(R.id.tvAlbumDetailsDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete_confirm).performClick();
        TestPhone.settle(500);
        // Confirming deletes every file still in the album, so b and c leave the disk, the empty
        // album is dropped from storage, and the screen closes.
        assertFalse(b.exists() || c.exists());
        assertTrue(stored().isEmpty());
        assertTrue(details.isFinishing());
    }
}
