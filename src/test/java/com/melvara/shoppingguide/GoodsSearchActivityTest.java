/*
 * Drives the search screen against the test server: a blank keyword must be refused with a toast
 * and no list, and a real keyword must fill the list with the matching goods in order.
 */
package com.melvara.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.activity.GoodsSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    /**
     * Stops the server after each test, so the next test starts its own.
     */
    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void findsGoodsByKeywordAndRefusesEmptyKeyword() throws Exception {
        TestSupport.startServer();
        GoodsSearchActivity activity = Robolectric.setupActivity(GoodsSearchActivity.class);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        EditText keyword = activity.findViewById(R.id.edit_search_keyword);

        // Spaces alone count as an empty keyword, so the input is checked after trimming.
        keyword.setText("  ");
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("Enter a keyword", ShadowToast.getTextOfLatestToast());
        // Idling first lets any request that was started finish, so a null adapter means no search
        // ran.
        TestSupport.idle();
        assertNull(list.getAdapter());

        keyword.setText("phone");
        activity.findViewById(R.id.btn_search).performClick();
        // Waits for more than one laid-out row, since the titles of rows 0 and 1 are read from
        // child views.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 1));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Phone Case", TestSupport.title(list, 0));
        assertEquals("Phone Stand", TestSupport.title(list, 1));
    }
}
