package com.leo.simplearcloader;

import android.content.Context;

/**
 * Stand-in for the SimpleArcLoader library's dialog configuration (not served): the arc's style
 * and the text shown beside it.
 */
public class a {

    SimpleArcLoader.b style = SimpleArcLoader.b.COMPLETE_ARC;
    String text = "";

    public a(Context context) {
    }

    public void a(SimpleArcLoader.b style) {
        this.style = style;
    }

    public void a(String text) {
        this.text = text;
    }
}
