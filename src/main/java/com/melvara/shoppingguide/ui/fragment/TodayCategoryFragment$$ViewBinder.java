/*
 * Copies the views of a TodayCategoryFragment layout into the fragment's fields and clears them
 * again. bind looks up each of the thirteen fields by resource id through the ButterKnife finder.
 * unbind sets the same thirteen fields back to null, so a bound field added to or removed from one
 * method must be changed in the other as well.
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

/**
 * The bound fields are package-private, so this binder only compiles while it stays in the
 * fragment's package. Being generic in T lets it serve TodayCategoryFragment or any subclass.
 */
public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The goods list is bound through the swipe_target id rather than an id named after it;
        // the news fragment's binder uses the same id for its list.
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.rgpGoodsListOrderBy = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'"), R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.rbt_order_by_average = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbt_order_by_average'"), R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
        target.rbt_order_by_latest = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'"), R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
        target.rbt_order_by_sell = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'"), R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
        target.rbt_order_by_price = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbt_order_by_price'"), R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
        target.linearOrder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'"), R.id.linear_order, "field 'linearOrder'");
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.rgpGoodsListOrderBy = null;
        target.rbt_order_by_average = null;
        target.rbt_order_by_latest = null;
        target.rbt_order_by_sell = null;
        target.rbt_order_by_price = null;
        target.linearOrder = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
    }
}
