/*
 * Fragment on the sending side of a QR file transfer that shows this device's QR code and name.
 * The base class gets the image view to draw into through getShowQrCodeView and calls
 * goFileSendActivity to move to the send screen. initData wires the button and builds the name
 * label from a fixed prefix plus the saved name or the device name.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.activity.FinishClickListener;
import flc.ast.activity.SendFileActivity;
import flc.ast.databinding.FragmentGetQrBinding;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.utils.SPUtil;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    @Override
    public int onCreate() {
        return 2131558536;
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void goFileSendActivity() {
        // Moves on to SendFileActivity whenever the base class calls this hook.
        startActivity(SendFileActivity.class);
    }

    @Override
    public void initData() {

        // The listener gets this fragment and the value 24 when it is built.
        mDataBinding.button.setOnClickListener(new FinishClickListener(this, 24));

        String myName = SPUtil.getString(mContext, "MyName", "");
        // An empty or missing saved name falls back to the device name; either way the same string
        // resource and a space come first.
        if (TextUtils.isEmpty(myName)) {
            mDataBinding.nameText.setText(getString(2131821075) + " " + DeviceInfoUtil.getDeviceDevice());
        } else {
            mDataBinding.nameText.setText(getString(2131821075) + " " + myName);
        }
    }

    @NonNull
    @Override
    public ImageView getShowQrCodeView() {
        // Returns the bound QR image view; it is only valid after the binding exists.
        return mDataBinding.qrImage;
    }
}
