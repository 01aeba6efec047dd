/*
 * Loads the fixed query "goods?list=new" through a GoodsListLoader. The loader has no loading or
 * empty layout, so only the error layout and the list change with the answer. Retry bypasses the
 * loader and asks the page itself to refresh.
 */
package com.melvara.shoppingguide.presenter.fragment;

import android.view.View;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.GoodsListLoader;
import com.melvara.shoppingguide.presenter.fragment.contract.NewsListPresenter;
import com.melvara.shoppingguide.ui.fragment.view.RecyclerPageViews;

/**
 * Today's new goods (list=new). The error layout's retry asks the page to refresh its data.
 */
public class NewsListPresenterImpl implements NewsListPresenter {

    private final RecyclerPageViews views;
    private final GoodsListLoader loader;

    public NewsListPresenterImpl(RecyclerPageViews views) {
        this.views = views;
        loader = new GoodsListLoader(views.getHostActivity(), views.getRecyclerView(), views.getSwipeLayout(),
                null, views.getErrorLayout(), null);
        loader.setFloatViews(views.getFloatBtn(), views.getFloatBtnNumLayout(), views.getFloatBtnNumCurrent(),
                views.getFloatBtnNumTotal(), views.getFloatBtnToTopLayout());
    }

    @Override
    public void updatePosition(int position) {
        loader.setCurrentPosition(position);
    }

    @Override
    public void prepareList() {
        // Passing a null retry button makes prepare only attach the scroll listener, so the code 0
        // is never used.
        loader.prepare(null, 0);
        // The reload button inside the error layout is wired here instead, so a retry goes through
        // the page's refreshData rather than the loader's last query.
        views.getErrorLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.refreshData();
            }
        });
    }

    @Override
    public void loadList(int code) {
        loader.load("goods?list=new", code);
    }
}
