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

import org.apache.http.client.c.m;
import org.apache.http.client.h;
import org.apache.http.conn.c.i;
import org.apache.http.conn.ssl.g;
import org.apache.http.impl.client.k;
import org.apache.http.j;
import org.apache.http.l;
import org.apache.http.q;
import org.apache.http.t;
import org.apache.http.u_2;

public class HttpHelper {

	private static h client = null;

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
		q response = null;
		response = doRequest(context, type, url, params);
		if (response != null) {
			try {
				j entity = response.b();
				if (entity != null) {
					jsonString = org.apache.http.i.f.a(entity, "UTF-8");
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
	public synchronized static h getClient() {
		if (client == null) {
			try {
				org.apache.http.f.e params = new org.apache.http.f.b();
				org.apache.http.f.f.a(params, t.c);
				org.apache.http.f.f.a(params, "UTF-8");
				org.apache.http.f.f.a(params, false);
				params.a("Proxy-Connection", "Keep-Alive");
				org.apache.http.conn.a.a.a(params, new org.apache.http.conn.a.d(5));
				org.apache.http.conn.a.a.a(params, 5);
				org.apache.http.conn.a.a.a(params, 30000L);
				org.apache.http.f.c.c(params, 30000);
				org.apache.http.f.c.a(params, 30000);
				org.apache.http.f.c.b(params, 8 * 1024);
				i schemeRegistry = new i();
				schemeRegistry.a(new org.apache.http.conn.c.e("http", org.apache.http.conn.c.d.b(), 80));
				schemeRegistry.a(new org.apache.http.conn.c.e("https", g.b(), 443));
				org.apache.http.impl.conn.a.h cm = new org.apache.http.impl.conn.a.h(
						params, schemeRegistry);
				client = new k(cm, params);
			} catch (Exception e) {
				return new k();
			}
		}
		((k) client).a(new org.apache.http.impl.client.e());
		return client;
	}

	public static boolean applyProxy(Context context, h client) {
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
			l proxy = new l(proxyHost, proxyPort);
			client.getParams().a("http.route.default-proxy", proxy);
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
	public static q doRequest(Context context, int type,
			String url, List params) {
		q retResponse;
		m request;
		try {
			h client = getClient();
			switch (type) {
			case 0: // http get
			    request = new org.apache.http.client.c.i(url);
				break;

			case 1: // http post
			    request = new org.apache.http.client.c.k(url);
				if (params != null) {
				    ((org.apache.http.client.c.k) request).a(new org.apache.http.client.b.a(params, "UTF-8"));
				}
				break;

			case 2:
			    request = new org.apache.http.client.c.l(url);
				if (params != null) {
				    ((org.apache.http.client.c.l) request).a(new org.apache.http.client.b.a(params, "UTF-8"));
				}
				break;
			case 3:
				request = new org.apache.http.client.c.g(url);
				break;
			case 4: // http post file
			    request = new org.apache.http.client.c.k(url);
				if (params != null) {
					org.apache.http.c.a.j multipart;
					multipart = new org.apache.http.c.a.j(org.apache.http.c.a.e.BROWSER_COMPATIBLE,
							null, Charset.forName("UTF-8"));
					for (u_2 up : (List<u_2>) params) {
						if (up.a().equals("uploadFile")) {
							org.apache.http.c.a.a.d fb;
							fb = new org.apache.http.c.a.a.d(new File(
									up.b()));
							multipart.a(up.a(), fb);
						} else {
							org.apache.http.c.a.a.e fb;
							fb = new org.apache.http.c.a.a.e(up.b());
							multipart.a(up.a(), fb);
						}
					}
					((org.apache.http.client.c.k) request).a(multipart);
				}
				break;
			default:
				request = null;
				break;
			}
			
			// 先直接请求，失败时再尝试通过代理请求
			retResponse = client.execute(request);
			int status = retResponse.a().b();
			if (status != 200) {
				if (applyProxy(context, client)) {
					retResponse = client.execute(request);
				}
			}
			if (retResponse.a().b() == 200) {
				return retResponse;
			}

		} catch (SSLPeerUnverifiedException e) {
			AppUtil.logError("MyHttpClient", "证书错误 " + e.getMessage());
		} catch (Exception e) {
			AppUtil.logError("MyHttpClient", "网络错误 " + e.getMessage());
		}

		return null;
	}

	public static void resetClient() {
		org.apache.http.impl.client.e handler = new org.apache.http.impl.client.e();
		((k) getClient()).a(handler);
	}
}
