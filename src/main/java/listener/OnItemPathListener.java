package listener;

/**
 * Receives the path of a tapped picture or video; AdEventRouter opens the preview or recounts the
 * selection.
 */
public interface OnItemPathListener {
    void openPreview(String path);
}
