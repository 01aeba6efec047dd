/*
 * Covers the nine-nine page and the flash-sale screen against the test server. The first test
 * reads the default data: the first tab's list and total, ordering by price, a refresh that keeps
 * that order, and the second tab's list. The second test writes its own three-row data file, then
 * checks each session's list, its total, the empty state, the list spacing, and that a session
 * whose view was dropped loads again.
 */
package com.melvara.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.activity.DdqActivity;
import com.melvara.shoppingguide.ui.activity.MainActivity;
import com.melvara.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.melvara.shoppingguide.ui.fragment.NineNineListFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * The nine-nine page and its lists, and the flash-sale screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NineNineAndDdqTest {

    /**
     * Holds the data file of the second test; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void nineNineTabsListGoodsUnderTheirPriceCeiling() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.startMain();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the main pager is the nine-nine page.
        IndexNineNineFragment page = TestSupport.page(activity, IndexNineNineFragment.class);
        CustomTabLayout tabs = page.getView().findViewById(R.id.custom_smart_text_tab);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Under 19.9", ((TextView) tabs.getChildAt(1)).getText().toString());

        // Takes the first tab's list fragment, the one shown when the page opens.
        NineNineListFragment under99 = TestSupport.shown(page.getChildFragmentManager().getFragments(), NineNineListFragment.class);
        RecyclerView list = under99.getRecyclerView();
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0));
        assertEquals(10, list.getAdapter().getItemCount());
        // The total in the page's static label matches the adapter's count of 10.
        assertEquals("10", IndexNineNineFragment.getTotalNumText().getText().toString());

        // Ordering by price puts Screen Protector first, and the wait ends once row 0 shows it.
        page.getView().findViewById(R.id.rbt_order_by_price).performClick();
        assertTrue(TestSupport.idleUntil(() -> "Screen Protector".equals(TestSupport.title(list, 0))));

        // Turns the spinner on by hand and calls onRefresh directly, as a pull would, then waits
        // for the fragment to turn it off.
        under99.getSwipeLayout().setRefreshing(true);
        under99.onRefresh();
        assertTrue(TestSupport.idleUntil(() -> !under99.getSwipeLayout().isRefreshing()));
        // The chosen price order survives the refresh.
        assertEquals("Screen Protector", TestSupport.title(list, 0));

        // The second tab shows a different fragment instance with its own title and 19 goods.
        tabs.getChildAt(1).performClick();
        NineNineListFragment under199 = TestSupport.shown(page.getChildFragmentManager().getFragments(), NineNineListFragment.class);
        assertEquals("Under 19.9", under199.getTitle());
        assertTrue(TestSupport.idleUntil(() -> under199.getRecyclerView().getAdapter() != null));
        assertEquals(19, under199.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void flashSaleScreenListsEachSessionAndShowsEmptyState() throws Exception {
        // Three goods rows in a temporary file replace the server's default data.
        Path data = folder.newFile("goods.csv").toPath();
        Files.write(data, List.of("1,Tea Cup,3,9.9,19.9,10,2026-12-16,0", "2,Tea Pot,3,29.9,59.9,20,2026-12-16,0",
                "3,Rice Bowl,3,5.9,9.9,30,2026-12-15,1"));
        TestSupport.startServer(data);
        // The flash-sale screen is started directly, not through the main pager.
        DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().get();
        CustomTabLayout tabs = activity.findViewById(R.id.custom_smart_text_tab);
        // Four session tabs, the first titled 10:00.
        assertEquals(4, tabs.getChildCount());
        assertEquals("10:00", ((TextView) tabs.getChildAt(0)).getText().toString());

        DdqGoodsListFragment first = TestSupport.shown(activity.getSupportFragmentManager().getFragments(), DdqGoodsListFragment.class);
        assertTrue(TestSupport.idleUntil(() -> first.getRecyclerView().getAdapter() != null));
        assertEquals(2, first.getRecyclerView().getAdapter().getItemCount());
        assertEquals("2", DdqActivity.getTotalNumText().getText().toString());
        // With goods present, the empty layout stays hidden.
        assertEquals(View.GONE, first.getEmptyLayout().getVisibility());
        Rect offsets = new Rect();
        first.getRecyclerView().getItemDecorationAt(0).getItemOffsets(offsets, first.getRecyclerView().getChildAt(0), first.getRecyclerView(), null);
        // A bottom gap alone matches the flat-list type 10010 of SpaceItemDecoration, which
        // returns before setting the sides; a grid type would give column 0 a left gap of space
        // minus 0, the whole space.
        assertTrue(offsets.bottom > 0 && offsets.left == 0 && offsets.top == 0 && offsets.right == 0);

        tabs.getChildAt(2).performClick();
        DdqGoodsListFragment third = TestSupport.shown(activity.getSupportFragmentManager().getFragments(), DdqGoodsListFragment.class);
        // Page indexes count from zero, so the third tab is index 2.
        assertEquals(2, third.getPageIndex());
        assertTrue(TestSupport.idleUntil(() -> third.getRecyclerView().getAdapter() != null));
        // The file gives this session no goods: an empty adapter and the empty layout shown.
        assertEquals(0, third.getRecyclerView().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, third.getEmptyLayout().getVisibility());

        // the first session, whose view the pager dropped meanwhile, loads again when shown again
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        tabs.getChildAt(0).performClick();
        DdqGoodsListFragment again = TestSupport.shown(activity.getSupportFragmentManager().getFragments(), DdqGoodsListFragment.class);
        assertTrue(TestSupport.idleUntil(() -> again.getRecyclerView().getAdapter() != null));
        // Loading again must bring back the same two goods as the first time.
        assertEquals(2, again.getRecyclerView().getAdapter().getItemCount());
    }

}
