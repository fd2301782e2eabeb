package action;

import flc.ast.activity.AlbumLibActivity;

/**
 * A Runnable posted with a delay; type selects the action. Type 6 follows the saving of a new
 * album (arg): it closes the "saving" dialog and reloads the album list, which now holds it, so
 * arg itself is not kept.
 */
public final class DelayedAction implements Runnable {
    public final int type;
    public final Object target;

    public DelayedAction(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 6:
                AlbumLibActivity albumLibActivity = (AlbumLibActivity) this.target;
                albumLibActivity.dismissDialog();
                AlbumLibActivity.refreshAlbums(albumLibActivity);
                return;
        }
    }
}
