/*
 * Runs HTTP requests over one lazily built, shared Apache HttpClient and returns either the
 * response or its body as UTF-8 text. get and post go through requestText, which calls doRequest
 * with type 0 or 1. doRequest builds the request and executes it; on a non-200 status it may set a
 * carrier proxy taken from NetworkUtil and the preferred APN, then retry once. The static client
 * is shared across threads through a thread-safe connection manager. Every failure ends as a null
 * response and an empty string.
 */
package cn.sylatec.sso.http;

import android.content.Context;
import android.database.Cursor;
import android.net.ParseException;
import android.net.Uri;

import cn.sylatec.sso.util.AppUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

	/**
	 * Created on the first successful getClient call and kept for the process. A proxy set by
	 * applyProxy stays in its parameters for all later requests.
	 */
	private static HttpClient client = null;

	/**
	 * 获取字符串内容
	 *
	 * @param context
	 *            请求对象中的上下文
	 * @param type
	 *            求对象中请求方式（1：post获取字符串内容，0：get获取字符串内容）
	 * @param url
	 *            请求路径
	 * @param params
	 *            请求字符串参数
	 * @return 根据请求类型返回对应获得的字符串内容
	 */
	public static String requestText(Context context, int type, String url,
			List params) {
		// The body stays "" when there is no response, no entity, a null read, or a read error, so
		// callers always get a non-null string.
		String jsonString = "";
		HttpResponse response = doRequest(context, type, url, params);
		if (response != null) {
			try {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					jsonString = EntityUtils.toString(entity, "UTF-8");
					if (jsonString == null) {
						jsonString = "";
					}
				}
			} catch (ParseException e1) {
				e1.printStackTrace();
			} catch (IOException e2) {
			}
		}

		return jsonString;
	}

	/**
	 * 获取GET请求的字符串内容
	 *
	 * @param context
	 *            请求对象中的上下文
	 * @param url
	 *            请求路径
	 * @return 根据请求路径返回对应获得的字符串内容
	 */
	public static String get(Context context, String url) {
		// Type 0 makes doRequest send a plain GET with no body.
		return requestText(context, 0, url, null);
	}

	/**
	 * 获取POST请求的字符串内容
	 *
	 * @param context
	 *            请求对象中的上下文
	 * @param url
	 *            请求路径
	 * @param params
	 *            请求字符串参数
	 * @return 根据请求路径返回对应获得的字符串内容
	 */
	public static String post(Context context, String url, List params) {
		// Type 1 sends params as a UTF-8 form-encoded body.
		return requestText(context, 1, url, params);
	}

	/**
	 * 获取请求客户端
	 *
	 * @return 可用的客户端
	 */
	public synchronized static HttpClient getClient() {
		// The client is built once under the class lock with these settings: HTTP/1.1, UTF-8, no
		// Expect-Continue, at most 5 connections in total and per route, 30-second waits for a
		// pooled connection, connect and read, and an 8 KB socket buffer. http uses the plain
		// socket factory on port 80. https uses TrustingSslSocketFactory over an empty, freshly
		// loaded key store on port 443.
		if (client == null) {
			try {
				HttpParams params = new BasicHttpParams();
				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
				HttpProtocolParams.setContentCharset(params, "UTF-8");
				HttpProtocolParams.setUseExpectContinue(params, false);
				params.setParameter("Proxy-Connection", "Keep-Alive");
				ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(5));
				ConnManagerParams.setMaxTotalConnections(params, 5);
				ConnManagerParams.setTimeout(params, 30000L);
				HttpConnectionParams.setConnectionTimeout(params, 30000);
				HttpConnectionParams.setSoTimeout(params, 30000);
				HttpConnectionParams.setSocketBufferSize(params, 8 * 1024);
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				trustStore.load(null, null);
				schemeRegistry.register(new Scheme("https", new TrustingSslSocketFactory(trustStore), 443));
				ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(
						params, schemeRegistry);
				client = new DefaultHttpClient(cm, params);
			} catch (Exception e) {
				// If any setup step throws, a default client is returned without being kept in the
				// field. The next call therefore tries the full setup again, and this fallback
				// skips the cookie-store reset below.
				return new DefaultHttpClient();
			}
		}
		((DefaultHttpClient) client).setCookieStore(new BasicCookieStore());
		return client;
	}

	/**
	 * A proxy is applied only when NetworkUtil reports a mobile proxy network. Its host and port
	 * come from the network state, unless the preferred APN row names a non-empty proxy, which
	 * then wins with port 80. Returns true only when a proxy was set; doRequest uses this to
	 * decide whether to retry.
	 */
	public static boolean applyProxy(Context context, HttpClient client) {
		boolean status = false;
		NetworkState info = NetworkUtil.getNetworkState(context);
		if (info != null && info.getType() == NetworkState.TYPE_MOBILE_PROXY) {
			String proxyHost = info.getProxyHost();
			int proxyPort = info.getProxyPort();
			Uri preferAPNUri = Uri
					.parse("content://telephony/carriers/preferapn");
			Cursor cur = context.getContentResolver().query(preferAPNUri, null,
					null, null, null);
			if (cur != null && cur.getCount() > 0) {
				// Only the first row of the preferred-APN query is read.
				cur.moveToNext();
				String proxyStr = cur.getString(cur.getColumnIndex("proxy"));
				if (proxyStr != null && proxyStr.trim().length() > 0) {
					proxyHost = proxyStr;
					proxyPort = 80;
				}
			}
			// The cursor is closed whether or not a proxy was found in it.
			if (cur != null) {
				cur.close();
			}
			HttpHost proxy = new HttpHost(proxyHost, proxyPort);
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
			status = true;
		}
		return status;
	}

	/**
	 * 1.确定请求类型 2.获取响应内容
	 *
	 * @param context
	 *            请求对象中的上下文
	 * @param type
	 *            请求类型 (1：post；0：get)
	 * @param url
	 *            请求路径
	 * @param params
	 *            请求字符串参数
	 * @return 根据请求类型返回对应获得的响应内容
	 */
	public static HttpResponse doRequest(Context context, int type,
			String url, List params) {
		HttpResponse retResponse;
		HttpUriRequest request;
		try {
			HttpClient client = getClient();
			// Types are 0 GET, 1 form POST, 2 form PUT, 3 DELETE and 4 multipart POST. Types 1, 2
			// and 4 attach a body only when params is non-null.
			switch (type) {
			case 0: // http get
			    request = new HttpGet(url);
				break;

			case 1: // http post
			    request = new HttpPost(url);
				if (params != null) {
				    ((HttpPost) request).setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				}
				break;

			case 2:
			    request = new HttpPut(url);
				if (params != null) {
				    ((HttpPut) request).setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				}
				break;
			case 3:
				request = new HttpDelete(url);
				break;
			case 4: // http post file
			    request = new HttpPost(url);
				if (params != null) {
					MultipartEntity multipart;
					multipart = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
							null, Charset.forName("UTF-8"));
					// For type 4, params must hold NameValuePairs. A pair named "uploadFile" is
					// sent as the file at the path in its value, and every other pair becomes a
					// text part.
					for (NameValuePair up : (List<NameValuePair>) params) {
						if (up.getName().equals("uploadFile")) {
							FileBody fb;
							fb = new FileBody(new File(
									up.getValue()));
							multipart.addPart(up.getName(), fb);
						} else {
							StringBody fb;
							fb = new StringBody(up.getValue());
							multipart.addPart(up.getName(), fb);
						}
					}
					((HttpPost) request).setEntity(multipart);
				}
				break;
			default:
				request = null;
				break;
			}
			
			// 先直接请求，失败时再尝试通过代理请求
			retResponse = client.execute(request);
			// Suppose the first answer is 403 while NetworkUtil reports a mobile proxy network:
			// the proxy is set on the shared client and the same request is sent once more. On any
			// other network type, no retry happens.
			int status = retResponse.getStatusLine().getStatusCode();
			if (status != 200) {
				// A refused answer is read off, so that its connection goes back to the pool.
				if (retResponse.getEntity() != null) {
					retResponse.getEntity().consumeContent();
				}
				if (applyProxy(context, client)) {
					retResponse = client.execute(request);
				}
			}
			// Only a 200 response is returned. Any other final status has its body read off and
			// ends as null, the same as an exception.
			if (retResponse.getStatusLine().getStatusCode() == 200) {
				return retResponse;
			}
			if (retResponse.getEntity() != null) {
				retResponse.getEntity().consumeContent();
			}

		} catch (SSLPeerUnverifiedException e) {
			// SSL peer errors and all other exceptions are logged under different messages, and
			// both end in a null response.
			AppUtil.logError("MyHttpClient", "证书错误 " + e.getMessage());
		} catch (Exception e) {
			AppUtil.logError("MyHttpClient", "网络错误 " + e.getMessage());
		}

		return null;
	}

	/**
	 * Builds the client if needed. getClient has already installed a new cookie store, and this
	 * call replaces it once more.
	 */
	public static void resetClient() {
		((DefaultHttpClient) getClient()).setCookieStore(new BasicCookieStore());
	}
}
