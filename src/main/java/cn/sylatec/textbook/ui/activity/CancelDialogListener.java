/*
 * Cancel-button handler for the retry-query dialog; clicking it takes no action of its own, and
 * the dialog simply closes.
 */
package cn.sylatec.textbook.ui.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final AlipayQueryListener parent;

    CancelDialogListener(AlipayQueryListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
