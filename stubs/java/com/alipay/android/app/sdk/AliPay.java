/*
 * Stand-in for the Alipay SDK's payment entry, which can't be had: a billing service is not
 * rebuilt. pay() answers unpaid, as a user who cancels (resultStatus 6001). Only a test's own call
 * to setPaidForTest(true) makes it pay: it then tells the order's notify_url that the order is
 * paid, as the payment service would, and answers 9000.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AliPay {

    private static boolean paid;

    public AliPay(Activity activity, Handler handler) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /** Pays the order; runs off the main thread. */
    public String pay(String orderInfo) {
        // No payment page opens here. The SDK's pay() shows one in the given activity and waits
        // for the user, while this stub answers at once.
        if (!paid) {
            return "resultStatus={6001};memo={};result={}";
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(field(orderInfo, "notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            String body = "out_trade_no=" + URLEncoder.encode(field(orderInfo, "out_trade_no"), "UTF-8")
                    + "&trade_status=TRADE_SUCCESS";
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return "resultStatus={6002};memo={};result={}";
            }
        } catch (Exception e) {
            return "resultStatus={6002};memo={};result={}";
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "}";
    }

    /** A key="value" field of the order string. */
    private static String field(String orderInfo, String key) {
        Matcher matcher = Pattern.compile(key + "=\"([^\"]*)\"").matcher(orderInfo);
        return matcher.find() ? matcher.group(1) : "";
    }
}
