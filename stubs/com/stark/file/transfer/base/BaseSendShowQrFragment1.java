// Stand-in for the stark file-transfer SDK's sender QR fragment: starts the send server and shows this phone's address as a QR code.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendShowQrFragment1<T extends ViewDataBinding> extends BaseNoModelFragment<T> {

    /** Called on the main thread once a receiver has connected. */
    public abstract void goFileSendActivity();

    @NonNull
    public abstract ImageView getShowQrCodeView();

    @Override
    protected void initView() {
        String host = TransferableSendManager.getHost();
        if (!TextUtils.isEmpty(host)) {
            getShowQrCodeView().setImageBitmap(createQrCode(host, 512));
        }
        TransferableSendManager.getInstance().startServer(() -> {
            if (isAdded()) goFileSendActivity();
        });
    }

    private static Bitmap createQrCode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
