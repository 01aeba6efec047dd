package com.melvara.shoppingguide.presenter.fragment.contract;

/**
 * Drives the goods list of one category and its sort bar.
 */
public interface GoodsListPresenter {

    void updatePosition(int position);

    void prepareList();

    void prepareViews();

    void loadList(int code);

}
