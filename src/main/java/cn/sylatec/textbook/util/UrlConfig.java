/*
 * Builds service URLs from two templates whose %s placeholder is filled by formatUrl: "net" when
 * the overseas argument is true, "cn" otherwise.
 */
package cn.sylatec.textbook.util;

public class UrlConfig {
    private static final String webUrl = "http://web.%s.example/";
    private static final String apiUrl = "http://api.%s.example/";
    private static boolean overseas = true;

    // The no-argument getters always use the "cn" domain.
    public static String getBbsUrl(){
        return getBbsUrl(false);
    }

    /**
     * Example: getPayUrl(true) fills the web template with net and appends book/pay?, so the pay
     * path sits on the web host in the net domain.
     */
    public static String formatUrl(String template, boolean overseas) {
        if (overseas) {
            return String.format(template, "net");
        } else {
            return String.format(template, "cn");
        }
    }

    public static String getBbsUrl(boolean overseas) {
        String url = apiUrl + "bbs/bbsapi/mobile?";
        return formatUrl(url, overseas);
    }


    public static String getPayUrl() {
        return getPayUrl(false);
    }

    public static String getPayUrl(boolean overseas) {
        String url = webUrl + "book/pay?";
        return formatUrl(url, overseas);
    }

    public static String getDownloadUrl() {
        return getDownloadUrl(false);
    }

    public static String getDownloadUrl(boolean overseas) {
        String url = webUrl + "download/book?";
        return formatUrl(url, overseas);
    }

    public static int getApiVersion() {
        return 3;
    }

    /**
     * Stores a global overseas flag that isOverseas reads back; the URL getters take their own
     * overseas argument instead.
     */
    public static void setOverseas(boolean overseas) {
        UrlConfig.overseas = overseas;
    }

    public static boolean isOverseas() {
        return overseas;
    }

}
