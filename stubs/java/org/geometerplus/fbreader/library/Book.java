/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A book file.
 */
package org.geometerplus.fbreader.library;

import java.io.File;

public class Book {

    public final File File;
    private final String title;

    public Book(File file, String title) {
        File = file;
        this.title = title;
    }

    public long getId() {
        // Always 0, while the engine gives the book's database id.
        return 0;
    }

    public String getTitle() {
        return title;
    }
}
