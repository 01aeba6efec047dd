/*
 * Checks the main screen with Robolectric: the six-title bottom bar and the pager stay in step in
 * both directions, the back key goes to the shown page before the activity, destroying the
 * activity clears the static view references two pages hold, and the flash-sale and broadcast
 * pages show their layouts once selected.
 */
package com.melvara.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.activity.MainActivity;
import com.melvara.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The start, the flash-sale index page and the broadcast page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsSixPagesThatTheBottomBarSwitches() {
        MainActivity activity = TestSupport.startMain();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        CustomTabLayout bar = activity.findViewById(R.id.custom_main_tab);
        assertEquals(6, bar.getChildCount());
        // All six page fragments exist from the start, not only the one shown.
        assertEquals(6, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(0, pager.getCurrentItem());

        // A tap on the last title moves the pager, which recolours the bar through its page
        // listener.
        bar.getChildAt(5).performClick();
        TestSupport.idle();
        assertEquals(5, pager.getCurrentItem());
        assertEquals("Me", ((TextView) bar.getChildAt(5)).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.tab_selected), ((TextView) bar.getChildAt(5)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.tab_normal), ((TextView) bar.getChildAt(0)).getCurrentTextColor());

        // No idling here: the pager's listener recolours the bar during setCurrentItem itself.
        pager.setCurrentItem(1);
        assertEquals(activity.getResources().getColor(R.color.tab_selected), ((TextView) bar.getChildAt(1)).getCurrentTextColor());
        // every page is still there, its view too
        assertEquals(6, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(TestSupport.page(activity, IndexBroadcastFragment.class).getView() != null);
    }

    @Test
    public void backKeyGoesToTheShownPageFirst() {
        MainActivity activity = TestSupport.startMain();
        View popLayout = activity.findViewById(R.id.layout_today_pop);
        // Opening the Today page's menu gives the back key something to close.
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertEquals(View.VISIBLE, popLayout.getVisibility());

        // the Today page closes its open menu and keeps the key
        TestSupport.back(activity);
        TestSupport.idle();
        assertEquals(View.GONE, popLayout.getVisibility());
        assertFalse(activity.isFinishing());

        // with the menu closed the key is left to the activity
        TestSupport.back(activity);
        // On the second press nothing is left to close, so the activity finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedStartLetsGoOfItsPagesViews() throws Exception {
        // Runs the whole lifecycle through destroy so every page gets its teardown.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // The float button is held in a static, so null here shows the page cleared it when torn
        // down.
        assertNull(IndexTodayNewsFragment.getFloatBtn());
        // The web view is a private static field, read by reflection with a null owner.
        Field webView = IndexShopCarFragment.class.getDeclaredField("webView");
        webView.setAccessible(true);
        assertNull(webView.get(null));
    }

    @Test
    public void flashSaleAndBroadcastPagesShowTheirLayouts() {
        MainActivity activity = TestSupport.startMain();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Idling lets the newly selected page build and lay out its view before isShown is
        // checked.
        TestSupport.idle();
        View ddq = TestSupport.page(activity, IndexDdqFragment.class).getView();
        assertTrue(ddq.findViewById(R.id.linear_title_ddq_to_ytd).isShown());
        assertTrue(ddq.findViewById(R.id.swipeToLoadLayout).isShown());

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(3);
        TestSupport.idle();
        // The broadcast page is the fourth, index 3, and its view must be laid out by now.
        View broadcast = TestSupport.page(activity, IndexBroadcastFragment.class).getView();
        assertTrue(broadcast.findViewById(R.id.tv_bac).isShown());
        assertEquals(48, ((ProgressBar) broadcast.findViewById(R.id.bar_ProgressBar)).getProgress());
    }

}
