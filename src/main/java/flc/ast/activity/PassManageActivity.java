/*
 * Lets the user reset a stored password by answering a saved security question. initView wires the
 * row tap and builds one bottom dialog, keeping its three input fields in instance fields;
 * onClickCallback reuses that dialog and clears the fields each time it opens. The preferences
 * "isHavePassword", "myProblem" and "myAnswer" are read, and only a submission that passes every
 * check writes "myPassword".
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPassManageBinding;

import stark.common.basic.utils.SPUtil;

public class PassManageActivity extends BaseAc<ActivityPassManageBinding> {

    /**
     * Built once in forgetPasswordDialog and then only shown or dismissed by onClickCallback, so
     * it must exist before any click arrives.
     */
    private Dialog myForgetPasswordDialog;
    private EditText dialogForgetPass, dialogForgetPassAgain, dialogForgetAnswer;

    @Override
    public int onCreate() {
        return R.layout.activity_pass_manage;
    }

    @Override
    public void initView() {
        mDataBinding.textView.setOnClickListener(new FinishClickListener(PassManageActivity.this, 10));
        mDataBinding.layout.setOnClickListener(this);
        // Runs during initView so the dialog and its fields exist before a tap on layout uses
        // them.
        forgetPasswordDialog();
    }

    @Override
    public void initData() {

    }

    private void forgetPasswordDialog() {
        myForgetPasswordDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_forget_password, null);
        myForgetPasswordDialog.setContentView(dialogView);
        // The back key and outside taps cannot close it, so only the cancel or OK icon dismisses
        // it.
        myForgetPasswordDialog.setCancelable(false);
        Window window = myForgetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 90% of the screen width, truncated: a 1080-pixel-wide screen gives 972.
        // Because gravity is BOTTOM, the y value of 50 lifts the dialog that far off the bottom
        // edge.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);
        ImageView cancel = dialogView.findViewById(R.id.cancelTv);
        ImageView OK = dialogView.findViewById(R.id.okTv);
        cancel.setOnClickListener(PassManageActivity.this);
        OK.setOnClickListener(PassManageActivity.this);
        TextView problemTv = dialogView.findViewById(R.id.problemTv);
        // The question text is read once, when the dialog is built, with an empty default when
        // none is saved.
        problemTv.setText(SPUtil.getString(mContext, "myProblem", ""));
        dialogForgetAnswer = dialogView.findViewById(R.id.dialogForgetAnswer);
        dialogForgetPass = dialogView.findViewById(R.id.dialogForgetPass);
        dialogForgetPassAgain = dialogView.findViewById(R.id.dialogForgetPassAgain);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.layout:
                // Without a stored password a toast appears instead of the dialog. The fields are
                // cleared before showing so earlier entries do not carry over between openings.
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    dialogForgetAnswer.setText("");
                    dialogForgetPass.setText("");
                    dialogForgetPassAgain.setText("");
                    myForgetPasswordDialog.show();
                } else {
                    ToastUtils.showShort(R.string.password_txt15);
                }
                break;
            case R.id.cancelTv:
                myForgetPasswordDialog.dismiss();
                break;
            case R.id.okTv:
                // Checks run in a fixed order: answer present, new password at least 6 characters,
                // confirmation at least 6, both equal, answer matching. The first failure shows
                // its toast and returns with the dialog still open. For example, "12345" fails the
                // length check before any comparison.
                if (TextUtils.isEmpty(dialogForgetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.password_toast2);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPass.getText().toString()) || dialogForgetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.password_toast3);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPassAgain.getText().toString()) || dialogForgetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.password_toast4);
                    return;
                }
                if (!dialogForgetPass.getText().toString().equals(dialogForgetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.password_toast5);
                    return;
                }
                // The match against the saved answer is exact and case-sensitive.
                if (!dialogForgetAnswer.getText().toString().equals(SPUtil.getString(mContext, "myAnswer", ""))) {
                    ToastUtils.showShort(R.string.password_toast6);
                    return;
                }
                // Reached only when every check has passed, and it overwrites any stored password.
                SPUtil.putString(mContext, "myPassword", dialogForgetPass.getText().toString());
                ToastUtils.showShort(R.string.password_toast7);
                myForgetPasswordDialog.dismiss();
                break;
        }
    }
}
