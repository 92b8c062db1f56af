/*
 * Stand-in for the Umeng feedback SDK's conversation screen, which can't be had: a plain screen
 * with a title and nothing to send.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("意见反馈");
        setContentView(text);
    }
}
