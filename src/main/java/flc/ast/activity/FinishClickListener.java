/*
 * One click handler is shared by many screens; the type code picked at construction decides how
 * the stored target is cast and what a click does. Codes 0 to 19 finish the matching activity, and
 * 20 opens HomeActivity from the transfer record screen. Codes 21 to 23 tell the
 * PictureSelectActivity that hosts a picker fragment to refresh its positions, and any other code
 * finishes the activity hosting a GetQrFragment. The cast happens only on click, so a code that
 * doesn't match the target's type fails then with a ClassCastException, not at construction.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.HomeActivity;
import flc.ast.fragment.GetQrFragment;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class can serve both activities and fragments; its real type must
     * match the type code.
     */
    public final Object target;
    public final int type;

    public FinishClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AlbumDetailsActivity) this.target).finish();
                return;
            case 1:
                ((AlbumLibActivity) this.target).finish();
                return;
            case 2:
                ((ComRecordActivity) this.target).finish();
                return;
            case 3:
                ((CompressActivity) this.target).finish();
                return;
            case 4:
                ((DocumentActivity) this.target).finish();
                return;
            case 5:
                ((GetFileActivity) this.target).finish();
                return;
            case 6:
                ((ImgAndVideoActivity) this.target).finish();
                return;
            case 7:
                ((ImportFileActivity) this.target).finish();
                return;
            case 8:
                ((LookFileActivity) this.target).finish();
                return;
            case 9:
                ((MusicActivity) this.target).finish();
                return;
            case 10:
                ((PassManageActivity) this.target).finish();
                return;
            case 11:
                ((PreviewImgActivity) this.target).finish();
                return;
            case 12:
                ((PreviewVideoActivity) this.target).finish();
                return;
            case 13:
                ((ScanQrActivity) this.target).finish();
                return;
            case 14:
                ((SelFileActivity) this.target).finish();
                return;
            case 15:
                ((SendContactsActivity) this.target).finish();
                return;
            case 16:
                ((SendFileActivity) this.target).finish();
                return;
            case 17:
                ((SendPicVideoActivity) this.target).finish();
                return;
            case 18:
                ((SettingsActivity) this.target).finish();
                return;
            case 19:
                ((StorageActivity) this.target).finish();
                return;
            // Unlike codes 0 to 19, this does not finish the screen; it starts HomeActivity,
            // matching TranRecordActivity's back-key handling.
            case 20:
                ((TranRecordActivity) this.target).startActivity(HomeActivity.class);
                return;
            case 21:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 22:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 23:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            // Every unlisted code falls here, so the target must be a GetQrFragment for those
            // codes.
            default:
                ((GetQrFragment) this.target).getActivity().finish();
                return;
        }
    }
}
