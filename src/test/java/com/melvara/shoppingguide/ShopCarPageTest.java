/*
 * Checks the cart page, page 4 of the main pager, through Robolectric's shadow WebView: it loads
 * the cart address first, its refresh and load-cart buttons reload or go back to the cart, the
 * load-cart button shows only away from the cart, the back key walks web history only while there
 * is some and the last link was not a cart link, and links for the shop's app start that app only
 * when it is installed.
 */
package com.melvara.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The cart page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarPageTest {

    /**
     * The cart address the page loads first and the load-cart button returns to.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";

    private MainActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;

    @Before
    public void showCartPage() {
        activity = TestSupport.startMain();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(4);
        // Idling lets the page build its web view before it is looked up.
        TestSupport.idle();
        webView = activity.findViewById(R.id.webview_shop_car);
        shadowWebView = shadowOf(webView);
    }

    @Test
    public void loadsCartAndItsButtonsRefreshAndReturnToCart() {
        assertEquals(CART, shadowWebView.getLastLoadedUrl());

        activity.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        // Refresh reloads the current page once rather than loading another address.
        assertEquals(1, shadowWebView.getReloadInvocations());

        // Leaves the cart first, so the load-cart button has somewhere to return from.
        webView.loadUrl("http://h5.m.taobao.com/item.html");
        activity.findViewById(R.id.linear_shop_car_top_load_base).performClick();
        assertEquals(CART, shadowWebView.getLastLoadedUrl());
        // History is cleared, so back from the cart no longer reaches the page just left.
        assertTrue(shadowWebView.wasClearHistoryCalled());
    }

    @Test
    public void loadCartButtonShowsOnlyAwayFromTheCart() {
        View reload = activity.findViewById(R.id.linear_shop_car_top_load_base);
        View fix = activity.findViewById(R.id.tv_fix);
        WebViewClient client = shadowWebView.getWebViewClient();
        // The test calls the client's onPageStarted directly, as the WebView would when a page
        // begins.
        client.onPageStarted(webView, "http://h5.m.taobao.com/item.html", null);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.GONE, fix.getVisibility());
        client.onPageStarted(webView, CART, null);
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(View.VISIBLE, fix.getVisibility());
    }

    @Test
    public void backKeyWalksWebHistoryOnlyWhileThereIsSomeAndTheFlagAllows() {
        // any other link clears the flag
        shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://h5.m.taobao.com/item.html");
        // History is faked as present, so only the flag decides where the key goes.
        shadowWebView.setCanGoBack(true);
        TestSupport.back(activity);
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // a link to the shop's own cart page sets the flag: back leaves the page to the activity
        shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/awp/base/cart.html");
        TestSupport.back(activity);
        // The goBack count stays at 1: this press went to the activity instead.
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyWithoutHistoryIsLeftToTheActivity() {
        // With no history, the back key never reaches goBack.
        shadowWebView.setCanGoBack(false);
        TestSupport.back(activity);
        assertEquals(0, shadowWebView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shopAppLinkStartsTheAppOnlyWhenInstalled() {
        WebViewClient client = shadowWebView.getWebViewClient();
        // The link is consumed either way; without the app installed, no intent is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registering the app's package with the shadow package manager makes the installed check
        // pass.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The same link goes out unchanged as a VIEW intent.
        assertEquals("taobao://item.taobao.com/item.htm?id=1", started.getDataString());
    }

}
