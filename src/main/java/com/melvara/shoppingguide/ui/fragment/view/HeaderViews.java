package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a header block: a title, a subtitle, a content area and an image.
 */
public interface HeaderViews {

    Activity getHostActivity();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getContentLayout();

    ImageView getImageView();

}
