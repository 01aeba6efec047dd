/*
 * Builds a horizontal row of equal-width title TextViews, one per tab, and ties it to a ViewPager
 * in both directions: a tap on a title calls setCurrentItem, and the pager's page-selected
 * listener calls select, which recolours every child by its index. The one-argument setViewPager
 * builds the tab list from the adapter's page titles and hands it to the two-argument form. Tab
 * index and page index must line up, since select compares each child's index with the pager
 * position.
 */
package com.melvara.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles for a ViewPager: a tap selects that page, and the selected title shows in
 * its own colour and follows swipes.
 */
public class CustomTabLayout extends LinearLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A tab for each page, titled with the adapter's page title.
     */
    public void setViewPager(ViewPager viewPager) {
        // The adapter must be set before this call; String.valueOf turns a null page title into
        // the text "null".
        List<TabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(String.valueOf(viewPager.getAdapter().getPageTitle(i)));
            tabItems.add(tabItem);
        }
        setViewPager(viewPager, tabItems);
    }

    /**
     * Each call removes the old titles but adds one more page listener to the pager, so listeners
     * from earlier calls also keep calling select on this row.
     */
    public void setViewPager(final ViewPager viewPager, List<TabItem> tabItems) {
        removeAllViews();
        for (int i = 0; i < tabItems.size(); i++) {
            final int position = i;
            TextView titleView = new TextView(getContext());
            titleView.setText(tabItems.get(i).getTitle());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine();
            titleView.setTextSize(13);
            titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly; with six tabs, each takes a sixth.
            addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener only fires on later page changes, so the page shown now is coloured here
        // once.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? R.color.tab_selected : R.color.tab_normal));
        }
    }
}
