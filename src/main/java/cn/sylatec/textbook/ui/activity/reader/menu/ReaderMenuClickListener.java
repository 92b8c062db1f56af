/*
 * Handles taps on the reader's bottom menu. The font buttons change the base style size in steps
 * of 2, the day button toggles between two color profiles, and the chapter buttons jump between
 * sibling table-of-contents entries. The table-of-contents, bookmark and large buttons close the
 * popup before they leave the reader. The popup is closed in one fixed order: hide the active
 * popup, reset and repaint the view widget, hide menu.myWindow, then set it to null. State is
 * shared with BottomToolBarPopup through its reader, its Application field and its myWindow field.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.reader.BookmarkNoteActivity;
import cn.sylatec.textbook.ui.activity.reader.ReaderTocActivity;

import java.util.List;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.tree.ZLTree;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

/**
 * 供阅读菜单弹出窗口的所有按钮进行监听
 *
 */
class ReaderMenuClickListener implements android.view.View.OnClickListener {
	/**
	 * 弹出窗口
	 */
	private final BottomToolBarPopup menu;
	/**
	 * 当前阅读页面
	 */
	private final FBReader activity;
	/**
	 * 切换视图时隐藏的面板
	 */
	private final LinearLayout topPanel;
	/**
	 * 切换视图时显示或隐藏的面板
	 */
	private final LinearLayout bottomPanel;

	/**
	 * 
	 * @param toolbarPopup
	 *            弹出窗口
	 * @param activity
	 *            当前阅读页面
	 * @param tp
	 *            切换视图时隐藏的面板
	 * @param bp
	 *            切换视图时显示或隐藏的面板
	 */
	ReaderMenuClickListener(BottomToolBarPopup toolbarPopup, FBReader activity, LinearLayout tp, LinearLayout bp) {
		this.menu = toolbarPopup;
		this.activity = activity;
		this.topPanel = tp;
		this.bottomPanel = bp;
	}

	/**
	 * Goes to the start of the chapter step places after the current one, when there is one.
	 */
	private void gotoChapter(int step) {
		final FBReaderApp fbReader = menu.getReader();
		final TOCTree current = fbReader.getCurrentTOCElement();
		if (current != null) {
			// Siblings come from the current entry's parent, so a step never leaves the current
			// table-of-contents level; at the third of five sections, step 1 gives index 3, the
			// fourth section.
			final List<ZLTree> chapters = current.Parent.subTrees();
			final int index = chapters.indexOf(current) + step;
			// An index before the first or after the last sibling does nothing, so the first and
			// last chapters simply ignore the matching button.
			if (index >= 0 && index < chapters.size()) {
				// Jumps to the start of the target entry's paragraph, with element and character
				// offsets of 0, then repaints so the new page shows at once.
				fbReader.getTextView().gotoPosition(((TOCTree) chapters.get(index)).getReference().ParagraphIndex, 0, 0);
				fbReader.getViewWidget().repaint();
			}
		}
	}

	/**
	 * 根据所点击按钮进行相应处理
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reader_menu_manual_backward:
			// 缩小字号
			final ZLIntegerRangeOption fontSizeOption = ZLTextStyleCollection.Instance().getBaseStyle().FontSizeOption;
			int minimumFontSize = ZLTextStyleCollection.Instance().getBaseStyle().getFontSize();
			// The same base from getFontSize() serves as both limits, so the size stays within 6 below to 6
			// above it, in steps of 2. For example, a base of 20 allows sizes 14 to 26.
			if (fontSizeOption.getValue() - 2 >= minimumFontSize - 6) {
				fontSizeOption.setValue(fontSizeOption.getValue() - 2);
				// The text caches are cleared before the repaint so that the page is laid out
				// again at the new size.
				menu.getReader().clearTextCaches();
				menu.getReader().getViewWidget().repaint();
			}
			break;
		case R.id.reader_menu_manual_forward:
			// 放大字号
			final ZLIntegerRangeOption largerFontSizeOption = ZLTextStyleCollection.Instance().getBaseStyle().FontSizeOption;
			final int maximumFontSize = ZLTextStyleCollection.Instance().getBaseStyle().getFontSize();
			// This bound mirrors the decrease case: with a base of 20, a value of 24 may grow to
			// 26, but 26 stays put because 28 is above 26.
			if (largerFontSizeOption.getValue() + 2 <= maximumFontSize + 6) {
				largerFontSizeOption.setValue(largerFontSizeOption.getValue() + 2);
				menu.getReader().clearTextCaches();
				menu.getReader().getViewWidget().repaint();
			}
			break;
		case R.id.reader_menu_bottom_day:
			final FBReaderApp fbReader = menu.getReader();
			// Any profile other than "defaultLight", including the dark one, switches to light, so
			// repeated taps alternate between the two.
			if (fbReader.getColorProfileName().equals("defaultLight")) {
				fbReader.setColorProfileName("defaultDark");
			} else {
				fbReader.setColorProfileName("defaultLight");
			}
			// After the profile change the view is reset and repainted, and the menu window is
			// hidden and dropped, so the new colors show at once with no menu over them.
			menu.Application.hideActivePopup();
			fbReader.getViewWidget().reset();
			fbReader.getViewWidget().repaint();
			menu.myWindow.setVisibility(View.GONE);
			menu.myWindow = null;
			break;
		case R.id.reader_menu_large:
			// Only this button checks myWindow for null first; when the window is already gone,
			// the tap does nothing and the reader stays open.
			if (this.menu.myWindow != null) {
				this.menu.Application.hideActivePopup();
				this.menu.getReader().getViewWidget().reset();
				this.menu.getReader().getViewWidget().repaint();
				this.menu.myWindow.setVisibility(View.GONE);
				this.menu.myWindow = null;
				activity.finish();
				// Finishing the reader returns to the previous screen, and the transition override
				// right after finish() replaces the default exit animation.
				activity.overridePendingTransition(R.anim.animation_left_in, R.anim.animation_right_out);
			}

			break;
		case R.id.reader_menu_bottom_toc:
			this.menu.Application.hideActivePopup();
			this.menu.getReader().getViewWidget().reset();
			this.menu.getReader().getViewWidget().repaint();
			this.menu.myWindow.setVisibility(View.GONE);
			this.menu.myWindow = null;
			// The table of contents opens on top of the reader, which stays alive, unlike with the
			// large button, which finishes it.
			Intent intent = new Intent(activity, ReaderTocActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.animation_outtop_in, R.anim.animation_intop_out);
			break;
		case R.id.reader_menu_bookmark:
			// 打开书签笔记页面
			this.menu.Application.hideActivePopup();
			this.menu.getReader().getViewWidget().reset();
			this.menu.getReader().getViewWidget().repaint();
			this.menu.myWindow.setVisibility(View.GONE);
			this.menu.myWindow = null;

			// The menu is closed the same way as for the table of contents, then the bookmark and
			// note screen opens above the reader.
			Intent intent2 = new Intent(activity, BookmarkNoteActivity.class);
			activity.startActivity(intent2);
			activity.overridePendingTransition(R.anim.animation_outtop_in, R.anim.animation_intop_out);
			break;
		case R.id.reader_menu_bottom_last_chapter:
		// The arrow and the chapter name label share a case, so tapping either moves back one
		// chapter.
		case R.id.reader_menu_bottom_last_chapter_name:
			gotoChapter(-1);
			break;
		case R.id.reader_menu_bottom_next_chapter_name:
		case R.id.reader_menu_bottom_next_chapter:
			gotoChapter(1);
			break;
		case R.id.reader_menu_bottom_set:
			// The top panel is always hidden here and only the bottom panel toggles; the case then
			// falls through to default, which only breaks.
			topPanel.setVisibility(View.GONE);
			if (bottomPanel.getVisibility() == View.VISIBLE) {
				bottomPanel.setVisibility(View.GONE);
			} else {
				bottomPanel.setVisibility(View.VISIBLE);
			}
		default:
			break;
		}
	}
}
