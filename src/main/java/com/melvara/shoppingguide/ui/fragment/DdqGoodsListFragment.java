/*
 * Shows one page of goods in a vertical RecyclerView with pull-to-refresh, loading, error and
 * empty layouts, and leaves the loading work to a DdqGoodsListPresenter. The fragment acts as the
 * presenter's view: the presenter reaches the list, swipe layout, layout manager and state layouts
 * through the getters here. The floating buttons come from static getters on DdqActivity, so every
 * page shares them. initViews must create the presenter before initData calls loadData, and the
 * bound views exist only between onCreateView and onDestroyView.
 */
package com.melvara.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.fragment.DdqGoodsListPresenter;
import com.melvara.shoppingguide.presenter.fragment.contract.DdqPresenter;
import com.melvara.shoppingguide.ui.activity.DdqActivity;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.view.LinearPageViews;
import com.melvara.shoppingguide.ui.widget.BetterRecyclerView;
import com.melvara.shoppingguide.util.SpaceItemDecoration;
import com.melvara.shoppingguide.util.LogUtil;

public class DdqGoodsListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, LinearPageViews {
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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    private DdqPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Page index read from the arguments in createContentView and returned by getPageIndex; 0 when
     * the key is absent.
     */
    private int typeTag = 0;
    /**
     * Static, so one value is shared by every instance: 0 after any instance resumes and 1 after
     * any instance pauses, and the last lifecycle call wins.
     */
    public static int pauseState = 0;
    private int loadCount = 0;

    /**
     * Fragment arguments are kept when the system recreates the fragment, unlike constructor
     * parameters; createContentView reads this key back.
     */
    public static DdqGoodsListFragment newInstance(final int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeTag", type);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        LogUtil.log("isVisible-->" + userVisible);
        // Acts only when the page is visible to the user and initData has set loaded, so an
        // off-screen page, or one without bound views, sends no request.
        if (userVisible && loaded) {
            presenter.setCurrentPosition(1);
            // With no adapter the list has never been filled, so the presenter is reset and asked
            // for the first batch with code 70004. Otherwise nothing reloads, and the presenter's
            // position is moved from 1 to the first visible row (for example 1, then 5 when row 5
            // is at the top).
            if (recyclerGoodsList.getAdapter() == null) {
                // no adapter yet: first load of the list
                if (activity != null) {
                    presenter.prepareLoad();
                    presenter.loadGoods(70004);
                }
            } else {
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item
                // is laid out.
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // The layout manager must be set before loadData runs, because its else branch reads
        // layoutManager.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));
        // Set before the call below; otherwise loadData would return without loading anything.
        loaded = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // The presenter keeps this fragment as its view and reaches the widgets through the
        // getters below, so it must exist before loadData calls it.
        presenter = new DdqGoodsListPresenter(this);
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
    public int getPageIndex() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }


    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The floating-button views are held statically by DdqActivity, so every page returns the
        // same instances.
        return DdqActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return DdqActivity.getFloatBtnNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return DdqActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return DdqActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnGoTopLayout() {
        return DdqActivity.getFloatBtnGoTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has built the view; the @Bind fields stay null until this line runs.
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
        // Pull-to-refresh passes 70001, not the 70004 that loadData uses for the first load.
        presenter.loadGoods(70001);
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // getArguments() is null unless arguments were set, as newInstance does, and this line
        // would then throw; a missing key gives 0.
        typeTag = getArguments().getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound views back to null. A presenter callback arriving after this sees null
        // fields, and loadData waits until initData sets loaded again.
        loaded = false;
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the static pauseState, which all instances share.
        pauseState = 0;
        LogUtil.log("onFragment--->onResume" + pauseState);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseState = 1;
        LogUtil.log("onFragment--->onPause" + pauseState);
    }
}
