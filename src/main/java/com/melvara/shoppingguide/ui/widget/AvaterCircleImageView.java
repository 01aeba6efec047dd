/*
 * An ImageView with only the layout-inflation constructor, so it is placed from layout XML and
 * draws like a plain ImageView.
 */
package com.melvara.shoppingguide.ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.util.AttributeSet;

/**
 * Avatar image of the broadcast page.
 */
public class AvaterCircleImageView extends ImageView {

    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
