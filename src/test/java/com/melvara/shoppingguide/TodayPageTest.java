/*
 * Drives the Today page of MainActivity against the local goods server on port 8866 and checks
 * what its views show. Each test starts the server itself, or deliberately leaves it down to
 * provoke load errors, and tearDown stops it again. After each interaction the tests wait through
 * TestSupport.idleUntil, which runs the main looper until a condition holds. The child helper
 * finds the currently shown pager page. The expected counts and titles, such as 16 new goods or
 * "Storage Box" first, are what the server answers from its data file.
 */
package com.melvara.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.activity.DdqActivity;
import com.melvara.shoppingguide.ui.activity.GoodsSearchActivity;
import com.melvara.shoppingguide.ui.activity.MainActivity;
import com.melvara.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.melvara.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Today page, its new-goods grid and its category grids.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {

    /**
     * Frees the port after every test, so the next test's startServer binds cleanly.
     * failedLoadsShowErrorLayoutsWhoseRetryReloads needs no server running at its start.
     */
    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void showsCountAndTabsAndDeployMenuPicksPage() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = TestSupport.page(activity, IndexTodayNewsFragment.class);
        // The count text starts empty and fills only once the count has loaded, so a non-empty
        // text marks the end of that load.
        assertTrue(TestSupport.idleUntil(() -> today.getCountText().length() > 0));
        assertEquals("Search goods · 16 new today", today.getCountText().getText().toString());
        CustomTabLayout tabs = today.getTabLayout();
        // Seven children in the tab layout, matching the seven entries the deploy menu's grid
        // offers below.
        assertEquals(7, tabs.getChildCount());
        assertEquals("Lady", ((TextView) tabs.getChildAt(1)).getText().toString());

        activity.findViewById(R.id.linear_today_deploy).performClick();
        View popLayout = activity.findViewById(R.id.layout_today_pop);
        assertTrue(popLayout.isShown());
        GridView grid = today.getGridView();
        assertEquals(7, grid.getAdapter().getCount());
        // Picks position 4, the fifth entry; the pager must then move to item 4 once the menu has
        // closed.
        grid.performItemClick(null, 4, 4);
        assertTrue(TestSupport.idleUntil(() -> popLayout.getVisibility() == View.GONE));
        assertEquals(4, today.getViewPager().getCurrentItem());

        // a screen opened and closed meanwhile doesn't become the page's host
        Robolectric.buildActivity(DdqActivity.class).setup().pause().stop().destroy();
        // The DdqActivity built and destroyed just above must not replace MainActivity as the
        // page's host.
        assertSame(activity, today.getHostActivity());
        activity.findViewById(R.id.linear_title_today_search).performClick();
        // getNextStartedActivity reads the intent the click launched, so this checks the search
        // screen was asked for without actually running it.
        assertEquals(GoodsSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newGoodsGridLoadsRefreshesAndDrivesFloatButton() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.startMain();
        TodayNewsArrivalFragment news = child(activity, TodayNewsArrivalFragment.class);
        RecyclerView list = news.getRecyclerView();
        // The adapter is only set once the first load has answered.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null));
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("16", IndexTodayNewsFragment.getFloatBtnNumTotal().getText().toString());

        // Setting the refreshing state first gives the wait below something to watch: it returns
        // once the refresh load has finished and cleared the spinner.
        news.getSwipeLayout().setRefreshing(true);
        news.onRefresh();
        assertTrue(TestSupport.idleUntil(() -> !news.getSwipeLayout().isRefreshing()));
        assertEquals(16, list.getAdapter().getItemCount());

        // while the list is dragged the number layout shows; when it stops the to-top layout does
        long time = SystemClock.uptimeMillis();
        // A 200-pixel upward drag, from y 300 to y 100, puts the list into the dragging state.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        assertEquals(View.VISIBLE, IndexTodayNewsFragment.getFloatBtnNumLayout().getVisibility());
        assertEquals(View.GONE, IndexTodayNewsFragment.getFloatBtnToTopLayout().getVisibility());
        // The finger lifts at the same point as the last move; the wait below lets the list settle
        // to idle before the layouts are checked.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 2000, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(TestSupport.idleUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE));
        assertEquals(View.GONE, IndexTodayNewsFragment.getFloatBtnNumLayout().getVisibility());
        assertEquals(View.VISIBLE, IndexTodayNewsFragment.getFloatBtnToTopLayout().getVisibility());
        // Position 15 is the last of the 16 items, so the current-number text reads "16".
        list.scrollToPosition(15);
        TestSupport.idle();
        assertEquals(View.VISIBLE, IndexTodayNewsFragment.getFloatBtn().getVisibility());
        assertEquals("16", IndexTodayNewsFragment.getFloatBtnNumCurrent().getText().toString());
        IndexTodayNewsFragment.getFloatBtnToTopLayout().performClick();
        TestSupport.idle();
        // The to-top button brings the grid back to its first item, and the float button then
        // hides.
        assertEquals(0, ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, IndexTodayNewsFragment.getFloatBtn().getVisibility());

        // the grid spaces each item by its column: the second column's left half is the first's right
        Rect first = new Rect();
        Rect second = new Rect();
        Rect third = new Rect();
        // A null state is passed; these offsets depend only on each child's place in the grid.
        // Children 0 and 1 share the first row, and child 2 starts the second.
        list.getItemDecorationAt(0).getItemOffsets(first, list.getChildAt(0), list, null);
        list.getItemDecorationAt(0).getItemOffsets(second, list.getChildAt(1), list, null);
        list.getItemDecorationAt(0).getItemOffsets(third, list.getChildAt(2), list, null);
        assertTrue(first.left > 0);
        // For example, a first.left of 20 requires first.right 10, second.left 10 and second.right
        // 20, and first.top 20. The third item, in the second row, gets top 0.
        assertEquals(first.left, first.right * 2);
        assertEquals(first.right, second.left);
        assertEquals(first.left, second.right);
        assertEquals(first.left, first.top);
        assertEquals(0, third.top);
    }

    @Test
    public void categoryGridListsItsGoodsAndSortPickReloadsInThatOrder() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = TestSupport.page(activity, IndexTodayNewsFragment.class);
        // Pager item 3 is the category page whose cid must be "3". Its loading layout is checked
        // before any idling, while the load is still pending.
        today.getViewPager().setCurrentItem(3);
        TodayCategoryFragment home = child(activity, TodayCategoryFragment.class);
        assertEquals("3", home.getCid());
        assertEquals(View.VISIBLE, home.getLoadingLayout().getVisibility());
        RecyclerView list = home.getRecyclerView();
        // Both conditions are needed: title reads a view holder, which exists only once rows are
        // laid out.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0));
        assertEquals(View.GONE, home.getLoadingLayout().getVisibility());
        // "Storage Box" comes first in the unsorted order, among the five goods of this category.
        assertEquals("Storage Box", TestSupport.title(list, 0));
        assertEquals(5, list.getAdapter().getItemCount());

        home.getView().findViewById(R.id.rbt_order_by_price).performClick();
        // Sorting by price puts "Scented Candle" first; the wait covers the reload the click
        // starts.
        assertTrue(TestSupport.idleUntil(() -> "Scented Candle".equals(TestSupport.title(list, 0))));
        home.getView().findViewById(R.id.rbt_order_by_sell).performClick();
        // The sales sort also puts "Scented Candle" first, with "Storage Box" second.
        assertTrue(TestSupport.idleUntil(() -> "Scented Candle".equals(TestSupport.title(list, 0))));
        assertEquals("Storage Box", TestSupport.title(list, 1));

        // the new-goods grid, whose view the pager dropped meanwhile, loads again when shown again
        today.getViewPager().setCurrentItem(5, false);
        today.getViewPager().setCurrentItem(0);
        // child looks the page up again, because the shown page is resolved by its visible hint at
        // call time.
        TodayNewsArrivalFragment news = child(activity, TodayNewsArrivalFragment.class);
        assertTrue(TestSupport.idleUntil(() -> news.getRecyclerView().getAdapter() != null));
        assertEquals(16, news.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void failedLoadsShowErrorLayoutsWhoseRetryReloads() throws Exception {
        // No server is running, so every load fails, and both the Today page and its new-goods
        // grid must show their error layouts.
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = TestSupport.page(activity, IndexTodayNewsFragment.class);
        TodayNewsArrivalFragment news = child(activity, TodayNewsArrivalFragment.class);
        assertTrue(TestSupport.idleUntil(() -> today.getErrorLayout().getVisibility() == View.VISIBLE
                && news.getErrorLayout().getVisibility() == View.VISIBLE));

        // the Today page's retry reloads the count and builds its pages anew
        TestSupport.startServer();
        today.getErrorLayout().findViewById(R.id.btn_error_reload).performClick();
        assertTrue(TestSupport.idleUntil(() -> today.getCountText().length() > 0));
        assertEquals(View.GONE, today.getErrorLayout().getVisibility());
        // The page found now must be a different instance from the one that failed, proving the
        // pages were rebuilt rather than reused.
        TodayNewsArrivalFragment reloaded = child(activity, TodayNewsArrivalFragment.class);
        assertTrue(reloaded != news);
        assertTrue(TestSupport.idleUntil(() -> reloaded.getRecyclerView().getAdapter() != null));

        // the new-goods grid's retry asks the page to refresh its data
        TestSupport.stopServer();
        // With the server down, a refresh fails and the grid's own error layout appears.
        reloaded.onRefresh();
        assertTrue(TestSupport.idleUntil(() -> reloaded.getErrorLayout().getVisibility() == View.VISIBLE));
        TestSupport.startServer();
        reloaded.getErrorLayout().findViewById(R.id.btn_error_reload).performClick();
        // Checked at once, without idling the looper, so the click must replace the shown page
        // synchronously.
        assertTrue(child(activity, TodayNewsArrivalFragment.class) != reloaded);

        // a category grid's retry loads its list again
        TestSupport.stopServer();
        // Item 2 is opened while the server is down, so this category page's first load fails.
        today.getViewPager().setCurrentItem(2);
        TodayCategoryFragment men = child(activity, TodayCategoryFragment.class);
        assertTrue(TestSupport.idleUntil(() -> men.getErrorLayout().getVisibility() == View.VISIBLE));
        // The loading layout must give way to the error layout, not stay on top of it.
        assertEquals(View.GONE, men.getLoadingLayout().getVisibility());
        TestSupport.startServer();
        men.getRetryButton().performClick();
        assertTrue(TestSupport.idleUntil(() -> men.getRecyclerView().getAdapter() != null));
        // Four goods in this category once the retry succeeds, and the error layout is hidden
        // again.
        assertEquals(4, men.getRecyclerView().getAdapter().getItemCount());
        assertEquals(View.GONE, men.getErrorLayout().getVisibility());
    }

    /** The Today page's child page of this type that is shown. */
    static <T extends Fragment> T child(MainActivity activity, Class<T> type) {
        // page takes the IndexTodayNewsFragment among the activity's fragments; shown then picks,
        // from its child fragments, the one of this type whose user-visible hint is true. Either
        // throws AssertionError if none matches.
        return TestSupport.shown(TestSupport.page(activity, IndexTodayNewsFragment.class).getChildFragmentManager().getFragments(), type);
    }
}
