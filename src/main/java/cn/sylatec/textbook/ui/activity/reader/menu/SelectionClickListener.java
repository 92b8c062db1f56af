/*
 * Handles the two buttons of the selection popup, using the text view's live selection. The copy
 * button builds an unsaved BookNote from it and opens BookNoteActivity with NoteModify false. The
 * share button puts the selected text on the clipboard, shows it in a message and closes the
 * popup.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;

import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.reader.BookNoteActivity;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;

import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

class SelectionClickListener implements View.OnClickListener {
    final SelectionPopup popup;

    SelectionClickListener(SelectionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selection_copy:
                FBReaderApp app = popup.getReader();
                DxyFBReader reader = (DxyFBReader) popup.myWindow.getActivity();
                String selectedText = app.getTextView().getSelectedText();
                // These are whole-book positions; BookNote.create shifts them to chapter-relative
                // ones itself.
                ZLTextPosition st = app.getTextView().getSelectionStartPosition();
                ZLTextPosition ed = app.getTextView().getSelectionEndPosition();
                // This branch leaves both the selection and the popup in place.
                if (reader != null) {
                    Intent intent = new Intent(reader, BookNoteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DxyBookNote",
                            BookNote.create(MyApplication.ssoClient.getUserId(), MyApplication.bookStore.getCurrentBookId(), app, st, ed, app.getCurrentTOCElement(), selectedText));
                    bundle.putBoolean("NoteModify", false);
                    intent.putExtras(bundle);
                    reader.startActivity(intent);
                    reader.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

                }
                break;
            case R.id.selection_share:
                app = popup.getReader();
                // The text is read before clearSelection(), so the clipboard gets the selection as
                // it was.
                selectedText = app.getTextView().getSelectedText();
                app.getTextView().clearSelection();
                reader = (DxyFBReader) popup.myWindow.getActivity();
                if (reader != null) {
                    ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(selectedText);

                    ZLResource textResource = ZLResource.resource("selection").getResource("textInBuffer");

                    // Each %s in the resource string is replaced with what the clipboard holds
                    // after setText.
                    UIUtil.showMessageText(reader, textResource.getValue().replace("%s", clipboard.getText()));
                }
                // Hiding and clearing happen even without an activity; the second clearSelection()
                // repeats the first.
                popup.hide_();
                popup.getReader().getTextView().clearSelection();
                break;
            default:
                break;
        }
    }
}
