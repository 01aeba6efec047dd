/*
 * Builds one GoodsListLoader from the page's views and forwards the position, prepare and load
 * calls to it. The session in the query is the page index. Unlike the other list presenters, it
 * hands the loader an empty layout, so a session with no goods shows that layout.
 */
package com.melvara.shoppingguide.presenter.fragment;

import com.melvara.shoppingguide.presenter.GoodsListLoader;
import com.melvara.shoppingguide.presenter.fragment.contract.DdqPresenter;
import com.melvara.shoppingguide.ui.fragment.view.LinearPageViews;

/**
 * Goods of one flash-sale session (list=ddq, the session is the page index); a session without
 * goods shows the empty-state base.
 */
public class DdqGoodsListPresenter implements DdqPresenter {

    private final LinearPageViews views;
    private final GoodsListLoader loader;

    public DdqGoodsListPresenter(LinearPageViews views) {
        this.views = views;
        loader = new GoodsListLoader(views.getHostActivity(), views.getRecyclerView(), views.getSwipeLayout(),
                views.getLoadingLayout(), views.getErrorLayout(), views.getEmptyLayout());
        loader.setFloatViews(views.getFloatBtnLayout(), views.getFloatBtnNumLayout(), views.getCurrentNumText(),
                views.getTotalNumText(), views.getFloatBtnGoTopLayout());
    }

    @Override
    public void setCurrentPosition(int position) {
        loader.setCurrentPosition(position);
    }

    @Override
    public void prepareLoad() {
        // 70004 is not 70001, so a retry shows the loading layout, just like a first load.
        loader.prepare(views.getRetryButton(), 70004);
    }

    @Override
    public void loadGoods(int code) {
        // For example, page index 2 gives the query "goods?list=ddq&session=2".
        loader.load("goods?list=ddq&session=" + views.getPageIndex(), code);
    }
}
