/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The reader screen: it opens the "BookPath" .ePub, shows the page in a TextView inside the pull container pullView, starts at the chapter and paragraph ReaderState holds, and calls the reader's hooks (refreshPage() after each repaint, getNotePositions() for the note highlights, getBookShownRunnable() once the book shows). Taps on the left or right third turn the page, a tap in the middle runs "toolbar", a long press selects a paragraph, a tap on a note runs "modifyNote"; any other tap but the middle one closes the active popup.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.sylatec.book.lib.model.BookEntry;
import cn.sylatec.book.lib.reader.ReaderState;

import java.util.List;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.pull.PullToRefreshBase;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

public class FBReader extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

    /** The pull container; the page goes in its refreshable view. */
    protected PullToRefreshBase pullView;
    private FBReaderApp application;
    private TextView page;
    private String openedPath;
    private int brightness = 30;
    private float touchX = -1;
    private float touchY = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (FBReaderApp) ZLApplication.Instance();
        if (application == null) {
            application = new FBReaderApp();
        }
        application.openBook(getIntent().getStringExtra("BookPath"));
        application.setWindow(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (page == null) {
            page = new TextView(this);
            page.setPadding(24, 24, 24, 24);
            page.setOnClickListener(this);
            page.setOnLongClickListener(this);
            page.setOnTouchListener(this);
            ((ViewGroup) pullView.getRefreshableView()).addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.setWindow(this);
        page.post(new Runnable() {
            @Override
            public void run() {
                showBook();
            }
        });
    }

    /**
     * Once the subclass has set up: on a book's first showing, go to the place ReaderState holds;
     * on every showing, take the note highlights from getNotePositions(), and repaint.
     * getBookShownRunnable() runs once a book shows.
     */
    private void showBook() {
        if (application.Model == null) {
            return;
        }
        String path = application.Model.Book.File.getPath();
        boolean firstShowing = !path.equals(openedPath);
        if (firstShowing) {
            openedPath = path;
            BookEntry entry = application.getOpfHtmlViaChapterId(ReaderState.getTitle());
            if (entry != null) {
                application.BookTextView.gotoPosition(entry.firstParagraph + ReaderState.getPosition(), 0, 0);
            } else {
                application.BookTextView.gotoHome();
            }
        }
        application.BookTextView.setHighlightings(getNotePositions());
        application.getViewWidget().repaint();
        Runnable ready = firstShowing ? getBookShownRunnable() : null;
        if (ready != null) {
            ready.run();
        }
    }

    /** Shows the current page; then refreshPage() refreshes the reader's page state. */
    public void repaint() {
        if (page == null) {
            return;
        }
        boolean dark = "defaultDark".equals(application.getColorProfileName());
        page.setBackgroundColor(dark ? Color.rgb(0x1E, 0x1E, 0x1E) : Color.rgb(0xFA, 0xF7, 0xEE));
        page.setTextColor(dark ? Color.rgb(0xAA, 0xAA, 0xAA) : Color.rgb(0x22, 0x22, 0x22));
        page.setTextSize(ZLTextStyleCollection.Instance().getBaseStyle().FontSizeOption.getValue());
        page.setText(application.BookTextView.pageText());
        refreshPage();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return false;
    }

    /** The paragraph under the last touch; the page's first one when there was none. */
    private int touchedParagraph() {
        int offset = 0;
        if (touchY >= 0 && page.getLayout() != null) {
            offset = page.getOffsetForPosition(touchX, touchY);
        }
        return application.BookTextView.paragraphAt(offset);
    }

    @Override
    public void onClick(View view) {
        FBView text = application.BookTextView;
        if (application.Model == null) {
            return;
        }
        ZLTextHighlighting note = text.highlightAt(touchedParagraph());
        float third = page.getWidth() / 3f;
        if (text.hasSelection()) {
            text.clearSelection(false);
            application.runAction("selectionHidePanel");
        } else if (note != null) {
            application.runAction("modifyNote", note);
            return;
        } else if (touchX >= 0 && touchX < third) {
            text.gotoPage(text.pagePosition().Current - 1);
        } else if (touchX > 2 * third) {
            text.gotoPage(text.pagePosition().Current + 1);
        } else {
            application.runAction("toolbar");
            return;
        }
        // The middle tap leaves the active popup to the toolbar's toggle; a note tap shows its own.
        application.hideActivePopup();
        application.getViewWidget().repaint();
    }

    @Override
    public boolean onLongClick(View view) {
        if (application.Model == null) {
            return false;
        }
        application.BookTextView.selectParagraph(touchedParagraph());
        application.getViewWidget().repaint();
        application.runAction("selectionShowPanel");
        return true;
    }

    /** Run once the book shows. */
    protected Runnable getBookShownRunnable() {
        return null;
    }

    /** Sets the screen brightness, 0 to 100. */
    public void setScreenBrightness(int value) {
        brightness = value;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = Math.max(value, 1) / 100f;
        getWindow().setAttributes(attributes);
    }

    public int getScreenBrightness() {
        return brightness;
    }

    /** After the selection popup closed on Back: nothing more to do here. */
    public void onSelectionPanelClosed(boolean cleared) {
    }

    /** Toggles the toolbar. */
    public void toggleToolBar() {
    }

    /** Shows the selection popup. */
    public void showSelectionPanel() {
    }

    /** Hides the selection popup. */
    public void hideSelectionPanel() {
    }

    /** Refreshes the page state after a repaint. */
    public void refreshPage() {
    }

    /** The note highlights as pairs of absolute positions, start then end; null when none. */
    public List getNotePositions() {
        return null;
    }

    /** Saves the reading position. */
    public void saveReadingPosition() {
    }
}
