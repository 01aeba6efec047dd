/*
 * Opens the personal page, page 5 of the main pager, after putting a 2000-byte file in the cache
 * folder, then checks the cache size label and clearing, the version label, the rows that open web
 * pages, the share chooser, and the three outcomes of the update check: a newer version, up to
 * date, and a failed request.
 */
package com.melvara.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * The personal page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    /**
     * The cache file is written before the page is selected, and the size label the page then
     * shows reflects it.
     */
    @Before
    public void showPersonalPage() throws Exception {
        activity = TestSupport.startMain();
        Files.write(new File(activity.getCacheDir(), "page.html").toPath(), new byte[2000]);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(5);
        TestSupport.idle();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void showsCacheSizeAndVersionAndClearsCache() {
        TextView cacheSize = activity.findViewById(R.id.tv_personal_cache_size);
        // The 2000 bytes written in setup show as 2.00 kB.
        assertEquals("2.00 kB", cacheSize.getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_personal_version_name)).getText().toString());

        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        // Clearing empties the cache folder and sets the label back to 0 B.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("0 B", cacheSize.getText().toString());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenThePageOfTheirCodeAndShareSendsText() {
        // Each row starts a VIEW intent whose address is one entry of a string array: entries 1
        // and 3 of shop_page_url for the order and after-sale rows, entries 0 and 3 of
        // personal_page_url for the foot and about-us rows.
        activity.findViewById(R.id.linear_to_myorder).performClick();
        assertView(activity.getResources().getStringArray(R.array.shop_page_url)[1]);
        activity.findViewById(R.id.linear_to_after_sale).performClick();
        assertView(activity.getResources().getStringArray(R.array.shop_page_url)[3]);
        activity.findViewById(R.id.linear_personal_foot).performClick();
        assertView(activity.getResources().getStringArray(R.array.personal_page_url)[0]);
        activity.findViewById(R.id.linear_personal_about_us).performClick();
        assertView(activity.getResources().getStringArray(R.array.personal_page_url)[3]);

        activity.findViewById(R.id.linear_personal_share).performClick();
        // Share wraps a SEND intent carrying share_text inside a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateCheckTellsNewerVersionUpToDateOrFailure() throws Exception {
        // With the default server data the check reports version 1.1 as newer.
        TestSupport.startServer();
        check("Version 1.1 is out");
        Path data = folder.newFile("goods.csv").toPath();
        // A one-row data file whose version row ends in 1.0, the version name shown on the page,
        // gives the up-to-date answer.
        Files.write(data, List.of("version,1,1.0"));
        TestSupport.startServer(data);
        check("This is the newest version");
        // With the server stopped the request fails, and the page says so.
        TestSupport.stopServer();
        check("Update check failed");
    }

    private void check(String message) throws Exception {
        // Resetting first means the wait below only sees a toast from this click.
        ShadowToast.reset();
        activity.findViewById(R.id.linear_personal_update).performClick();
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void assertView(String url) {
        // Takes the next started intent, so calls must follow the clicks in the same order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
