package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Views for a linear list page. Besides the list, it has a page index, a footer, a loading layout
 * and a separate state layout next to the empty one.
 */
public interface LinearPageViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageIndex();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLinearLayoutManager();

    RelativeLayout getHeaderLayout();

    RelativeLayout getFooterLayout();

    LinearLayout getContainerLayout();

    TextView getFirstTextView();

    TextView getSecondTextView();

    LinearLayout getStateLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getEmptyLayout();

    Button getRetryButton();

}
