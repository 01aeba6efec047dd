package com.melvara.shoppingguide.presenter;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvara.shoppingguide.adapter.GoodsAdapter;
import com.melvara.shoppingguide.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What every goods list does: loads a query from the goods server into the list (the adapter is
 * set on the first answer), shows the loading, error and empty layouts, and drives the float
 * button over the list. Code 70001 is a pull-to-refresh; the others are first loads.
 */
public class GoodsListLoader extends RecyclerView.OnScrollListener {

    private final Activity activity;
    private final RecyclerView recyclerView;
    private final SwipeRefreshLayout swipeLayout;
    private final View loadingLayout;
    private final View errorLayout;
    private final View emptyLayout;
    private View floatButton;
    private View numberLayout;
    private TextView currentText;
    private TextView totalText;
    private View toTopLayout;
    private String query;
    private final View.OnClickListener scrollToTop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recyclerView.scrollToPosition(0);
            show(floatButton, false);
        }
    };

    public GoodsListLoader(Activity activity, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
                           View loadingLayout, View errorLayout, View emptyLayout) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
    }

    /**
     * The float button: while the list scrolls its number layout shows the current position out of
     * the total; when it stops the to-top layout shows, and a tap on it scrolls to the top.
     */
    public void setFloatViews(View floatButton, View numberLayout, TextView currentText, TextView totalText, View toTopLayout) {
        this.floatButton = floatButton;
        this.numberLayout = numberLayout;
        this.currentText = currentText;
        this.totalText = totalText;
        this.toTopLayout = toTopLayout;
    }

    /**
     * Follows the list's scrolling; the retry button, when given, loads the last query again.
     */
    public void prepare(View retryButton, final int retryCode) {
        recyclerView.addOnScrollListener(this);
        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load(query, retryCode);
                }
            });
        }
    }

    public void load(String query, int code) {
        this.query = query;
        show(loadingLayout, code != 70001);
        show(errorLayout, false);
        HttpUtil.get(activity, query, new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                swipeLayout.setRefreshing(false);
                show(loadingLayout, false);
                JSONArray goods = json.optJSONArray("goods");
                GoodsAdapter adapter = (GoodsAdapter) recyclerView.getAdapter();
                if (adapter == null) {
                    adapter = new GoodsAdapter();
                    recyclerView.setAdapter(adapter);
                }
                adapter.setGoods(goods);
                if (totalText != null) {
                    totalText.setText(String.valueOf(json.optInt("total")));
                }
                show(emptyLayout, goods.length() == 0);
            }

            @Override
            public void onFailure(Exception e) {
                swipeLayout.setRefreshing(false);
                show(loadingLayout, false);
                show(errorLayout, true);
            }
        });
    }

    /**
     * Puts the position into the current text. The float views are shared by the pages of one
     * screen, so the to-top tap goes to the list that set the position last.
     */
    public void setCurrentPosition(int position) {
        if (currentText != null) {
            currentText.setText(String.valueOf(position));
        }
        if (toTopLayout != null) {
            toTopLayout.setOnClickListener(scrollToTop);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        show(numberLayout, scrolling);
        show(toTopLayout, !scrolling);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        show(floatButton, layoutManager.findFirstVisibleItemPosition() > 0);
        setCurrentPosition(layoutManager.findLastVisibleItemPosition() + 1);
    }

    /**
     * Position of the checked sort radio: 0 default order, 1 newest, 2 sales, 3 price.
     */
    public static int sortOrder(RadioGroup radioGroup) {
        return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
