// Stand-in for the TitleBar library's bar: a back text on the left and a centred title; a tap on the back text goes to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.background.TaskRunnable;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    private final TextView leftView = new TextView(getContext());
    private final TextView titleView = new TextView(getContext());

    public TitleBar(Context context) {
        super(context);
        leftView.setText("<");
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // once attached, the bar listens to its own layout changes (TaskRunnable kind 0)
        post(new TaskRunnable(this, 0));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(listener::onLeftClick);
    }

    /** Keeps the centred title clear of the back text. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        titleView.setMaxWidth(Math.max(0, right - left - 2 * leftView.getWidth()));
    }
}
