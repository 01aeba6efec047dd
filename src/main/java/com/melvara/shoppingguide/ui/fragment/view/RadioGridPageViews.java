package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Grid page with radio selection, filter and sort rows, and a bottom bar holding an action button
 * and a divider view. Unlike the list variant, it has no retry button.
 */
public interface RadioGridPageViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getTitle();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    TextView getFirstTextView();

    TextView getSecondTextView();

    LinearLayout getContentLayout();

    RadioGroup getRadioGroup();

    LinearLayout getFilterLayout();

    LinearLayout getSortLayout();

    LinearLayout getBottomLayout();

    Button getActionButton();

    View getDividerView();

}
