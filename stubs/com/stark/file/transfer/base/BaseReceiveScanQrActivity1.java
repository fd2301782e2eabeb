// Stand-in for the stark file-transfer SDK's receiver scan screen with its capture helper: the camera is a device, so the picture it would see is handed in and decoded with zxing.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public abstract class BaseReceiveScanQrActivity1 extends BaseReceiveScanQrActivity {
    private final CaptureHelper captureHelper = new CaptureHelper(new N.c(this::decode));
    private Bitmap picture;

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** The camera stand-in: takes the picture the camera sees and decodes it. */
    public void onPreviewPicture(Bitmap picture) {
        this.picture = picture;
        captureHelper.b.b();
    }

    /** A picture with no readable QR code is ignored until the next one. */
    private void decode() {
        if (picture == null) return;
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            onScanResult(new QRCodeReader().decode(bitmap).getText());
        } catch (ReaderException e) {
            e.printStackTrace();
        }
    }

    public static class CaptureHelper {
        /** The capture task; b() decodes the current picture again. */
        public final N.c b;

        public CaptureHelper(N.c b) {
            this.b = b;
        }
    }
}
