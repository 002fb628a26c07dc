package d.b.k;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The store of unfinished downloads, kept in SQLite.
 */
public class a_2 extends e {
    private final SQLiteOpenHelper helper;

    public a_2(Context context) {
        helper = new SQLiteOpenHelper(context, "downloads.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY, temp_path TEXT, last_modified INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public void put(int id, String tempPath, long lastModified) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("temp_path", tempPath);
        values.put("last_modified", lastModified);
        helper.getWritableDatabase().insertWithOnConflict("downloads", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void remove(int id) {
        helper.getWritableDatabase().delete("downloads", "id=?", new String[]{String.valueOf(id)});
    }

    @Override
    public Map<Integer, String> olderThan(long time) {
        Map<Integer, String> old = new HashMap<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, temp_path FROM downloads WHERE last_modified < ?", new String[]{String.valueOf(time)});
        while (cursor.moveToNext()) {
            old.put(cursor.getInt(0), cursor.getString(1));
        }
        cursor.close();
        return old;
    }
}
