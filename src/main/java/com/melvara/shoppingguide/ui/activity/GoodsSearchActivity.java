/*
 * Searches goods by keyword through a GoodsListLoader that shows loading and error layouts but no
 * empty layout. The list only loads when the search button is pressed, and the retry button
 * repeats the last query with 70002.
 */
package com.melvara.shoppingguide.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.GoodsListLoader;

/**
 * Search: the goods whose titles hold the keyword. An empty keyword is refused.
 */
public class GoodsSearchActivity extends Activity {

    private EditText keywordEdit;
    private GoodsListLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        keywordEdit = findViewById(R.id.edit_search_keyword);
        RecyclerView recyclerView = findViewById(R.id.swipe_target);
        // The loader's onScrolled casts the layout manager to LinearLayoutManager, so it must be
        // set before any scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SwipeToLoadLayout swipeLayout = findViewById(R.id.swipeToLoadLayout);
        // Pull-to-refresh is turned off. The loader's setRefreshing(false) calls then change
        // nothing on screen.
        swipeLayout.setEnabled(false);
        loader = new GoodsListLoader(this, recyclerView, swipeLayout,
                findViewById(R.id.linear_loading), findViewById(R.id.linear_error_reload), null);
        loader.prepare(findViewById(R.id.btn_error_reload), 70002);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // Trimming makes a keyword of only spaces count as empty.
        String keyword = keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes the keyword, so "red shoes & bags" is sent as one q value and its
        // space and "&" don't split the query.
        loader.load("goods?list=search&q=" + Uri.encode(keyword), 70002);
    }
}
