package com.melvara.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base for the fragments here. In onCreateView, subclasses first inflate rootView in createContentView; then
 * views are bound, then initViews and initData run, in that order.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This fragment's own activity, set in onCreateView.
     */
    protected Activity activity;
    public final String className = this.getClass().getName();
    protected boolean userVisible;
    protected boolean loaded;
    protected View rootView;

    // 创建视图：加载布局、绑定控件并初始化
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must assign rootView first, because the bind below uses it and initViews and initData
        // expect bound fields.
        createContentView(inflater, container, savedInstanceState);
        activity = getActivity();
        ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    /**
     * 页面对用户可见时加载数据
     */
    protected void lazyLoad() {
        loadData();
    }

    protected void onUserInvisible() {
    }

    protected abstract void loadData();

    protected abstract void initData();

    public abstract void initViews();

    protected abstract void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // 可见性变化时加载数据或通知不可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This branch calls lazyLoad, and so loadData, every time it is taken, not only the first
        // time.
        if (this.getUserVisibleHint()) {
            userVisible = true;
            this.lazyLoad();
        } else {
            userVisible = false;
            this.onUserInvisible();
        }
    }

}
