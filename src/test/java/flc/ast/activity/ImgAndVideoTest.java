/*
 * Tests the screen that lists pictures or videos grouped by the day each file was last modified,
 * newest first, in browse and edit modes, using native graphics. thumb settles the main looper and
 * then takes a thumbnail from the nested grid of one folder row, so positions refer to the rows
 * bound at that moment. The picture test previews from a thumbnail, selects by thumbnail and by
 * folder row, deletes, and checks both the files on disk and the screen text. The video test
 * reaches the video list from HomeActivity, checks durations, select all and the move into the
 * privacy album picker through AlbumLibActivity's statics, then checks cancel.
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
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestPhone;

/** The pictures and videos screen and the way into their previews (native graphics, so a video is not taken for a picture). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgAndVideoTest {
    private static final long DAY = 1700049600000L; // 2023-11-15 12:00 UTC

    @Before
    public void setUp() {
        TestPhone.setUp();
    }

    private static String day(long millis) {
        // Uses the default time zone; c's expected header is built from c.lastModified() rather
        // than from DAY.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Thumbnail i of folder row r, as it is bound now. */
    private static View thumb(ImgAndVideoActivity activity, int r, int i) {
        TestPhone.settle();
        View row = activity.mDataBinding.rvList.getChildAt(r);
        return ((RecyclerView) row.findViewById(R.id.rvList)).getChildAt(i);
    }

    @Test
    public void picturesAreGroupedByDayThenPreviewedSelectedAndDeleted() {
        File a = TestPhone.picture("a.png", DAY);
        File b = TestPhone.picture("b.png", DAY + 60000);
        File c = TestPhone.picture("c.png", DAY - 2 * 86400000L);
        ImgAndVideoActivity.isVideo = false;
        ImgAndVideoActivity activity = Robolectric.buildActivity(ImgAndVideoActivity.class).setup().get();
        // a and b, one minute apart, share one day header with count 2; c, two days earlier, gets
        // its own header with count 1.
        assertEquals("Pictures|Edit|" + day(DAY) + "  (2)|" + day(c.lastModified()) + "  (1)|", screen(activity));

        // Within a day the newest file comes first, so thumbnail 0 of row 0 is b.
        thumb(activity, 0, 0).performClick();
        assertEquals(PreviewImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(b.getPath(), PreviewImgActivity.imgPath);
        // Opened from this screen, the preview is not flagged as coming from the records.
        assertFalse(PreviewImgActivity.isRecord);

        activity.mDataBinding.tvEdit.performClick();
        // Edit mode swaps the title labels for Cancel and Select all and shows the Move and Delete
        // actions.
        assertEquals("Cancel|Select all|" + day(DAY) + "  (2)|" + day(c.lastModified()) + "  (1)|Move|Delete|", screen(activity));
        activity.mDataBinding.llDelete.performClick();
        assertEquals("Select files to delete", TestPhone.toast());
        activity.mDataBinding.llMove.performClick();
        assertEquals("Select files to move", TestPhone.toast());
        assertNull(ShadowDialog.getLatestDialog());

        thumb(activity, 0, 0).performClick(); // selects b, opens nothing
        activity.mDataBinding.rvList.getChildAt(1).performClick(); // selects the folder of c
        assertNull(shadowOf(activity).getNextStartedActivity());
        // a is still unselected, so the label keeps offering "Select all".
        assertEquals("Select all", activity.mDataBinding.tvEdit.getText().toString());
        activity.mDataBinding.llDelete.performClick();
        TestPhone.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete_confirm).performClick();
        // Checked before the main thread rebinds the old rows: Robolectric's native decoder leaves an
        // empty file behind when it is asked for a missing one.
        assertFalse(b.exists() || c.exists());
        assertEquals("Deleted", TestPhone.toast());
        assertTrue(a.exists());
        // Only a is left, so a single header with count 1 remains and edit mode has ended.
        assertEquals("Pictures|Edit|" + day(DAY) + "  (1)|", screen(activity));
    }

    @Test
    public void videoTileShowsDurationsPreviewsSelectsAllMovesAndCancels() {
        File v1 = TestPhone.video("v1.mp4", DAY);
        File v2 = TestPhone.video("v2.mp4", DAY + 1000);
        // v1 gets a duration of 65000 ms, shown as 01:05; v2 has no metadata and shows 00:00.
        ShadowMediaMetadataRetriever.addMetadata(v1.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvFile).performClick();
        home.findViewById(R.id.pictureView).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ImgAndVideoActivity pictures = Robolectric.buildActivity(ImgAndVideoActivity.class, next).setup().get();
        // The picture list finds only videos, so it shows its empty text.
        assertEquals("Pictures|Edit|No pictures or videos|", screen(pictures));

        home.findViewById(R.id.videoView).performClick();
        next = shadowOf(home).getNextStartedActivity();
        ImgAndVideoActivity activity = Robolectric.buildActivity(ImgAndVideoActivity.class, next).setup().get();
        // v2 is newer and comes first (00:00), so thumbnail 1 is v1 (01:05).
        assertEquals("Videos|Edit|" + day(DAY) + "  (2)|00:00|01:05|", screen(activity));
        thumb(activity, 0, 1).performClick();
        assertEquals(PreviewVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(v1.getPath(), PreviewVideoActivity.videoPath);

        activity.mDataBinding.tvEdit.performClick();
        // The second tvEdit click, made in edit mode, selects every video.
        activity.mDataBinding.tvEdit.performClick(); // select all
        assertEquals("Deselect all", activity.mDataBinding.tvEdit.getText().toString());
        activity.mDataBinding.llMove.performClick();
        // Choosing the privacy target opens AlbumLibActivity in add and privacy mode, with the
        // selected paths in display order: v2, then v1.
        clickDialog(R.id.ivPrivacy);
        assertEquals(AlbumLibActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AlbumLibActivity.isAdd && AlbumLibActivity.isPrivacy);
        assertEquals(Arrays.asList(v2.getPath(), v1.getPath()), AlbumLibActivity.listPath);
        // After the move the screen is back in browse mode with both videos still listed.
        assertEquals("Videos|Edit|" + day(DAY) + "  (2)|00:00|01:05|", screen(activity));

        activity.mDataBinding.tvEdit.performClick();
        activity.mDataBinding.tvEdit.performClick();
        // Deselecting one thumbnail after select all turns the label back to "Select all".
        thumb(activity, 0, 0).performClick(); // one less than all
        assertEquals("Select all", activity.mDataBinding.tvEdit.getText().toString());
        activity.mDataBinding.tvCancel.performClick();
        assertEquals("Videos|Edit|" + day(DAY) + "  (2)|00:00|01:05|", screen(activity));
        activity.mDataBinding.tvEdit.performClick();
        activity.mDataBinding.llMove.performClick();
        assertEquals("Select files to move", TestPhone.toast()); // cancel left nothing selected
    }
}
