/*
 * Shows the shopping cart page in a web view, with a title, a progress bar, a refresh row and a
 * reload-cart row. createContentView inflates the layout, keeps the title and web view in static
 * fields, sets loaded and calls loadData. Once userVisible is also true, loadData clears loaded
 * and posts message 0 with a 100 ms delay, so the handler calls loadCartUrl once per view
 * creation. initData installs clients that track progress, titles and which URLs stay in the web
 * view. The static fields let the static handleBackKey step back through web history, and
 * isCartPageLoaded decides when a back press is left to the caller.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.util.AppUtil;
import com.melvara.shoppingguide.util.LogUtil;
import com.melvara.shoppingguide.util.WebLoadUtil;

import im.delight.android.webview.AdvancedWebView;

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener,
        AdvancedWebView.a_2 {
    /**
     * Static so handleBackKey can reach it without an instance; it is valid only between
     * createContentView and onDestroyView, which nulls it.
     */
    private static AdvancedWebView webView;//h5
    private static TextView titleView;
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;

    @Bind(R.id.tv_fix)
    TextView tvFix;

    /**
     * loadCartUrl may rewrite this static value in place, and the rewrite persists for later loads
     * in the same process.
     */
    private static String cartUrl = "http://h5.m.taobao.com/mlapp/cart.html";

    /**
     * Message 0 loads the cart page; message 1 is accepted but does nothing.
     */
    private Handler handler = new Handler() {//消息处理器
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//加载购物车页面
                loadCartUrl();
            } else if (msg.what == 1) {
            }
        }
    };

    /**
     * true means the current navigation is the cart page itself, and then handleBackKey does not
     * consume the back key.
     */
    private static boolean isCartPageLoaded = false;

    private static void goBackWebView() {
        LogUtil.log("true---->?", String.valueOf(isCartPageLoaded));
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void loadCartUrl() {

        if (cartUrl == null || "".equals(cartUrl)) {

        } else if (cartUrl.startsWith("http://") || cartUrl.startsWith
                ("https://")) {
            webView.loadUrl(cartUrl);
        } else if (cartUrl.startsWith("www.") || cartUrl.startsWith("m.") || cartUrl.startsWith("h5.")) {
            cartUrl = "http://" + cartUrl;
            webView.loadUrl(cartUrl);
        } else {
            webView.loadUrl(cartUrl);
        }
    }

    /**
     * Consumes the key only when it is back, the web view has history and the cart flag is false;
     * in every other case the flag is reset to false and false is returned for the caller to
     * handle.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        //返回网页的上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() && !isCartPageLoaded) {
            goBackWebView();
            // The title is read straight after goBack; onReceivedTitle and onPageFinished set it
            // again once the earlier page loads.
            titleView.setText(webView.getTitle());
            return true;
        }
        isCartPageLoaded = false;
        return false;
    }

    /**
     * Only the schemes tmall and taobao map to a package; any other scheme yields false.
     */
    private boolean isAppInstalled(String scheme) {
        boolean isInstalled = false;
        if (scheme.equals("tmall")) {
            isInstalled = AppUtil.isInstalled("com.tmall.wireless");
        } else if (scheme.equals("taobao")) {
            isInstalled = AppUtil.isInstalled("com.taobao.taobao");
        }
        return isInstalled;
    }

    @Override
    protected void loadData() {
        //首次进入加载数据
        if (userVisible && loaded) {
            loaded = false;
            LogUtil.log("Title", "" + webView.getTitle());
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void initData() {

        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);
        webView.a(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The view's own URL replaces the argument, so the check below sees where the page
                // actually ended up.
                url = view.getUrl();

                if (url.contains("http://h5.m.taobao.com/mlapp/cart.html")
                        || url.contains("h5.m.taobao.com/awp/base/cart.html")
                        || url.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    // Clearing history on any of the three cart URLs leaves the cart as the only
                    // entry, so canGoBack is false there.
                    view.clearHistory();
                }

                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                WebLoadUtil.showLoadCartButton(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the awp cart URL sets the flag; the mlapp cart URL leaves it false.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    isCartPageLoaded = true;
                } else {
                    isCartPageLoaded = false;
                }
                LogUtil.log("url---->?", "" + url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    //正常加载
                    view.loadUrl(url);
                    // Web URLs are loaded here and false is returned. Any other scheme becomes an
                    // ACTION_VIEW intent that starts only when its app is installed, and returns
                    // true either way so the web view does not load it.
                    return false;
                } else {
                    //唤起客户端app或其他操作
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                        return true;
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and feeds the bar directly; onPageFinished hides
                // the bar.
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void a(String url, Bitmap favicon) {

    }

    @Override
    public void a(String url, String fileName, String mimeType, long contentLength,
                  String contentDisposition, String userAgent) {

    }

    @Override
    public void b(String url) {

    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        titleView = rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = rootView.findViewById(R.id.webview_shop_car);
        // loaded is set only after the web view is found, so the first loadData call can post the
        // cart load.
        loaded = true;
        loadData();
    }

    @Override
    public void c(String url) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending cart load and the web view's callbacks would reach the views let go of here.
        handler.removeCallbacksAndMessages(null);
        webView.destroy();
        webView = null;
        titleView = null;
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_shop_car_top_refresh://刷新
                webView.reload();
                break;
            case R.id.linear_shop_car_top_load_base://加载购物车页面
                // Setting the flag lets the next back press fall through to the caller; the web
                // view's back history is cleared as well.
                isCartPageLoaded = true;
                loadCartUrl();
                webView.clearHistory();
                break;
        }
    }
}
