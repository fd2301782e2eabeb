/*
 * Shows one image full screen and offers to delete it. The path and the record flag come through
 * static fields that the caller sets before starting this screen, and initData loads the image
 * with Glide. Deleting goes through a bottom confirmation dialog, then a progress dialog, then
 * PreviewImgDeleteCallback run through RxUtil.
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

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewImgBinding;

import stark.common.basic.utils.RxUtil;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    /**
     * These statics outlive the screen, so a caller that does not set both before launch sees the
     * previous values.
     */
    public static String imgPath = "";
    public static boolean isRecord = false;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(PreviewImgActivity.this, 11));
        mDataBinding.textView.setOnClickListener(this);
        deleteDialog();
    }

    @Override
    public void initData() {
        // With an empty path nothing loads and the delete control keeps its layout visibility.
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.zoomImage);
        // Images opened as records hide the delete control.
        mDataBinding.textView.setVisibility(isRecord ? View.GONE : View.VISIBLE);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_move, null);
        myDeleteDialog.setContentView(dialogView);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Same sizing as the other bottom dialogs: 90% of the screen width and 50 pixels up from
        // the bottom edge.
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
            case R.id.textView:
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
        // The progress dialog is shown before the task starts, and the task gets this activity
        // through its callback.
        showDialog(getString(R.string.deleting));
        RxUtil.create(new PreviewImgDeleteCallback(PreviewImgActivity.this));
    }
}
