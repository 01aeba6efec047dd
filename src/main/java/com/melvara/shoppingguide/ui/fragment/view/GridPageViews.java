/*
 * Exposes the views of a grid list page: the host activity, a BetterRecyclerView with its
 * GridLayoutManager, a SwipeToLoadLayout, a header with top and bottom text, a container, empty
 * and error layouts, a retry button, and the page title.
 */
package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;

public interface GridPageViews {

    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getTitle();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getHeaderLayout();

    LinearLayout getContainerLayout();

    TextView getTopTextView();

    TextView getBottomTextView();

    LinearLayout getEmptyLayout();

    LinearLayout getErrorLayout();

    Button getRetryButton();

}
