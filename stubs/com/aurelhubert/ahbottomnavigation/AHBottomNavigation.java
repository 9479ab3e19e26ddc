package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the AHBottomNavigation library's bar (not served in a form this build can load):
 * one tappable item per addItem showing its icon and title; a tap tells the listener its position
 * and whether it was already selected, and marks it selected when the listener returns true.
 */
public class AHBottomNavigation extends LinearLayout {

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private OnTabSelectedListener listener;
    private int currentItem = 0;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = getChildCount();
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.iconRes);
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        tab.addView(icon, new LayoutParams(iconSize, iconSize));
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(getResources().getColor(item.colorRes));
        tab.addView(title);
        tab.setOnClickListener(v -> {
            boolean wasSelected = position == currentItem;
            if (listener != null && listener.onTabSelected(position, wasSelected)) {
                select(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        select(currentItem);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            ((LinearLayout) getChildAt(i)).getChildAt(0).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
