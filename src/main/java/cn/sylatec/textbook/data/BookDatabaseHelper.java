/*
 * Defines the book database schema on top of AbstractDatabaseHelper, using four tables (bookshelf,
 * bookinfo, bookmark, booknote) stored in book_v2.db at schema version 2. A new database gets the
 * full current schema from createTables. onUpgrade brings older databases forward by adding
 * columns. Each ALTER TABLE is guarded by hasColumn, so a column is not added twice.
 */
package cn.sylatec.textbook.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BookDatabaseHelper extends AbstractDatabaseHelper {

    public BookDatabaseHelper(Context context) {
        super(context, "book_v2.db", null, 2);
    }

    /**
     * Looks up the table's CREATE statement in sqlite_master and returns true when that text
     * contains columnName anywhere. A missing table, no match or any query error gives false,
     * which makes the caller run ALTER TABLE.
     */
    private boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {
        boolean hasColumn = true;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?", new String[]{tableName, "%" + columnName + "%"});
            if (cursor == null || !cursor.moveToFirst()) {
                hasColumn = false;
            }
        } catch (Exception e) {
            hasColumn = false;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return hasColumn;
    }

    /**
     * Drops bookshelf, bookmark and booknote, then calls createTables to build the schema again;
     * all rows in the dropped tables are lost.
     */
    private void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS bookshelf");
        db.execSQL("DROP TABLE IF EXISTS bookmark");
        db.execSQL("DROP TABLE IF EXISTS booknote");
        createTables(db);
    }

    /**
     * Adds versionCode to booknote and bookmark only where it is absent; a database built by
     * createTables already has both, so then nothing changes.
     */
    private void addVersionColumns(SQLiteDatabase db) {
        if (!hasColumn(db, "booknote", "versionCode")) {
            db.execSQL("ALTER TABLE booknote ADD COLUMN versionCode INTEGER DEFAULT '0'");
        }
        if (!hasColumn(db, "bookmark", "versionCode")) {
            db.execSQL("ALTER TABLE bookmark ADD COLUMN versionCode INTEGER DEFAULT '0'");
        }
    }

    /**
     * Runs addVersionColumns first. It then adds updateTime to bookinfo, and updateTime, syncId
     * and syncState (default 2) to bookmark, each only when hasColumn reports it missing.
     */
    private void addSyncColumns(SQLiteDatabase db) {
        addVersionColumns(db);
        if (!hasColumn(db, "bookinfo", "updateTime")) {
            db.execSQL("ALTER TABLE bookinfo ADD COLUMN updateTime INTEGER DEFAULT '0'");
        }
        if (!hasColumn(db, "bookmark", "updateTime")) {
            db.execSQL("ALTER TABLE bookmark ADD COLUMN updateTime INTEGER DEFAULT '0'");
        }
        if (!hasColumn(db, "bookmark", "syncId")) {
            db.execSQL("ALTER TABLE bookmark ADD COLUMN syncId TEXT");
        }
        if (!hasColumn(db, "bookmark", "syncState")) {
            db.execSQL("ALTER TABLE bookmark ADD COLUMN syncState INTEGER DEFAULT '2'");
        }
    }

    @Override
    public void createTables(SQLiteDatabase db) {
        // Creates all four tables at the current schema, including versionCode on bookmark and
        // booknote, so a fresh database needs no upgrade step.
        db.execSQL("CREATE TABLE bookshelf (id INTEGER PRIMARY KEY AUTOINCREMENT," + "userId TEXT NOT NULL," + "bookId TEXT NOT NULL," + "bookName TEXT NOT NULL," + "filePath TEXT NOT NULL," + "bookCover TEXT NOT NULL," + "bookPath TEXT NOT NULL," + "addTime INTEGER DEFAULT '0'," + "readProgress INTEGER DEFAULT '0'," + "bookStatue INTEGER NOT NULL," + "previewFileId TEXT NOT NULL," + "pushFileId TEXT NOT NULL)");
        db.execSQL("CREATE TABLE bookinfo (id INTEGER PRIMARY KEY AUTOINCREMENT," + "userId TEXT NOT NULL," + "bookId TEXT NOT NULL," + "ParagraphIndex INTEGER NOT NULL," + "ElementIndex INTEGER NOT NULL," + "CharIndex INTEGER NOT NULL," + "position INTEGER," + "chapterId TEXT," + "chapterHref TEXT)");
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT," + "userId TEXT NOT NULL," + "bookId TEXT NOT NULL," + "addTime INTEGER DEFAULT '0'," + "bookmark_text TEXT NOT NULL," + "chapterId TEXT," + "chapterName TEXT NOT NULL," + "ParagraphIndex INTEGER NOT NULL," + "RealParagraphIndex INTEGER NOT NULL," + "ElementIndex INTEGER NOT NULL," + "CharIndex INTEGER NOT NULL," + "chapterHref TEXT," + "position TEXT," + "versionCode INTEGER DEFAULT '0'" + ")");
        db.execSQL("CREATE TABLE booknote (id INTEGER PRIMARY KEY AUTOINCREMENT," + "userId TEXT NOT NULL," + "bookId TEXT NOT NULL," + "addTime INTEGER DEFAULT '0'," + "modifyTime INTEGER DEFAULT '0'," + "note_text TEXT NOT NULL," + "note_label TEXT," + "StartParagraphIndex INTEGER NOT NULL," + "StartElementIndex INTEGER NOT NULL," + "StartCharIndex INTEGER NOT NULL," + "EndParagraphIndex INTEGER NOT NULL," + "EndElementIndex INTEGER NOT NULL," + "EndCharIndex INTEGER NOT NULL," + "chapterId TEXT," + "chapterName TEXT NOT NULL," + "chapterHref TEXT," + "position TEXT," + "versionCode INTEGER DEFAULT '0'" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Chooses the work by the pair of old and new version; any pair not listed does nothing.
        // For example, an existing version-1 database opened by this helper (version 2) arrives as
        // (1, 2) and gets addVersionColumns, while a target of 3 would run addSyncColumns instead.
        switch (oldVersion) {
            case 1:
                switch (newVersion) {
                    case 1:
                        dropAllTables(db);
                        break;
                    case 2:
                        addVersionColumns(db);
                        break;
                    case 3:
                        addSyncColumns(db);
                        break;
                    default:
                        break;
                }
                break;

            case 2:
                switch (newVersion) {
                    case 2:
                        dropAllTables(db);
                        break;
                    case 3:
                        addSyncColumns(db);
                        break;
                    default:
                        break;
                }
                break;

            case 3:
                switch (newVersion) {
                    case 3:
                        dropAllTables(db);
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
