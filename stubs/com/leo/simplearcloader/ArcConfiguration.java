package com.leo.simplearcloader;

import android.content.Context;

/**
 * Stand-in for the SimpleArcLoader library's dialog configuration (not served): the text shown
 * beside the arc. The arc has one style, COMPLETE_ARC, the one its callers ask for.
 */
public class ArcConfiguration {

    String text = "";

    public ArcConfiguration(Context context) {
    }

    public void setLoaderStyle(SimpleArcLoader.STYLE style) {
    }

    public void setText(String text) {
        this.text = text;
    }
}
