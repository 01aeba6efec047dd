// Stand-in for the SwipeToLoadLayout library (no registry serves it): only what the app calls.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {

    void onRefresh();

}
