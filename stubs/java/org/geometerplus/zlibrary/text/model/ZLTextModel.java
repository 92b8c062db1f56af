/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The text of a book: its paragraphs.
 */
package org.geometerplus.zlibrary.text.model;

public interface ZLTextModel {

    /** The model's id; null for the main text. */
    String getId();

    /** The text length of paragraphs 0 to p, p clamped to the text; 0 for an empty text. */
    int getTextLength(int p);

    /** The number of paragraphs. */
    int getParagraphsNumber();

    /** The text of paragraph p. */
    String getParagraphText(int p);
}
