/*
 * Reads and writes a few app settings in the private app_config SharedPreferences file: the last
 * user name, the current book id and a first-open flag for each book.
 */
package cn.sylatec.textbook.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public String getLastUserName() {
        return prefs.getString("last_user_name", "");
    }

    public void setLastUserName(String name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_user_name", name);
        // commit writes synchronously, so the value is stored on disk before the setter returns.
        editor.commit();
    }

    public String getCurrentBookId() {
        return prefs.getString("current_book_id", "");
    }

    public void setCurrentBookId(String bookId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("current_book_id", bookId);
        editor.commit();
    }

    public Boolean isFirstOpenBook(String bookId) {
        // The key is built for each book, so a bookId never seen before reports true until
        // setFirstOpenBook stores false for it.
        return prefs.getBoolean("first_open_book_" + bookId, true);
    }

    public void setFirstOpenBook(String bookId, boolean isFirstOpen) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first_open_book_" + bookId, isFirstOpen);
        editor.commit();
    }
}
