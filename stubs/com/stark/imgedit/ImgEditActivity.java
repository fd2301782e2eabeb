// Stand-in for the stark image-edit SDK's editor screen: it shows whatever bitmap it is handed.
package com.stark.imgedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

public class ImgEditActivity extends Activity {
    public ImageView mainImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainImage = new ImageView(this);
        setContentView(mainImage);
    }

    public void changeMainBitmap(Bitmap bitmap, boolean addToHistory) {
        mainImage.setImageBitmap(bitmap);
    }
}
