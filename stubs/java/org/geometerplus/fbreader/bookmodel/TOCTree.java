/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A node of the contents: one a chapter, under a root.
 */
package org.geometerplus.fbreader.bookmodel;

import org.geometerplus.zlibrary.core.tree.ZLTree;

public class TOCTree extends ZLTree {

    private final String text;
    private final Reference reference;

    public TOCTree(TOCTree parent, String text, Reference reference) {
        super(parent);
        this.text = text;
        this.reference = reference;
    }

    public String getText() {
        return text;
    }

    public Reference getReference() {
        return reference;
    }

    /** Where a chapter starts. */
    public static class Reference {

        public final int ParagraphIndex;

        public Reference(int paragraphIndex) {
            ParagraphIndex = paragraphIndex;
        }
    }
}
