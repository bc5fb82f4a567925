// Stand-in for the tkrefreshlayout library (not served): the listener base class that
// TwinklingRefreshLayout calls when a pull-down refresh or a pull-up load-more starts.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Called once the user has pulled the list down far enough and let go. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called once the user has pulled the end of the list up far enough and let go. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
