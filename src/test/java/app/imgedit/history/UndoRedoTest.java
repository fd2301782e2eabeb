/*
 * Robolectric tests of the image editor's bitmap history. Pushes decide whether the undo and redo
 * views are visible, undo and redo put the stored bitmaps into the editor's main image, and the
 * history is capped at ten entries, recycling the bitmaps it drops.
 */
package app.imgedit.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.stark.imgedit.ImgEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UndoRedoTest {

    @Test
    public void undoAndRedoShowTheEditorsBitmaps() {
        ImgEditActivity activity = Robolectric.buildActivity(ImgEditActivity.class).setup().get();
        BitmapHistory history = new BitmapHistory();
        UndoRedoController controller = new UndoRedoController();
        controller.undoView = new View(activity);
        controller.redoView = new View(activity);
        controller.history = history;
        controller.activity = activity;
        // The listener is the only link from the history to the controller, and it updates
        // visibility after each push.
        history.listeners.add(new HistoryListener(controller));

        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        history.push(first);
        // One state leaves nothing to undo, so the undo view stays hidden. The second push makes
        // it visible.
        assertEquals(View.GONE, controller.undoView.getVisibility());
        history.push(second);
        assertEquals(View.VISIBLE, controller.undoView.getVisibility());
        assertEquals(View.GONE, controller.redoView.getVisibility());

        controller.onClick(controller.undoView);
        assertSame(first, ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, controller.redoView.getVisibility());
        controller.onClick(controller.redoView);
        assertSame(second, ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap());
        controller.onClick(controller.undoView);
        history.push(second); // the redo state pushed again is the current one, not recycled
        assertSame(second, history.currentBitmap());
    }

    @Test
    public void pushDropsRedoStatesAndKeepsTen() {
        BitmapHistory history = new BitmapHistory();
        List<Bitmap> pushed = new ArrayList<>();
        // Twelve pushes leave ten entries, and the first bitmap pushed is recycled as it leaves.
        for (int i = 0; i < 12; i++) {
            Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            pushed.add(b);
            history.push(b);
        }
        assertEquals(10, history.bitmaps.size());
        assertTrue(pushed.get(0).isRecycled());
        assertSame(pushed.get(11), history.currentBitmap());

        // With the index at 5, entries 6 to 9 are redo states. The push drops those four,
        // including pushed bitmap 11, which leaves 6 entries plus the new one, 7 in all.
        history.index = 5;
        Bitmap fresh = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        history.push(fresh);
        assertEquals(7, history.bitmaps.size());
        assertTrue(pushed.get(11).isRecycled());
        assertSame(fresh, history.currentBitmap());

        // a bitmap already held moves to the end instead of being stored twice
        Bitmap held = (Bitmap) history.bitmaps.get(2);
        history.push(held);
        assertEquals(7, history.bitmaps.size());
        assertSame(held, history.currentBitmap());
    }
}
