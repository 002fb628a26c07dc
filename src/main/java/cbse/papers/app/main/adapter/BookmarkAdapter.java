/*
 * Shows bookmarked page numbers in a RecyclerView, one row per BookmarkItem, each inflated from
 * bookmark_lay. Binding gives each row two listeners built from this adapter and the row's item:
 * BookmarkDeleteListener on the delete icon and BookmarkOpenListener on the whole row. Both
 * listeners cast the adapter's context to FinalpdfActivity, so the adapter has to be created with
 * that activity.
 */
package cbse.papers.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cbse.class12.papers.creaticx.R;
import cbse.papers.app.main.model.BookmarkItem;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, not copied. The row count and every bound row are read straight from this
     * list, so a caller's changes show only after the adapter is refreshed.
     */
    public ArrayList<BookmarkItem> bookmarks;

    public BookmarkAdapter(Context context, ArrayList<BookmarkItem> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutview = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bookmark_lay, parent, false);
        return new BookmarkViewHolder(layoutview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        final BookmarkItem bookmark = bookmarks.get(position);
        // Prefixing an empty string turns the int into text; passing the int alone to setText
        // would treat it as a string resource id.
        bookmarkViewHolder.pageNoText.setText("" + bookmark.pageNo);
        bookmarkViewHolder.deleteButton.setOnClickListener(new BookmarkDeleteListener(this, bookmark));

        bookmarkViewHolder.itemView.setOnClickListener(new BookmarkOpenListener(this, bookmark));
    }

    /**
     * Looks up the page number text and the delete icon once per inflated row, so binding only
     * sets the text and the listeners.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView pageNoText;
        public ImageView deleteButton;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            pageNoText = itemView.findViewById(R.id.pagenotxt);
            deleteButton = itemView.findViewById(R.id.deletebookmark);
        }
    }
}
