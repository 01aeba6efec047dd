package com.melvara.shoppingguide.presenter.fragment.contract;

/**
 * Drives the goods list under one price ceiling.
 */
public interface NineNinePresenter {

    void setCurrentPosition(int position);

    void prepareLoad();

    void loadGoods(int code);

}
