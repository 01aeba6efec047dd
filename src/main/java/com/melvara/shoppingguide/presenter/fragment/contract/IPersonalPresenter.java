package com.melvara.shoppingguide.presenter.fragment.contract;

/**
 * Drives the personal page.
 */
public interface IPersonalPresenter {

    /**
     * Shows the cache size and the version name.
     */
    void showCacheAndVersion();

    /**
     * Opens the page of an app row, 20005 to 20008.
     */
    void openAppPage(int code);

    /**
     * Opens the page of a shop row, 30001 to 30004.
     */
    void openShopPage(int code);

    /**
     * Asks the server whether a newer version is out.
     */
    void checkUpdate();

    /**
     * Clears the cache.
     */
    void clearCache();

    /**
     * Shares the app.
     */
    void share();

}
