// Stand-in for the picture-select SDK's screen: hosts the all / photo / video pages and redraws them when the selection changes.
package com.stark.picselect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

public class PictureSelectActivity extends BaseSelectActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setId(View.generateViewId());
        setContentView(pages);
        getSupportFragmentManager().beginTransaction()
                .add(pages.getId(), new SelectAllFragment())
                .add(pages.getId(), new SelectPhotoFragment())
                .add(pages.getId(), new SelectVideoFragment())
                .commitNow();
    }

    /** Redraws every page, so each selected item shows its current selection number. */
    public void refreshAllPosition() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null) {
                fragment.getView().invalidate();
            }
        }
    }
}
