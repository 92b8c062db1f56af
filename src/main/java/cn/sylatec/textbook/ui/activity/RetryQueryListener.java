/*
 * Query button of the retry dialog, which restarts the pending-payment flow with status 9000 for
 * the order number held by the parent query listener.
 */
package cn.sylatec.textbook.ui.activity;

import android.content.DialogInterface;

class RetryQueryListener implements DialogInterface.OnClickListener {

    final AlipayQueryListener parent;

    RetryQueryListener(AlipayQueryListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.activity.showPendingPayment(9000, parent.orderNo);
    }
}
