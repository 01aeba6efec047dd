/*
 * Shows a two-column pull-to-refresh grid of newly arrived items, driven by a
 * NewsListPresenterImpl that reads this fragment's views through the RecyclerPageViews getters.
 * The floating-button views, the cut line and the whole-page reload come from static members of
 * IndexTodayNewsFragment. loadData acts only when the view is set up (loaded) and visible
 * (userVisible). It starts the first load when the list has no adapter, and otherwise reports the
 * first visible position.
 */
package com.melvara.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.fragment.NewsListPresenterImpl;
import com.melvara.shoppingguide.presenter.fragment.contract.NewsListPresenter;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.melvara.shoppingguide.ui.fragment.view.RecyclerPageViews;
import com.melvara.shoppingguide.util.SpaceItemDecoration;

public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, RecyclerPageViews {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    private GridLayoutManager gridLayoutManager;

    /**
     * Created in initViews and used without null checks by loadData and onRefresh.
     */
    private NewsListPresenter presenter;

    /**
     * Stores tag in the arguments bundle under the key "tag".
     */
    public static TodayNewsArrivalFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        TodayNewsArrivalFragment todayNewsArrivalFragment = new TodayNewsArrivalFragment();
        todayNewsArrivalFragment.setArguments(bundle);
        return todayNewsArrivalFragment;
    }


    @Override
    protected void loadData() {
        if (userVisible && loaded) {
            presenter.updatePosition(1);
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.prepareList();
                presenter.loadList(60003);    //正常首次加载
            } else
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
        }

    }

    @Override
    protected void initData() {
        recyclerNewsArrival.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        loaded = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        presenter = new NewsListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public RelativeLayout getFloatBtn() {
        return IndexTodayNewsFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexTodayNewsFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexTodayNewsFragment.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexTodayNewsFragment.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexTodayNewsFragment.getFloatBtnToTopLayout();
    }

    @Override
    public View getCutLineView() {
        return IndexTodayNewsFragment.getCutLineView();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void refreshData() {
        IndexTodayNewsFragment.reloadData();
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }


    @Override
    public void onRefresh() {
        presenter.loadList(60003);    //正常刷新加载
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so loadData waits until initData sets loaded again.
        loaded = false;
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
