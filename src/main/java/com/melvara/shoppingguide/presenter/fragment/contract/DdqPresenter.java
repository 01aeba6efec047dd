package com.melvara.shoppingguide.presenter.fragment.contract;

/**
 * Drives the goods list of one flash-sale session.
 */
public interface DdqPresenter {

    void setCurrentPosition(int position);

    void prepareLoad();

    void loadGoods(int code);

}
