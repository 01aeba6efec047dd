/*
 * Takes the price ceiling from the tab title and loads the goods under it in the sort bar's order
 * through a GoodsListLoader. prepareLoad both wires the loader and makes every sort change reload
 * the list with 70002. No empty layout is given, so zero goods leave only an empty list.
 */
package com.melvara.shoppingguide.presenter.fragment;

import android.widget.RadioGroup;

import com.melvara.shoppingguide.presenter.GoodsListLoader;
import com.melvara.shoppingguide.presenter.fragment.contract.NineNinePresenter;
import com.melvara.shoppingguide.ui.fragment.view.RadioListPageViews;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Goods at or under the price ceiling in the tab's name (list=nine), in the order of the sort bar.
 */
public class NineNineListPresenter implements NineNinePresenter {

    /**
     * Needs whole-number digits, with an optional fraction. "19.9" matches whole, but "19."
     * matches only "19", because the dot must be followed by digits.
     */
    private static final Pattern PRICE = Pattern.compile("\\d+(\\.\\d+)?");

    private final RadioListPageViews views;
    private final GoodsListLoader loader;

    public NineNineListPresenter(RadioListPageViews views) {
        this.views = views;
        loader = new GoodsListLoader(views.getHostActivity(), views.getRecyclerView(), views.getSwipeLayout(),
                views.getLoadingLayout(), views.getErrorLayout(), null);
        loader.setFloatViews(views.getFloatBtnLayout(), views.getFloatBtnNumLayout(), views.getCurrentNumText(),
                views.getTotalNumText(), views.getFloatBtnGoTopLayout());
    }

    @Override
    public void setCurrentPosition(int position) {
        loader.setCurrentPosition(position);
    }

    @Override
    public void prepareLoad() {
        loader.prepare(views.getRetryButton(), 70002);
        views.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadGoods(70002);
            }
        });
    }

    @Override
    public void loadGoods(int code) {
        Matcher price = PRICE.matcher(views.getTitle());
        // Only the first number counts: the title "10 to 20" gives max=10. A title with no digits
        // sends an empty max.
        String max = price.find() ? price.group() : "";
        // For example, the title "Under 9.9" with the first radio checked gives
        // "goods?list=nine&max=9.9&sort=0".
        loader.load("goods?list=nine&max=" + max + "&sort=" + GoodsListLoader.sortOrder(views.getRadioGroup()), code);
    }
}
