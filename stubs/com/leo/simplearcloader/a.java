package com.leo.simplearcloader;

import android.content.Context;

/**
 * Stand-in for the SimpleArcLoader library's dialog configuration (not served): the text shown
 * beside the arc. The arc has one style, COMPLETE_ARC, the one its callers ask for.
 */
public class a {

    String text = "";

    public a(Context context) {
    }

    public void a(SimpleArcLoader.b style) {
    }

    public void a(String text) {
        this.text = text;
    }
}
