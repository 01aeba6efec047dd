package com.melvara.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a header block: the cache size, the version name, a content area and an image.
 */
public interface HeaderViews {

    Activity getHostActivity();

    TextView getCacheSizeView();

    TextView getVersionNameView();

    LinearLayout getContentLayout();

    ImageView getImageView();

}
