/*
 * Shows one downloaded paper from the Documents/CBSEPAPER12 folder and keeps its bookmarks in
 * BookmarkDbHelper's table, filtered by the file name from the intent. The add button inserts the
 * current page, and loadBookmarks then refills the list that bookmarkAdapter draws. The list
 * therefore always mirrors the table's rows for this file.
 */
package cbse.class12.papers.creaticx;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cbse.papers.app.main.adapter.BookmarkAdapter;
import cbse.papers.app.main.helper.BookmarkDbHelper;
import cbse.papers.app.main.model.BookmarkItem;

import java.io.File;
import java.util.ArrayList;

import pdfviewer.PDFView;

/**
 * Reader of one downloaded paper, named by the "fileName" extra and titled by "title", with the
 * bookmarks of that file.
 */
public class FinalpdfActivity extends Activity {
    public BookmarkDbHelper dbHelper;
    public String fileName;
    public PDFView pdfView;
    /**
     * The adapter holds this same list object, so loadBookmarks changes it in place instead of
     * replacing it.
     */
    private final ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
    private BookmarkAdapter bookmarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        fileName = getIntent().getStringExtra("fileName");
        setTitle(getIntent().getStringExtra("title"));
        dbHelper = new BookmarkDbHelper(this);

        // The folder FileAdapter checks and DownloadClickListener writes to.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        pdfView = findViewById(R.id.pdfview);
        pdfView.load(new File(path + "/CBSEPAPER12/" + fileName));

        RecyclerView list = findViewById(R.id.bookmarks);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadBookmarks is first called at the end of onCreate,
        // because that method notifies it.
        bookmarkAdapter = new BookmarkAdapter(this, bookmarks);
        list.setAdapter(bookmarkAdapter);
        findViewById(R.id.addbookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages are stored as shown, from 1.
                dbHelper.getWritableDatabase().execSQL("INSERT INTO bookmark (filename, pageno) VALUES (?, ?)",
                        new Object[]{fileName, pdfView.getCurrentPage() + 1});
                loadBookmarks();
            }
        });
        loadBookmarks();
    }

    /** Reloads this file's bookmarks from the database. */
    public void loadBookmarks() {
        bookmarks.clear();
        // ORDER BY pageno sorts the list whatever the insert order, so bookmarks added on pages 3
        // and then 1 show as 1, 3.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT pageno FROM bookmark WHERE filename=? ORDER BY pageno", new String[]{fileName});
        while (cursor.moveToNext()) {
            BookmarkItem bookmark = new BookmarkItem();
            bookmark.pageNo = cursor.getInt(0);
            bookmarks.add(bookmark);
        }
        cursor.close();
        bookmarkAdapter.notifyDataSetChanged();
    }
}
