// Stand-in for the stark "more" SDK's info screen: a title bar whose back part (through AdEventRouter) closes the screen.
package com.stark.more;

import android.app.Activity;
import android.os.Bundle;

import com.hjq.bar.TitleBar;

import app.adcallback.AdEventRouter;

public class CommonMoreInfoActivity extends Activity {
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        titleBar.setOnTitleBarListener(new AdEventRouter(this, 0));
        setContentView(titleBar);
    }
}
