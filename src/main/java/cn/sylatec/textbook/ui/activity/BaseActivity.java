package cn.sylatec.textbook.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens. onCreate sets no content, so subclasses may still request window
 * features after calling it.
 */
public class BaseActivity extends FragmentActivity {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        startActivity(buildIntent(cls, extras));
    }

    public void openActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(buildIntent(cls, extras), requestCode);
    }

    private Intent buildIntent(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    protected void setActionBarTitleText(String text) {
        getActionBar().setTitle(text);
    }
}
