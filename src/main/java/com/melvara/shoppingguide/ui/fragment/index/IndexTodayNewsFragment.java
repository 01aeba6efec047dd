/*
 * Hosts the daily-update home screen: a title bar, a tab strip and a pager filled by
 * TodayNewsPresenter, an error and reload layout, a floating ad, and a drop-down grid for picking
 * a page. Butter Knife binds the per-instance views. The floating page-counter controls, the
 * drop-down views, their animations, the open or closed flag and the presenter live in static
 * fields, so static helpers such as reloadData, onKeyBack and getFloatBtn can reach them without
 * an instance. initViews creates the presenter, createContentView fills the static views, and
 * initData inflates the tab layout, asks the presenter for title, tabs and pages, and wires the
 * click listeners. onDestroyView clears the statics and unbinds.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.melvara.shoppingguide.ui.activity.GoodsSearchActivity;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.view.TabPageViews;
import com.melvara.shoppingguide.ui.widget.DragFloatView;
import com.melvara.shoppingguide.ui.widget.HackyViewPager;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.melvara.shoppingguide.util.LogUtil;

/**
 * @Description: 首页今日热点Fragment-每日更新主界面
 */
public class IndexTodayNewsFragment extends BaseFragment
        implements View.OnClickListener, TabPageViews {

    /**
     * Static, so every instance shares these views; each call to createContentView overwrites them
     * with the newest root's views, and onDestroyView sets them back to null.
     */
    private static RelativeLayout floatBtnRelative;
    /**
     * Argument key under which newInstance stores its string.
     */
    private static final String ARG_PARAM = "tag";
    /**
     * 当前页数
     */
    private static TextView floatBtnNumCurrent;
    /**
     * 总页数
     */
    private static TextView floatBtnNumTotal;

    private static LinearLayout floatBtnNumLayout;
    private static View cutLineView;
    private static LinearLayout floatBtnToTopLayout;

    private static LinearLayout titleTodayNewLayout;

    /**
     * 展开布局
     */
    private static LinearLayout popLayout;
    /**
     * 箭头图标
     */
    private static ImageView deployImage;

    /**
     * 菜单按钮布局的网格View
     */
    private static GridView deployGrid;

    /**
     * 箭头向下旋转/恢复动画
     */
    private static Animation rotateAnimation;
    /**
     * 展开区域弹出/收起动画
     */
    private static Animation popAnimation;
    /**
     * 展开区域消失动画
     */
    private static Animation layoutDismissAnimation;

    /**
     * 展开菜单选择类型文字
     */
    private static TextView choseTypeText;
    /**
     * pop关闭区域
     */
    private static View popCloseView;
    /**
     * pop展开状态标识符
     */
    private static int popState;

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    /**
     * 主界面顶部tab区域的外部布局
     */
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    /**
     * 主界面tab区域
     */
    @Bind(R.id.tab)
    FrameLayout tab;
    /**
     * 我们可以使用这个viewpager 来实现一些基本的翻页效果
     */
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    /**
     * 加载失败提示
     */
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * 首页悬浮广告
     */
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;

    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;

    /**
     * presenter
     */
    private static TodayNewsPresenter presenter;
    private CustomTabLayout tabLayout;

    /**
     * These static getters return null until createContentView has run, and after onDestroyView.
     */
    public static RelativeLayout getFloatBtn() {
        return floatBtnRelative;
    }

    public static View getCutLineView() {
        return cutLineView;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    /**
     * 重新加载数据
     */
    public static void reloadData() {
        // Relies on the static presenter, which initViews creates and onDestroyView clears, so it
        // only works while the view exists. It follows the order used in initData: title info, tab
        // data, then page data, except that pages are reloaded instead of initialised.
        presenter.loadTitleInfo();
        presenter.loadTabData();
        presenter.reloadPageData();
    }

    /**
     * 选择页面监听
     *
     * @param position position
     */
    private void selectPage(int position) {
        // The drop-down is closed first, so picking a page from the grid also hides the grid.
        // Passing true to setCurrentItem scrolls with animation.
        toggleDeployPop(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    /**
     * 处理回退事件
     *
     * @return 事件是否被处理
     */
    public static boolean onKeyBack(int keyCode, KeyEvent event) {
        // Starts as true, so any key other than back is reported as handled. For back, a visible
        // drop-down is closed and true is returned; otherwise false lets the host handle back.
        // Example: back with the grid open gives true and starts the close animation, while back
        // with it closed gives false.
        boolean key_event = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popLayout.isShown()) {
                toggleDeployPop(false);
            } else {
                key_event = false;
            }
        }
        return key_event;
    }

    /**
     * 初始化选择分类图标的网格的监听事件
     */
    private void initGridListener() {
        // Runs each time the drop-down opens from popState 0, so the presenter rebuilds the grid
        // and the click listener is replaced before the grid shows.
        presenter.initDeployGrid();
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager page, so grid item 3 opens page
                // 3. The floating button is hidden after the jump.
                selectPage(position);
                floatBtnRelative.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 跳转搜索页面
     */
    private void openSearch() {
        // Closes the drop-down before leaving, so it is not still open when the user returns.
        toggleDeployPop(false);
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * newInstance
     */
    public static IndexTodayNewsFragment newInstance(String param) {
        // The framework keeps arguments set through setArguments when it recreates the fragment,
        // which plain constructor values would not survive.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, param);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 收起展开区域
     *
     * @param show 是否展开
     */
    private static void toggleDeployPop(boolean show) {
        // Static, so it works on whichever views createContentView stored last. The context comes
        // from deployImage, which must already be set.
        Context activity = deployImage.getContext();
        // Opening rotates the arrow from 0 to 180, shows the layout, animates the grid in, shows
        // the type label and sets popState to 1. rotateAnimation.reset needs an existing
        // animation, which the deploy click listener loads just before calling here.
        if (show) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(rotateAnimation);
            popLayout.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnimation);
            choseTypeText.setVisibility(View.VISIBLE);
            // 切换状态
            popState = 1;
        } else {
            // Closing only acts when the layout is visible, so repeated close calls do nothing.
            // The layout stays visible while the dismiss animation runs and is hidden in
            // onAnimationEnd, but popState drops to 0 at once.
            if (popLayout.isShown()) {
                rotateAnimation.reset();
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                deployImage.startAnimation(rotateAnimation);
                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnimation);
                layoutDismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animTranslate) {
                        // 动画开始时隐藏选择类型文字
                        choseTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animTranslate) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animTranslate) {
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);
                    }
                });
                // 切换状态
                popState = 0;
            }
        }
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {

        // Inflated with attachToRoot false and then added by hand, so the view gets layout params
        // from tab without being attached twice.
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));

        /* Get TabLayout
        */
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);

        // These presenter calls need initViews to have created the presenter already.
        presenter.loadTitleInfo();
        presenter.loadTabData();
        presenter.initPageData();

        linearTitleTodaySearch.setOnClickListener(this);
        // popState is static and may hold the value an earlier view left, so it is reset to closed
        // here.
        popState = 0;
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeployPop(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh rotation is loaded on every tap, so rotateAnimation is set before
                // toggleDeployPop calls reset on it. popState picks the action: 0 builds the grid
                // and opens it, while 1 closes it and makes the pager non-focusable.
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployImage.setAnimation(rotateAnimation);
                if (popState == 0) {
                    initGridListener();
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    toggleDeployPop(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The presenter is static and receives this fragment. initData and reloadData both call
        // it, so this must run before them.
        presenter = new TodayNewsPresenter(this);
    }

    /**
     * 创建视图并绑定控件
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind works on the view returned by super and fills the @Bind fields through
        // the generated ViewBinder; those fields are null until this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linearIndexTitleLogo;
    }

    /**
     * 在onCreateView之前调用
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public TextView getCountText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getLogoImage() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container and stored in rootView. Each lookup below
        // overwrites a static field, so after a second instance creates its view, the static
        // getters return that instance's views.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        /**菜格按钮界面区域*/
        popLayout = rootView.findViewById(R.id.layout_today_pop);
        deployImage = rootView.findViewById(R.id.img_today_deploy);
        deployGrid = rootView.findViewById(R.id.grid_today_deploy_pop);
        choseTypeText = rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);

        floatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnRelative = rootView.findViewById(R.id.relative_float_btn);
        titleTodayNewLayout = rootView.findViewById(R.id.linear_title_today_new);

        cutLineView = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static views and the presenter let go of this view, so they keep no old screen alive.
        floatBtnRelative = null;
        floatBtnNumCurrent = null;
        floatBtnNumTotal = null;
        floatBtnNumLayout = null;
        cutLineView = null;
        floatBtnToTopLayout = null;
        titleTodayNewLayout = null;
        popLayout = null;
        deployImage = null;
        deployGrid = null;
        choseTypeText = null;
        popCloseView = null;
        presenter = null;
        // Nulls the @Bind fields, so after this point getters such as getViewPager and
        // getErrorLayout return null.
        ButterKnife.unbind(this);
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * These TabPageViews methods hand the bound views to callers that hold this fragment as
     * TabPageViews. Each returns null before onCreateView binds and after onDestroyView unbinds.
     */
    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Stays null until initData finds the custom tab layout inside tab.
        return tabLayout;
    }


    @Override
    public GridView getGridView() {
        return deployGrid;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    /**
     * 监听事件
     *
     * @param v v
     */
    @Override
    public void onClick(View v) {
        // Only the search container is given this listener in initData; any other id falls to
        // default and is ignored.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs under the same tag as onCreateView and onDestroyView, so the three lifecycle steps
        // can be followed together in the log.
        LogUtil.log("Frag_status------->", "onResume");
    }


}
