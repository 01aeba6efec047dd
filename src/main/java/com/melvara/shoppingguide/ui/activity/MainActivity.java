/*
 * Starts the app with six index pages in a pager and a bottom tab bar of their names from
 * main_tab_name. The back key is offered first to a static handler chosen by the shown page's
 * index, and the activity's default runs only when that handler returns false. The page order
 * built in onCreate is what those indexes rely on.
 */
package com.melvara.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.adapter.BaseFragmentAdapter;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.melvara.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.melvara.shoppingguide.ui.widget.HackyViewPager;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The start: the six index pages in a pager, with a bottom bar of their names.
 */
public class MainActivity extends FragmentActivity {

    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager);
        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.main_tab_name));
        // The order here fixes the case indexes in pageHandlesKey. The adapter reads a title for
        // each of the six pages, so main_tab_name needs at least six names, and only names 0, 1
        // and 5 are passed to pages.
        List<BaseFragment> fragments = Arrays.<BaseFragment>asList(
                IndexTodayNewsFragment.newInstance(tabNames.get(0)),
                IndexNineNineFragment.newInstance(tabNames.get(1)),
                new IndexDdqFragment(),
                new IndexBroadcastFragment(),
                new IndexShopCarFragment(),
                IndexPersonalFragment.newInstance(tabNames.get(5)));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        // setOffscreenPageLimit below uses the list size, so six pages give a limit of 5.
        adapter.setData(tabNames, fragments);
        // Every page stays alive, so each keeps its state and its static views.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.custom_main_tab)).setViewPager(viewPager);
    }

    /**
     * The back key goes to the shown page first; a page that doesn't handle it leaves it to the
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is offered to the page, and a true result consumes it. Every other key
        // goes straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && pageHandlesKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean pageHandlesKey(int keyCode, KeyEvent event) {
        // Page 1 has no case, so it falls to the default, and its back key always reaches the
        // activity.
        switch (viewPager.getCurrentItem()) {
            case 0:
                return IndexTodayNewsFragment.onKeyBack(keyCode, event);
            case 2:
                return IndexDdqFragment.isNotBackKey(keyCode, event);
            case 3:
                return IndexBroadcastFragment.isNotBackKey(keyCode, event);
            case 4:
                return IndexShopCarFragment.handleBackKey(keyCode, event);
            case 5:
                return IndexPersonalFragment.handleKeyDown(keyCode, event);
            default:
                return false;
        }
    }
}
