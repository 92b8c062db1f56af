/*
 * Shows the current book's saved entries in two tabbed lists and lets the user open or delete
 * them. onCreate loads both lists from BookDao for the signed-in user and the current book, and
 * replaces null results with empty lists. It applies dark colours when the reader's colour profile
 * is defaultDark, attaches adapters and listeners, and opens on the notes tab. The listener
 * objects are built with this activity, and the tab switchers, delete dialogs and Bookmark
 * builders are non-private so they can reach them. Back closes the screen with a custom animation.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sylatec.book.lib.model.BookEntry;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.BaseActivity;
import cn.sylatec.textbook.ui.activity.reader.adapter.BookmarkAdapter;
import cn.sylatec.textbook.ui.activity.reader.adapter.HistoryAdapter;
import cn.sylatec.textbook.ui.activity.reader.model.BookBookmark;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.library.Bookmark;
import org.geometerplus.fbreader.library.LibraryUtil;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.image.ZLImage;

/**
 * Two-tab list of the current book's entries. notes holds BookBookmark rows from getBookmarks, shown
 * by HistoryAdapter in notesList. bookmarks holds BookNote rows from getNotes, shown by
 * BookmarkAdapter in bookmarksList.
 */
public class BookmarkNoteActivity extends BaseActivity {
	private RelativeLayout emptyContainer;

	private TextView notesTab;

	private TextView bookmarksTab;

	private LinearLayout emptyView;

	private ImageView emptyIcon;

	private TextView emptyTitle;

	private TextView emptySubtitle;

	/**
	 * Reader colour profile name, read once in onCreate; it selects the dark styling and is passed
	 * to both adapters.
	 */
	private String colorProfile;

	private ListView notesList;

	private ListView bookmarksList;

	List<BookBookmark> notes;

	List<BookNote> bookmarks;

	private HistoryAdapter notesAdapter;

	private BookmarkAdapter bookmarksAdapter;

	/**
	 * One listener serves both tab labels and the empty_container layout.
	 */
	private View.OnClickListener tabClickListener = new BookmarkNoteClickListener(this);

	private AdapterView.OnItemClickListener notesItemClickListener = new BookmarkItemClickListener(this);

	/**
	 * Each list's listeners match the items it holds: notesList (BookBookmark) uses the Bookmark*
	 * listeners, and bookmarksList (BookNote) uses the Note* ones.
	 */
	private AdapterView.OnItemClickListener bookmarksItemClickListener = new NoteItemClickListener(this);

	private AdapterView.OnItemLongClickListener notesItemLongClickListener = new BookmarkLongClickListener(this);

	private AdapterView.OnItemLongClickListener bookmarksItemLongClickListener = new NoteLongClickListener(this);

	/**
	 * Converts a BookBookmark into a reader Bookmark. For old entries the chapter's firstParagraph is added,
	 * then 2 more unless isNewBookFormat. Example: paragraph 10 with firstParagraph 30 gives 42 in the old
	 * format and 40 in the new.
	 */
	Bookmark buildBookmark(FBReaderApp fbreader, BookBookmark note, boolean isOld) {
		// The stored createdTime, in milliseconds, becomes all three timestamps of the Bookmark.
		Date time = new Date(note.createdTime);
		int offset = 0;
		if (isOld) {
			// The chapter is looked up by chapterPath; if no entry is found the offset stays 0 and
			// the stored paragraph is used unshifted.
			BookEntry bookEntry = fbreader.getOpfHtmlViaChapterId(note.chapterPath);
			if (bookEntry != null) {
				offset = bookEntry.firstParagraph;
			}
		}

		ZLImage cover = LibraryUtil.getCover(fbreader.Model.Book);
		// The new format applies when versionCode is above the constant, when the book has no
		// cover, or when the cover URI is the literal "image proxy"; a null cover short-circuits
		// before getURI.
		boolean isNewBookFormat = note.versionCode > 20140904 || cover == null || cover.getURI().equals("image proxy");

		Bookmark book = new Bookmark(note.bookmarkId, fbreader.Model.Book.getId(),
				fbreader.Model.Book.getTitle(), note.bookmarkText, time, time, time,
				1, fbreader.getTextView().getModel().getId(),
				note.paragraphIndex + offset + (isNewBookFormat ? 0 : 2), note.elementIndex, note.charIndex, true);
		return book;
	}

	/**
	 * Does the same conversion as buildBookmark for a BookNote, using noteId, selectedText,
	 * modifiedTime and the note's start position. Example: startParagraph 5 in an old entry whose
	 * chapter has firstParagraph 20 gives 25 in the new format and 27 otherwise.
	 */
	Bookmark buildNoteBookmark(FBReaderApp fbreader, BookNote note, boolean isOld) {
		Date time = new Date(note.modifiedTime);
		int offset = 0;
		if (isOld) {
			BookEntry bookEntry = fbreader.getOpfHtmlViaChapterId(note.chapterPath);
			if (bookEntry != null) {
				offset = bookEntry.firstParagraph;
			}
		}

		ZLImage cover = LibraryUtil.getCover(fbreader.Model.Book);
		boolean isNewBookFormat = note.versionCode > 20140904 || cover == null || cover.getURI().equals("image proxy");

		Bookmark book = new Bookmark(note.noteId, fbreader.Model.Book.getId(),
				fbreader.Model.Book.getTitle(), note.selectedText, time, time, time,
				1, fbreader.getTextView().getModel().getId(),
				note.startParagraph + offset + (isNewBookFormat ? 0 : 2), note.startElement, note.startChar, true);
		return book;
	}

	/**
	 * Switches to the notes tab. It marks the tab selected and hides the other list. It then shows
	 * either notesList filled with the current notes, or, when notes is null or empty, the empty
	 * view with the notes texts and a visible icon.
	 */
	final void showNotesTab() {
		bookmarksTab.setSelected(false);
		notesTab.setSelected(true);
		bookmarksList.setVisibility(View.INVISIBLE);

		if (notes == null || notes.size() < 1) {
			notesList.setVisibility(View.INVISIBLE);
			emptyTitle.setText(getResources().getString(R.string.bookmark_note_empty_notes_title));
			emptySubtitle.setText(getResources().getString(R.string.bookmark_note_empty_notes_sub_title));
			emptyIcon.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
			notesAdapter.setItems(notes);
			notesList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Mirrors showNotesTab for bookmarksList, except that its empty state uses the bookmark texts
	 * and hides the icon.
	 */
	final void showBookmarksTab() {
		notesTab.setSelected(false);
		bookmarksTab.setSelected(true);
		notesList.setVisibility(View.INVISIBLE);

		if (bookmarks == null || bookmarks.size() < 1) {
			bookmarksList.setVisibility(View.INVISIBLE);
			emptyTitle.setText(getResources().getString(R.string.bookmark_note_empty_bookmark_title));
			emptySubtitle.setText(getResources().getString(R.string.bookmark_note_empty_bookmark_subtitle));
			emptyIcon.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
			bookmarksAdapter.setItems(bookmarks);
			bookmarksList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Asks before deleting a BookBookmark row: OK passes this activity and the row to
	 * DeleteBookmarkListener, and Cancel goes to DialogCancelListener.
	 */
	public void confirmDeleteBookmark(BookBookmark bookmark) {
		new AlertDialog.Builder(context)
				.setMessage(getString(R.string.reader_android_bookmark_delete_book_msge))
				.setTitle(getString(R.string.reader_android_bookmark_delete_book_title))
				.setPositiveButton(context.getResources().getString(R.string.dialog_button_ok),
						new DeleteBookmarkListener(this, bookmark))
				.setNegativeButton(context.getResources().getString(R.string.dialog_button_cancel),
						new DialogCancelListener(this))
				.show();
	}

	/**
	 * Asks the same way for a BookNote under the notes tab label: OK goes to DeleteNoteListener
	 * and Cancel to DialogNeutralListener.
	 */
	public void confirmDeleteNote(BookNote note) {
		new AlertDialog.Builder(context)
				.setMessage(getString(R.string.bookmark_note_delete_confirm))
				.setTitle(getString(R.string.bookmark_note_tab_button_notes))
				.setPositiveButton(context.getResources().getString(R.string.dialog_button_ok),
						new DeleteNoteListener(this, note))
				.setNegativeButton(context.getResources().getString(R.string.dialog_button_cancel),
						new DialogNeutralListener(this))
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_bookmark_note);

		FBReaderApp fbreader = (FBReaderApp) ZLApplication.Instance();
		colorProfile = fbreader.getColorProfileName();

		LinearLayout emptyLl = (LinearLayout) findViewById(R.id.empty_container);
		emptyContainer = (RelativeLayout) findViewById(R.id.bookmark_note_container);
		notesTab = (TextView) findViewById(R.id.bookmark_note_notes_tab);
		bookmarksTab = (TextView) findViewById(R.id.bookmark_note_bookmarks_tab);
		emptyView = (LinearLayout) findViewById(R.id.bookmark_note_empty_container_ll);
		emptyIcon = (ImageView) findViewById(R.id.bookmark_note_icon_iv);
		emptyTitle = (TextView) findViewById(R.id.bookmark_note_title_tv);
		emptySubtitle = (TextView) findViewById(R.id.bookmark_note_subtitle_tv);
		notesList = (ListView) findViewById(R.id.bookmark_notes);
		bookmarksList = (ListView) findViewById(R.id.bookmark_bookmarks);

		// The notes tab starts selected; showNotesTab at the end sets this again along with the
		// list visibility.
		notesTab.setSelected(true);

		// Only the defaultDark profile changes styling; any other profile keeps the layout's own
		// colours.
		if (colorProfile.equals("defaultDark")) {
			emptyContainer.setBackgroundColor(getResources().getColor(
					R.color.bookmark_color_empty_view_background_dark));
			notesTab.setBackgroundResource(R.drawable.tab_background_button);
			notesTab.setTextColor(getResources().getColorStateList(
					R.color.tab_background_button_text));
			bookmarksTab.setBackgroundResource(R.drawable.tab_background_button);
			bookmarksTab.setTextColor(getResources().getColorStateList(
					R.color.tab_background_button_text));
			emptyTitle.setTextColor(getResources().getColor(
					R.color.bookmark_color_empty_title_dark));
			emptySubtitle.setTextColor(getResources().getColor(
					R.color.bookmark_color_empty_sub_title_dark));
			// One ColorDrawable serves as the 1-pixel divider for both lists.
			ColorDrawable drawable = new ColorDrawable(getResources().getColor(
					R.color.bookmark_color_widget_divider_dark));
			notesList.setDivider(drawable);
			notesList.setDividerHeight(1);
			bookmarksList.setDivider(drawable);
			bookmarksList.setDividerHeight(1);
		}

		emptyLl.setOnClickListener(tabClickListener);
		notesTab.setOnClickListener(tabClickListener);
		bookmarksTab.setOnClickListener(tabClickListener);

		String bookId = MyApplication.bookStore.getCurrentBookId();

		// Without a current book id both queries are skipped and both lists end up empty.
		if (AppUtil.isNotEmpty(bookId)) {
			notes = BookDao.getInstance(BookmarkNoteActivity.this).getBookmarks(
					MyApplication.ssoClient.getUserId(), bookId);
			bookmarks = BookDao.getInstance(BookmarkNoteActivity.this).getNotes(
					MyApplication.ssoClient.getUserId(), bookId);
		} else {
			notes = null;
			bookmarks = null;
		}

		// Null results become empty lists, so the adapters get a list and the tab methods fall
		// through to their empty state.
		if (notes == null) {
			notes = new ArrayList<BookBookmark>();
		}

		if (bookmarks == null) {
			bookmarks = new ArrayList<BookNote>();
		}

		notesAdapter = new HistoryAdapter(context, notes, colorProfile);
		notesList.setAdapter(notesAdapter);
		notesList.setOnItemClickListener(notesItemClickListener);
		notesList.setOnItemLongClickListener(notesItemLongClickListener);
		bookmarksAdapter = new BookmarkAdapter(context, bookmarks, colorProfile);
		bookmarksList.setAdapter(bookmarksAdapter);
		bookmarksList.setOnItemClickListener(bookmarksItemClickListener);
		bookmarksList.setOnItemLongClickListener(bookmarksItemLongClickListener);
		// Opening on the notes tab also chooses between its list and the empty view.
		showNotesTab();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here so the screen closes with the home_enter/home_exit animation in
		// place of the default transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.home_enter, R.anim.home_exit);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
