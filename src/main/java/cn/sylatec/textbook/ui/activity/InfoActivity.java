package cn.sylatec.textbook.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.sylatec.textbook.R;

/**
 * Shows the page of the "url" extra; InfoWebViewClient keeps its links in the WebView and hands
 * apk, tel and mail links to other apps.
 */
public class InfoActivity extends BaseActivity {

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new InfoWebViewClient(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            showProgress();
            webView.loadUrl(url);
        }
    }

    void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
