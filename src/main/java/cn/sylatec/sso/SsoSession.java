package cn.sylatec.sso;

import android.content.Context;

/**
 * The login session of the sso library, held by the application.
 */
public class SsoSession {

	/** The app key, sent as "ac". */
	public static String appCode;

	/** The application context, for toasts. */
	public static Context context;

	public SsoSession(Context context, String appKey) {
		SsoSession.context = context.getApplicationContext();
		appCode = appKey;
	}
}
