package cn.sylatec.sso.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

public class NetworkUtil {

	/**
	 * The active network's state, or null when there is none.
	 */
	public static NetworkState getNetworkState(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return null;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return new NetworkState(NetworkState.TYPE_WIFI, null, 0);
		}
		String proxyHost = Proxy.getDefaultHost();
		if (TextUtils.isEmpty(proxyHost)) {
			return new NetworkState(NetworkState.TYPE_MOBILE, null, 0);
		}
		return new NetworkState(NetworkState.TYPE_MOBILE_PROXY, proxyHost, Proxy.getDefaultPort());
	}
}
