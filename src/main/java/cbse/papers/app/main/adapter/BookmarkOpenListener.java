/*
 * Moves the PDF viewer of the FinalpdfActivity context to a bookmarked page when a bookmark row is
 * tapped.
 */
package cbse.papers.app.main.adapter;

import android.view.View;

import cbse.class12.papers.creaticx.FinalpdfActivity;
import cbse.papers.app.main.model.BookmarkItem;

public class BookmarkOpenListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final BookmarkItem bookmark;

    public BookmarkOpenListener(BookmarkAdapter adapter, BookmarkItem bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if the adapter was built with any other context.
        FinalpdfActivity context = (FinalpdfActivity) adapter.context;
        // page numbers are shown starting at 1, the viewer counts from 0
        context.pdfView.jumpTo(bookmark.pageNo - 1, false);
    }
}
