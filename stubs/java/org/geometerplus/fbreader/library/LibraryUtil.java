/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. Book helpers.
 */
package org.geometerplus.fbreader.library;

import org.geometerplus.zlibrary.core.image.ZLImage;

public class LibraryUtil {

    /** The book's cover; books here have none. */
    public static ZLImage getCover(Book book) {
        // The engine's version reads it from the book.
        return null;
    }
}
