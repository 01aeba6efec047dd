/*
 * Builds one GoodsListLoader for a category page and forwards position, prepare and load calls to
 * it. The query joins the page's cid with the index of the checked sort radio. prepareViews must
 * run before a change of sort reloads the list. No empty layout is given, so an empty answer shows
 * only an empty list.
 */
package com.melvara.shoppingguide.presenter.fragment;

import android.widget.RadioGroup;

import com.melvara.shoppingguide.presenter.GoodsListLoader;
import com.melvara.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.melvara.shoppingguide.ui.fragment.view.RadioGridPageViews;

/**
 * Goods of one category (list=cat, the cid is the page's title) in the order of the sort bar.
 */
public class GoodsListPresenterImpl implements GoodsListPresenter {

    private final RadioGridPageViews views;
    private final GoodsListLoader loader;

    public GoodsListPresenterImpl(RadioGridPageViews views) {
        this.views = views;
        loader = new GoodsListLoader(views.getHostActivity(), views.getRecyclerView(), views.getSwipeLayout(),
                views.getLoadingLayout(), views.getErrorLayout(), null);
        loader.setFloatViews(views.getFloatBtn(), views.getFloatBtnNumLayout(), views.getFloatBtnNumCurrent(),
                views.getFloatBtnNumTotal(), views.getFloatBtnToTopLayout());
    }

    @Override
    public void updatePosition(int position) {
        loader.setCurrentPosition(position);
    }

    @Override
    public void prepareList() {
        loader.prepare(views.getRetryButton(), 70002);
    }

    @Override
    public void prepareViews() {
        // Each change of sort reloads with 70002, which shows the loading layout, as any code but
        // 70001 does.
        views.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadList(70002);
            }
        });
    }

    @Override
    public void loadList(int code) {
        // For example, cid "3" with the third radio checked gives "goods?list=cat&cid=3&sort=2".
        loader.load("goods?list=cat&cid=" + views.getCid() + "&sort=" + GoodsListLoader.sortOrder(views.getRadioGroup()), code);
    }
}
