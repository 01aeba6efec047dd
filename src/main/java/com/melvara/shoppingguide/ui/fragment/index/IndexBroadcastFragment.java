/*
 * Shows a fixed layout whose views are held in @Bind fields, and sets its progress bar to a fixed
 * value once the view is built. BaseFragment.onCreateView calls createContentView to inflate
 * rootView, binds it, then runs initViews and initData. After that, this class binds the returned
 * view once more and unbinds all fields in onDestroyView. loadData and initViews do nothing, so
 * becoming visible starts no loading.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.ui.fragment.base.BaseFragment;
import com.melvara.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    /**
     * Returns false only when keyCode is KEYCODE_BACK and true for every other code; event is not
     * read. For example, KEYCODE_MENU gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        //如果用户按下的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // new Handler() here uses the main thread's looper, on which onCreateView runs, so
        // setProgress happens in a later message, after onCreateView has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                barProgressBar.setProgress(48);
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView returns rootView and has already bound it, so this second bind assigns the same
        // fields again.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so rootView is not added to container here.
        // BaseFragment.onCreateView binds rootView and returns it right after this call, so it
        // must be set before this method returns.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }

    // 销毁视图时解绑控件
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which sets all ten @Bind fields, barProgressBar included, to
        // null.
        ButterKnife.unbind(this);
    }
}
