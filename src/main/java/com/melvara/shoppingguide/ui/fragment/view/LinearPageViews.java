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
 * Views for a linear list page. Besides the list, it has a page index, the loading, error and
 * empty layouts with a retry button, and the float button views over the list.
 */
public interface LinearPageViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageIndex();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLinearLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatBtnGoTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

}
