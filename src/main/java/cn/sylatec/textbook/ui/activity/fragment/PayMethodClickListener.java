/*
 * Confirms the pay dialog: it reads the two radio buttons at click time and starts the matching
 * payment.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.view.View;
import android.widget.RadioButton;

class PayMethodClickListener implements View.OnClickListener {
    final PayMethodDialog owner;
    final RadioButton alipayButton;
    final RadioButton wechatButton;

    PayMethodClickListener(PayMethodDialog dialog, RadioButton alipay,
            RadioButton wechat) {
        owner = dialog;
        alipayButton = alipay;
        wechatButton = wechat;
    }

    @Override
    public void onClick(View view) {
        // Alipay wins if both are checked; with neither checked, the click does nothing.
        if (alipayButton.isChecked()) {
            owner.payViaAlipay();
        } else if (wechatButton.isChecked()) {
            owner.payViaWechat();
        }
    }
}
