package com.melvara.shoppingguide.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * Floating frame for the index ad; there is no ad service, so it stays gone.
 */
public class DragFloatView extends FrameLayout {

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
