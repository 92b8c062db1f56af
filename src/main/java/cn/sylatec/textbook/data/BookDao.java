/*
 * Persists per-user reading data for books in SQLite: shelf entries, the last reading position,
 * bookmarks and notes, each row keyed by bookId and userId. Every read and write goes through
 * getDatabase, which opens the writable database from the single helper held by the process-wide
 * instance that getInstance returns. Query methods turn rows into model objects through
 * cursorToBookmark and cursorToNote. Several save methods look a row up first and then update it
 * or, for the position record, insert it. Most lookups return null, an empty string or zero,
 * without touching the database, when either id is empty.
 */
package cn.sylatec.textbook.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;
import cn.sylatec.textbook.ui.activity.reader.model.BookBookmark;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

public class BookDao {

    /**
     * Process-wide instance, created on the first getInstance call and never replaced afterwards.
     */
    private static BookDao instance;

    private BookDatabaseHelper helper;
    private Context context;

    private BookDao(Context context) {
        this.context = context;
        // One helper per instance, so every method of the shared instance works on the same
        // database connection.
        helper = new BookDatabaseHelper(this.context);
    }

    /**
     * Synchronized so two threads cannot create two instances with two helpers; the context from
     * the first call is kept and contexts passed later are ignored.
     */
    public static synchronized BookDao getInstance(Context context) {
        if (instance == null) {
            instance = new BookDao(context);
        }
        return instance;
    }

    /**
     * cursor row to bookmark
     *
     * @param c cursor
     * @return bookmark
     */
    private BookBookmark cursorToBookmark(Cursor c) {
        // Reads the cursor's current row, so the cursor must contain every column named here;
        // callers query with a null column list to get them all. Column and field names differ:
        // chapterId fills chapterPath, chapterName fills chapterTitle and chapterHref fills
        // htmlPath.
        BookBookmark b = new BookBookmark();
        b.bookmarkId = c.getLong(c.getColumnIndex("id"));
        b.userId = c.getString(c.getColumnIndex("userId"));
        b.bookId = c.getString(c.getColumnIndex("bookId"));
        b.createdTime = c.getLong(c.getColumnIndex("addTime"));
        b.bookmarkText = c.getString(c.getColumnIndex("bookmark_text"));
        b.chapterPath = c.getString(c.getColumnIndex("chapterId"));
        b.chapterTitle = c.getString(c.getColumnIndex("chapterName"));
        b.realParagraphIndex = c.getInt(c
                .getColumnIndex("RealParagraphIndex"));
        b.paragraphIndex = c.getInt(c.getColumnIndex("ParagraphIndex"));
        b.elementIndex = c.getInt(c.getColumnIndex("ElementIndex"));
        b.charIndex = c.getInt(c.getColumnIndex("CharIndex"));
        b.htmlPath = c.getString(c.getColumnIndex("chapterHref"));
        b.position = c.getInt(c.getColumnIndex("position"));
        b.versionCode = c.getInt(c.getColumnIndex("versionCode"));
        return b;
    }

    /**
     * cursor row to note
     *
     * @param c cursor
     * @return note
     */
    private BookNote cursorToNote(Cursor c) {
        // Same row mapping for notes, again needing every column in the cursor: userId fills
        // ownerId, note_text fills selectedText, note_label fills title and position fills
        // startOffset.
        BookNote n = new BookNote();
        n.noteId = c.getLong(c.getColumnIndex("id"));
        n.ownerId = c.getString(c.getColumnIndex("userId"));
        n.bookId = c.getString(c.getColumnIndex("bookId"));
        n.createdTime = c.getLong(c.getColumnIndex("addTime"));
        n.modifiedTime = c.getLong(c.getColumnIndex("modifyTime"));
        n.selectedText = c.getString(c.getColumnIndex("note_text"));
        n.title = c.getString(c.getColumnIndex("note_label"));
        n.startParagraph = c.getInt(c
                .getColumnIndex("StartParagraphIndex"));
        n.startElement = c.getInt(c
                .getColumnIndex("StartElementIndex"));
        n.startChar = c.getInt(c.getColumnIndex("StartCharIndex"));
        n.endParagraph = c.getInt(c
                .getColumnIndex("EndParagraphIndex"));
        n.endElement = c.getInt(c.getColumnIndex("EndElementIndex"));
        n.endChar = c.getInt(c.getColumnIndex("EndCharIndex"));
        n.chapterPath = c.getString(c.getColumnIndex("chapterId"));
        n.chapterTitle = c.getString(c.getColumnIndex("chapterName"));
        n.htmlPath = c.getString(c.getColumnIndex("chapterHref"));
        n.startOffset = c.getInt(c.getColumnIndex("position"));
        n.versionCode = c.getInt(c.getColumnIndex("versionCode"));
        return n;
    }

    /**
     * whether a reading position record exists
     */
    private boolean hasBookInfo(String userId, String bookId) {
        // Returns false without a query when either id is empty, otherwise true when at least one
        // bookinfo row matches both ids; saveBookInfo uses this to choose update over insert.
        boolean b = false;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return b;
        String[] cols = {"bookId", "userId"};
        String selection = "bookId = ? AND userId = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookinfo",
                cols, selection, selectionArgs, null, null, null);
        b = c.getCount() == 0 ? false : true;
        c.close();
        return b;
    }

    /**
     * get database
     *
     * @return database
     */
    public synchronized SQLiteDatabase getDatabase() {
        // The helper is set in the constructor, so db is null only if the helper yields none;
        // either way callers get an SQLiteException instead of a null database.
        SQLiteDatabase db = null;
        if (helper != null) {
            db = helper.getWritableDatabase();
        }

        if (db == null) {
            throw new SQLiteException("Can NOT find any writable database.");
        }

        return db;
    }

    /**
     * find bookmark
     */
    public BookBookmark findBookmark(String userId, String bookId,
                                  String chapterId, int paragraphStart, int paragraphEnd,
                                  int elementStart, int elementEnd) {
        // Stays null when either id is empty or no stored bookmark falls inside the range.
        BookBookmark b = null;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return b;
        // Both paragraph bounds are widened by one to make them inclusive: for paragraphStart 3
        // and paragraphEnd 5 the filter is ParagraphIndex > 2 and < 6, so bookmarks in paragraphs
        // 3, 4 and 5 come back.
        String selection = "bookId = ? AND "
                + "userId = ? AND chapterId"
                + " = ? AND ParagraphIndex > '" + (paragraphStart - 1) + "'"
                + " AND ParagraphIndex < '" + (paragraphEnd + 1) + "'";
        String[] selectionArgs = {bookId, userId, chapterId};
        Cursor c = getDatabase().query("bookmark",
                null, selection, selectionArgs, null, null, null);
        // Makes the end element exclusive: with elementEnd 4, a bookmark in the last paragraph
        // matches only up to element 3. An elementEnd of 0 is left as it is, so element 0 still
        // matches there.
        if (elementEnd > 0)
            elementEnd--;
        while (c.moveToNext()) {
            int paragraphTmp = c
                    .getInt(c.getColumnIndex("ParagraphIndex"));
            int elementTmp = c
                    .getInt(c.getColumnIndex("ElementIndex"));
            // In the first paragraph a bookmark before elementStart lies outside the range, and in
            // the last paragraph one after the adjusted elementEnd does. When start and end
            // paragraph are the same, both checks apply to each row.
            if (paragraphTmp == paragraphStart && elementStart > elementTmp) {
                continue;
            }
            if (paragraphTmp == paragraphEnd && elementEnd < elementTmp) {
                continue;
            }
            // The first row that passes both checks is returned. The query has no ordering, so
            // among several matches the database's row order decides which one.
            b = cursorToBookmark(c);
            break;
        }
        c.close();
        return b;
    }

    /**
     * Lists the user's bookmarks in this book whose stored versionCode is below the given one.
     * Returns null for an empty id and an empty list when nothing matches.
     */
    public List getOutdatedBookmarks(String userId, String bookId, int versionCode){
        List bookmarks = null;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId)) {
            return null;
        }

        bookmarks = new ArrayList<>();

        String selection = "bookId = ? AND userId = ? "
                + "AND versionCode < '" + versionCode + "'";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookmark",
                null, selection, selectionArgs, null, null, null);
        while (c.moveToNext()) {
            bookmarks.add(cursorToBookmark(c));
        }
        c.close();
        return bookmarks;
    }

    public void deleteBookmark(long bookMarkId) {
        // Deletes by row id only; an id with no row changes nothing.
        String whereClause = "id = ?";
        String[] whereArgs = {String.valueOf(bookMarkId)};
        getDatabase().delete("bookmark", whereClause,
                whereArgs);
    }

    /**
     * update note
     */
    public void updateNoteText(long noteId, String text, String label, long modifyTime) {
        // Changes only the text, label and modify time of the note with this id; its positions and
        // chapter fields stay as they are.
        ContentValues v = new ContentValues();
        v.put("note_text", text);
        v.put("note_label", label);
        v.put("modifyTime", modifyTime);
        String whereClause = "id = ?";
        String[] whereArgs = {String.valueOf(noteId)};
        getDatabase().update("booknote", v,
                whereClause, whereArgs);
    }

    /**
     * update bookmark
     */
    public void saveBookmark(BookBookmark b) {
        // Only these columns are written, so userId and bookId of the existing row are kept.
        ContentValues v = new ContentValues();
        v.put("addTime", b.createdTime);
        v.put("bookmark_text", b.bookmarkText);
        v.put("chapterId", b.chapterPath);
        v.put("chapterName", b.chapterTitle);
        v.put("RealParagraphIndex", b.realParagraphIndex);
        v.put("ParagraphIndex", b.paragraphIndex);
        v.put("ElementIndex", b.elementIndex);
        v.put("CharIndex", b.charIndex);
        v.put("chapterHref", b.htmlPath);
        v.put("position", b.position);
        v.put("versionCode", b.versionCode);

        // The id is looked up first and the row is updated only if it exists. A bookmark whose id
        // has no row is dropped, not inserted; new bookmarks go through insertBookmark.
        String[] cols = {"id"};
        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(b.bookmarkId)};
        Cursor c = getDatabase().query("bookmark",
                cols, selection, selectionArgs, null, null, null);
        boolean hasBookmark = c.getCount() == 0 ? false : true;
        c.close();
        if (hasBookmark) {
            String whereClause = "id = ?";
            String[] whereArgs = {String.valueOf(b.bookmarkId)};
            getDatabase().update("bookmark", v,
                    whereClause, whereArgs);
        }
    }

    /**
     * insert note
     */
    public void saveNote(BookNote n) {
        // Always adds a new row through insertNote, even when an equal note is already stored.
        // n.noteId is not passed on, so the stored id does not come from it.
        insertNote(n.ownerId, n.bookId, n.createdTime, n.modifiedTime,
                n.startParagraph, n.startElement, n.startChar, n.endParagraph,
                n.endElement, n.endChar, n.selectedText, n.title, n.chapterPath,
                n.chapterTitle, n.htmlPath, n.startOffset, n.versionCode);
    }

    /**
     * delete book from book shelf
     */
    public void deleteFromBookshelf(String bookId, String userId) {
        // Removes only the shelf row; bookmarks, notes, the position record and the book file on
        // disk are left in place.
        String whereClause = "bookId = ? AND userId"
                + " = ?";
        String[] whereArgs = {bookId, userId};
        getDatabase().delete("bookshelf", whereClause,
                whereArgs);
    }

    /**
     * insert note
     */
    public void insertNote(String userId, String bookId, long createTime,
                           long modifyTime, int startParagraph, int startElement,
                           int startChar, int endParagraph, int endElement, int endChar,
                           String selectiedText, String title, String chapterPath,
                           String chapterTitle, String htmlPath, int startOffset
            , int versionCode) {
        // Writes one new row for every call; existing notes are changed through updateNote or
        // updateNoteText instead.
        ContentValues v = new ContentValues();
        v.put("userId", userId);
        v.put("bookId", bookId);
        v.put("addTime", createTime);
        v.put("modifyTime", modifyTime);
        v.put("StartParagraphIndex", startParagraph);
        v.put("StartElementIndex", startElement);
        v.put("StartCharIndex", startChar);
        v.put("EndParagraphIndex", endParagraph);
        v.put("EndElementIndex", endElement);
        v.put("EndCharIndex", endChar);
        v.put("note_text", selectiedText);
        v.put("note_label", title);
        v.put("chapterId", chapterPath);
        v.put("chapterName", chapterTitle);
        v.put("chapterHref", htmlPath);
        v.put("position", startOffset);
        v.put("versionCode", versionCode);
        getDatabase().insert("booknote",
                null, v);
    }

    /**
     * insert bookmark
     */
    public void insertBookmark(String userId, String bookId,
                               long addTime, String bookmarkText, String chapterId,
                               String chapterName, String chapterHref, long realParagraphIndex, long paragraphIndex,
                               long elementIndex, long charIndex, int position, int versionCode) {
        // Writes one new bookmark row for every call; saveBookmark later updates such a row by its
        // id.
        ContentValues v = new ContentValues();
        v.put("userId", userId);
        v.put("bookId", bookId);
        v.put("addTime", addTime);
        v.put("bookmark_text", bookmarkText);
        v.put("chapterId", chapterId);
        v.put("chapterName", chapterName);
        v.put("RealParagraphIndex", realParagraphIndex);
        v.put("ParagraphIndex", paragraphIndex);
        v.put("ElementIndex", elementIndex);
        v.put("CharIndex", charIndex);
        v.put("chapterHref", chapterHref);
        v.put("position", position);
        v.put("versionCode", versionCode);
        getDatabase().insert("bookmark",
                null, v);
    }

    /**
     * update book file path and status
     */
    public void updateBookshelfStatus(String filePath, String bookId, String userId,
                                      int status, String previewFileId, String pushFileId) {
        // Updates every shelf row for the pair. If none exists nothing is written, which is why
        // addToBookshelf calls this only after isOnBookshelf.
        ContentValues v = new ContentValues();
        v.put("filePath", filePath);
        v.put("bookStatue", status);
        v.put("previewFileId", previewFileId);
        v.put("pushFileId", pushFileId);
        String whereClause = "bookId = ? AND userId"
                + " = ?";
        String[] whereArgs = {bookId, userId};
        getDatabase().update("bookshelf",
                v, whereClause, whereArgs);
    }

    /**
     * add book to bookshelf, or update the existing entry
     *
     * @param filePath book file name
     * @param userId   user id
     * @param bookId   book id
     * @param bookName book name
     * @param status   book status
     */
    public void addToBookshelf(String filePath, String userId, String bookId,
                               String bookName, String bookPath, String bookCover, int status
            , String previewFileId, String pushFileId) {
        // These values are used only when the book is new. An existing entry keeps its name, path,
        // cover, add time and read progress.
        ContentValues contentValues = new ContentValues();
        contentValues.put("filePath", filePath);
        contentValues.put("userId", userId);
        contentValues.put("bookId", bookId);
        contentValues.put("bookName", bookName);
        contentValues.put("bookPath", bookPath);
        contentValues.put("bookCover", bookCover);
        contentValues.put("bookStatue", status);
        contentValues.put("addTime", new Date().getTime());
        contentValues.put("readProgress", 0);
        contentValues.put("previewFileId", previewFileId);
        contentValues.put("pushFileId", pushFileId);
        // For a book already on the shelf, the old file is deleted when the new path differs, so
        // one copy stays on disk; then path, status and file ids are updated. filePath must not be
        // null on this path, as equals is called on it.
        if (isOnBookshelf(bookId, userId)) {
            String oldFilePath = getBookFilePath(bookId, userId);
            if (!filePath.equals(oldFilePath)) {
                new File(oldFilePath).delete();
            }
            updateBookshelfStatus(filePath, bookId, userId, status, previewFileId, pushFileId);
            return;
        }
        getDatabase().insert("bookshelf", null,
                contentValues);
    }

    /**
     * update book location
     */
    public void saveBookInfo(String userId, String bookId, String chapterId
            , String chapterHref, ZLTextPosition location, int position) {
        // location must not be null. Its three indices are stored together with the chapter and
        // the position offset.
        ContentValues v = new ContentValues();
        v.put("userId", userId);
        v.put("bookId", bookId);
        v.put("ParagraphIndex", location.getParagraphIndex());
        v.put("ElementIndex", location.getElementIndex());
        v.put("CharIndex", location.getCharIndex());
        v.put("position", position);
        v.put("chapterId", chapterId);
        v.put("chapterHref", chapterHref);
        // Keeps one position record per user and book: update when hasBookInfo finds a row, insert
        // otherwise. With an empty id hasBookInfo returns false, so a row is inserted in that case
        // too.
        if (hasBookInfo(userId, bookId)) {
            String whereClause = "bookId = ? AND "
                    + "userId = ?";
            String[] whereArgs = {bookId, userId};
            getDatabase().update("bookinfo", v,
                    whereClause, whereArgs);
        } else {
            getDatabase().insert("bookinfo",
                    null, v);
        }
    }

    /**
     * Like getOutdatedBookmarks but for notes: null for an empty id, otherwise every note whose
     * versionCode is below the given one.
     */
    public List getOutdatedNotes(String userId, String bookId, int versionCode){
        List notes = null;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId)) {
            return null;
        }

        notes = new ArrayList<>();

        String selection = "bookId = ? AND userId = ? "
                + "AND versionCode < '" + versionCode + "'";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("booknote",
                null, selection, selectionArgs, null, null, null);
        while (c.moveToNext()) {
            notes.add(cursorToNote(c));
        }
        c.close();
        return notes;
    }
    public void deleteNote(long noteId) {
        // Deletes by row id only; an id with no row changes nothing.
        String whereClause = "id = ?";
        String[] whereArgs = {String.valueOf(noteId)};
        getDatabase().delete("booknote", whereClause,
                whereArgs);
    }

    public void updateNote(BookNote n) {
        // Writes text, label, time, both ends of the range, chapter and version; chapterName,
        // position and addTime keep their stored values.
        ContentValues v = new ContentValues();
        v.put("note_text", n.selectedText);
        v.put("note_label", n.title);
        v.put("modifyTime", n.modifiedTime);
        v.put("StartParagraphIndex", n.startParagraph);
        v.put("StartElementIndex", n.startElement);
        v.put("StartCharIndex", n.startChar);
        v.put("EndParagraphIndex", n.endParagraph);
        v.put("EndElementIndex", n.endElement);
        v.put("EndCharIndex", n.endChar);
        v.put("chapterId", n.chapterPath);
        v.put("chapterHref", n.htmlPath);
        v.put("versionCode", n.versionCode);

        // As in saveBookmark, a note whose id has no row is not inserted.
        String[] cols = {"id"};
        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(n.noteId)};
        Cursor c = getDatabase().query("booknote",
                cols, selection, selectionArgs, null, null, null);
        boolean hasNote = c.getCount() == 0 ? false : true;
        c.close();

        if (hasNote) {
            String whereClause = "id = ?";
            String[] whereArgs = {String.valueOf(n.noteId)};
            getDatabase().update("booknote", v,
                    whereClause, whereArgs);
        }
    }

    /**
     * is book on book shelf
     */
    public boolean isOnBookshelf(String bookId, String userId) {
        // Returns false without a query when either id is empty.
        boolean b = false;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return b;
        String[] cols = {"bookId", "userId"};
        String selection = "bookId = ? AND userId"
                + " = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookshelf",
                cols, selection, selectionArgs, null, null, null);

        b = c.getCount() == 0 ? false : true;
        c.close();
        return b;
    }

    /**
     * find a note by position
     */
    public BookNote findNote(BookNote n) {
        // Matches only when book, owner, chapter and all six start and end indices are equal, and
        // returns the first such row or null. Unlike the other lookups, the ids are not checked
        // for empty values first.
        BookNote note = null;

        String[] selectionArgs = {n.bookId, n.ownerId, String.valueOf(n.startParagraph),
                String.valueOf(n.startElement), String.valueOf(n.startChar),
                String.valueOf(n.endParagraph), String.valueOf(n.endElement),
                String.valueOf(n.endChar), n.chapterPath};
        Cursor c = getDatabase().query("booknote",
                null, "bookId = ? AND userId = ? "
                        + "AND StartParagraphIndex = ? AND "
                        + "StartElementIndex = ? AND "
                        + "StartCharIndex = ? AND "
                        + "EndParagraphIndex = ? AND "
                        + "EndElementIndex = ? AND "
                        + "EndCharIndex = ? AND "
                        + "chapterId = ?",
                selectionArgs, null, null, null);
        if (c.moveToNext()) {
            note = cursorToNote(c);
        }
        c.close();

        return note;
    }

    /**
     * get book file name
     */
    public String getBookFilePath(String bookId, String userId) {
        // Returns an empty string, not null, when an id is empty or the book is not on the shelf.
        String path = "";
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return path;
        String[] cols = {"filePath"};
        String selection = "bookId = ? AND userId"
                + " = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookshelf",
                cols, selection, selectionArgs, null, null, null);

        if (c.moveToNext())
            path = c.getString(0);
        c.close();
        return path;
    }

    /**
     * get book status
     *
     * @return book status
     */
    public int getBookStatus(String bookId, String userId) {
        // 0 is returned both when the book is absent and when its stored status is 0, so callers
        // cannot tell the two apart.
        int status = 0;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return status;
        String[] cols = {"bookStatue"};
        String selection = "bookId = ? AND userId = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookshelf",
                cols, selection, selectionArgs, null, null, null);
        if (c.moveToNext())
            status = c.getInt(0);
        c.close();
        return status;
    }

    /**
     * get a book item
     *
     * @return book
     */
    public Book2 getBookshelfItem(String bookId, String userId) {
        // Fills only id, title, author and pushFileId, with author read from the bookPath column.
        // Null when either id is empty or no row exists.
        Book2 b = null;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return b;
        String selection = "bookId = ? AND userId = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookshelf",
                null, selection, selectionArgs, null, null, null);
        if (c.moveToNext()) {
            b = new Book2();
            b.id = bookId;
            b.title = c.getString(c.getColumnIndex("bookName"));
            b.author = c.getString(c.getColumnIndex("bookPath"));
            b.pushFileId = c.getString(c.getColumnIndex("pushFileId"));
        }
        c.close();
        return b;
    }

    /**
     * get bookmarks, order by add time desc
     */
    public List getBookmarks(String userId, String bookId) {
        // Null for an empty id, otherwise a possibly empty list with the newest bookmark first.
        List bookmark = null;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return bookmark;
        bookmark = new ArrayList<BookBookmark>();
        String selection = "bookId = ? AND "
                + "userId = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookmark",
                null, selection, selectionArgs, null, null,
                "addTime DESC");
        while (c.moveToNext())
            bookmark.add(cursorToBookmark(c));
        c.close();
        return bookmark;
    }

    /**
     * get notes, order by modify time desc
     *
     * @return note list
     */
    public List getNotes(String userId, String bookId) {
        // Null for an empty id, otherwise a possibly empty list with the most recently modified
        // note first.
        List notes = null;
        if (AppUtil.isEmpty(bookId) || AppUtil.isEmpty(userId))
            return notes;
        notes = new ArrayList<BookNote>();
        String selection = "bookId = ? AND userId"
                + " = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("booknote",
                null, selection, selectionArgs, null, null,
                "modifyTime DESC");
        while (c.moveToNext())
            notes.add(cursorToNote(c));
        c.close();
        return notes;
    }

    /**
     * get book location
     */
    public ZLTextPosition getBookInfo(String userId, String bookId) {
        // Rebuilds the saved position from its three indices only; the chapter is read separately
        // by getChapterId. Null when either id is empty or no record exists.
        ZLTextFixedPosition hyp = null;
        if (AppUtil.isEmpty(userId) || AppUtil.isEmpty(bookId))
            return hyp;
        String selection = "bookId = ? AND "
                + "userId = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookinfo",
                null, selection, selectionArgs, null, null, null);
        if (c.moveToNext()) {
            int paragraphIndex = c.getInt(c
                    .getColumnIndex("ParagraphIndex"));
            int elementIndex = c.getInt(c
                    .getColumnIndex("ElementIndex"));
            int charIndex = c.getInt(c.getColumnIndex("CharIndex"));
            hyp = new ZLTextFixedPosition(paragraphIndex, elementIndex, charIndex);
        }
        c.close();
        return hyp;
    }

    /**
     * get last read chapterId
     *
     * @return chapterId
     */
    public String getChapterId(String userId, String bookId) {
        // Null for an empty id, but an empty string when no position record exists yet.
        if (AppUtil.isEmpty(userId) || AppUtil.isEmpty(bookId))
            return null;
        String chapterId = "";
        String[] cols = {"chapterId"};
        String selection = "bookId = ? AND "
                + "userId = ?";
        String[] selectionArgs = {bookId, userId};
        Cursor c = getDatabase().query("bookinfo",
                cols, selection, selectionArgs, null, null, null);
        if (c.moveToNext())
            chapterId = c.getString(0);
        c.close();
        return chapterId;
    }
}
