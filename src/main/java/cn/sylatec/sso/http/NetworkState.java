package cn.sylatec.sso.http;

/**
 * The kind of the active network, and the proxy a mobile APN needs.
 */
public class NetworkState {

	public static final int TYPE_WIFI = 1;
	public static final int TYPE_MOBILE = 2;
	/** A mobile APN that reaches the web only through its proxy. */
	public static final int TYPE_MOBILE_PROXY = 3;

	private final int type;
	private final String proxyHost;
	private final int proxyPort;

	public NetworkState(int type, String proxyHost, int proxyPort) {
		this.type = type;
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
	}

	public int getType() {
		return type;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}
}
