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
 * Views of a category grid page: the list and its cid, the sort bar, the loading and error layouts
 * with a retry button, and the float button views over the list.
 */
public interface RadioGridPageViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCid();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    RadioGroup getRadioGroup();

    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    View getCutLineView();

}
