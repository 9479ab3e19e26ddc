package com.zaldario.chumvideocall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picker view of the registration layout. Nothing reads or sets it, so it holds only what
 * inflation needs.
 */
public class StringScrollPicker extends View {

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
