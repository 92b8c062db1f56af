/*
 * Handles the two buttons of the note popup shown over an existing highlight. Both read the
 * current chapter's BookEntry and the activity's selection, shift the selection's paragraph
 * indices to chapter-relative values, and look the note up through BookNote.createAndSave. The
 * modify button opens BookNoteActivity on the found note. The delete button removes the stored row
 * and the on-screen highlight, then closes the popup in every case.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.sylatec.book.lib.model.BookEntry;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.reader.BookNoteActivity;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;
import cn.sylatec.textbook.data.BookDao;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

class NoteModifyClickListener implements View.OnClickListener {
    final NoteModifyPopup popup;

    NoteModifyClickListener(NoteModifyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Both cases use the activity's getSelection(), the highlight under the popup, not the
        // text view's live selection that SelectionClickListener uses.
        switch (view.getId()) {
            case R.id.note_modify:
                DxyFBReader reader = (DxyFBReader) popup.myWindow.getActivity();
                BookEntry entry = popup.getReader().getCurrentTocOpfHtml();
                String chapterPath = entry.label;
                // firstParagraph is the chapter's first paragraph in the whole book: with 40 there
                // and a selection starting at paragraph 45, the lookup uses paragraph 5.
                int count = entry.firstParagraph;
                if (reader != null) {
                    ZLTextHighlighting selection = reader.getSelection();
                    // An empty selection does nothing, and no toast is shown.
                    if (!selection.isEmpty()) {
                        ZLTextPosition st = selection.getStartPosition();
                        ZLTextPosition ed = selection.getEndPosition();
                        // Shift by the chapter's entry.firstParagraph so the positions match the
                        // chapter-relative values BookNote.create stored.
                        st = new ZLTextFixedPosition(st.getParagraphIndex() - count,
                                st.getElementIndex(), st.getCharIndex());
                        ed = new ZLTextFixedPosition(ed.getParagraphIndex() - count,
                                ed.getElementIndex(), ed.getCharIndex());
                        BookNote note = BookNote.createAndSave(reader,
                                MyApplication.ssoClient.getUserId(), MyApplication.bookStore.getCurrentBookId(),
                                chapterPath, st, ed);
                        // A null result, or a noteId below zero such as a fresh BookNote's -1, is
                        // treated as not found, and only a toast is shown.
                        if (note == null || note.noteId < 0) {
                            AppUtil.showShortToast(reader,
                                    reader.getResources().getString(R.string.reader_comment_unknown_exception2));
                        } else {
                            Intent intent = new Intent(reader, BookNoteActivity.class);
                            Bundle bundle = new Bundle();
                            // The extra keys DxyBookNote and NoteModify must match what
                            // BookNoteActivity reads; SelectionClickListener sends the same keys
                            // with NoteModify false.
                            bundle.putSerializable("DxyBookNote", note);
                            bundle.putBoolean("NoteModify", true);
                            intent.putExtras(bundle);
                            reader.startActivity(intent);
                            reader.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        }
                    }
                }
                break;
            case R.id.note_delete:
                reader = (DxyFBReader) popup.myWindow.getActivity();
                FBReaderApp app = popup.getReader();
                entry = app.getCurrentTocOpfHtml();
                chapterPath = entry.label;
                count = entry.firstParagraph;
                if (reader != null) {
                    ZLTextHighlighting selection = reader.getSelection();
                    if (!selection.isEmpty()) {
                        ZLTextPosition st = selection.getStartPosition();
                        ZLTextPosition ed = selection.getEndPosition();
                        // Same chapter-relative shift as in the modify case, so the lookup sees
                        // the stored coordinates.
                        st = new ZLTextFixedPosition(st.getParagraphIndex() - count,
                                st.getElementIndex(), st.getCharIndex());
                        ed = new ZLTextFixedPosition(ed.getParagraphIndex() - count,
                                ed.getElementIndex(), ed.getCharIndex());
                        BookNote note = BookNote.createAndSave(reader,
                                MyApplication.ssoClient.getUserId(), MyApplication.bookStore.getCurrentBookId(),
                                chapterPath, st, ed);
                        if (note == null || note.noteId < 0) {
                            AppUtil.showShortToast(reader,
                                    reader.getResources().getString(R.string.reader_comment_unknown_exception2));
                        } else {
                            // The row is deleted by id first, then the highlight is removed and
                            // the view widget's reset() and repaint() are called.
                            BookDao.getInstance(reader).deleteNote(note.noteId);
                            // The highlight removed is the same selection object the positions
                            // were taken from, before the shift.
                            popup.getReader().getTextView().removeHighlighting(selection);
                            popup.getReader().getViewWidget().reset();
                            popup.getReader().getViewWidget().repaint();
                        }
                    }
                }
                // Runs whether or not a note was found and whether or not the selection was empty,
                // so the delete button always closes the popup.
                popup.hide_();
                app.hideActivePopup();
                break;
            default:
                break;
        }
    }
}
