/*
 * A RecyclerView with only the layout-inflation constructor; it adds no behaviour of its own and
 * is placed from layout XML.
 */
package com.melvara.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * List of goods.
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
