/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A tree node with its parent and children.
 */
package org.geometerplus.zlibrary.core.tree;

import java.util.ArrayList;
import java.util.List;

public abstract class ZLTree {

    public final ZLTree Parent;
    private final List<ZLTree> subtrees = new ArrayList<ZLTree>();

    protected ZLTree(ZLTree parent) {
        Parent = parent;
        if (parent != null) {
            parent.subtrees.add(this);
        }
    }

    public List<ZLTree> subTrees() {
        return subtrees;
    }

    public boolean hasChildren() {
        return !subtrees.isEmpty();
    }
}
