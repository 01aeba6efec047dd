/*
 * Inflates a layout with two title bars, a RecyclerView and a SwipeToLoadLayout, and binds them to
 * fields in the order set by BaseFragment's onCreateView. initData only creates a
 * LinearLayoutManager from the host activity, while loadData and initViews are empty. The view is
 * bound again after super returns and unbound in onDestroyView.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private LinearLayoutManager layoutManager;


    /**
     * Returns false when keyCode is KEYCODE_BACK and true for any other code; event is ignored.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        //如果用户按下的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called through lazyLoad each time setUserVisibleHint reports the page visible. Here it does
     * nothing.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // initData runs inside super.onCreateView after activity is assigned, so activity is set here.
        layoutManager = new LinearLayoutManager(activity);

    }

    @Override
    public void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView has already bound rootView, so this bind repeats it on the same view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must assign rootView, because BaseFragment binds and returns that field right after this
        // call. attachToRoot is false, so container only supplies layout parameters.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }

    // 销毁视图时解绑控件
    @Override
    public void onDestroyView() {
        // Clears all @Bind fields to null after super.onDestroyView has run.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
