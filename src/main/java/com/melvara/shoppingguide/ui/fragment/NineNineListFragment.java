/*
 * Shows one category of goods in a two-column grid with pull-to-refresh, sort buttons, loading and
 * error layouts, and leaves loading and sorting to a NineNineListPresenter. The fragment acts as
 * the presenter's view: the presenter gets the list, swipe layout, grid manager, radio group and
 * category title through getters. The floating buttons come from static getters on
 * IndexNineNineFragment, so every category page shares them. initViews must create the presenter
 * before initData triggers loadData, and the bound views exist only between onCreateView and
 * onDestroyView.
 */
package com.melvara.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.fragment.NineNineListPresenter;
import com.melvara.shoppingguide.presenter.fragment.contract.NineNinePresenter;
import com.melvara.shoppingguide.ui.fragment.view.RadioListPageViews;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;
import com.melvara.shoppingguide.util.SpaceItemDecoration;

public class NineNineListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, RadioListPageViews {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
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
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    private NineNinePresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * Category title taken from the arguments; it stays empty when none, or an empty one, was
     * given.
     */
    private String categoryTag = "";

    /**
     * Fragment arguments are kept when the system recreates the fragment; createContentView reads
     * this key back.
     */
    public static NineNineListFragment newInstance(final String title) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryTag", title);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Acts only when the page is visible and initData has set loaded, so hidden pages and
        // pages without bound views send no request.
        if (userVisible && loaded) {
            presenter.setCurrentPosition(1);
            // With no adapter the grid has never been filled, so the presenter is reset and asked
            // for the first batch with code 70002. Otherwise the presenter's position moves from 1
            // to the first visible item.
            if (recyclerGoodsList.getAdapter() == null) {
                // no adapter yet: first load of the list
                if (activity != null) {
                    presenter.prepareLoad();
                    presenter.loadGoods(70002);
                }
            } else {
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two spans: with one span per item, items 0 and 1 share the first row, and loadData's
        // findFirstVisibleItemPosition gives the left item of the top visible row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // Must be set before the call below, or loadData returns without loading.
        loaded = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // The presenter keeps this fragment as its view, so it must exist before initData calls
        // loadData.
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getTitle() {
        return categoryTag;
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The floating-button views are held statically by IndexNineNineFragment, so every
        // category page returns the same instances.
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexNineNineFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnGoTopLayout() {
        return IndexNineNineFragment.getFloatBtnGoTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has built the view; the @Bind fields are null before this line.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes 70001 rather than the 70002 that loadData uses for the first
        // load.
        presenter.loadGoods(70001);
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // getArguments() is null unless arguments were set, as newInstance does, and getString
        // returns null for a missing key. TextUtils.isEmpty treats null and empty alike, so either
        // case keeps the default title.
        String tag = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(tag)) {
            categoryTag = tag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so presenter callbacks that arrive after this see null views.
        ButterKnife.unbind(this);
    }

}
