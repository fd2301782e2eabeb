// Stand-in for the TitleBar library's bar: left, title and right texts whose clicks go to an OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.background.TaskRunnable;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener, View.OnClickListener {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL, "<");
        titleView = addPart(Gravity.CENTER, "");
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL, "");
        // once attached, the bar listens to its own layout changes (TaskRunnable kind 0)
        post(new TaskRunnable(this, 0));
    }

    private TextView addPart(int gravity, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == leftView) {
            listener.onLeftClick(view);
        } else if (view == titleView) {
            listener.onTitleClick(view);
        } else {
            listener.onRightClick(view);
        }
    }

    /** Keeps the centred title clear of the left and right texts. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int side = Math.max(leftView.getWidth(), rightView.getWidth());
        titleView.setMaxWidth(Math.max(0, right - left - 2 * side));
    }
}
