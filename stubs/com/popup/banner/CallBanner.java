package com.popup.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the call banner library (not served): shows a layout over the top of the activity
 * with a title, a text and an icon on a colour, removes it after the duration, and runs the click
 * listener on a tap. The layout marks its views with the tags "title", "text" and "icon".
 */
public class CallBanner {

    private final Activity activity;
    private final View view;
    private long duration = 2000;

    private CallBanner(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static CallBanner create(Activity activity, int layoutRes) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new CallBanner(activity, activity.getLayoutInflater().inflate(layoutRes, content, false));
    }

    public void setTitle(String title) {
        ((TextView) view.findViewWithTag("title")).setText(title);
    }

    public void setText(String text) {
        ((TextView) view.findViewWithTag("text")).setText(text);
    }

    public void setIcon(Bitmap icon) {
        ((ImageView) view.findViewWithTag("icon")).setImageBitmap(icon);
    }

    public void setBackgroundColorRes(int colorRes) {
        view.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void show() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.postDelayed(() -> content.removeView(view), duration);
    }
}
