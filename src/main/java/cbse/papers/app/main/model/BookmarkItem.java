/*
 * Holds one page number read from the pageno column.
 */
package cbse.papers.app.main.model;

/**
 * One bookmarked page, numbered from 1.
 */
public class BookmarkItem {
    public int pageNo;
}
