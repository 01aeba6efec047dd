/*
 * Shows one category's goods in a two-column pull-to-refresh grid, with sort radio buttons, a
 * loading panel, and an error panel with a retry button. The category id arrives in the arguments
 * bundle built by newInstance and is read in createContentView. The fragment hands its own views
 * to a GoodsListPresenterImpl through the RadioGridPageViews getters, while the floating-button
 * and cut-line views come from static getters on IndexTodayNewsFragment. loadData acts only once
 * the view is set up (loaded) and the page is visible (userVisible), and either starts the first
 * load or reports the current scroll position to the presenter.
 */
package com.melvara.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.melvara.shoppingguide.presenter.fragment.GoodsListPresenterImpl;
import com.melvara.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.melvara.shoppingguide.ui.fragment.view.RadioGridPageViews;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;
import com.melvara.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, RadioGridPageViews {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;

    @Bind(R.id.linear_order)
    LinearLayout linearOrder;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Created in initViews. loadData and onRefresh call it without a null check, so it must exist
     * before either of them runs.
     */
    private GoodsListPresenter presenter;

    /**
     * Created in initData. Once the list has an adapter, loadData reads its first visible
     * position.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Starts empty and is replaced only by a non-empty cid argument, so getCid never returns null.
     */
    private String cid = "";

    /**
     * Puts cid in the arguments under the key "cid" that createContentView reads back. A null or
     * empty cid leaves the field at its empty default.
     */
    public static TodayCategoryFragment newInstance(String tag, String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        TodayCategoryFragment todayCategoryFragment = new TodayCategoryFragment();
        todayCategoryFragment.setArguments(bundle);
        return todayCategoryFragment;
    }


    @Override
    protected void loadData() {
        if (userVisible && loaded) {
            presenter.updatePosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.prepareList();
                presenter.prepareViews();
                presenter.loadList(70002);    //首次加载
            } else
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two spans, so items sit two per row.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        // Pull gestures on the swipe layout now reach onRefresh below.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        loaded = true;
        loadData();
    }

    @Override
    public void initViews() {
        presenter = new GoodsListPresenterImpl(this);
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
    public String getCid() {
        return cid;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * The floating-button getters return static views held by IndexTodayNewsFragment, not views
     * from this fragment's layout. Both list fragments here therefore share one set.
     */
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
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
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
    public View getCutLineView() {
        return IndexTodayNewsFragment.getCutLineView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }




    @Override
    public void onRefresh() {
        presenter.loadList(70001);    //刷新加载
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        String cidString = getArguments().getString("cid");
        if (!TextUtils.isEmpty(cidString)) {
            cid = cidString;
        }
        Log.e("tabName------------>>>", "cid" + cid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are null from here on, so loadData waits until initData sets loaded again.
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
