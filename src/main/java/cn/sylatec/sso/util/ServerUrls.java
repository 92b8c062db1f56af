/*
 * Builds server base URLs from templates whose %s host segment formatUrl always fills with "cn".
 * getAuthUrl chooses between the https and http variants. The debug flag defaults to true and,
 * within this class, is only stored and returned, never used to choose a URL.
 */
package cn.sylatec.sso.util;

public class ServerUrls {

	private static boolean debugMode = true;

	private static String getHttpAuthUrl() {
		String serverUrl = "http://auth.%s.example/";
		return formatUrl(serverUrl);
	}

	private static String getHttpsAuthUrl() {
		String serverUrl = "https://auth.%s.example/";
		return formatUrl(serverUrl);
	}

	private static String formatUrl(String serverUrl) {
		serverUrl = String.format(serverUrl, "cn");
		return serverUrl;
	}

	public static String getAuthUrl(boolean https) {
		return https ? getHttpsAuthUrl() : getHttpAuthUrl();
	}

	public static String getActivationUrl() {
		String activationUrl = "https://i.%s.example/activation/mobile";
		return formatUrl(activationUrl);
	}

	public static String getSnsUrl() {
		String snsUrl = "http://i.%s.example/snsapi/";
		return formatUrl(snsUrl);
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}
}
