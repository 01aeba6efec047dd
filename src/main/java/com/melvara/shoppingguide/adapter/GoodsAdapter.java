/*
 * Keeps the goods of one list as JSON objects and binds each to an item_goods row with its title,
 * price, original price and sales count. setGoods swaps the whole list and redraws it.
 * onBindViewHolder reads the fields by key, so a missing key gives an empty string, or 0 for
 * sales, and never an error. Each ViewHolder looks up its four text views once and reuses them for
 * every item it shows.
 */
package com.melvara.shoppingguide.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a list as the goods server hands them over: title, price, original price and sales.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private final List<JSONObject> goods = new ArrayList<>();

    public void setGoods(JSONArray array) {
        // The list is cleared first, so a refresh replaces the goods instead of adding to them,
        // and the same final list instance is kept.
        goods.clear();
        for (int i = 0; i < array.length(); i++) {
            goods.add(array.optJSONObject(i));
        }
        // The whole list can change, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both prices go through the same goods_price format, so "price" and "originalPrice" are
        // shown alike.
        JSONObject item = goods.get(position);
        holder.title.setText(item.optString("title"));
        holder.price.setText(holder.itemView.getContext().getString(R.string.goods_price, item.optString("price")));
        holder.originalPrice.setText(holder.itemView.getContext().getString(R.string.goods_price, item.optString("originalPrice")));
        holder.sales.setText(holder.itemView.getContext().getString(R.string.goods_sales, item.optInt("sales")));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView price;
        final TextView originalPrice;
        final TextView sales;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_goods_title);
            price = itemView.findViewById(R.id.tv_goods_price);
            originalPrice = itemView.findViewById(R.id.tv_goods_original_price);
            // The strike-through is set once per holder, and holders are reused. The OR keeps the
            // flags the view already has.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            sales = itemView.findViewById(R.id.tv_goods_sales);
        }
    }
}
