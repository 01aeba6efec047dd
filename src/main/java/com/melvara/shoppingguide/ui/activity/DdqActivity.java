/*
 * Shows one pager page per flash-sale session, with a tab bar of the session names. The float
 * button views are found once in onCreate and kept in static fields, so code that holds no
 * activity reference can reach them through the static getters. onDestroy sets them back to null,
 * so the getters give null outside the activity's lifetime rather than views from a destroyed
 * layout.
 */
package com.melvara.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.adapter.BaseFragmentAdapter;
import com.melvara.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.widget.HackyViewPager;
import com.melvara.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Flash sale: a tab per session of R.array.ddq_session_name, each a DdqGoodsListFragment. The
 * pages drive the float button views that the static getters return.
 */
public class DdqActivity extends FragmentActivity {

    /**
     * The fields are static, so there is one set for all session pages, shared across every
     * instance of this activity.
     */
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatBtnNumLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatBtnGoTopLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnGoTopLayout() {
        return floatBtnGoTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below can be found.
        setContentView(R.layout.activity_ddq);
        floatBtnLayout = findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = findViewById(R.id.linear_float_btn_num);
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);
        floatBtnGoTopLayout = findViewById(R.id.linear_float_btn_to_top);

        // The same list gives the tab titles and the page count, so there is exactly one fragment
        // per session name.
        List<String> sessions = Arrays.asList(getResources().getStringArray(R.array.ddq_session_name));
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < sessions.size(); i++) {
            // The fragment gets the session index i, not its name.
            fragments.add(DdqGoodsListFragment.newInstance(i));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(sessions, fragments);
        HackyViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.custom_smart_text_tab)).setViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the static fields would keep the destroyed views, and through them the
        // whole old layout, in memory.
        floatBtnLayout = null;
        floatBtnNumLayout = null;
        currentNumText = null;
        totalNumText = null;
        floatBtnGoTopLayout = null;
    }
}
