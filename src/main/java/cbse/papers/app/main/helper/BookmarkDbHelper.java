/*
 * Opens bookmarks.db at version 1 and creates the bookmark table the first time the file is made.
 */
package cbse.papers.app.main.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The bookmarks: one row of table bookmark per file name and page number (from 1).
 */
public class BookmarkDbHelper extends SQLiteOpenHelper {
    public BookmarkDbHelper(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so the same file and page can be stored more
        // than once.
        db.execSQL("CREATE TABLE bookmark (filename TEXT, pageno INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
