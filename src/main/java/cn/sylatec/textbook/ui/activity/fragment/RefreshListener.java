package cn.sylatec.textbook.ui.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes the two pull callbacks: down goes to onPullDownRefresh and up to onPullUpLoadMore.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final BookListFragment owner;

    RefreshListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase pullToRefreshBase) {
        owner.onPullDownRefresh();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase pullToRefreshBase) {
        owner.onPullUpLoadMore();
    }
}
