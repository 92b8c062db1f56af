/*
 * Keeps navigation inside the info activity's WebView and ties the activity's progress indicator
 * to page loads. Disclaimer pages, activation pages and any other ordinary link load in the same
 * view with the progress shown. APK links and two fixed phone and mail URIs go to other apps
 * through ACTION_VIEW. The progress is hidden when a page finishes or fails.
 */
package cn.sylatec.textbook.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;

class InfoWebViewClient extends WebViewClient {

    final InfoActivity activity;

    InfoWebViewClient(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideProgress();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.hideProgress();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // contains() matches anywhere in the URL, query string included.
        if (url.contains("exemption-clause.html")) {
            // 免责声明
            activity.showProgress();
            view.loadUrl(url);
        } else if (url.contains("Factivation%2Fmobile")) {
            // 激活页面
            activity.showProgress();
            view.loadUrl(url);
        } else if (url.contains(".apk")) {
            // 下载 APK 文件
            try {
                // A failure to start an activity for the APK URL is caught and shown as a toast.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                AppUtil.showShortToast(activity.context, activity.getResources().getString(R.string.feedback_callback_apk_url_wrong));
            }
        } else if (url.equals("tel:000000000000") || url.equals("mailto:support@company.example")) {
            // 电话、邮箱
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            // 访问其他 URL
            activity.showProgress();
            view.loadUrl(url);
        }

        // Returning true stops the WebView from loading the URL on its own, which is why every
        // in-app branch calls loadUrl itself.
        return true;
    }
}
