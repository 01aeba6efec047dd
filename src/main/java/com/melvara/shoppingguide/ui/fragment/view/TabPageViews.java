/*
 * Exposes a tab page's views: a header with a count text and a logo image, the host activity and a
 * BaseFragment, a HackyViewPager paired with a CustomTabLayout, a GridView, and an error layout.
 */
package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.widget.HackyViewPager;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface TabPageViews {

    LinearLayout getHeaderLayout();

    TextView getCountText();

    ImageView getLogoImage();

    Activity getHostActivity();

    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getErrorLayout();

}
