package com.melvara.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

public class WebLoadUtil {

    /**
     * Called as a page starts: on the cart page the load-cart button hides and fixText stands in its
     * place; on any other page the button shows, so the user can return to the cart.
     */
    public static void showLoadCartButton(Activity activity, String url, AdvancedWebView webView, LinearLayout reloadLayout, TextView fixText) {
        boolean isCart = url.contains("h5.m.taobao.com/mlapp/cart.html") || url.contains("h5.m.taobao.com/awp/base/cart.html");
        reloadLayout.setVisibility(isCart ? View.GONE : View.VISIBLE);
        fixText.setVisibility(isCart ? View.VISIBLE : View.GONE);
    }
}
