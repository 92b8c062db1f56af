/*
 * Neutral-button listener for a dialog. Its onClick body is empty, so pressing that button adds no
 * behaviour of its own.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.content.DialogInterface;

class DialogNeutralListener implements DialogInterface.OnClickListener {
    
    final BookmarkNoteActivity activity;

    DialogNeutralListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        
    }
}
