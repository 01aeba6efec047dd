/*
 * Exposes the views of a RecyclerView page with swipe loading: its GridLayoutManager, float button
 * widgets for position count and scrolling to the top, a cut line and an error layout.
 */
package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerPageViews {

    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    View getCutLineView();

    LinearLayout getErrorLayout();

    /**
     * refreshData is the one member that asks for an action rather than returning a view or
     * manager.
     */
    void refreshData();

    GridLayoutManager getGridLayoutManager();

}
