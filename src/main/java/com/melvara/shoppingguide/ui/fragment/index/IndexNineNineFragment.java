/*
 * Builds a two-page pager whose tab strip is inflated into the tab FrameLayout and whose pages are
 * NineNineListFragment instances named from a string array. It also publishes five float button
 * views from its own layout through static fields and getters, so code outside the fragment can
 * reach them while this view exists. The order matters. First createContentView inflates rootView
 * and fills the statics, then BaseFragment binds the @Bind fields, and then initData uses tab and
 * viewpager to build the tabs and pages. onDestroyView clears the statics and unbinds.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.adapter.BaseFragmentAdapter;
import com.melvara.shoppingguide.ui.fragment.NineNineListFragment;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.melvara.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private CustomTabLayout tabLayout;
    private BaseFragmentAdapter pagerAdapter;
    private String[] tabNames;
    private List<TabItem> tabItems = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Static so other classes can reach these views through the getters. They stay null until
     * createContentView runs, each new view of this fragment overwrites them, and onDestroyView
     * clears them.
     */
    private static RelativeLayout floatBtnLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout toTopLayout;
    private static LinearLayout floatBtnNumLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnGoTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    /**
     * 新建实例
     */
    public static IndexNineNineFragment newInstance(String tabFlag) {
        // The tab flag is stored in the arguments under the key "tag", and setArguments keeps it
        // when the fragment is re-created.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tabFlag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        // tab is already bound at this point, because initData runs after bind in BaseFragment.onCreateView.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine, tab, false));
        // The inflated tab strip must contain a CustomTabLayout with id custom_smart_text_tab, or
        // findViewById returns null here.
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        // Only the first two names get pages, so the array needs at least two entries. With fewer,
        // tabNames[1] throws ArrayIndexOutOfBoundsException.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));

        // getChildFragmentManager keeps the page fragments as children of this fragment rather
        // than of the activity.
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        List<String> tabNamelist = Arrays.asList(tabNames);
        pagerAdapter.setData(tabNamelist, fragments);
        viewpager.setAdapter(pagerAdapter);
        // Makes one TabItem per name, in array order, titled with that name.
        // tabLayout.setViewPager then receives this list together with viewpager.
        for (String tabName : tabNamelist) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(tabName);
            tabItems.add(tabItem);
        }

        tabLayout.setViewPager(viewpager, tabItems);
        // Keeps up to two pages on each side of the current one alive. With two pages, neither is
        // torn down when the other is shown.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // These five come from rootView through findViewById rather than @Bind, because the binder
        // sets only instance fields. An id absent from the layout leaves that static null.
        currentNumText = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
    }

    // 销毁视图时解绑控件
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The statics are cleared only after super.onDestroyView, so during that call the getters
        // still return this view's widgets.
        floatBtnLayout = null;
        currentNumText = null;
        totalNumText = null;
        toTopLayout = null;
        floatBtnNumLayout = null;
        ButterKnife.unbind(this);
    }

}
