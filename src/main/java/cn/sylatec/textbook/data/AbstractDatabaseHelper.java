/*
 * Opens, caches and versions one SQLite database for subclasses, which supply the table creation
 * and upgrade steps. getWritableDatabase opens the file named by getDatabaseFile, or an in-memory
 * database when the name is null. It runs createTables for a never-versioned database, or
 * onUpgrade for an older one, inside one transaction, then stamps the version and calls onOpen.
 * The opened handle is kept in the shared database field and reused until it is closed or becomes
 * read-only.
 */
package cn.sylatec.textbook.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.os.Environment;

import cn.sylatec.textbook.MyApplication;

import java.io.File;

public abstract class AbstractDatabaseHelper {
    private static final String TAG = AbstractDatabaseHelper.class.getSimpleName();
    private final String databaseName;
    private final int version;
    private final CursorFactory factory;
    /**
     * Set only while getWritableDatabase is opening, so a nested call from createTables, onUpgrade
     * or onOpen throws instead of opening a second handle.
     */
    private boolean initializing = false;
    protected SQLiteDatabase database = null;

    protected Context context;

    /**
     * Versions below 1 are rejected because SQLite reports 0 for a database that was never
     * versioned, and 0 is what selects createTables.
     */
    public AbstractDatabaseHelper(Context context, String name, CursorFactory factory, int version) {
        if (version < 1) {
            throw new IllegalArgumentException("Version must be >= 1, was " + version);
        }
        this.context = context;
        this.databaseName = name;
        this.factory = factory;
        this.version = version;
    }

    /**
     * Synchronized so callers on different threads share one cached handle and never run creation
     * or upgrade at the same time.
     */
    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = null;
        if (database != null && database.isOpen() && !database.isReadOnly()) {
            return database;
        } else if (initializing) {
            throw new IllegalStateException("getWritableDatabase called recursively");
        } else {
            boolean success = false;
            try {
                initializing = true;
                if (databaseName == null) {
                    db = SQLiteDatabase.create(null);
                } else {
                    db = SQLiteDatabase.openOrCreateDatabase(getDatabaseFile(databaseName).getPath(), factory);
                }
                int now = db.getVersion();
                if (now != version) {
                    // If createTables or onUpgrade throws, endTransaction runs without
                    // setTransactionSuccessful, so the schema changes and the version stamp roll
                    // back together.
                    db.beginTransaction();
                    try {

                        if (now == 0) {
                            createTables(db);
                        } else {
                            onUpgrade(db, now, version);
                        }

                        db.setVersion(version);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }

                onOpen(db);
                success = true;
            } finally {
                initializing = false;
                // On success any previous handle is closed and replaced by the new one; on failure
                // only the newly opened handle is closed, leaving the cached one as it was.
                if (success) {
                    if (database != null) {
                        try {
                            database.close();
                        } catch (Exception e) {
                        }
                    }

                    database = db;
                } else if (db != null && db != database) {
                    db.close();
                }

            }

            return db;
        }
    }

    public File getDatabaseFile(String databaseName)
    {
        String dbOpenPath = null;
        // While external storage is mounted the app's db directory on it is used, otherwise the
        // app's private database directory; either is created if absent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            dbOpenPath = MyApplication.getDbDir();
            File f = new File(dbOpenPath);
            if (!f.exists())
                f.mkdirs();
        }
        else
        {
            dbOpenPath = context.getDatabasePath(databaseName).getParent();
            new File(dbOpenPath).mkdirs();
        }

        return new File(dbOpenPath + File.separator + databaseName);
    }

    public abstract void createTables(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }
}
