/*
 * Wraps the controller that BitmapHistory.notifyListeners refreshes after each change.
 */
package app.imgedit.history;

public final class HistoryListener {
    public final UndoRedoController navigator;

    public HistoryListener(UndoRedoController navigator) {
        this.navigator = navigator;
    }
}
