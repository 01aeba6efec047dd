/*
 * Wires the thirteen view fields of a NineNineListFragment to views in its layout, including four
 * sort radio buttons, their radio group and the row that holds them, and clears them again. bind
 * looks up each id in source and casts the view to the field's type. unbind nulls the same
 * thirteen fields, so the fragment keeps no views after its view is destroyed.
 */
package com.melvara.shoppingguide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;

public class NineNineListFragment$$ViewBinder<T extends NineNineListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error quoting the description if the id is missing, and
        // castView does the same when the view is not of the field's type. A layout change that
        // drops or retypes one of these views therefore fails here, at bind time.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
        // Each sort button is bound as a field of its own, but the fragment hands only the
        // enclosing radio group to its presenter.
        view = finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        target.rbtOrderByAverage = finder.castView(view, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        view = finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        target.rbtOrderByLatest = finder.castView(view, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        view = finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        target.rbtOrderBySell = finder.castView(view, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        view = finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        target.rbtOrderByPrice = finder.castView(view, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        view = finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.rgpGoodsListOrderBy = finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
        target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Must null exactly the fields assigned in bind; one left out keeps its view referenced
        // after unbind.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.rbtOrderByAverage = null;
        target.rbtOrderByLatest = null;
        target.rbtOrderBySell = null;
        target.rbtOrderByPrice = null;
        target.rgpGoodsListOrderBy = null;
        target.linearOrder = null;
        target.linearLoading = null;
    }
}
