/*
 * Shows the personal-center page: rows that open pages, clear the cache, share or check for
 * updates through a PersonalPresenter, plus a logo, a cache-size text and a version text handed to
 * that presenter. onCreateView binds the fields with ButterKnife onto the view returned by
 * super.onCreateView. initViews creates the presenter with this fragment as its HeaderViews, and
 * initData attaches this as the click listener and then triggers loadData. loadData asks for cache
 * and version only while the base class flags userVisible and loaded are both true, so the
 * presenter must exist by then.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.fragment.PersonalPresenter;
import com.melvara.shoppingguide.presenter.fragment.contract.IPersonalPresenter;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.view.HeaderViews;

/**
 * As HeaderViews it hands its logo, text views and version row to the presenter through the getter
 * methods below.
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener,HeaderViews{
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;

    /**
     * Set only in initViews; loadData and onClick both dereference it.
     */
    private IPersonalPresenter presenter;

    /**
     * Yields false for the back key alone and true for every other key code; for example,
     * KEYCODE_MENU gives true.
     */
    public static boolean handleKeyDown(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;     //不处理返回键
    }

    /**
     * The content string travels in the fragment's arguments under the key "tag", so it survives
     * the system recreating the fragment.
     */
    public static IndexPersonalFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("tag", content);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loaded is never cleared here, so every call with both flags true refreshes the cache size
     * and version again, not just the first.
     */
    @Override
    protected void loadData() {
        //页面可见时加载数据
        if (userVisible && loaded) {
            presenter.showCacheAndVersion();
        }
    }

    @Override
    protected void initData() {
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // loaded must be set before loadData runs, or its guard skips the refresh; if the page is
        // not yet visible, the refresh waits until loadData runs again while userVisible is true.
        loaded = true;
        loadData();
    }

    @Override
    public void initViews() {
        presenter = new PersonalPresenter(this);
    }

    /**
     * Fragment.getActivity returns null while the fragment is detached, so callers get null then.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super.onCreateView because it needs the returned view as its source;
        // until then every @Bind field is null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public TextView getCacheSizeView() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameView() {
        return tvPersonalVersionName;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated layout is returned unattached and stored in
        // rootView.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    /**
     * The version row, not a page-wide container, is what this fragment offers as its content
     * layout.
     */
    @Override
    public LinearLayout getContentLayout() {
        return linearVersionName;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound field, so getters such as getCacheSizeView return null until
        // the view is created again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getImageView() {
        return imagePersonalTopLogo;
    }

    /**
     * 监听
     */
    @Override
    public void onClick(View v) {
        // Codes in the 20005 to 20008 range go to openAppPage, and codes in the 30001 to 30004
        // range go to openShopPage. Ids not listed do nothing.
        switch (v.getId()) {
            case R.id.linear_personal_foot://我的足迹
                presenter.openAppPage(20005);
                break;
            case R.id.linear_personal_suggestion://意见反馈
                presenter.openAppPage(20006);
                break;
            case R.id.linear_personal_service://联系客服
                presenter.openAppPage(20007);
                break;
            // This row and the next two call presenter methods that take no page code.
            case R.id.linear_personal_clear_cache://清理缓存
                presenter.clearCache();
                break;
            case R.id.linear_personal_share://分享给好友
                presenter.share();
                break;
            case R.id.linear_personal_update://检查更新
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us://关于我们
                presenter.openAppPage(20008);
                break;
            // Order rows pass codes out of row order: all orders is 30002, while the cart row
            // below is 30001.
            case R.id.linear_to_myorder://所有订单
                presenter.openShopPage(30002);
                break;
            case R.id.linear_to_mycar://购物车
                presenter.openShopPage(30001);
                break;
            case R.id.linear_to_logistics://物流信息
                presenter.openShopPage(30003);
                break;
            case R.id.linear_to_after_sale://售后服务
                presenter.openShopPage(30004);
                break;
        }

    }

}
