package com.melvara.shoppingguide.presenter.fragment.contract;

/**
 * Drives the list of today's new goods.
 */
public interface NewsListPresenter {

    void updatePosition(int position);

    void prepareList();

    void loadList(int code);

}
