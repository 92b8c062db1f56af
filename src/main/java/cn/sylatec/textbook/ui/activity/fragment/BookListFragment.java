/*
 * Shows the textbook list with pull-to-refresh and runs the chain of requests that fills it. A
 * logged-in refresh goes from the preload list to a recheck of each pending order, then the bought
 * list, then the paged book list; when logged out, only the book list is requested. The listener
 * classes in this package read and write the package-private fields (books, boughtBooks,
 * pendingIds, pager, listView) and call back into the request methods, so all state is shared
 * through this fragment. Books are seeded from a file cache so the list shows before the network
 * answers.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.DownloadStatus;
import cn.sylatec.textbook.model.Pagination;
import cn.sylatec.textbook.storage.MapFileCache;
import cn.sylatec.textbook.ui.activity.MainActivity;
import cn.sylatec.textbook.ui.download.BookListAdapter;
import cn.sylatec.textbook.util.UrlConfig;
import cn.sylatec.volley.RequestManager;
import cn.sylatec.volley.request.ApiRequest;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BookListFragment extends BaseFragment {
	// UI objects
	PullToRefreshListView listView;
	private ListView innerListView;
	MainActivity activity;
	// data
	BookListAdapter adapter;
	/**
	 * Shown list; loaded from the file cache in onViewCreated and rewritten on each book list
	 * response.
	 */
	List<Book2> books;
	/**
	 * Raw map from MapFileCache; the book list is stored in it under book_items_cache_key.
	 */
	Map cache;
	/**
	 * Message 1 ends the refresh spinner; message 2 shows an ad error toast.
	 */
	public Handler handler = new MessageHandler(this);
	// 已购买的001白皮书列表
	List<Book2> boughtBooks;
	// 未购买001白皮书id列表
	Set<String> pendingIds;
	// 默认带分页信息的对象
	Pagination pager;

    /**
     * Rechecks the order status of the first id in orderIds. The response listener removes that id
     * and calls back here with the rest, so ids are checked one request at a time. orderIds must
     * hold at least one id.
     */
    void recheckPendingOrders(final List<String> orderIds) {
        final String orderId = orderIds.get(0);
        // An empty id stops the loop at once and goes to the bought list, leaving any later ids
        // unchecked.
        if (TextUtils.isEmpty(orderId)) {
            requestBoughtList();
        } else {
            String url = UrlConfig.getPayUrl()
                    + context.getString(R.string.order_check, orderId)
                    + "&ac=YOUR_APP_AC"
                    + "&token="
                    + MyApplication.ssoClient.getToken();
            ApiRequest req = new ApiRequest(url,
                    new AlipayCheckListener(this, orderId, orderIds),
                    new AlipayCheckErrorListener(this));
            // Not cached, so each recheck asks the server again.
            req.setShouldCache(false);
            RequestManager.addRequest(req,
                    "request_tag_alipay_result_recheck");
        }
    }

    /**
     * Copies the set into a list so the loop can consume ids by removing the head without touching
     * the set itself; the order is the set's iteration order.
     */
    void recheckPendingIds(Set<String> pendingIds) {
        List<String> array = new ArrayList<String>();
        Iterator<String> itr = pendingIds.iterator();
        while (itr.hasNext()) {
            array.add(itr.next());
        }
        recheckPendingOrders(array);
    }

	// 标记已购买的001白皮书列表
	final void markBought(final List<Book2> list) {
		// Sets purchased on each book in list whose id matches a bought book, skipping books whose
		// pushFileId is "0". For example, bought ids {7} and list ids {7, 8} mark only 7. Flags
		// are only set here, never cleared. Does nothing when either list is null or empty.
		if (boughtBooks != null && boughtBooks.size() > 0 && list != null
				&& list.size() > 0) {
			for (Book2 bought : boughtBooks) {
				for (Book2 book : list) {
					if (!book.pushFileId.equals("0")
							&& bought.id.equals(book.id)) {
						book.purchased = true;
					}
				}
			}
		}
	}

	// 下拉刷新 重置页码，从服务器取数据
	final void onPullDownRefresh() {
		// A pull-down always restarts at page 1; when logged in it runs the full preload chain,
		// otherwise only the book list.
		if (AppUtil.isNetworkAvailable(context)) {
			pager.setCurrent(1);
			if (MyApplication.ssoClient.isLoggedIn()) {
				requestPreloadList();
			} else {
				requestBookList();
			}
		} else {
			AppUtil.showShortToast(context,
					getString(R.string.toast_nonet));
			// With no network, message 1 ends the spinner that the pull started.
			handler.sendEmptyMessage(1);
		}
	}

	// 上拉加载更多
	final void onPullUpLoadMore() {
		// The page is advanced only when it is requested, so an offline pull skips no page.
		if (AppUtil.isNetworkAvailable(context)) {
			pager.next();
			requestBookList();
		} else {
			AppUtil.showShortToast(context,
					getString(R.string.toast_nonet));
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * <pre>
	 *     请求未购买的下载列表
	 * </pre>
	 */
	private void requestPreloadList() {
		// Uses the same template that requestBookList fills as size then current page, so this
		// asks for page 1 with up to 100 books, independent of pager.
		final String url = UrlConfig.getBbsUrl()
				+ String.format(context.getString(R.string.url_tm_book_list),
						String.valueOf(100),
						String.valueOf(1),
						UrlConfig.getApiVersion());
		RequestManager.addRequest(new ApiRequest(url, new PreLoadListener(this),
				new PreLoadErrorListener(this)), "PreLoadBookList");
	}

	/**
	 * Asks for the user's bought books on the pager's current page, sending the SSO token.
	 * BoughtListListener then resets pager and requests the book list.
	 */
	final void requestBoughtList() {
		String url = UrlConfig.getBbsUrl()
				+ String.format(
						context.getString(R.string.url_bought_book_list),
						String.valueOf(pager.getCurrent()),
						String.valueOf(pager.getSize()),
						UrlConfig.getApiVersion())
				+ "&ac=YOUR_APP_AC&token="
				+ MyApplication.ssoClient.getToken();
		ApiRequest req = new ApiRequest(url, new BoughtListListener(this),
				new BoughtListErrorListener(this));
		// Not cached, so each call reads the server's current bought list.
		req.setShouldCache(false);
		RequestManager.addRequest(req, "GetBoughtList");
	}

	/**
	 * 书目列表请求
	 */
	final void requestBookList() {
		// Pages through the catalogue with the current pager. BookListListener replaces the list
		// on page 1 and appends on later pages.
		String url = UrlConfig.getBbsUrl()
				+ String.format(context.getString(R.string.url_tm_book_list),
						String.valueOf(pager.getSize()),
						String.valueOf(pager.getCurrent()),
						UrlConfig.getApiVersion());
		ApiRequest request = new ApiRequest(url, new BookListListener(this),
				new BookListErrorListener(this));
		RequestManager.addRequest(request, "GetBookList");
	}

	public void refreshAdapter() {
		// Stops the spinner only if one is running, so this can follow any path.
		adapter.notifyDataSetChanged();
		if (listView.isRefreshing()) {
			listView.onRefreshComplete();
		}
	}

	 /**
	  * Updates the status and progress of the book with bookId. At 100 or more the book is marked
	  * downloaded; below that it becomes downloading unless paused. A paused book keeps its status
	  * while its progress still moves: percent 40 on a paused book leaves STATUS_PAUSE with
	  * progress 40.
	  */
	 public void updateDownloadProgress(String bookId, int percent) {
	 if (books != null && books.size() > 0) {
	 for (Book2 book : books) {
	 if (book.id.equals(bookId)) {
	 if (percent >= 100) {
	 book.status = DownloadStatus.STATUS_DOWNLOADED;
	 } else {
	 if (book.status != DownloadStatus.STATUS_PAUSE) {
	 book.status = DownloadStatus.STATUS_DOWNLOADING;
	 }
	 }
	 book.progress = percent;
	 }
	 }
	 adapter.setBooks(books);
	 }
	 }

	/**
	 * Enabled allows only pull-down; pull-up stays off until a book list response sets BOTH.
	 */
	public void setRefreshable(boolean enabled) {
		if (enabled) {
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			listView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
	}

	// 停止正在执行的任务
	public void refreshDownloadState() {
		// Cancels the download of every listed book, but only while the adapter reports an active
		// download.
		if (books != null && books.size() > 0 && adapter != null
				&& adapter.hasActiveDownloads()) {
			for (Book2 book : books) {
				adapter.cancelDownload(book.id);
			}
		}
	}

	/**
	 * Restarts from page 1 through the bought list, which then reloads the book list.
	 */
	public void reloadFirstPage() {
		pager = new Pagination(1, 0, 1, 20);
		requestBoughtList();
	}

	// 重置购买状态
	public void clearSelection() {
		// Clears every purchased flag, so that no book stays marked as bought after a logout.
		if (books != null && books.size() > 0) {
			for (Book2 book : books) {
				book.purchased = false;
			}
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be MainActivity, or this cast throws ClassCastException.
		activity = (MainActivity) getActivity();
		// 默认带分页信息的对象
		pager = new Pagination(1, 0, 1, 20);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_booklist, container, false);
		listView = (PullToRefreshListView) v
				.findViewById(R.id.pulltorefresh_list);
		innerListView = listView.getRefreshableView();
		// Proxy for the end (pull-up) loading layout only, so these labels change the load-more
		// footer, not the pull-down header.
		ILoadingLayout innerLoadingLayout = listView.getLoadingLayoutProxy(false, true);
		innerLoadingLayout.setPullLabel(getString(R.string.pull_label_pullup));
		innerLoadingLayout.setReleaseLabel(getString(R.string.pull_label_release));

		return v;
	}

	public void onResume() {
		super.onResume();
		// Reloads only when the logged-in user differs from the last one seen, then records the
		// new name.
		if (MyApplication.ssoClient.isLoggedIn()) {
			if (!MyApplication.bookStore.getLastUserName().equals(
					MyApplication.ssoClient.getUserName())) {
				reloadFirstPage();
				MyApplication.bookStore.setLastUserName(MyApplication.ssoClient.getUserName());
			}
		} else {
			// After a logout, clears the bought state once and blanks the stored name so later
			// resumes skip this.
			if (AppUtil.isNotEmpty(MyApplication.bookStore.getLastUserName())) {
				if (boughtBooks != null && boughtBooks.size() > 0) {
					boughtBooks.clear();
				}
				clearSelection();
				refreshAdapter();

				MyApplication.bookStore.setLastUserName("");
			}
		}
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Reads the cached books so the list shows before any request answers.
		cache = MapFileCache.getInstance().loadMap();
		books = (List<Book2>) cache.get("book_items_cache_key");
		if (books == null) {
			books = new ArrayList<Book2>();
		}
		if (pendingIds == null) {
			pendingIds = new HashSet<String>();
		}
		// Every unpurchased cached book starts as pending, to be rechecked in the preload chain.
		for (Book2 book : books) {
			if (!book.purchased) {
				pendingIds.add(book.id);
			}
		}
		// The bought list starts empty; only BoughtListListener fills it.
		boughtBooks = new ArrayList<Book2>();
		adapter = new BookListAdapter(context, activity, books);
		innerListView.setAdapter(adapter);

		if (AppUtil.isNetworkAvailable(context)) {
			// Shows the spinner for the first load; the listeners end it.
			listView.setRefreshing(true);
			if (MyApplication.ssoClient.isLoggedIn()) {
				requestPreloadList();
			} else {
				requestBookList();
			}

		} else {
			// Offline, the cached list is shown as it is.
			refreshAdapter();
		}

		listView.setOnRefreshListener(new RefreshListener(this));

	}

}
