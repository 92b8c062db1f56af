package cn.sylatec.textbook.ui.activity;

import android.os.Bundle;

import cn.sylatec.textbook.R;

/**
 * The splash: shows its layout, then StartupHandler opens the main screen.
 */
public class StartupActivity extends BaseActivity {

    private static final long SPLASH_DELAY = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        new StartupHandler(this).sendEmptyMessageDelayed(0, SPLASH_DELAY);
    }
}
