/*
 * Deletes a bookmark when its icon is tapped. The matching row is removed from the bookmark table,
 * a short toast is shown, and FinalpdfActivity reloads its bookmarks so the list redraws.
 */
package cbse.papers.app.main.adapter;

import android.view.View;
import android.widget.Toast;

import cbse.class12.papers.creaticx.FinalpdfActivity;
import cbse.papers.app.main.model.BookmarkItem;

public class BookmarkDeleteListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final BookmarkItem bookmark;

    public BookmarkDeleteListener(BookmarkAdapter adapter, BookmarkItem bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity context = (FinalpdfActivity) adapter.context;
        int pageNo = bookmark.pageNo;
        // Both values are bound as arguments, and the page number is passed as a string. If no row
        // matches, nothing is deleted but the toast still shows.
        context.dbHelper.getWritableDatabase().execSQL(
                "DELETE FROM bookmark WHERE filename=? and pageno=?",
                new Object[]{context.fileName, String.valueOf(pageNo)});
        Toast.makeText(context,
                "Removed Page Pageno. " + pageNo,
                Toast.LENGTH_SHORT).show();
        context.loadBookmarks();
    }
}
