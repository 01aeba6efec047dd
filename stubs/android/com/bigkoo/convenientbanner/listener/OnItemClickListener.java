// Stand-in for the ConvenientBanner library (no registry serves it): only what the app calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);

}
