/*
 * Tests the picture and video previews, which get their file and isRecord flag from static fields
 * set before each activity is built. Delete opens a dialog whose cancel keeps the file and whose
 * delete removes it, toasts and finishes the activity; with isRecord true only Back shows. The
 * video test also follows play, pause and end through the play icon.
 */
package flc.ast.activity;

import static flc.ast.TestPhone.clickDialog;
import static flc.ast.TestPhone.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import flc.ast.R;
import flc.ast.TestPhone;

/** The picture and video previews. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    @Before
    public void setUp() {
        TestPhone.setUp();
    }

    /**
     * The resource id the ImageView's drawable was created from, so icons are compared by
     * R.drawable id rather than by pixels.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pictureIsShownAndDeletedUnlessFromARecord() {
        File file = TestPhone.picture("a.png", 1700049600000L);
        PreviewImgActivity.imgPath = file.getPath();
        PreviewImgActivity.isRecord = false;
        PreviewImgActivity activity = Robolectric.buildActivity(PreviewImgActivity.class).setup().get();
        TestPhone.await(() -> activity.mDataBinding.zoomImage.getDrawable() != null); // Glide decodes on its own threads
        assertNotNull(activity.mDataBinding.zoomImage.getDrawable());
        assertEquals("Back|Delete|", screen(activity));
        // textView is the delete control here; the first round cancels and the file stays.
        activity.mDataBinding.textView.performClick();
        clickDialog(R.id.tvCancel);
        assertTrue(file.exists());
        activity.mDataBinding.textView.performClick();
        clickDialog(R.id.tvDelete);
        assertEquals("Deleted", TestPhone.toast());
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());

        // The static flag outlives the first activity; a fresh one built with it set shows no
        // Delete.
        PreviewImgActivity.isRecord = true;
        assertEquals("Back|", screen(Robolectric.buildActivity(PreviewImgActivity.class).setup().get()));
    }

    @Test
    public void videoPlaysPausesEndsAndIsDeletedUnlessFromARecord() throws Exception {
        File file = TestPhone.video("v.mp4", 1700049600000L);
        PreviewVideoActivity.videoPath = file.getPath();
        PreviewVideoActivity.isRecord = false;
        PreviewVideoActivity activity = Robolectric.buildActivity(PreviewVideoActivity.class).setup().get();
        assertEquals("Back|Delete|", screen(activity));
        ImageView play = activity.mDataBinding.rightImage;
        // Each tap toggles playback: R.drawable.zanting shows while playing and R.drawable.bofang
        // while paused.
        play.performClick();
        assertTrue(activity.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.zanting, icon(play));
        play.performClick();
        assertFalse(activity.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.bofang, icon(play));

        play.performClick();
        activity.mDataBinding.textView.performClick(); // delete while playing: pauses first
        assertFalse(activity.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.bofang, icon(play));
        clickDialog(R.id.tvCancel);
        assertTrue(file.exists());

        play.performClick();
        // A prepared player exists only to hand to the VideoView's completion listener;
        // Robolectric's MediaPlayer accepts a data source only after media info for it is
        // registered, here 3000 ms long with no preparation delay.
        MediaPlayer player = new MediaPlayer();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        player.setDataSource(file.getPath());
        player.prepare();
        shadowOf(activity.mDataBinding.videoView).getOnCompletionListener().onCompletion(player);
        // After the end the icon is R.drawable.ic_video_play2, not the paused R.drawable.bofang.
        assertEquals(R.drawable.ic_video_play2, icon(play));
        activity.mDataBinding.textView.performClick();
        clickDialog(R.id.tvDelete);
        assertEquals("Deleted", TestPhone.toast());
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());

        PreviewVideoActivity.isRecord = true;
        assertEquals("Back|", screen(Robolectric.buildActivity(PreviewVideoActivity.class).setup().get()));
    }
}
