/*
 * A bottom reader toolbar built on PopupPanel. createControlPanel() inflates the layout once per
 * activity, wires the reading-progress and brightness seek bars, and routes eleven menu views to a
 * single ReaderMenuClickListener. toggle() either tears the decor down or asks the application to
 * show the panel. show_() animates it in and posts message 0 to BottomToolBarHandler, which 100 ms
 * later adjusts the status bar and calls refreshProgress(). update() and that handler share the
 * same refresh: drop the book path's float entry from ReaderState, then sync the seek bars with
 * the current page and screen brightness.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sylatec.book.lib.reader.ReaderState;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.PopupPanel;
import org.geometerplus.android.fbreader.PopupWindow;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.PagePosition;

public class BottomToolBarPopup extends PopupPanel {

    /**
     * Read and reset by BottomToolBarHandler: true makes the next delayed message force the status
     * bar visible, and false makes it go fullscreen once.
     */
    boolean statusBarVisible = true;

    private Context context;
    /**
     * update() does nothing while this is set; toggle() clears it before showing.
     */
    volatile boolean dismissed;

    /**
     * Bound to the looper of the thread that builds this popup; only show_() posts to it, using
     * message 0.
     */
    private Handler handler = new BottomToolBarHandler(this);

    public BottomToolBarPopup(FBReaderApp fbreader) {
        super(fbreader);
    }

    @Override
    public String getId() {
        return "BottomToolBarPopup";
    }

    @Override
    public void createControlPanel(FBReader activity, RelativeLayout root) {
        // Stored on every call, even when the decor is reused, because the animations in show_() and
        // hide_() load with it.
        context = activity;
        // Views are built only when there is no decor or the activity changed; otherwise the
        // existing decor and its listeners are kept.
        if (myWindow == null || activity != myWindow.getActivity()) {
            myWindow = new PopupWindow(activity, root, PopupWindow.Location.Bottom, true);
            View body = activity.getLayoutInflater().inflate(R.layout.reader_bottom_toolbar, myWindow, false);//膨胀

            // Same visibility set-up as refreshProgress(): the spinner is hidden and the progress
            // panel is shown.
            RelativeLayout circle = (RelativeLayout) body.findViewById(R.id.reader_progress_panel);
            ((ProgressBar) body.findViewById(R.id.reader_progress)).setVisibility(View.GONE);
            circle.setVisibility(View.VISIBLE);

            SeekBar seekBar = (SeekBar) body.findViewById(R.id.reader_progress_seek_main);//拉动条
            LinearLayout jumpchapter = (LinearLayout) body.findViewById(R.id.reader_page_number_panel);//拉动页布局
            TextView jumpchapter_t1 = (TextView) body.findViewById(R.id.reader_section_name_panel);
            TextView jumpchapter_t2 = (TextView) body.findViewById(R.id.reader_section_precent_panel);//百分比
            LinearLayout seekbar = (LinearLayout) body.findViewById(R.id.reader_seekbar_layout);
            seekBar.setOnSeekBarChangeListener(new ReaderProgressListener(this, jumpchapter, seekbar, jumpchapter_t1,
                    jumpchapter_t2));

            SeekBar lightSeek = (SeekBar) body.findViewById(R.id.reader_seek_bright);

            lightSeek.setOnSeekBarChangeListener(new ReaderSeekListener(this));

            ImageView lastChapter = (ImageView) body.findViewById(R.id.reader_menu_bottom_last_chapter);
            TextView lastChapter_t = (TextView) body.findViewById(R.id.reader_menu_bottom_last_chapter_name);
            TextView nextChapter_t = (TextView) body.findViewById(R.id.reader_menu_bottom_next_chapter_name);
            TextView nextChapter = (TextView) body.findViewById(R.id.reader_menu_bottom_next_chapter);
            ImageView day = (ImageView) body.findViewById(R.id.reader_menu_bottom_day);
            ImageView set = (ImageView) body.findViewById(R.id.reader_menu_bottom_set);//设置
            ImageView toc = (ImageView) body.findViewById(R.id.reader_menu_bottom_toc);//目录

            // Only the night icon is set here; under any other profile the layout's own image
            // stays.
            if (getReader().getColorProfileName().equals("defaultDark")) {
                day.setImageResource(R.drawable.android_menu_night_selector);
            }

            // One listener serves all eleven views and is given the page-number panel and the seek
            // bar row.
            ReaderMenuClickListener curlPageClickListener = new ReaderMenuClickListener(this, activity, jumpchapter,
                    seekbar);
            lastChapter.setOnClickListener(curlPageClickListener);//上章
            lastChapter_t.setOnClickListener(curlPageClickListener);
            nextChapter_t.setOnClickListener(curlPageClickListener);
            nextChapter.setOnClickListener(curlPageClickListener);
            day.setOnClickListener(curlPageClickListener);
            set.setOnClickListener(curlPageClickListener);
            toc.setOnClickListener(curlPageClickListener);
            body.findViewById(R.id.reader_menu_manual_backward).setOnClickListener(curlPageClickListener);
            body.findViewById(R.id.reader_menu_manual_forward).setOnClickListener(curlPageClickListener);
            body.findViewById(R.id.reader_menu_bookmark).setOnClickListener(curlPageClickListener);
            body.findViewById(R.id.reader_menu_large).setOnClickListener(curlPageClickListener);

            // Anchored bottom-centre in the root; the toolbar's own size comes from its content.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            myWindow.setLayoutParams(lp);

            myWindow.addView(body);
        }
    }

    public void setStatusBarVisible(boolean visible) {
        statusBarVisible = visible;
    }

    /**
     * Consumes only the ACTION_DOWN of BACK while the decor is visible. It runs the same teardown
     * as toggle() and clears myWindow, so createControlPanel() rebuilds the views next time.
     */
    public boolean handleBackKey(KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            if (myWindow != null && myWindow.getVisibility() == View.VISIBLE) {
                Application.hideActivePopup();
                getReader().getViewWidget().reset();
                getReader().getViewWidget().repaint();
                myWindow.setVisibility(View.GONE);
                myWindow = null;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void update() {
        // Skipped while dismissed or before any decor exists, so no view lookups run on a missing
        // window.
        if (dismissed || myWindow == null) {
            return;
        }

        FBReaderApp app = getReader();
        // Without an open book model there is no path for ReaderState and no page position to
        // show.
        if (app == null || app.Model == null) {
            return;
        }

        ReaderState.removeFloat(app.Model.Book.File.getPath());

        refreshProgress(myWindow);
    }


    /**
     * Hides when the decor exists and is not GONE; otherwise shows. The name passed to showPopup
     * must equal getId().
     */
    public void toggle() {
        // A decor that is VISIBLE or INVISIBLE counts as shown; clearing myWindow afterwards
        // forces a rebuild on the next show.
        if (myWindow != null && myWindow.getVisibility() != View.GONE) {
            Application.hideActivePopup();
            getReader().getViewWidget().reset();
            getReader().getViewWidget().repaint();
            myWindow.setVisibility(View.GONE);
            myWindow = null;
            return;
        }

        // dismissed is cleared first so that update() calls made while showing are not skipped.
        dismissed = false;
        storePosition();
        Application.showPopup("BottomToolBarPopup");
    }

    /**
     * Page numbers are shifted down by one for the 0-based seek bar. For Total 200 and Current 50
     * the bar gets max 199 and progress 49, and the label gets round(50 / 200 * 100) = 25%.
     */
    void refreshProgress(PopupWindow decor) {
        RelativeLayout progressPanel = (RelativeLayout) decor.findViewById(R.id.reader_progress_panel);
        ProgressBar progressBar = (ProgressBar) decor.findViewById(R.id.reader_progress);
        progressBar.setVisibility(View.GONE);
        progressPanel.setVisibility(View.VISIBLE);

        SeekBar progressSeekBar = (SeekBar) decor.findViewById(R.id.reader_progress_seek_main);
        TextView progressTitle = (TextView) decor.findViewById(R.id.reader_section_name_panel);
        TextView progressPercent = (TextView) decor.findViewById(R.id.reader_section_precent_panel);
        PagePosition ind = getReader().getTextView().pagePosition();
        SeekBar lightSeekBar = (SeekBar) decor.findViewById(R.id.reader_seek_bright);

        // Max, progress, chapter title and percent are rewritten only when the page or the page
        // count changed; a null TOC element leaves the old title.
        if (progressSeekBar.getMax() != ind.Total - 1 || progressSeekBar.getProgress() != ind.Current - 1) {
            progressSeekBar.setMax(ind.Total - 1);
            progressSeekBar.setProgress(ind.Current - 1);
            TOCTree tocItem = getReader().getCurrentTOCElement();
            if (tocItem != null) {
                progressTitle.setText(tocItem.getText());
            }
            // The float cast makes the division non-integer; with int division 50 / 200 would give
            // 0, so every page before the last would show 0%.
            progressPercent.setText(Math.round((float) ind.Current / ind.Total * 100.0f) + "%");
        }

        // The brightness bar is synced on every call, even when the page did not move.
        lightSeekBar.setProgress(getSavedProgress());
    }

    /**
     * Passes the brightness value straight to the activity; nothing happens when there is no
     * decor.
     */
    void applyProgress(int brightnessProgress) {
        if (myWindow != null) {
            DxyFBReader reader = (DxyFBReader) myWindow.getActivity();
            if (reader != null) {
                reader.setScreenBrightness(brightnessProgress);
            }
        }
    }

    private int getSavedProgress() {
        if (myWindow != null) {
            DxyFBReader reader = (DxyFBReader) myWindow.getActivity();
            if (reader != null) {
                return reader.getScreenBrightness();
            }
        }

        // Default brightness, used when there is no decor or no activity.
        return 30;
    }

    @Override
    protected void show_() {
        super.show_();
        if (myWindow != null) {
            myWindow.startAnimation(AnimationUtils.loadAnimation(context, R.anim.menu_bar_visible));
        }

        // The 100 ms delay runs the window-flag change and progress refresh after showing starts;
        // message 0 is the only code the handler acts on.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public void hide_() {
        if (myWindow != null) {
            myWindow.startAnimation(AnimationUtils.loadAnimation(context, R.anim.menu_bar_gone));
            // Removes the flag the handler may have added in show_().
            myWindow.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }
}
