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
import org.geometerplus.zlibrary.text.view.h;
import org.geometerplus.zlibrary.text.view.i;
import org.geometerplus.zlibrary.text.view.v;

/**
 * One listener serves both buttons. Each branch looks up the stored note that matches the current
 * selection.
 */
class NoteModifyClickListener implements View.OnClickListener {
    final NoteModifyPopup popup;

    NoteModifyClickListener(NoteModifyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.note_modify:
                DxyFBReader reader = (DxyFBReader) popup.b_3.a();
                BookEntry entry = popup.f().getCurrentTocOpfHtml();
                String chapterPath = entry.label;
                int count = entry.count;
                if (reader != null) {
                    i selection = reader.getSelection();
                    if (!selection.a()) {
                        v st = selection.c();
                        v ed = selection.d();
                        // Shift by the chapter's entry.count so the positions match the
                        // chapter-relative values BookNote.create stored.
                        st = new h(st.getParagraphIndex() - count,
                                st.getElementIndex(), st.getCharIndex());
                        ed = new h(ed.getParagraphIndex() - count,
                                ed.getElementIndex(), ed.getCharIndex());
                        BookNote note = BookNote.createAndSave(reader,
                                MyApplication.ssoClient.getUserId(), MyApplication.bookStore.getCurrentBookId(),
                                chapterPath, st, ed);
                        // A missing note and one with a negative id give the same toast.
                        if (note == null || note.noteId < 0) {
                            AppUtil.showShortToast(reader,
                                    reader.getResources().getString(R.string.reader_comment_unknown_exception2));
                        } else {
                            // NoteModify=true tells BookNoteActivity it is editing an existing
                            // note, not a new one.
                            Intent intent = new Intent(reader, BookNoteActivity.class);
                            Bundle bundle = new Bundle();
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
                reader = (DxyFBReader) popup.b_3.a();
                FBReaderApp app = popup.f();
                entry = app.getCurrentTocOpfHtml();
                chapterPath = entry.label;
                count = entry.count;
                if (reader != null) {
                    i selection = reader.getSelection();
                    if (!selection.a()) {
                        v st = selection.c();
                        v ed = selection.d();
                        st = new h(st.getParagraphIndex() - count,
                                st.getElementIndex(), st.getCharIndex());
                        ed = new h(ed.getParagraphIndex() - count,
                                ed.getElementIndex(), ed.getCharIndex());
                        BookNote note = BookNote.createAndSave(reader,
                                MyApplication.ssoClient.getUserId(), MyApplication.bookStore.getCurrentBookId(),
                                chapterPath, st, ed);
                        if (note == null || note.noteId < 0) {
                            AppUtil.showShortToast(reader,
                                    reader.getResources().getString(R.string.reader_comment_unknown_exception2));
                        } else {
                            // The row is deleted by id first, then the highlight is removed and
                            // the view widget's a() and b() are called.
                            BookDao.getInstance(reader).deleteNote(note.noteId);
                            popup.f().getTextView().removeHighlighting2(selection);
                            popup.f().getViewWidget().a();
                            popup.f().getViewWidget().b();
                        }
                    }
                }
                // These run on every path, including a null reader or a failed lookup, so the
                // popup always closes after a delete tap.
                popup.e();
                app.hideActivePopup();
                break;
            default:
                break;
        }
    }
}
