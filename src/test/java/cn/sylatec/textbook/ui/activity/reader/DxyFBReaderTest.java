/*
 * Drives the EPUB reader DxyFBReader end to end. setUp writes a three-chapter book named after the
 * running test, registers it in BookDao for the signed-in user and resets the static ReaderState,
 * so open() starts at the beginning of the book. The helpers then send touches, pulls and clicks
 * and read back the first page TextView, its spans, the FBReaderApp singleton and BookDao rows.
 * Notes, bookmarks, the colour profile and the reading position live in state that outlives one
 * test, so tests undo what they change or use their own book id.
 */
package cn.sylatec.textbook.ui.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sylatec.book.lib.reader.ReaderState;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.reader.component.PullablePager;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;
import cn.sylatec.textbook.ui.activity.reader.model.BookBookmark;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

import replacement.Epub;

@RunWith(RobolectricTestRunner.class)
public class DxyFBReaderTest {

    /**
     * Gives setUp the running method's name, from which the book id is made.
     */
    @Rule
    public TestName name = new TestName();

    /**
     * The same test always gets the same id, and so the same file and rows, on every run; ids
     * differ between tests.
     */
    private String bookId;
    private String bookPath;
    private ActivityController<DxyFBReader> controller;
    private DxyFBReader reader;

    /** Chapter c's paragraph p, as the book holds it. */
    static String paragraph(int c, int p) {
        // Every paragraph's text is built from its chapter and index, so assertions can find where
        // a page starts, for example paragraph(1, 8) after one page turn.
        return "第" + c + "章第" + p + "段：心脏位于胸腔中纵隔内。";
    }

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        TestDevice.signIn();
        // The DAO outlives a test, so every test reads and writes its own book.
        bookId = String.valueOf(Math.abs(name.getMethodName().hashCode()));
        List<List<String>> chapters = new ArrayList<>();
        // Chapters hold 10, 5 and 3 paragraphs after their heading, so counted across the whole
        // book chapter 2 starts at paragraph 10 and chapter 3 at 10 + 5 = 15.
        int[] sizes = { 10, 5, 3 };
        for (int c = 1; c <= sizes.length; c++) {
            List<String> chapter = new ArrayList<>(Arrays.asList("第" + c + "章"));
            for (int p = 0; p < sizes[c - 1]; p++) {
                chapter.add(paragraph(c, p));
            }
            chapters.add(chapter);
        }
        File file = new File(MyApplication.getDownloadDir(), bookId + ".epub");
        // The download directory may not exist yet on a fresh test device.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Epub.build("内科学", "王医生", chapters));
        }
        bookPath = file.getPath();
        // Marking the book current and adding it to the shelf under owner "1" makes the reader
        // store its notes, bookmarks and position under that owner and this id.
        MyApplication.bookStore.setCurrentBookId(bookId);
        BookDao.getInstance(MyApplication.context).addToBookshelf(bookPath, "1", bookId, "内科学", "王医生", "", 1, "p", "f");
        // ReaderState is static, so an empty title and position 0 keep a position from an earlier
        // test from moving where the book opens.
        ReaderState.setTitle("");
        ReaderState.setPosition(0);
    }

    private DxyFBReader open() {
        Intent intent = new Intent(MyApplication.context, DxyFBReader.class).putExtra("BookPath", bookPath)
                .putExtra("first_open_book", false);
        // visible() gives the page views a real size, which tap needs because it measures a
        // fraction of the page width.
        controller = Robolectric.buildActivity(DxyFBReader.class, intent).setup().visible();
        // Idling lets the reader finish the page loading it posts, so the first page is already
        // rendered when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        reader = controller.get();
        return reader;
    }

    private PullablePager pager() {
        return (PullablePager) reader.findViewById(R.id.reader_pull_pager);
    }

    private TextView page() {
        // The text of the current page is the first child of the pager's refreshable view.
        return (TextView) ((ViewGroup) pager().getRefreshableView()).getChildAt(0);
    }

    private FBReaderApp app() {
        // FBReaderApp.Instance() is a process-wide singleton, so changes to it such as the colour
        // profile outlive one test.
        return (FBReaderApp) FBReaderApp.Instance();
    }

    private String pageText() {
        return page().getText().toString();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the page at a fraction of its width. */
    private void tap(float across) {
        // The tap's place across the page picks the action, as the tests use it: 0.9 turns forward
        // a page, 0.1 turns back and 0.5 opens or closes the toolbar.
        float x = page().getWidth() * across;
        page().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        page().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
    }

    /** Pulls the page down past the threshold and lets go. */
    private void pull() {
        // The finger goes down at y 100 and moves through 140 to 300, a drag of 200 pixels that
        // counts as pulling past the pager's threshold.
        float[] ys = { 100, 140, 300 };
        pager().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (float y : ys) {
            pager().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        pager().dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, ys[2], 0));
        idle();
    }

    private void click(int id) {
        reader.findViewById(id).performClick();
        idle();
    }

    /** Opens the toolbar with a tap in the middle of the page. */
    private void showToolbar() {
        tap(0.5f);
        // The toolbar appears after a short delay, so 200 ms of clock time must pass before its
        // views can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private int underlines() {
        Spanned text = (Spanned) page().getText();
        // Notes are drawn as underline spans on the page text, so this counts the notes visible on
        // the page.
        return text.getSpans(0, text.length(), UnderlineSpan.class).length;
    }

    private int selectionMarks() {
        Spanned text = (Spanned) page().getText();
        // A text selection is drawn with background-colour spans, so zero means no selection is
        // showing.
        return text.getSpans(0, text.length(), BackgroundColorSpan.class).length;
    }

    /** Stores a note on one paragraph of chapter 2, as a row of the given version. */
    private void saveNote(String chapterPath, int paragraph, int versionCode) {
        BookNote note = new BookNote();
        note.ownerId = "1";
        note.bookId = bookId;
        note.selectedText = paragraph(2, 2);
        note.title = "记住";
        note.chapterPath = chapterPath;
        note.chapterTitle = "第2章";
        note.startParagraph = note.endParagraph = paragraph;
        note.versionCode = versionCode;
        BookDao.getInstance(MyApplication.context).saveNote(note);
    }

    private BookNoteActivity noteEditor(Intent intent, String comment) {
        BookNoteActivity editor = Robolectric.buildActivity(BookNoteActivity.class, intent).setup().get();
        Menu menu = new RoboMenu(editor);
        // Preparing the menu twice must still leave exactly one item, so repeated preparation does
        // not add a second save item.
        editor.onCreateOptionsMenu(menu);
        editor.onPrepareOptionsMenu(menu);
        editor.onPrepareOptionsMenu(menu);
        assertEquals(1, menu.size());
        ((EditText) editor.findViewById(R.id.create_note_content)).setText(comment);
        shadowOf(editor).clickMenuItem(R.id.create_note_save);
        idle();
        return editor;
    }

    @Test
    public void opensAtSavedPositionAfterLeaving() {
        open();
        // The first page holds chapter 1's paragraphs 0 to 7, so one page turn starts at paragraph
        // 8.
        assertTrue(pageText().startsWith(paragraph(1, 0)));
        assertTrue(pageText().contains(paragraph(1, 7)));
        tap(0.9f);
        assertTrue(pageText().startsWith(paragraph(1, 8)));
        // Pausing, stopping and destroying makes the reader save where it was into BookDao for the
        // owner and book.
        controller.pause().stop().destroy();

        // The shelf sets the place from the saved row before it opens the book.
        BookDao dao = BookDao.getInstance(MyApplication.context);
        assertEquals("ch1", dao.getChapterId("1", bookId));
        ReaderState.setPosition(dao.getBookInfo("1", bookId).getParagraphIndex());
        ReaderState.setTitle(dao.getChapterId("1", bookId));
        open();
        // Restored from the saved chapter and paragraph, the book opens on the second page again,
        // and turning back reaches the start.
        assertTrue(pageText().startsWith(paragraph(1, 8)));
        tap(0.1f);
        assertTrue(pageText().startsWith(paragraph(1, 0)));
    }

    @Test
    public void pullAddsThenRemovesPageBookmark() {
        open();
        View hint = reader.findViewById(R.id.pager_pull_hint_img);
        // The first pull adds a bookmark for the current page and shows the pull hint image; the
        // second pull on the same page removes it and hides the hint.
        pull();
        List<BookBookmark> bookmarks = BookDao.getInstance(reader).getBookmarks("1", bookId);
        assertEquals(1, bookmarks.size());
        assertEquals("ch1", bookmarks.get(0).chapterPath);
        assertEquals("第1章", bookmarks.get(0).chapterTitle);
        assertEquals(View.VISIBLE, hint.getVisibility());

        pull();
        assertEquals(0, BookDao.getInstance(reader).getBookmarks("1", bookId).size());
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void selectedTextBecomesNoteThatCanBeModifiedAndDeleted() {
        open();
        // A long press on the first page selects its first paragraph, which is the text the note
        // stores.
        page().performLongClick();
        idle();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.selection_copy).getVisibility());
        click(R.id.selection_copy);
        Intent create = shadowOf(reader).getNextStartedActivity();
        assertFalse(create.getBooleanExtra("NoteModify", true));
        noteEditor(create, "重点");
        List<BookNote> notes = BookDao.getInstance(reader).getNotes("1", bookId);
        assertEquals(1, notes.size());
        assertEquals("重点", notes.get(0).title);
        assertEquals(paragraph(1, 0), notes.get(0).selectedText);
        assertEquals(1, underlines());

        // Tapping the underlined note opens its popup with the modify and delete actions.
        page().performClick();
        idle();
        // The popup, built on this first tap, is placed by its own height: the note ends at 20,
        // and the popup's centre line sits 10 below that.
        View box = reader.findViewById(R.id.note_modify);
        // Walks up the view tree from the modify button to the popup that holds it, because that
        // popup's layout params carry the position.
        while (!(box instanceof org.geometerplus.android.fbreader.PopupWindow)) {
            box = (View) box.getParent();
        }
        assertTrue(box.getHeight() > 0);
        assertEquals(30 + box.getHeight() / 2, ((ViewGroup.MarginLayoutParams) box.getLayoutParams()).topMargin);
        click(R.id.note_modify);
        Intent modify = shadowOf(reader).getNextStartedActivity();
        assertTrue(modify.getBooleanExtra("NoteModify", false));
        noteEditor(modify, "难点");
        assertEquals("难点", ((BookNote) BookDao.getInstance(reader).getNotes("1", bookId).get(0)).title);

        // The popup closes after an edit, so the note is tapped again to reach delete.
        page().performClick();
        idle();
        click(R.id.note_delete);
        assertEquals(0, BookDao.getInstance(reader).getNotes("1", bookId).size());
        assertEquals(0, underlines());
    }

    @Test
    public void shareCopiesSelectedTextAndBackEndsTheSelection() {
        open();
        page().performLongClick();
        idle();
        click(R.id.selection_share);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // Share puts the selected paragraph on the clipboard, shows it in a toast after a fixed
        // prefix and ends the selection.
        assertEquals(paragraph(1, 0), clipboard.getText().toString());
        assertEquals("已复制：" + paragraph(1, 0), ShadowToast.getTextOfLatestToast());
        assertEquals(0, selectionMarks());

        page().performLongClick();
        idle();
        assertEquals(1, selectionMarks());
        // A second selection is made so Back can be checked: it must clear the selection marks.
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(0, selectionMarks());
    }

    @Test
    public void bookmarkNoteListSwitchesTabsJumpsAndDeletes() {
        saveNote("ch2", 1, MyApplication.getVersionCode());
        open();
        // The pull adds one bookmark at the start of chapter 1 beside the saved note, so both
        // lists below have one entry.
        pull();
        // The note is underlined where its chapter puts it in the book: chapter 2 starts at 10.
        assertNotNull(app().getTextView().highlightAt(11));
        showToolbar();
        click(R.id.reader_menu_bookmark);
        BookmarkNoteActivity list = Robolectric.buildActivity(BookmarkNoteActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();

        ListView bookmarks = (ListView) list.findViewById(R.id.bookmark_notes);
        ListView notes = (ListView) list.findViewById(R.id.bookmark_bookmarks);
        // The list found by R.id.bookmark_notes is shown first and holds the one bookmark; the
        // bookmarks tab brings up the list holding the note.
        assertEquals(View.VISIBLE, bookmarks.getVisibility());
        assertEquals(1, bookmarks.getAdapter().getCount());
        list.findViewById(R.id.bookmark_note_bookmarks_tab).performClick();
        assertEquals(View.VISIBLE, notes.getVisibility());
        assertEquals(View.INVISIBLE, bookmarks.getVisibility());
        assertEquals(1, notes.getAdapter().getCount());

        // A long press on the note asks for confirmation; the positive button deletes the row and
        // its underline, and the empty list shows its placeholder title.
        notes.getOnItemLongClickListener().onItemLongClick(notes, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, BookDao.getInstance(reader).getNotes("1", bookId).size());
        assertNull(app().getTextView().highlightAt(11));
        assertEquals("还没有笔记", ((TextView) list.findViewById(R.id.bookmark_note_title_tv)).getText().toString());

        list.findViewById(R.id.bookmark_note_notes_tab).performClick();
        assertEquals(View.VISIBLE, bookmarks.getVisibility());
        // Turning the reader one page forward first means the jump back to paragraph 0 through the
        // bookmark can be seen; choosing the bookmark also closes the list.
        tap(0.9f);
        assertTrue(pageText().startsWith(paragraph(1, 8)));
        bookmarks.performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
        assertTrue(pageText().startsWith(paragraph(1, 0)));
    }

    @Test
    public void notesAndBookmarksOfOlderVersionsMoveToTheirChapter() {
        // Rows older than 20140627 hold book-wide paragraphs and no chapter: 10 and 15 are the
        // first paragraphs of chapters 2 and 3.
        saveNote(null, 10, 0);
        // A bookmark written the old way: book-wide paragraph 15, chapter 3's first paragraph,
        // with no chapter path.
        BookDao.getInstance(MyApplication.context).insertBookmark("1", bookId, 0, paragraph(3, 0), null, "第3章", null, 15, 15, 0, 0, 0, 0);
        open();

        // Opening the book rewrites old rows: book-wide paragraph 10 becomes chapter 2, paragraph
        // 0, and the row takes the current version code.
        BookNote moved = (BookNote) BookDao.getInstance(reader).getNotes("1", bookId).get(0);
        assertEquals("ch2", moved.chapterPath);
        assertEquals(0, moved.startParagraph);
        assertEquals(0, moved.endParagraph);
        assertEquals(MyApplication.getVersionCode(), moved.versionCode);
        // The moved note is underlined at book-wide paragraph 10, where chapter 2 starts.
        assertNotNull(app().getTextView().highlightAt(10));
        BookBookmark mark = (BookBookmark) BookDao.getInstance(reader).getBookmarks("1", bookId).get(0);
        assertEquals("ch3", mark.chapterPath);
        assertEquals(0, mark.paragraphIndex);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapOffTheNoteClosesItsPopup() {
        saveNote("ch1", 3, MyApplication.getVersionCode());
        open();
        Layout layout = page().getLayout();
        // y is one pixel below the top of the line holding chapter 1's paragraph 3, plus the
        // view's top padding, so the touch lands on the note's text.
        float y = page().getTotalPaddingTop()
                + layout.getLineTop(layout.getLineForOffset(pageText().indexOf(paragraph(1, 3)))) + 1;
        page().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        page().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50, y, 0));
        idle();
        assertTrue(reader.findViewById(R.id.note_modify).isShown());

        // Turning the page by tapping away from the note must also close the note's popup.
        tap(0.9f);
        assertTrue(pageText().startsWith(paragraph(1, 8)));
        assertFalse(reader.findViewById(R.id.note_modify).isShown());
    }

    @Test
    public void darkProfileRestylesTheList() {
        open();
        showToolbar();
        // The day button toggles between the light and dark profiles; the finally block toggles
        // back so the shared FBReaderApp is left light for later tests.
        click(R.id.reader_menu_bottom_day);
        assertEquals("defaultDark", app().getColorProfileName());
        try {
            // Built with no intent, the list reads the app's current colour profile, so its
            // background must use the dark colour.
            BookmarkNoteActivity list = Robolectric.buildActivity(BookmarkNoteActivity.class).setup().get();
            ColorDrawable background = (ColorDrawable) list.findViewById(R.id.bookmark_note_container).getBackground();
            assertEquals(list.getResources().getColor(R.color.bookmark_color_empty_view_background_dark),
                    background.getColor());
        } finally {
            showToolbar();
            click(R.id.reader_menu_bottom_day);
        }
        assertEquals("defaultLight", app().getColorProfileName());
    }

    @Test
    public void contentsShowBookMarkChapterAndJump() {
        open();
        showToolbar();
        click(R.id.reader_menu_bottom_toc);
        ReaderTocActivity toc = Robolectric.buildActivity(ReaderTocActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        assertEquals("内科学", ((TextView) toc.findViewById(R.id.label_book_title)).getText().toString());
        assertEquals("王医生", ((TextView) toc.findViewById(R.id.label_book_author)).getText().toString());

        ListView chapters = (ListView) toc.findViewById(R.id.list_toc);
        assertEquals(3, chapters.getAdapter().getCount());
        // The chapter being read (chapter 1) is drawn in the default book text colour, and every
        // other chapter in a different colour.
        TextView current = (TextView) chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.toc_item_title);
        TextView other = (TextView) chapters.getAdapter().getView(1, null, chapters).findViewById(R.id.toc_item_title);
        assertEquals("第1章", current.getText().toString());
        assertEquals(toc.getResources().getColor(R.color.book_default_text), current.getCurrentTextColor());
        assertFalse(other.getCurrentTextColor() == current.getCurrentTextColor());

        // Position 2 is chapter 3; choosing it closes the contents and moves the reader to that
        // chapter's first paragraph.
        chapters.performItemClick(null, 2, 2);
        assertTrue(toc.isFinishing());
        assertTrue(pageText().startsWith(paragraph(3, 0)));
    }

    @Test
    public void toolbarTogglesAndDrivesPagesBrightnessFontAndChapters() {
        open();
        showToolbar();
        View progress = reader.findViewById(R.id.reader_progress_seek_main);
        assertTrue(progress.isShown());
        SeekBar pages = (SeekBar) progress;
        // The page seek bar's range is 0 to 3, and setting it to 2 moves the reader to chapter 2's
        // start with 75% shown.
        assertEquals(3, pages.getMax());

        shadowOf(pages).getOnSeekBarChangeListener().onProgressChanged(pages, 2, true);
        assertTrue(pageText().startsWith(paragraph(2, 0)));
        assertEquals("第2章", ((TextView) reader.findViewById(R.id.reader_section_name_panel)).getText().toString());
        assertEquals("75%", ((TextView) reader.findViewById(R.id.reader_section_precent_panel)).getText().toString());

        SeekBar brightness = (SeekBar) reader.findViewById(R.id.reader_seek_bright);
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 60, true);
        // Brightness progress 60 becomes a window brightness of 60 / 100 = 0.6, and the reader
        // reports 60 back.
        assertEquals(0.6f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(60, reader.getScreenBrightness());

        click(R.id.reader_menu_bottom_set);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.reader_seekbar_layout).getVisibility());

        click(R.id.reader_menu_bottom_next_chapter);
        assertTrue(pageText().startsWith(paragraph(3, 0)));
        // At the last chapter, next chapter stays on chapter 3's first paragraph.
        click(R.id.reader_menu_bottom_next_chapter);
        assertTrue(pageText().startsWith(paragraph(3, 0)));
        click(R.id.reader_menu_bottom_last_chapter);
        assertTrue(pageText().startsWith(paragraph(2, 0)));

        // The asserted sizes show the text size is held between base − 6 and base + 6: four steps
        // up and seven steps down both stop at those limits, and three steps up from the lower
        // limit return exactly to base.
        float base = page().getTextSize();
        for (int k = 0; k < 4; k++) {
            click(R.id.reader_menu_manual_forward);
        }
        assertEquals(base + 6, page().getTextSize(), 0.01f);
        for (int k = 0; k < 7; k++) {
            click(R.id.reader_menu_manual_backward);
        }
        assertEquals(base - 6, page().getTextSize(), 0.01f);
        for (int k = 0; k < 3; k++) {
            click(R.id.reader_menu_manual_forward);
        }
        assertEquals(base, page().getTextSize(), 0.01f);

        tap(0.5f);
        // The page seek bar may be removed or just hidden once the toolbar closes, so either case
        // passes.
        assertFalse(reader.findViewById(R.id.reader_progress_seek_main) != null
                && reader.findViewById(R.id.reader_progress_seek_main).isShown());

        showToolbar();
        // This toolbar button must finish the reader.
        click(R.id.reader_menu_large);
        assertTrue(reader.isFinishing());
    }
}
