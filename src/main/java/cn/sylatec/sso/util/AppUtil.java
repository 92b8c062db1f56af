/*
 * Static helpers for the SSO module: external storage and cache paths, network checks, readable
 * file sizes, lenient JSON accessors, toasts, email matching and progress dialogs. The JSON
 * accessors absorb missing keys, null objects and type errors, so callers get a fallback value
 * instead of an exception.
 */
package cn.sylatec.sso.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtil {

	/**
	 * Get sd card path, or null if it is not mounted
	 */
	public static String getSdCardPath() {
		String sdPath = null;
		if (isSdCardMounted()) {
			sdPath = Environment.getExternalStorageDirectory().toString();
		}
		return sdPath;
	}

	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Check network connectivity
	 * 
	 * @return true if network is available, otherwise false
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Returns false when any exception occurs and when there is no active network.
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			boolean connected = false;
			if (connectivity != null) {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null) {
					connected = info.isAvailable();
				}
			}
			return connected;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		return false;
	}

	public static String getCacheDir() {
		// Makes sure the cache directory under the dxy directory exists, creating parent
		// directories as needed, and returns its absolute path; the result of mkdirs is not
		// checked.
		String dxyDir = getDxyDir();
		File cacheDir = new File(dxyDir + File.separator + "cache");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		return cacheDir.getAbsolutePath();
	}

	/**
	 * The image cache folder, ending with a separator.
	 */
	public static String getImageCacheDir() {
		return getCacheDir() + File.separator + "image" + File.separator;
	}

	public static String getDxyDir() {
		String sdDir = getSdCardPath();

		// The directory is created under the external storage root returned by getSdCardPath.
		File dir = new File(sdDir + "/dxy/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	/**
	 * Truncates to two decimals by integer scaling. For 1536 bytes, 1536*100/1024 = 150, and
	 * 150/100.0 gives "1.5KB". For 5242880 bytes the scaled value is 500, which gives "5.0M".
	 * Sizes below 1024 print as whole bytes, for example "512B".
	 */
	public static String formatFileSize(long size) {
		String sizeStr = "";
		if (size < 1024) {
			sizeStr = size + "B";
		} else if (size < 1024 * 1024 && size >= 1024) {
			int tmpSize = (int) (size * 100 / 1024);
			sizeStr = tmpSize / 100.0 + "KB";
		} else if (size >= 1024 * 1024) {
			int tmpSize = (int) (size * 100 / (1024 * 1024));
			sizeStr = tmpSize / 100.0 + "M";
		}

		return sizeStr;
	}

	public static JSONObject getJsonObjectAt(JSONArray jArr, int index) {
		JSONObject jsonObj = null;
		// Returns null for a null array, an out-of-range index or an element that is not an
		// object.
		if (jArr != null && index >= 0 && index < jArr.length()) {
			try {
				jsonObj = jArr.getJSONObject(index);
			} catch (JSONException e) {
			}
		}

		return jsonObj;
	}

	public static void showLongToast(Context context, CharSequence text) {
		// Shows nothing for null or empty text, so callers may pass an unset message without
		// checking it first.
		if (text != null && text.length() > 0)
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public static void showShortToast(Context context, CharSequence text) {
		if (text != null && text.length() > 0)
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void logError(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static boolean isEmail(String emailAddr) {
		boolean valid = false;
		try {
			// Compiles the pattern on every call. A null address throws inside the try block and
			// gives false.
			String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
			valid = Pattern.compile(regex).matcher(emailAddr).matches();
		} catch (Exception e) {
		}

		return valid;
	}

	/**
	 * Returns fallback when json is null, the key is absent, or getBoolean throws because the
	 * value is not boolean-like; optInt and optLong follow the same rule.
	 */
	public static boolean optBoolean(JSONObject json, String name, boolean fallback) {
		boolean value = fallback;
		try {
			if (json != null && json.has(name)) {
				value = json.getBoolean(name);
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static int optInt(JSONObject json, String name, int fallback) {
		int value = fallback;
		try {
			if (json != null && json.has(name)) {
				value = json.getInt(name);
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static int optIntOrZero(JSONObject json, String name) {
		return optInt(json, name, 0);
	}

	public static Long optLong(JSONObject json, String name, Long fallback) {
		Long value = fallback;
		try {
			if (json != null && json.has(name)) {
				value = json.getLong(name);
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static Long optLongOrZero(JSONObject json, String name) {
		return optLong(json, name, 0L);
	}

	public static String optString(JSONObject json, String name) {
		return optStringWithDefault(json, name, "");
	}

	/**
	 * Trims the value. The literal text "null" maps to "" rather than to defaultValue, and any
	 * failure keeps defaultValue.
	 */
	public static String optStringWithDefault(JSONObject json, String name, String defaultValue) {
		String value = defaultValue;
		try {
			if (json != null && json.has(name)) {
				String tmp = json.getString(name).trim();
				value = tmp.equals("null") ? "" : tmp;
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static JSONObject optJsonObject(JSONObject json, String name) {
		// Returns a new empty object instead of null when the key is absent or does not hold an
		// object, so lookups can be chained.
		JSONObject jObject = new JSONObject();

		try {
			if (json != null && json.has(name)) {
				jObject = json.getJSONObject(name);
			}
		} catch (Exception e) {
		}
		return jObject;
	}

	public static JSONArray optJsonArray(JSONObject json, String name) {
		// Arrays follow the same rule of empty instead of null; on failure, the enclosing JSON is
		// logged under the tag "test".
		JSONArray jArray = new JSONArray();

		try {
			if (json != null && json.has(name)) {
				jArray = json.getJSONArray(name);
			}
		} catch (Exception e) {
			logError("test", json.toString());
		}
		return jArray;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isEmpty(String s) {
		// Treats whitespace-only strings and the text "null" as empty, in line with
		// optStringWithDefault.
		return s == null || s.trim().length() == 0 || s.trim().equals("null");
	}

	public static ProgressDialog showLoadingDialog(Activity activity) {
		return showProgressDialog(activity, "  请稍候...");
	}

	public static ProgressDialog showProgressDialog(Activity activity, String message) {
		// Climbs at most two parent levels so the dialog attaches to the outermost enclosing
		// activity; the cancel listener toasts on that same activity.
		if (activity.getParent() != null) {
			activity = activity.getParent();
			if (activity.getParent() != null) {
				activity = activity.getParent();
			}
		}
		ProgressDialog progressDialog = ProgressDialog.show(activity, "", message);
		progressDialog.getWindow().setGravity(Gravity.CENTER);
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new ProgressCancelListener(activity));
		return progressDialog;
	}
}
