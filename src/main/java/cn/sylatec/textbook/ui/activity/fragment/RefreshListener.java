package cn.sylatec.textbook.ui.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes the two pull callbacks: a goes to onPullDownRefresh and b to onPullUpLoadMore.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final BookListFragment owner;

    RefreshListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void a(
            PullToRefreshBase pullToRefreshBase) {
        owner.onPullDownRefresh();
    }

    @Override
    public void b(
            PullToRefreshBase pullToRefreshBase) {
        owner.onPullUpLoadMore();
    }
}
