package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the SimpleArcLoader library's dialog (not served): a progress dialog showing the
 * configured text while something loads.
 */
public class SimpleArcDialog extends Dialog {

    private final TextView textView;

    public SimpleArcDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new SimpleArcLoader(context));
        textView = new TextView(context);
        textView.setPadding(24, 0, 0, 0);
        layout.addView(textView);
        setContentView(layout);
    }

    public void setConfiguration(ArcConfiguration config) {
        textView.setText(config.text);
    }
}
