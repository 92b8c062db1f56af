/*
 * Negative button of the download confirmation dialog; clicking it starts nothing, and the dialog
 * closes on its own.
 */
package cn.sylatec.textbook.ui.download;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final BookListAdapter adapter;

    DialogCancelListener(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
