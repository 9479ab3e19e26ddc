package com.leo.simplearcloader;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in for the SimpleArcLoader library (not served): the spinning arc of the loader dialog,
 * with its styles.
 */
public class SimpleArcLoader extends ProgressBar {

    public enum STYLE {
        COMPLETE_ARC
    }

    public SimpleArcLoader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
