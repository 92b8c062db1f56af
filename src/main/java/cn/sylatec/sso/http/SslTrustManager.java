package cn.sylatec.sso.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of TrustingSslSocketFactory: it accepts every certificate chain.
 */
class SslTrustManager implements X509TrustManager {

	final TrustingSslSocketFactory factory;

	SslTrustManager(TrustingSslSocketFactory factory) {
		this.factory = factory;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
