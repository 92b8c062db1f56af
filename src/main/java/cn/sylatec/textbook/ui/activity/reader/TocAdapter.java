/*
 * Shows the book's table-of-contents tree in the activity's list and moves the reader to the entry
 * the user picks. A click first goes to the base tree adapter. Only when the base adapter declines
 * it does navigateTo close the activity and move the book view to the entry's paragraph. Each row
 * is colored by whether it is the current TOC node, by whether its paragraph index lies past the
 * text model's paragraph count, and by the activity's color profile.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.sylatec.textbook.R;

import org.geometerplus.android.fbreader.ZLTreeAdapter;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.geometerplus.zlibrary.core.tree.ZLTree;

/**
 * 目录适配器
 */
final class TocAdapter extends ZLTreeAdapter {

    /**
     * The owning activity. It supplies the list, the text model used for range checks,
     * currentTocNode and colorProfile.
     */
    final ReaderTocActivity activity;

    TocAdapter(ReaderTocActivity activity, TOCTree root) {
        // The base adapter is bound to activity.tocList, so that list must already exist when this
        // adapter is built.
        super(activity.tocList, root);
        this.activity = activity;
    }

    /**
     * Closes the TOC and jumps only when the reference is non-null and its paragraph index is
     * below getTextModel().getParagraphsNumber(); otherwise nothing happens.
     */
    void navigateTo(TOCTree prevCurrentTree) {
        TOCTree.Reference reference = prevCurrentTree.getReference();
        if (reference != null &&
                reference.ParagraphIndex < activity.fbReader.Model.getTextModel().getParagraphsNumber()) {
            // The activity finishes before the jump. The app instance comes from
            // ZLApplication.Instance() rather than from activity.fbReader, and offsets 0 and 0 go
            // to the start of the paragraph.
            activity.finish();
            FBReaderApp fbreader = (FBReaderApp) ZLApplication.Instance();
            fbreader.BookTextView.gotoPosition(reference.ParagraphIndex, 0, 0);
            fbreader.showBookTextView();
        }
    }

    /**
     * Navigates only when super.runTreeItem does not take the item; the click is always reported as handled.
     */
    @Override
    protected boolean runTreeItem(ZLTree id) {
        if (!super.runTreeItem(id)) {
            final TOCTree tree = (TOCTree) id;
            navigateTo(tree);
        }
        return true;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // Rows are recycled, so inflation happens only without a convertView. Color and text are
        // set on every call, so a reused row keeps no earlier state.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_toc_item, parent, false);
        }
        final TOCTree tree = (TOCTree) getTreeItem(index);
        final TextView titleTextView = (TextView)convertView.findViewById(R.id.toc_item_title);
        final TOCTree.Reference reference = tree.getReference();
        // This is an identity comparison, so only the exact node object stored as currentTocNode
        // gets the highlight color.
        final boolean isItemCurrentTree = tree == activity.currentTocNode;
        // True for entries whose paragraph index exceeds getTextModel().getParagraphsNumber(); entries without a
        // reference get the third color.
        final boolean isNextItemCurrentTree = reference != null && reference.ParagraphIndex >
                activity.fbReader.Model.getTextModel().getParagraphsNumber();

        // Any profile name other than defaultLight takes the night color set.
        if (activity.colorProfile.equals("defaultLight")) {
            titleTextView.setTextColor(isItemCurrentTree ?
                    activity.getResources().getColor(R.color.book_default_text):
                    isNextItemCurrentTree ? activity.getResources().getColor(R.color.book_default_light_text) :
                            activity.getResources().getColor(R.color.book_default_light_text_prev_item));
        } else {
            titleTextView.setTextColor(isItemCurrentTree ?
                    activity.getResources().getColor(R.color.book_night_text) :
                    isNextItemCurrentTree ? activity.getResources().getColor(R.color.book_night_light_text_next_item) :
                            activity.getResources().getColor(R.color.book_night_light_text_prev_item));
        }
        titleTextView.setText(tree.getText());
        return convertView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        final TOCTree tree = (TOCTree) getTreeItem(info.position);
        // Leaf entries get no menu, so menu ids 0 and 1 only occur for nodes that have children.
        if (!tree.hasChildren()) {
            return;
        }
        menu.setHeaderTitle(tree.getText());
        final ZLResource resource = ZLResource.resource("tocView");
        // Item id 0 expands or collapses the subtree, its label chosen by isOpen(tree); id 1 is the
        // read-text entry.
        menu.add(0, 0, 0, resource.getResource(isOpen(tree) ? "collapseTree" : "expandTree").getValue());
        menu.add(0, 1, 0, resource.getResource("readText").getValue());
    }
}
