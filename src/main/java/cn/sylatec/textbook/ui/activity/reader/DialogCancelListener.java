/*
 * Dialog button listener whose onClick body is empty, so choosing this button runs no action of
 * its own.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    
    final BookmarkNoteActivity activity;

    DialogCancelListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {

    }
}
