/*
 * Application subclass whose onCreate fills static fields that other classes read: the application
 * context, a preference store, a single-sign-on session and the version name. It also sets URL and
 * request-queue configuration. Its static path helpers build the book download location under the
 * storage root. When external storage is not mounted they fall back to internal files, so they
 * depend on onCreate having set context first.
 */
package cn.sylatec.textbook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.util.ServerUrls;
import cn.sylatec.textbook.storage.PreferenceStore;
import cn.sylatec.textbook.util.UrlConfig;
import cn.sylatec.volley.RequestManager;

import java.io.File;

import org.geometerplus.android.fbreader.FBReaderApplication;

public class MyApplication extends FBReaderApplication {

	private static MyApplication instance;

	public static Context context;

	public static SsoSession ssoClient;

	public static PreferenceStore bookStore;
	public static final String TAG = MyApplication.class.getSimpleName();

	public static String versionName;
	
	/**
	 * Creates the directory on first use; the result of mkdirs is not checked. If the storage root
	 * is R, this returns R/examplemed/textbook.
	 */
	public static String getBookDir() {
		File dir = new File(getStorageRoot() + "/examplemed/textbook/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	public static String getDownloadDir() {
		return getBookDir() + "/download/";
	}

	/**
	 * Builds on getDownloadDir, so with storage root R the result is
	 * R/examplemed/textbook/download/book.
	 */
	public static String getBookFilePath() {
		return getDownloadDir() + "book";
	}

	public static String getStorageRoot() {
        String root;
        if (isExternalStorageMounted()) {
            root = Environment.getExternalStorageDirectory().toString();
        } else {
            // Reads the static context, which stays null until onCreate assigns it.
            root = context.getFilesDir().getAbsolutePath();
        }
        return root;
    }

	public static boolean isExternalStorageMounted() {
        String mounted = Environment.MEDIA_MOUNTED;
        String status = Environment.getExternalStorageState();
        return status.equals(mounted);
    }

    public static String getDbDir() {
        return getExternalDataDir() + File.separator + "db";
    }

    /**
     * Unlike getStorageRoot, this always uses the external storage path, mounted or not.
     */
    public static String getExternalDataDir() {
        String data = "/Android/data/";
        String packageName = context.getPackageName();
        return Environment.getExternalStorageDirectory().getPath() + data + packageName;
    }


	public static int getVersionCode() {
		// Stays 0 when the package manager cannot find this app's package.
		int verCode = 0;
		String packageName = context.getPackageName();
		try {
			verCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage());
		}
		return verCode;
	}

	public String getVersionName() {
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Assigned before the store and session are built and before the static path helpers can
		// run, since they read it.
		context = getApplicationContext();

		bookStore = new PreferenceStore(context);

		ssoClient = new SsoSession(this, "YOUR_APP_KEY");
		
		versionName = getVersionName();
		
		instance = this;

		UrlConfig.setOverseas(false);
		ServerUrls.setDebugMode(false);
        RequestManager.init(getApplicationContext());
    }

}
