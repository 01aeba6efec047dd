package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * List page with a RadioGroup and filter and sort rows. It exposes a GridLayoutManager, so that
 * manager decides the column count.
 */
public interface RadioListPageViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getTitle();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    TextView getFirstTextView();

    TextView getSecondTextView();

    LinearLayout getFilterLayout();

    LinearLayout getSortLayout();

    LinearLayout getStatusLayout();

    Button getRetryButton();

}
