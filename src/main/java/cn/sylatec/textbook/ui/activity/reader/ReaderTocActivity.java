/*
 * Shows the table of contents of the book open in the shared FBReaderApp. onCreate() colours the
 * screen for the reader's colour profile and fills the title and author from the user's bookshelf
 * entry. It then builds a TocAdapter over the model's TOC tree and selects the current TOC element
 * in it. The back key closes the screen with a slide animation, and context menu items expand a
 * node or navigate to it through the adapter.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.ui.activity.BaseActivity;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.tree.ZLTree;

public class ReaderTocActivity extends BaseActivity {
    
    FBReaderApp fbReader;
    
    String colorProfile;
    
    ListView tocList;
    
    /**
     * Set in onCreate() to the node returned by getCurrentTOCElement(), the same one selected in
     * the adapter.
     */
    ZLTree currentTocNode;
    
    private TocAdapter tocAdapter;
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                // Called right after finish(), so the closing transition uses these two
                // animations.
                overridePendingTransition(R.anim.slide_out, R.anim.right_to_left_out);
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo itemInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The context menu's list position picks the tree item from the adapter. Item id 0 expands
        // it, id 1 navigates to it, and any other id goes to the super class.
        TOCTree treeItem = (TOCTree) tocAdapter.getTreeItem(itemInfo.position);
        switch (item.getItemId()) {
            case 0:
                tocAdapter.expandItem((ZLTree) treeItem);
                return true;
            case 1:
                tocAdapter.navigateTo(treeItem);
                return true;
        }
        return super.onContextItemSelected(item);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this comes before
        // setContentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reader_toc);
        fbReader = (FBReaderApp) ZLApplication.Instance();
        // Only the name "defaultLight" gets the day colours; any other profile gets the night
        // colours plus a one-pixel divider colour.
        colorProfile = fbReader.getColorProfileName();
        
        TextView title = (TextView) findViewById(R.id.label_book_title);
        TextView author = (TextView) findViewById(R.id.label_book_author);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.root_toc_view);
        tocList = (ListView) findViewById(R.id.list_toc);
        if (colorProfile.equals("defaultLight")) {
            rootView.setBackgroundColor(getResources().getColor(R.color.reader_catalog_bg_day));
            title.setTextColor(getResources().getColor(R.color.reader_quick_reagent_inactive_day));
            author.setTextColor(getResources().getColor(R.color.reader_quick_reagent_head_text_color_day));
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.reader_catalog_bg_night));
            title.setTextColor(getResources().getColor(R.color.reader_quick_reagent_inactive_night));
            author.setTextColor(getResources().getColor(R.color.reader_quick_reagent_head_text_color_night));
            
            ColorDrawable divier = new ColorDrawable(getResources().getColor(R.color.reader_quick_reagent_divider_color_night));
            tocList.setDivider(divier);
            tocList.setDividerHeight(1);
        }
        
        LinearLayout backToContent = (LinearLayout) findViewById(R.id.button_back_content);
        backToContent.setOnClickListener(new FinishOnClickListener(this));

        final String bookId = MyApplication.bookStore.getCurrentBookId();
        // Without a book id or a bookshelf entry for this user, the title and author keep the text
        // from the layout.
        if (AppUtil.isNotEmpty(bookId)) {
            
            Book2 bookshelfItem = BookDao.getInstance(this.context).getBookshelfItem(bookId, MyApplication.ssoClient.getUserId());
            
            if (bookshelfItem != null) {
                title.setText(bookshelfItem.title);
                author.setText(bookshelfItem.author);
            }
        }
        
        TOCTree toc = fbReader.Model.TOCTree;
        
        tocAdapter = new TocAdapter(this, toc);
        
        fbReader.BookTextView.getStartCursor();
        // highlighting current position in toc tree:
        final TOCTree treeToSelect = fbReader.getCurrentTOCElement();
        // The adapter selects this node, and it is kept in currentTocNode as well.
        tocAdapter.selectItem(treeToSelect);
        currentTocNode = treeToSelect;
    }
    
}
