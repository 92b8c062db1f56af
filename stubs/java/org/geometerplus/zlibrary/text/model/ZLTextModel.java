/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The text of a book: its paragraphs.
 */
package org.geometerplus.zlibrary.text.model;

public interface ZLTextModel {

    /** The model's id; null for the main text. */
    String a();

    /** The text length of paragraphs 0 to p, p clamped to the text; 0 for an empty text. */
    int b(int p);

    /** The number of paragraphs. */
    int c();

    /** The text of paragraph p. */
    String getParagraphText(int p);
}
