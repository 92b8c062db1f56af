package cn.sylatec.sso.http;

import android.content.Context;
import android.database.Cursor;
import android.net.ParseException;
import android.net.Uri;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.ServerUrls;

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
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpHelper {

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
		String jsonString = "";
		HttpResponse response = null;
		response = doRequest(context, type, url, params);
		if (response != null) {
			try {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					jsonString = org.apache.http.util.EntityUtils.toString(entity, "UTF-8");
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
		return requestText(context, 1, url, params);
	}

	/**
	 * 获取请求客户端
	 *
	 * @return 可用的客户端
	 */
	public synchronized static HttpClient getClient() {
		if (client == null) {
			try {
				org.apache.http.params.HttpParams params = new org.apache.http.params.BasicHttpParams();
				org.apache.http.params.HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
				org.apache.http.params.HttpProtocolParams.setContentCharset(params, "UTF-8");
				org.apache.http.params.HttpProtocolParams.setUseExpectContinue(params, false);
				params.setParameter("Proxy-Connection", "Keep-Alive");
				org.apache.http.conn.params.ConnManagerParams.setMaxConnectionsPerRoute(params, new org.apache.http.conn.params.ConnPerRouteBean(5));
				org.apache.http.conn.params.ConnManagerParams.setMaxTotalConnections(params, 5);
				org.apache.http.conn.params.ConnManagerParams.setTimeout(params, 30000L);
				org.apache.http.params.HttpConnectionParams.setConnectionTimeout(params, 30000);
				org.apache.http.params.HttpConnectionParams.setSoTimeout(params, 30000);
				org.apache.http.params.HttpConnectionParams.setSocketBufferSize(params, 8 * 1024);
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new org.apache.http.conn.scheme.Scheme("http", org.apache.http.conn.scheme.PlainSocketFactory.getSocketFactory(), 80));
				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				trustStore.load(null, null);
				schemeRegistry.register(new org.apache.http.conn.scheme.Scheme("https", new TrustingSslSocketFactory(trustStore), 443));
				org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager cm = new org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager(
						params, schemeRegistry);
				client = new DefaultHttpClient(cm, params);
			} catch (Exception e) {
				return new DefaultHttpClient();
			}
		}
		((DefaultHttpClient) client).setCookieStore(new org.apache.http.impl.client.BasicCookieStore());
		return client;
	}

	public static boolean applyProxy(Context context, HttpClient client) {
		boolean status = false;
		NetworkState info = NetworkUtil.getNetworkState(context);
		if (info != null && info.getType() == 3) {
			String proxyHost = info.getProxyHost();
			int proxyPort = info.getProxyPort();
			Uri preferAPNUri = Uri
					.parse("content://telephony/carriers/preferapn");
			Cursor cur = context.getContentResolver().query(preferAPNUri, null,
					null, null, null);
			if (cur != null && cur.getCount() > 0) {
				cur.moveToNext();
				String proxyStr = cur.getString(cur.getColumnIndex("proxy"));
				if (proxyStr != null && proxyStr.trim().length() > 0) {
					proxyHost = proxyStr;
					proxyPort = 80;
				}
			}
			if (cur != null) {
				cur.close();
			}
			HttpHost proxy = new HttpHost(proxyHost, proxyPort);
			client.getParams().setParameter("http.route.default-proxy", proxy);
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
			switch (type) {
			case 0: // http get
			    request = new org.apache.http.client.methods.HttpGet(url);
				break;

			case 1: // http post
			    request = new org.apache.http.client.methods.HttpPost(url);
				if (params != null) {
				    ((org.apache.http.client.methods.HttpPost) request).setEntity(new org.apache.http.client.entity.UrlEncodedFormEntity(params, "UTF-8"));
				}
				break;

			case 2:
			    request = new org.apache.http.client.methods.HttpPut(url);
				if (params != null) {
				    ((org.apache.http.client.methods.HttpPut) request).setEntity(new org.apache.http.client.entity.UrlEncodedFormEntity(params, "UTF-8"));
				}
				break;
			case 3:
				request = new org.apache.http.client.methods.HttpDelete(url);
				break;
			case 4: // http post file
			    request = new org.apache.http.client.methods.HttpPost(url);
				if (params != null) {
					org.apache.http.entity.mime.MultipartEntity multipart;
					multipart = new org.apache.http.entity.mime.MultipartEntity(org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE,
							null, Charset.forName("UTF-8"));
					for (NameValuePair up : (List<NameValuePair>) params) {
						if (up.getName().equals("uploadFile")) {
							org.apache.http.entity.mime.content.FileBody fb;
							fb = new org.apache.http.entity.mime.content.FileBody(new File(
									up.getValue()));
							multipart.addPart(up.getName(), fb);
						} else {
							org.apache.http.entity.mime.content.StringBody fb;
							fb = new org.apache.http.entity.mime.content.StringBody(up.getValue());
							multipart.addPart(up.getName(), fb);
						}
					}
					((org.apache.http.client.methods.HttpPost) request).setEntity(multipart);
				}
				break;
			default:
				request = null;
				break;
			}
			
			// 先直接请求，失败时再尝试通过代理请求
			retResponse = client.execute(request);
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
			if (retResponse.getStatusLine().getStatusCode() == 200) {
				return retResponse;
			}
			if (retResponse.getEntity() != null) {
				retResponse.getEntity().consumeContent();
			}

		} catch (SSLPeerUnverifiedException e) {
			AppUtil.logError("MyHttpClient", "证书错误 " + e.getMessage());
		} catch (Exception e) {
			AppUtil.logError("MyHttpClient", "网络错误 " + e.getMessage());
		}

		return null;
	}

	public static void resetClient() {
		org.apache.http.impl.client.BasicCookieStore handler = new org.apache.http.impl.client.BasicCookieStore();
		((DefaultHttpClient) getClient()).setCookieStore(handler);
	}
}
