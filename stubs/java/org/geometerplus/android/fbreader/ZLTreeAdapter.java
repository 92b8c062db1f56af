/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The contents list adapter: it binds itself to the list, and lists the root's children.
 */
package org.geometerplus.android.fbreader;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import org.geometerplus.zlibrary.core.tree.ZLTree;

public abstract class ZLTreeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener,
        View.OnCreateContextMenuListener {

    private final ListView list;
    private final ZLTree root;

    public ZLTreeAdapter(ListView list, ZLTree root) {
        this.list = list;
        this.root = root;
        list.setAdapter(this);
        list.setOnItemClickListener(this);
        list.setOnCreateContextMenuListener(this);
    }

    @Override
    public int getCount() {
        // Only the root's direct children are counted, whereas the engine counts every node of the
        // open subtrees.
        return root.subTrees().size();
    }

    @Override
    public Object getItem(int position) {
        return getTreeItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ZLTree getTreeItem(int position) {
        return root.subTrees().get(position);
    }

    /** Opens or closes a node with children; false for a leaf, which the subclass then opens. */
    protected boolean runTreeItem(ZLTree node) {
        // Nothing is opened or closed here: a node with children just gives true, while the engine
        // toggles it and refreshes the list.
        return node.hasChildren();
    }

    /** Whether a node is open: the contents are flat, so none is. */
    protected boolean isOpen(ZLTree node) {
        return false;
    }

    public void expandItem(ZLTree node) {
    }

    /** Scrolls the list to the node. */
    public void selectItem(ZLTree node) {
        int position = root.subTrees().indexOf(node);
        if (position >= 0) {
            list.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        runTreeItem(getTreeItem(position));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
    }
}
