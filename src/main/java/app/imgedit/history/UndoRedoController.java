/*
 * Shows the undo and redo buttons only when a neighbouring state exists. On a click, it steps the
 * history cursor and sends the state it lands on to the activity. undoView, redoView, history and
 * activity are public and must be set before updateButtons or onClick runs.
 */
package app.imgedit.history;

import android.graphics.Bitmap;
import android.view.View;

import com.stark.imgedit.ImgEditActivity;

public final class UndoRedoController implements View.OnClickListener {
    public View undoView;

    public View redoView;

    public BitmapHistory history;

    public HistoryListener listener;

    public ImgEditActivity activity;

    /**
     * With three states at index 2, undo (index 1) shows and redo (index 3) is hidden.
     */
    public final void updateButtons() {
        BitmapHistory history = this.history;
        int undoIndex = history.index - 1;
        int undoVisibility = undoIndex >= 0 && undoIndex < history.bitmaps.size() ? View.VISIBLE : View.GONE;
        this.undoView.setVisibility(undoVisibility);
        int redoIndex = history.index + 1;
        int redoVisibility = redoIndex >= 0 && redoIndex < history.bitmaps.size() ? View.VISIBLE : View.GONE;
        this.redoView.setVisibility(redoVisibility);
    }

    @Override
    public void onClick(View v) {
        if (v == this.undoView) {
            BitmapHistory history = this.history;
            Bitmap previous;
            // Moving index, reading the bitmap and notifying all under the history's lock keeps
            // push from changing the list between those steps.
            synchronized(history) {
                history.index = history.index - 1;
                previous = history.currentBitmap();
                history.notifyListeners();
            }

            // A null or recycled result leaves the displayed bitmap unchanged, even though index
            // has already moved.
            if (previous != null && !previous.isRecycled()) {
                this.activity.changeMainBitmap(previous, false);
                return;
            }
        } else if (v == this.redoView) {
            BitmapHistory history = this.history;
            Bitmap current;
            synchronized(history) {
                history.index = history.index + 1;
                current = history.currentBitmap();
                history.notifyListeners();
            }

            if (current != null && !current.isRecycled()) {
                this.activity.changeMainBitmap(current, false);
                return;
            }
        }
    }
}
