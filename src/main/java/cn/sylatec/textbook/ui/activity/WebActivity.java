package cn.sylatec.textbook.ui.activity;

import android.os.Bundle;

import cn.sylatec.textbook.ui.activity.fragment.WebFragment;

/**
 * Shows the page of the "url" extra in a WebFragment, under the "title" extra.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            WebFragment fragment = new WebFragment();
            Bundle args = new Bundle();
            args.putString("url", getIntent().getStringExtra("url"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
