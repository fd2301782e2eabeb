/*
 * Keeps a bounded list of bitmap states with a cursor on the shown one, recycling bitmaps that
 * leave the list. push drops the states after the cursor, appends or moves the bitmap to the end,
 * trims to capacity, then has each listener's controller refresh its buttons. The undo/redo
 * controller moves index while holding this object's lock, the same monitor that push and trim
 * use.
 */
package app.imgedit.history;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class BitmapHistory {
    public final int capacity = 10;
    /**
     * The oldest state is first; an index of -1 means there is no state.
     */
    public final LinkedList bitmaps = new LinkedList();

    public int index = -1;

    public final ArrayList listeners = new ArrayList(2);

    /**
     * An out-of-range index or a recycled bitmap yields null, so callers may step index past
     * either end.
     */
    public final Bitmap currentBitmap() {
        if (this.index >= 0 && this.index < this.bitmaps.size()) {
            Bitmap bitmap = (Bitmap)this.bitmaps.get(this.index);
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }

        return null;
    }

    public final void notifyListeners() {
        int size = this.listeners.size();
        int i = 0;

        for(; i < size; ++i) {
            HistoryListener listener = (HistoryListener)this.listeners.get(i);
            listener.navigator.updateButtons();
        }

    }

    public final synchronized void push(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // Discard every state after the current one before adding a new one; the bitmap being
        // pushed is kept even when it was one of those states.
        while (this.index != this.bitmaps.size() - 1) {
            Bitmap last = (Bitmap)this.bitmaps.pollLast();
            if (last != null && last != bitmap && !last.isRecycled()) {
                last.recycle();
            }
        }

        // A bitmap already in the list is moved, not duplicated: with [A, B] at index 1, pushing A
        // gives [B, A].
        Bitmap existing = null;
        Iterator iterator = this.bitmaps.iterator();
        while (iterator.hasNext()) {
            if (bitmap == (Bitmap)iterator.next() && !bitmap.isRecycled()) {
                existing = bitmap;
                break;
            }
        }

        if (existing != null) {
            this.bitmaps.remove(existing);
            this.bitmaps.addLast(existing);
            this.trim();
        } else {
            this.bitmaps.addLast(bitmap);
            this.trim();
        }

        this.index = this.bitmaps.size() - 1;
        this.notifyListeners();
    }

    public final synchronized void trim() {
        // With capacity 10, an eleventh push recycles the oldest state and leaves index at 9.
        while(this.bitmaps.size() > this.capacity) {
            Bitmap bitmap = (Bitmap)this.bitmaps.pollFirst();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

    }
}
