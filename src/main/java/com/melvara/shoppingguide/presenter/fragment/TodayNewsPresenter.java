package com.melvara.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.adapter.BaseFragmentAdapter;
import com.melvara.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.melvara.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.melvara.shoppingguide.ui.fragment.view.TabPageViews;
import com.melvara.shoppingguide.util.HttpUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives the Today page: the count of today's goods in the title, and a page per tab of
 * R.array.today_tab_name (the new goods first, then a category page each, its index as cid).
 */
public class TodayNewsPresenter {

    private final TabPageViews views;
    private List<String> tabNames;
    private List<BaseFragment> fragments;
    private BaseFragmentAdapter adapter;

    public TodayNewsPresenter(TabPageViews views) {
        this.views = views;
    }

    /**
     * Asks the server for today's count; a failure shows the error layout, whose retry reloads the
     * page.
     */
    public void loadTitleInfo() {
        final Activity activity = views.getHostActivity();
        // Kept here, as the page's getters give null once its view is gone before the answer.
        final TextView countText = views.getCountText();
        final View errorLayout = views.getErrorLayout();
        errorLayout.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndexTodayNewsFragment.reloadData();
            }
        });
        HttpUtil.get(activity, "title", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                countText.setText(activity.getString(R.string.today_title_count, json.optInt("count")));
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void loadTabData() {
        tabNames = Arrays.asList(views.getHostActivity().getResources().getStringArray(R.array.today_tab_name));
        fragments = new ArrayList<>();
        fragments.add(TodayNewsArrivalFragment.newInstance(tabNames.get(0)));
        for (int i = 1; i < tabNames.size(); i++) {
            fragments.add(TodayCategoryFragment.newInstance(tabNames.get(i), String.valueOf(i)));
        }
    }

    public void initPageData() {
        adapter = new BaseFragmentAdapter(views.getFragment().getChildFragmentManager(), views.getHostActivity());
        adapter.setData(tabNames, fragments);
        views.getViewPager().setAdapter(adapter);
        views.getTabLayout().setViewPager(views.getViewPager());
    }

    /**
     * Hands the pages that loadTabData built anew to the pager, so each loads its list again.
     */
    public void reloadPageData() {
        adapter.setData(tabNames, fragments);
    }

    public void initDeployGrid() {
        views.getGridView().setAdapter(new ArrayAdapter<>(views.getHostActivity(), android.R.layout.simple_list_item_1, tabNames));
    }
}
