/*
 * Lets the reader write or edit the text attached to a selected passage. onCreate takes the
 * BookNote and a modify flag from the intent extras, then shows the selected passage and any
 * existing title. The save menu item writes the note through BookDao. For a new note it also adds
 * a highlight over the passage to the reader's text view. In both cases the active popup is
 * hidden, the view widget is reset and repainted, and the activity finishes.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.BaseActivity;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;

public class BookNoteActivity extends BaseActivity {

	private EditText contentEditText;
	private BookNote note;
	private boolean modifying;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_note);
		setActionBarTitleText("");

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The note is read under the key "DxyBookNote"; NoteModify defaults to false, and on
			// save that treats the note as new.
			note = (BookNote) extras.getSerializable("DxyBookNote");
			modifying = extras.getBoolean("NoteModify", false);
		}

		contentEditText = (EditText) findViewById(R.id.create_note_content);

		if (note != null) {
			TextView selectedEditText = (TextView) findViewById(R.id.create_note_content_selected);
			selectedEditText.setText(note.selectedText);

			if(AppUtil.isNotEmpty(note.title)) {
				contentEditText.setText(note.title);
				// Puts the cursor after the existing text so typing continues at its end.
				contentEditText.setSelection(note.title.length());
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.menu_create_note, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final FBReaderApp fbreader = (FBReaderApp) FBReaderApp.Instance();
		switch (item.getItemId()) {
			case R.id.create_note_save:
				note.title = contentEditText.getText().toString();
				if (modifying) {
					note.modifiedTime = System.currentTimeMillis();

					// An edit updates only the stored text and modified time; the highlight
					// already in the view is left unchanged.
					BookDao.getInstance(context).updateNoteText(note.noteId, note.selectedText, note.title,
							note.modifiedTime);
				}
				else {
					note.createdTime = note.modifiedTime = System.currentTimeMillis();
					note.versionCode = MyApplication.getVersionCode();

					BookDao.getInstance(context).saveNote(note);

					// The stored paragraph indexes get the current TOC entry's firstParagraph added before
					// highlighting, e.g. startParagraph 3 with firstParagraph 40 gives 43.
					int offset = fbreader.getCurrentTocOpfHtml().firstParagraph;
					ZLTextHighlighting highlighting = new ZLTextHighlighting();

					highlighting.setup(new ZLTextFixedPosition(note.startParagraph + offset, note.startElement, note.startChar),
							new ZLTextFixedPosition(note.endParagraph + offset, note.endElement, note.endChar));
					fbreader.getTextView().addHighlighting(highlighting, false);

					// Once the highlight is in place, the selection the note was made from is
					// cleared.
					fbreader.getTextView().clearSelection(false);
				}

				fbreader.hideActivePopup();
				fbreader.getViewWidget().reset();
				fbreader.getViewWidget().repaint();
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

}
