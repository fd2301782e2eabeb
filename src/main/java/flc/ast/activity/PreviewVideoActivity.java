/*
 * Plays one video and offers to delete it. Static fields supply the path and record flag before
 * launch, and initData loads the path into the VideoView at a position just past the start. The
 * right image toggles play and pause and swaps its icon to match. The delete path pauses playback,
 * confirms through a bottom dialog, then shows a progress dialog and runs
 * PreviewVideoDeleteCallback through RxUtil.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewVideoBinding;

import stark.common.basic.utils.RxUtil;

public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> {

    /**
     * Shared statics, so the caller must set them again before each launch.
     */
    public static String videoPath = "";
    public static boolean isRecord = false;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(new FinishClickListener(PreviewVideoActivity.this, 12));
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.rightImage.setOnClickListener(this);
        deleteDialog();
    }

    @Override
    public void initData() {
        // With an empty path no video is loaded and no completion listener is attached.
        if (TextUtils.isEmpty(videoPath)) return;
        mDataBinding.textView.setVisibility(isRecord ? View.GONE : View.VISIBLE);
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions playback 1 millisecond in; a later start() plays from there.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PreviewVideoCompletionListener(PreviewVideoActivity.this));
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_move, null);
        myDeleteDialog.setContentView(dialogView);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);
        ImageView deleteIcon = dialogView.findViewById(R.id.ivDelete);
        ImageView cancelBtn = dialogView.findViewById(R.id.tvCancel);
        ImageView deleteBtn = dialogView.findViewById(R.id.tvDelete);
        cancelBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rightImage:
                // The choice depends on isPlaying at tap time. The icon then shows the next
                // action: bofang after pausing, zanting after starting.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.rightImage.setImageResource(R.drawable.bofang);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.rightImage.setImageResource(R.drawable.zanting);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvPreviewVideoDelete:
                // Pauses and resets the icon so the video does not keep playing behind the
                // confirmation dialog.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.rightImage.setImageResource(R.drawable.bofang);
                    mDataBinding.videoView.pause();
                }
                myDeleteDialog.show();
                break;
            case R.id.tvCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDelete:
                // Dismissing first removes the confirmation before the progress dialog appears.
                myDeleteDialog.dismiss();
                deleteFile();
                break;
        }
    }

    private void deleteFile() {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new PreviewVideoDeleteCallback(PreviewVideoActivity.this));
    }
}
