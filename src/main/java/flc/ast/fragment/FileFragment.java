/*
 * Home page for files: tiles for pictures, videos, music, documents, an album and a
 * password-protected private album, plus the date, device name, avatar and storage usage. Three
 * dialogs are built once in initView: set password, enter password and forgotten password. They
 * share their buttons and fields with onClickCallback, which routes every click by view id.
 * Passwords, the chosen security question and its answer live in SPUtil preferences under fixed
 * keys. A text watcher outside the class reads the six digit boxes through the static accessors at
 * the bottom and calls back into clearView and isPasswordRight.
 */
package flc.ast.fragment;

import app.background.TaskRunnable;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.StatFs;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.AlbumLibActivity;
import flc.ast.activity.DocumentActivity;
import flc.ast.activity.ImgAndVideoActivity;
import flc.ast.activity.MusicActivity;
import flc.ast.databinding.FragmentFileBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.utils.SPUtil;

import watchers.PasswordTextWatcher;

/**
 * Holds the dialogs and their inputs as fields so the single click handler can read them after the
 * dialogs are built.
 */
public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    private Dialog mySetPasswordDialog, myInputPasswordDialog, myForgetPasswordDialog;
    private EditText dialogSetPass, dialogSetPassAgain, dialogSetAnswer, dialogInputPass, dialogForgetAnswer;
    private EditText dialogForgetPass, dialogForgetPassAgain;
    private TextView dialogSetProblem, dialogForgetProblem;
    private TextView inputPassNum1, inputPassNum2, inputPassNum3, inputPassNum4, inputPassNum5, inputPassNum6;
    /**
     * The three security questions, built in initView. The field position, which starts at 0,
     * indexes this array and always stays in the range 0 to 2.
     */
    private String[] SecurityStr;
    private int position = 0;

    @Override
    public int onCreate() {
        return 2131558532;
    }

    @Override
    public void initView() {
        // Each tile uses this fragment as its listener, and onClickCallback switches on these
        // views' ids.
        mDataBinding.pictureView.setOnClickListener(this);
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.musicView.setOnClickListener(this);
        mDataBinding.documentView.setOnClickListener(this);
        mDataBinding.albumView.setOnClickListener(this);
        mDataBinding.privacyView.setOnClickListener(this);

        // The question array must exist before any click, because the set-password branch reads
        // SecurityStr[position] right away.
        SecurityStr = new String[]{getString(2131821258), getString(2131821257), getString(2131821259)};
        // The dialogs are built eagerly so their fields are non-null before onClickCallback or the
        // text watcher can use them.
        setPasswordDialog();
        inputPasswordDialog();
        forgetPasswordDialog();
    }

    @Override
    public void initData() {

        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年");
        String year = TimeUtils.getNowString(yearFormat);
        // The current time is formatted to a string and parsed back into a Date with the same
        // pattern, which drops the milliseconds.
        String currentTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        Date time = null;

        DateFormat dateTimeFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If parsing fails, the exception is only printed and time stays null.
            time = dateTimeFormat.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Locale.CHINA makes the "E" pattern return short Chinese weekday names such as 周一, which
        // is the exact form getWeek compares against.
        SimpleDateFormat dateFormat = new SimpleDateFormat("E", Locale.CHINA);
        String week = dateFormat.format(time);
        week = getWeek(week);
        // Shows the translated weekday, two spaces, then the year text with its 年 suffix.
        mDataBinding.dateText.setText(week + "  " + year);
    }

    /**
     * Maps one of the seven Chinese short weekday names to a string resource. Any other input,
     * such as a name from another locale, gives an empty string.
     */
    private String getWeek(String week) {
        if (week.equals("周一")) {
            return getString(2131821244);
        } else if (week.equals("周二")) {
            return getString(2131821245);
        } else if (week.equals("周三")) {
            return getString(2131821246);
        } else if (week.equals("周四")) {
            return getString(2131821247);
        } else if (week.equals("周五")) {
            return getString(2131821248);
        } else if (week.equals("周六")) {
            return getString(2131821249);
        } else if (week.equals("周日")) {
            return getString(2131821250);
        }
        return "";
    }


    private void setPhoneInfo() {
        // The saved avatar index defaults to 0; values 0 to 5 choose one of six drawables, and any
        // other value leaves the image unchanged.
        int head = SPUtil.getInt(mContext, "MyHead", 0);
        switch (head) {
            case 0:
                mDataBinding.headImage.setImageResource(2131230810);
                break;
            case 1:
                mDataBinding.headImage.setImageResource(2131230811);
                break;
            case 2:
                mDataBinding.headImage.setImageResource(2131230812);
                break;
            case 3:
                mDataBinding.headImage.setImageResource(2131230813);
                break;
            case 4:
                mDataBinding.headImage.setImageResource(2131230814);
                break;
            case 5:
                mDataBinding.headImage.setImageResource(2131230815);
                break;
        }

        String myName = SPUtil.getString(mContext, "MyName", "");
        // An empty or missing saved name falls back to the device name.
        if (TextUtils.isEmpty(myName)) {
            mDataBinding.nameText.setText(DeviceInfoUtil.getDeviceDevice());
        } else {
            mDataBinding.nameText.setText(myName);
        }
        mDataBinding.modelText.setText(getString(2131821102) + " " + DeviceInfoUtil.getDeviceModel());

        StatFs internalMemory = StorageUtil.getInternalMemory();
        long SDCardUsedSpace = internalMemory.getTotalBytes() - internalMemory.getAvailableBytes();
        long SDCardTotalSpace = internalMemory.getTotalBytes();
        // Used space is turned into a whole percent, truncated toward zero. For example, total 64
        // GB with 16 GB free gives 48 × 100 / 64 = 75.0, shown as 75. If the total is 0, the float
        // division gives NaN, which the int cast turns into 0.
        int progress = (int) ((internalMemory.getTotalBytes() - internalMemory.getAvailableBytes()) * 100.0f / internalMemory.getTotalBytes());
        mDataBinding.percentText.setText(progress + "");
        mDataBinding.storageProgress.setProgress(progress, 1000);
        // Sizes are shown as used/total, each scaled by ConvertUtils to a readable unit with 0
        // decimal places.
        mDataBinding.storageText.setText(ConvertUtils.byte2FitMemorySize(SDCardUsedSpace, 0) + "/" + ConvertUtils.byte2FitMemorySize(SDCardTotalSpace, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume rather than once, so name, avatar and storage reflect the
        // latest saved values whenever the page comes back.
        setPhoneInfo();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131363490: //普通图片和视频文件
                // The static flag is set before the launch so it already holds the chosen mode
                // when the activity starts; the video tile below sets it to true.
                ImgAndVideoActivity.isVideo = false;
                startActivity(ImgAndVideoActivity.class);
                break;
            case 2131363492://普通视频
                ImgAndVideoActivity.isVideo = true;
                startActivity(ImgAndVideoActivity.class);
                break;
            case 2131363487://音乐文件
                startActivity(MusicActivity.class);
                break;
            case 2131363482://其他文件
                startActivity(DocumentActivity.class);
                break;
            case 2131362272://点击密码库
                // The stored flag decides the path: with a password, the entry field is cleared
                // and the entry dialog opens. Without one, the setup dialog opens showing the
                // question at the current position.
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    dialogInputPass.setText("");
                    myInputPasswordDialog.show();
                } else {
                    dialogSetProblem.setText(SecurityStr[position]);
                    mySetPasswordDialog.show();
                }
                break;
            case 2131362271://点击相册
                // Both static flags are reset here so the public album never opens in the private
                // mode left over from a correct password entry.
                AlbumLibActivity.isAdd = false;
                AlbumLibActivity.isPrivacy = false;
                startActivity(AlbumLibActivity.class);
                break;
            case 2131363464://输入密码界面-忘记密码
                // The entry dialog closes before the recovery dialog opens. The recovery dialog
                // shows the stored question text, or an empty one if none was saved, and all
                // inputs start blank.
                myInputPasswordDialog.dismiss();
                dialogForgetProblem.setText(SPUtil.getString(mContext, "myProblem", ""));
                dialogForgetAnswer.setText("");
                dialogForgetPass.setText("");
                dialogForgetPassAgain.setText("");
                myForgetPasswordDialog.show();
                break;
            case 2131362266://设置密码界面-转换问题
                // Cycles the question index 0 → 1 → 2 → 0, keeping it inside the three-element
                // array.
                if (position == 0) {
                    position += 1;
                } else if (position == 1) {
                    position += 1;
                } else if (position == 2) {
                    position = 0;
                }

                dialogSetProblem.setText(SecurityStr[position]);
                break;
            case 2131362264://设置密码界面-取消
                mySetPasswordDialog.dismiss();
                break;
            case 2131362265://设置密码界面-开启
                // Checks run in a fixed order: first entry at least 6 characters, second entry at
                // least 6, both equal, then a non-empty answer. The first failure shows its own
                // toast and returns, leaving the dialog open with its contents.
                if (TextUtils.isEmpty(dialogSetPass.getText().toString()) || dialogSetPass.getText().length() < 6) {
                    ToastUtils.showShort(2131821108);
                    return;
                }
                if (TextUtils.isEmpty(dialogSetPassAgain.getText().toString()) || dialogSetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(2131821114);
                    return;
                }
                if (!dialogSetPass.getText().toString().equals(dialogSetPassAgain.getText().toString())) {
                    ToastUtils.showShort(2131821236);
                    return;
                }
                if (TextUtils.isEmpty(dialogSetAnswer.getText().toString())) {
                    ToastUtils.showShort(2131821112);
                    return;
                }
                // The question is stored as its display text, not its index, so the recovery
                // dialog can show it directly.
                SPUtil.putBoolean(mContext, "isHavePassword", true);
                SPUtil.putString(mContext, "myPassword", dialogSetPass.getText().toString());
                SPUtil.putString(mContext, "myProblem", SecurityStr[position]);
                SPUtil.putString(mContext, "myAnswer", dialogSetAnswer.getText().toString());
                ToastUtils.showShort(2131821172);
                mySetPasswordDialog.dismiss();
                break;
            case 2131362257://忘记密码界面-取消
                myForgetPasswordDialog.dismiss();
                break;
            case 2131362258://忘记密码界面-确定
                // Input checks come first: non-empty answer, both new passwords at least 6
                // characters, and both equal. Only then is the answer compared with the stored
                // one. An empty stored answer can never match here, because an empty input answer
                // is rejected earlier.
                if (TextUtils.isEmpty(dialogForgetAnswer.getText().toString())) {
                    ToastUtils.showShort(2131821112);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPass.getText().toString()) || dialogForgetPass.getText().length() < 6) {
                    ToastUtils.showShort(2131821108);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPassAgain.getText().toString()) || dialogForgetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(2131820577);
                    return;
                }
                if (!dialogForgetPass.getText().toString().equals(dialogForgetPassAgain.getText().toString())) {
                    ToastUtils.showShort(2131821236);
                    return;
                }
                if (!dialogForgetAnswer.getText().toString().equals(SPUtil.getString(mContext, "myAnswer", ""))) {
                    ToastUtils.showShort(2131820585);
                    return;
                }
                // Only the password is replaced; the stored question and answer stay as they were.
                SPUtil.putString(mContext, "myPassword", dialogForgetPass.getText().toString());
                ToastUtils.showShort(2131821240);
                myForgetPasswordDialog.dismiss();
                break;
        }
    }

    private void setPasswordDialog() {
        // The three dialogs share one style resource and the same window set-up, 90% of the screen
        // width. For example, 1080 px wide gives 972 px.
        mySetPasswordDialog = new Dialog(mContext, 2131886332);
        View contentView = LayoutInflater.from(mContext).inflate(2131558521, null);
        mySetPasswordDialog.setContentView(contentView);

        // Not cancelable, so back or an outside tap cannot close it; only the cancel or confirm
        // buttons dismiss it.
        mySetPasswordDialog.setCancelable(false);
        Window dialogWindow = mySetPasswordDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);

        ImageView sure, cancel, select;

        // These buttons send their clicks to the same onClickCallback as the page tiles, matched
        // by the same ids.
        select = contentView.findViewById(2131362266);
        cancel = contentView.findViewById(2131362264);
        sure = contentView.findViewById(2131362265);

        select.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        dialogSetPass = contentView.findViewById(2131362047);//设置密码
        dialogSetPassAgain = contentView.findViewById(2131362045);//再次输入设置密码
        dialogSetProblem = contentView.findViewById(2131363471);//设置问题
        dialogSetAnswer = contentView.findViewById(2131362046);//设置答案

    }

    private void inputPasswordDialog() {
        myInputPasswordDialog = new Dialog(mContext, 2131886332);
        View contentView = LayoutInflater.from(mContext).inflate(2131558517, null);
        myInputPasswordDialog.setContentView(contentView);

        // Unlike the other two dialogs, this one can be dismissed with back or an outside tap.
        myInputPasswordDialog.setCancelable(true);
        Window dialogWindow = myInputPasswordDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (dm.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);

        TextView forget;

        forget = contentView.findViewById(2131363464);//忘记密码

        forget.setOnClickListener(this);

        dialogInputPass = contentView.findViewById(2131362043);//输入密码

        inputPassNum1 = contentView.findViewById(2131363465);//第一个密码数字
        inputPassNum2 = contentView.findViewById(2131363466);//第二个密码数字
        inputPassNum3 = contentView.findViewById(2131363467);//第三个密码数字
        inputPassNum4 = contentView.findViewById(2131363468);//第四个密码数字
        inputPassNum5 = contentView.findViewById(2131363469);//第五个密码数字
        inputPassNum6 = contentView.findViewById(2131363470);//第六个密码数字

        // The watcher receives this fragment and works through the static accessors below, so the
        // digit boxes must be assigned before this line.
        dialogInputPass.addTextChangedListener(new PasswordTextWatcher(this));
    }

    /**
     * Blanks all six digit boxes; text color is not reset here.
     */
    private void clearView() {
        inputPassNum1.setText("");
        inputPassNum2.setText("");
        inputPassNum3.setText("");
        inputPassNum4.setText("");
        inputPassNum5.setText("");
        inputPassNum6.setText("");
    }

    private void isPasswordRight(String password) {
        // An exact string match against the stored password, which defaults to empty if none was
        // saved.
        if (password.equals(SPUtil.getString(mContext, "myPassword", ""))) {
            myInputPasswordDialog.dismiss();
            // The static flags are set before launching, and isPrivacy is true only on this path.
            AlbumLibActivity.isAdd = false;
            AlbumLibActivity.isPrivacy = true;
            startActivity(AlbumLibActivity.class);
        } else {
            // A wrong entry turns all six digit boxes red.
            inputPassNum1.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum2.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum3.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum4.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum5.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum6.setTextColor(Color.parseColor("#FF5151"));

            // The no-argument Handler posts to the current thread's looper, so the task runs on
            // this thread 500 ms later.
            new Handler().postDelayed(new TaskRunnable(this, 21), 500);
        }
    }

    private void forgetPasswordDialog() {
        myForgetPasswordDialog = new Dialog(mContext, 2131886332);
        View contentView = LayoutInflater.from(mContext).inflate(2131558514, null);
        myForgetPasswordDialog.setContentView(contentView);
        // Non-cancelable like the setup dialog; only its two buttons close it.
        myForgetPasswordDialog.setCancelable(false);
        Window dialogWindow = myForgetPasswordDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);

        ImageView sure, cancel;

        cancel = contentView.findViewById(2131362257);
        sure = contentView.findViewById(2131362258);

        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        dialogForgetProblem = contentView.findViewById(2131363458);//忘记密码问题
        dialogForgetAnswer = contentView.findViewById(2131362041);//忘记密码答案
        dialogForgetPass = contentView.findViewById(2131362042);//忘记密码
        dialogForgetPassAgain = contentView.findViewById(2131362040);//再次输入忘记密码
    }

    // Static accessors used by PasswordTextWatcher
    public static EditText getDialogInputPass(FileFragment fragment) {
        // The getters below return the views assigned in inputPasswordDialog, so they return null
        // if called before initView has run.
        return fragment.dialogInputPass;
    }

    public static TextView getInputPassNum1(FileFragment fragment) {
        return fragment.inputPassNum1;
    }

    public static TextView getInputPassNum2(FileFragment fragment) {
        return fragment.inputPassNum2;
    }

    public static TextView getInputPassNum3(FileFragment fragment) {
        return fragment.inputPassNum3;
    }

    public static TextView getInputPassNum4(FileFragment fragment) {
        return fragment.inputPassNum4;
    }

    public static TextView getInputPassNum5(FileFragment fragment) {
        return fragment.inputPassNum5;
    }

    public static TextView getInputPassNum6(FileFragment fragment) {
        return fragment.inputPassNum6;
    }

    public static void clearPasswordView(FileFragment fragment) {
        fragment.clearView();
    }

    /**
     * Lets outside code run the private check on the given fragment, with the dismiss or
     * red-highlight effects of isPasswordRight.
     */
    public static void checkPassword(FileFragment fragment, String password) {
        fragment.isPasswordRight(password);
    }
}
