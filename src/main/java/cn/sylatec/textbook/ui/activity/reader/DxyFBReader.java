/*
 * Extends the FBReader activity with this app's reader features. On start it registers three
 * custom popups, binds them to this activity and replaces or adds reader actions, and back key
 * presses go to those popups first. After each page change, refreshPage() looks up the page's
 * bookmark in BookDao and sets the pull-down labels to match. saveNote() then inserts or deletes
 * that bookmark, using the currentNote left by refreshPage(). getNotePositions() first rewrites
 * outdated notes and bookmarks to chapter-relative indexes, then returns absolute positions;
 * onPause() saves the reading position.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sylatec.book.lib.model.BookEntry;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.reader.action.NavigateAction;
import cn.sylatec.textbook.ui.activity.reader.action.OpenImageAction;
import cn.sylatec.textbook.ui.activity.reader.action.ShowTextElementAction;
import cn.sylatec.textbook.ui.activity.reader.action.TextVisibleAction;
import cn.sylatec.textbook.ui.activity.reader.action.ToggleAction;
import cn.sylatec.textbook.ui.activity.reader.component.PullablePager;
import cn.sylatec.textbook.ui.activity.reader.menu.BottomToolBarPopup;
import cn.sylatec.textbook.ui.activity.reader.menu.NoteModifyPopup;
import cn.sylatec.textbook.ui.activity.reader.menu.SelectionPopup;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;
import cn.sylatec.textbook.ui.activity.reader.model.BookBookmark;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.PopupPanel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.library.Bookmark;
import org.geometerplus.fbreader.library.LibraryUtil;
import org.geometerplus.fbreader.pull.ILoadingLayout;
import org.geometerplus.fbreader.pull.PullToRefreshBase;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.image.ZLImage;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;

/**
 * 继承FBReader以实现部分自定义接口。
 */
public final class DxyFBReader extends FBReader {
    
    /**
     * Static, so one pool of ten threads is shared by every instance of this activity.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(10);
    
    private Context context;
    
    /**
     * Built as a field initialiser with this activity passed to ReaderHandler; package-private
     * like the pull fields below, so other classes in this package can reach it.
     */
    Handler handler = new ReaderHandler(this);
    
    /**
     * Null when the visible page has no stored bookmark. refreshPage() sets it, and saveNote() reads it to
     * decide between insert and delete.
     */
    private BookBookmark currentNote;// 当前页对应的书签
    
    /**
     * The highlight last passed to showNoteModifyPopup(), returned by getSelection(). It is null
     * until that first call.
     */
    private ZLTextHighlighting selection;
    
    /**
     * The hint image is hidden only while this equals RELEASE_TO_REFRESH, see refreshPage().
     */
    PullToRefreshBase.State pullState = PullToRefreshBase.State.RESET;

    /**
     * The pull states before the latest one: PullEventListener saves a bookmark when RESET follows
     * RELEASE_TO_REFRESH.
     */
    PullToRefreshBase.State previousPullState;
    PullToRefreshBase.State lastPullState;
    
    /**
     * Boxed value that is null until onStart() reads the "first_open_book" intent extra. It
     * defaults to true when the extra is absent.
     */
    Boolean firstOpen;
    
    /**
     * Shown by refreshPage() only while the page has a bookmark and pullState is not
     * RELEASE_TO_REFRESH.
     */
    ImageView hintImage;
    
    /**
     * Created with the field initialisers, then attached to pullView in onCreate().
     */
    private PullToRefreshBase.OnPullEventListener pullListener = new PullEventListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.reader_layout);
        // pullView is not declared in this class. It is assigned here and read by refreshPage()
        // for its loading labels.
        pullView = (PullablePager) findViewById(R.id.reader_pull_pager);
        hintImage = (ImageView) findViewById(R.id.pager_pull_hint_img);
        pullView.setOnPullEventListener(pullListener);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Popups and actions are registered on the shared FBReaderApp object, not on this
        // activity.
        FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        // Each popup is created only when none is registered under its id, so a repeated onStart()
        // reuses the existing one. The getPopupById calls below then expect to find all three
        // under these ids.
        if (fbReader.getPopupById("BottomToolBarPopup") == null) {
            new BottomToolBarPopup(fbReader);
        }
        if (fbReader.getPopupById("ReaderSelectionPopup") == null) {
            new SelectionPopup(fbReader);
        }
        if (fbReader.getPopupById("ReaderNoteModifyPopup") == null) {
            new NoteModifyPopup(fbReader);
        }
        
        // These actions are added again on every onStart(), each built with the current activity
        // instance.
        fbReader.addAction("toolbar", new TextVisibleAction(DxyFBReader.this, fbReader));
        // The two selection actions are removed and then added back with ToggleAction and
        // NavigateAction.
        fbReader.removeAction("selectionShowPanel");
        fbReader.removeAction("selectionHidePanel");
        fbReader.addAction("selectionShowPanel", new ToggleAction(DxyFBReader.this, fbReader));
        fbReader.addAction("selectionHidePanel", new NavigateAction(DxyFBReader.this, fbReader));
        // 可以修改笔记popup中的相关事件
        fbReader.addAction("modifyNote", new ShowTextElementAction(DxyFBReader.this, fbReader));
        // Action id "open_image" is handled by OpenImageAction with this activity.
        fbReader.addAction("open_image", new OpenImageAction(DxyFBReader.this, fbReader));
        
        // setPanelInfo runs on every onStart(), including when the popups already existed, so each
        // one is given this activity and its root layout.
        RelativeLayout root = (RelativeLayout) findViewById(R.id.root_view);
        ((PopupPanel) fbReader.getPopupById("BottomToolBarPopup")).setPanelInfo(this, root);
        ((PopupPanel) fbReader.getPopupById("ReaderSelectionPopup")).setPanelInfo(this, root);
        ((PopupPanel) fbReader.getPopupById("ReaderNoteModifyPopup")).setPanelInfo(this, root);
        
        firstOpen = getIntent().getBooleanExtra("first_open_book", true);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added and super is not called; the method only returns true.
        return true;
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        BottomToolBarPopup toolBarPopup = (BottomToolBarPopup) fbReader.getPopupById("BottomToolBarPopup");
        SelectionPopup selectionPopup = (SelectionPopup) fbReader.getPopupById("ReaderSelectionPopup");
        NoteModifyPopup noteModifyPopup = (NoteModifyPopup) fbReader.getPopupById("ReaderNoteModifyPopup");
        // The popups get the key event in a fixed order: toolbar, then selection, then note
        // modify. The first whose handleBackKey returns true consumes it and later ones are not
        // asked. If none does, FBReader's own dispatch runs.
        if (toolBarPopup != null && toolBarPopup.handleBackKey(event)) {
            return true;
        }
        
        if (selectionPopup != null && selectionPopup.handleBackKey(event)) {
            return true;
        }
        
        if (noteModifyPopup != null && noteModifyPopup.handleBackKey(event)) {
            return true;
        }
        
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    protected Runnable getBookShownRunnable() {
        // Supplies a MessageRunnable bound to this activity where FBReader asks for
        // getBookShownRunnable().
        return new MessageRunnable(DxyFBReader.this);
    }
    
    /**
     * 点击下划线笔记显示笔记修改工具条
     */
    public void showNoteModifyPopup(ZLTextHighlighting text) {
        // Stored for getSelection(), replacing any earlier highlight.
        selection = text;
        final FBReaderApp application = (FBReaderApp) FBReaderApp.Instance();
        ZLTextView bookTextView = application.getTextView();
        NoteModifyPopup popup = (NoteModifyPopup) application.getPopupById("ReaderNoteModifyPopup");
        // The popup is placed from the text view's selection start and end Y values before it is
        // shown.
        popup.updatePosition(bookTextView.getSelectionStartY(), bookTextView.getSelectionEndY());
        application.showPopup("ReaderNoteModifyPopup");
    }
    
    public void hideToolBar() {
        final FBReaderApp application = (FBReaderApp) FBReaderApp.Instance();
        BottomToolBarPopup popup = (BottomToolBarPopup) application.getPopupById("BottomToolBarPopup");
        // Clears the popup's status-bar flag, then calls the same toggle() that toggleToolBar()
        // uses.
        popup.setStatusBarVisible(false);
        popup.toggle();
    }
    
    /**
     * 切换底部工具条的显示
     */
    @Override
    public void toggleToolBar() {
        final FBReaderApp application = (FBReaderApp) FBReaderApp.Instance();
        BottomToolBarPopup popup = (BottomToolBarPopup) application.getPopupById("BottomToolBarPopup");
        popup.toggle();
    }
    
    @Override
    public void showSelectionPanel() {
        final FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        ZLTextView textView = fbReader.getTextView();
        
        final SelectionPopup popup = (SelectionPopup) fbReader.getPopupById("ReaderSelectionPopup");
        popup.updatePosition(textView.getSelectionStartY(), textView.getSelectionEndY());
        fbReader.showPopup("ReaderSelectionPopup");
    }
    
    @Override
    public void hideSelectionPanel() {
        final FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        final ZLApplication.PopupPanel popup = fbReader.getActivePopup();
        // Hides only when the active popup is the selection popup, so an open toolbar or note
        // popup is left as it is.
        if (popup != null && popup.getId().equals("ReaderSelectionPopup")) {
            fbReader.hideActivePopup();
        }
    }
    
    public ZLTextHighlighting getSelection() {
        return selection;
    }
    
    /**
     * 刷新当前页的书签状态和下拉提示
     */
    @Override
    public void refreshPage() {
        // The super refresh runs first, and the lookup below reads the text view's cursors after
        // it.
        super.refreshPage();
        
        ILoadingLayout loadingLayout = pullView.getLoadingLayoutProxy();
        FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        FBView bookTextView = fbReader.getTextView();
        ZLTextWordCursor startCursor = bookTextView.getStartCursor();
        ZLTextWordCursor endCursor = bookTextView.getEndCursor();
        String bookId = MyApplication.bookStore.getCurrentBookId();
        if (startCursor != null && AppUtil.isNotEmpty(bookId)) {
            String chapterId = null;
            // Both indexes stay -1 without a chapter entry, which fails the check below and leaves
            // currentNote null.
            int startParagraph = -1;
            int endParagraph = -1;
            BookEntry entry = fbReader.getCurrentTocOpfHtml();
            if (entry != null) {
                chapterId = entry.label;
                // Indexes are made chapter-relative. For example, cursor paragraph 130 with
                // entry.firstParagraph 120 gives 10. A negative result skips the lookup below.
                startParagraph = startCursor.getParagraphIndex() - entry.firstParagraph;
                endParagraph = endCursor.getParagraphIndex() - entry.firstParagraph;
            }
            // The query needs a chapter id and non-negative start and end paragraphs. Without
            // them the page has no bookmark.
            if (AppUtil.isNotEmpty(chapterId) && startParagraph >= 0 && endParagraph >= 0) {
                // The lookup keys are user, book, chapter label, the chapter-relative start and
                // end paragraphs and the element index of each cursor. Its result, or null,
                // becomes currentNote.
                currentNote = BookDao.getInstance(this).findBookmark(MyApplication.ssoClient.getUserId(), bookId, chapterId, startParagraph, endParagraph, startCursor.getElementIndex(),
                        endCursor.getElementIndex());
            } else {
                currentNote = null;
            }
        } else {
            // No start cursor or no book id: no bookmark either.
            currentNote = null;
        }
        // The pull and release labels depend on whether the page already has a bookmark, so the
        // gesture text matches what saveNote() will do: delete one that exists or insert a new
        // one.
        if (currentNote != null) {
            loadingLayout.setPullLabel(getString(R.string.reader_bookmark_hint2));
            loadingLayout.setReleaseLabel(getString(R.string.reader_bookmark_hint1));
            if (pullState != PullToRefreshBase.State.RELEASE_TO_REFRESH) {
                hintImage.setVisibility(View.VISIBLE);
            } else {
                hintImage.setVisibility(View.GONE);
            }
        } else {
            loadingLayout.setPullLabel(getString(R.string.reader_bookmark_add2));
            loadingLayout.setReleaseLabel(getString(R.string.reader_bookmark_add1));
            hintImage.setVisibility(View.GONE);
        }
    }
    
    /**
     * Toggles the bookmark for the current page. It inserts one when refreshPage() found none and deletes
     * the found one otherwise.
     */
    final void saveNote() {
        if (currentNote == null) {
            FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
            FBView bookTextView = fbReader.getTextView();
            ZLTextWordCursor dxyBookmark = bookTextView.getStartCursor();
            String bookId = MyApplication.bookStore.getCurrentBookId();
            // tocElement supplies the bookmark's title through getText(), and a null element skips
            // the insert.
            TOCTree tocElement = fbReader.getCurrentTOCElement();
            // The app version code is stored with the bookmark. compatVersion() and
            // getNotePositions() compare stored version codes against fixed thresholds.
            int version = MyApplication.getVersionCode();
            if (dxyBookmark != null && AppUtil.isNotEmpty(bookId) && tocElement != null) {
                // The bookmark text is built from the start cursor with 50 as the length argument.
                String text = Bookmark.createBookmarkText(dxyBookmark, 50);
                BookEntry entry = fbReader.getCurrentTocOpfHtml();
                // With no chapter entry nothing is inserted, but refreshPage() still runs below.
                if (entry != null) {
                    // Both the absolute paragraph and the chapter-relative one (absolute minus
                    // entry.firstParagraph) are stored.
                    int chapterParagraphIndex = dxyBookmark.getParagraphIndex() - entry.firstParagraph;
                    // For example, getTextLength 5400 at the cursor paragraph and 5000 at the
                    // chapter's first paragraph give userChars 400.
                    int textChars = fbReader.Model.getTextModel().getTextLength(dxyBookmark.getParagraphIndex());
                    int chapterTextChars = fbReader.Model.getTextModel().getTextLength(entry.firstParagraph);
                    // The text model's getTextLength() value at the cursor paragraph minus its value at
                    // entry.firstParagraph.
                    int userChars = textChars - chapterTextChars;
                    String userId = MyApplication.ssoClient.getUserId();
                    long currentTime = System.currentTimeMillis();
                    // The arguments are passed in this order: user, book, time, text, chapter
                    // label, TOC title, chapter url, absolute paragraph, chapter-relative
                    // paragraph, element index, char index, userChars and version.
                    BookDao.getInstance(this).insertBookmark(userId, bookId, currentTime, text, entry.label, tocElement.getText(), entry.url, dxyBookmark.getParagraphIndex(),
                            chapterParagraphIndex, dxyBookmark.getElementIndex(), dxyBookmark.getCharIndex(), userChars, version);
                }
            }
        } else {
            // currentNote comes from the last refreshPage(), so the delete targets the bookmark
            // found for the page at that time.
            BookDao.getInstance(this).deleteBookmark(currentNote.bookmarkId);
        }
        // Calling refreshPage() again reloads currentNote and the labels, so the next saveNote()
        // does the opposite action.
        refreshPage();
    }
    
    @Override
    public List getNotePositions() {
        String bookId = MyApplication.bookStore.getCurrentBookId();
        String userId = MyApplication.ssoClient.getUserId();
        FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        // Without a book id nothing is migrated or read and null is returned. Null is also
        // returned when getNotes gives null or an empty list.
        if (AppUtil.isNotEmpty(bookId)) {
            // Outdated rows are rewritten to chapter-relative form before getNotes reads them, so
            // the offsets added below apply to rebased indexes.
            compatVersion(bookId, userId, fbReader);
            List<BookNote> notes = BookDao.getInstance(this).getNotes(userId, bookId);
            if (notes != null && notes.size() > 0) {
                // Holds two positions for each non-null note, start then end, in the order
                // getNotes returned the notes.
                List paragraphPositions = new ArrayList();
                ZLImage image = LibraryUtil.getCover(fbReader.Model.Book);
                // hasCover is false when there is no cover image or its URI equals "image proxy".
                boolean hasCover = (image != null && !image.getURI().equals("image proxy"));
                for (BookNote note : notes) {
                    if (note != null) {
                        // 如果有封面的话,要加两个偏移量了
                        boolean offsetCover = note.versionCode <= 20140904 && hasCover;
                        BookEntry entry = fbReader.getOpfHtmlViaChapterId(note.chapterPath);
                        paragraphPositions.add(makePosition(entry, (offsetCover ? 2 : 0) + note.startParagraph, note.startElement, note.startChar));
                        paragraphPositions.add(makePosition(entry, (offsetCover ? 2 : 0) + note.endParagraph, note.endElement, note.endChar));
                    }
                }
                return paragraphPositions;
            }
        }
        return null;
    }
    
    /**
     * Adds entry.firstParagraph to turn a chapter-relative paragraph into an absolute one. For example, 7
     * with firstParagraph 120 gives 127. A null entry leaves the index unchanged.
     */
    private ZLTextPosition makePosition(BookEntry entry, int paragraphIndex, int elementIndex, int charIndex) {
        int realParagraphIndex = paragraphIndex;
        if (entry != null) {
            realParagraphIndex = paragraphIndex + entry.firstParagraph;
        }
        return new ZLTextFixedPosition(realParagraphIndex, elementIndex, charIndex);
    }
    
    /**
     * 兼容前一个版本
     */
    private void compatVersion(String bookId, String userId, FBReaderApp fbReader) {
        // Notes returned for the 20140627 threshold each get a chapter label and url from their
        // stored paragraph. Their indexes are rebased to chapter-relative form, they are stamped
        // with the current version code and they are written back.
        List<BookNote> outdatedNotes = BookDao.getInstance(this).getOutdatedNotes(userId, bookId, 20140627);
        if (outdatedNotes != null && outdatedNotes.size() > 0) {
            int version = MyApplication.getVersionCode();
            for (BookNote oldNote : outdatedNotes) {
                if (oldNote != null) {
                    // 找到Model的BookEntry对象
                    BookEntry entry = fbReader.getOpfHtmlViaParagraph(oldNote.startParagraph);
                    if (entry != null) {
                        oldNote.chapterPath = entry.label;
                        oldNote.htmlPath = entry.url;
                        // The chapter's first paragraph, equal to entry.firstParagraph, becomes 0.
                        if (oldNote.startParagraph >= entry.firstParagraph) {
                            oldNote.startParagraph = oldNote.startParagraph - entry.firstParagraph;
                        }
                        // The end paragraph is rebased against the start paragraph's chapter, even
                        // when it lies in a later chapter.
                        if (oldNote.endParagraph >= entry.firstParagraph) {
                            oldNote.endParagraph = oldNote.endParagraph - entry.firstParagraph;
                        }
                        oldNote.versionCode = version;
                        // A note whose paragraph finds no entry is not updated here and keeps its
                        // old values in the database.
                        BookDao.getInstance(this).updateNote(oldNote);
                    }
                }
            }
        }
        // Bookmarks go through the same steps, keyed by their single paragraphIndex and saved with
        // saveBookmark.
        List<BookBookmark> outdatedBookmarks = BookDao.getInstance(this).getOutdatedBookmarks(userId, bookId, 20140627);
        if (outdatedBookmarks != null && outdatedBookmarks.size() > 0) {
            int version = MyApplication.getVersionCode();
            for (BookBookmark oldBookmark : outdatedBookmarks) {
                if (oldBookmark != null) {
                    // 找到Model的BookEntry对象
                    BookEntry entry = fbReader.getOpfHtmlViaParagraph(oldBookmark.paragraphIndex);
                    if (entry != null) {
                        oldBookmark.chapterPath = entry.label;
                        oldBookmark.htmlPath = entry.url;
                        // The paragraph is made chapter-relative, as for notes; realParagraphIndex
                        // keeps the absolute one.
                        if (oldBookmark.paragraphIndex >= entry.firstParagraph) {
                            oldBookmark.paragraphIndex = oldBookmark.paragraphIndex - entry.firstParagraph;
                        }
                        oldBookmark.versionCode = version;
                        BookDao.getInstance(this).saveBookmark(oldBookmark);
                    }
                }
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent gets a matching onResume here and onPause below for this activity.
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        // The position is written before super.onPause() runs.
        saveReadingPosition();
        super.onPause();
        MobclickAgent.onPause(this);
    }
    
    /**
     * 保存当前阅读位置
     */
    @Override
    public void saveReadingPosition() {
        FBReaderApp fbReader = (FBReaderApp) FBReaderApp.Instance();
        // Returns without saving when the model, its text model or the text view is missing.
        if (fbReader.Model == null || fbReader.Model.getTextModel() == null || fbReader.getTextView() == null) {
            return;
        }
        FBView bookTextView = fbReader.getTextView();
        String chapterId = null;
        String htmlPath = null;
        int paragraphIndex = -1;
        ZLTextWordCursor cursor = bookTextView.getStartCursor();
        // chars is the text model's getTextLength() at the absolute cursor paragraph, and it is
        // saved with the position.
        int chars = fbReader.Model.getTextModel().getTextLength(cursor.getParagraphIndex());
        String bookId = MyApplication.bookStore.getCurrentBookId();
        BookEntry entry = fbReader.getCurrentTocOpfHtml();
        if (entry != null) {
            // For example, cursor paragraph 130 in a chapter starting at 120 stores 10.
            paragraphIndex = cursor.getParagraphIndex() - entry.firstParagraph;
            chapterId = entry.label;
            htmlPath = entry.url;
        }
        // Clamped so that a missing entry or a cursor before entry.firstParagraph stores 0, never a
        // negative index.
        if (paragraphIndex < 0) {
            paragraphIndex = 0;
        }
        // The paragraph is chapter-relative, while the element and char indexes are the cursor's
        // own.
        ZLTextPosition position = new ZLTextFixedPosition(paragraphIndex, cursor.getElementIndex(), cursor.getCharIndex());
        String userId = MyApplication.ssoClient.getUserId();
        // With no chapter entry, chapterId and htmlPath are saved as null and the paragraph as 0.
        BookDao.getInstance(this).saveBookInfo(userId, bookId, chapterId, htmlPath, position, chars);
    }
}
