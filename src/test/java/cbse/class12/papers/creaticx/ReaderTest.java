/*
 * Reaches the reader as a user does, by tapping Read on an accountancy row and accepting the
 * dialog, with small PDFs written to the papers folder. It then checks the title and page count,
 * and that bookmarks are kept per file, sorted, opened and deleted.
 */
package cbse.class12.papers.creaticx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 9 and 10: reading a downloaded paper and its bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /** Writes a PDF of the given number of pages into the papers' folder. */
    private static void pdf(String fileName, int pages) throws IOException {
        // The document is a bare catalog, page tree and page objects, where /Count gives the
        // number of pages.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) {
            // Page objects are numbered from 3 because 1 and 2 are the catalog and the page tree:
            // 3 pages give objects 3, 4 and 5.
            pdf.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R >> endobj\n");
        }
        // ISO-8859-1 writes one byte per character.
        Files.write(new File(Screens.papers(), fileName).toPath(), (pdf + "%%EOF\n").getBytes("ISO-8859-1"));
    }

    /** Taps Read on a row of the accountancy list, presses OK and opens the reader it starts. */
    private static FinalpdfActivity openReader(int position) {
        SecondActivity list = Screens.openList(0);
        Screens.fileRow(list, position).readCard.performClick();
        assertEquals(list.getString(R.string.secondpref), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // Each call opens a fresh list; row 0 is accountancy_2024.pdf and row 1 is
        // accountancy_2023.pdf.
        return Robolectric.buildActivity(FinalpdfActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static void bookmark(FinalpdfActivity reader, int page) {
        // jumpTo takes an index from 0, so the bookmark is stored as page + 1.
        reader.pdfView.jumpTo(page, false);
        reader.findViewById(R.id.addbookmark).performClick();
    }

    private static List<String> pages(FinalpdfActivity reader) {
        // Idling lets the RecyclerView lay out its rows after notifyDataSetChanged, before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = reader.findViewById(R.id.bookmarks);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            pages.add(((TextView) list.getChildAt(i).findViewById(R.id.pagenotxt)).getText().toString());
        }
        return pages;
    }

    @Test
    public void readOpensTheReaderOnThePaperWithItsTitleAndPages() throws IOException {
        pdf("accountancy_2024.pdf", 3);
        FinalpdfActivity reader = openReader(0);
        assertEquals("Accountancy 2024", reader.getTitle());
        assertEquals("accountancy_2024.pdf", reader.fileName);
        assertEquals("Page 1 of 3", reader.pdfView.getText().toString());
    }

    @Test
    public void bookmarksOfTheFileAreListedOpenedAndDeleted() throws IOException {
        pdf("accountancy_2024.pdf", 3);
        pdf("accountancy_2023.pdf", 2);
        FinalpdfActivity first = openReader(0);
        // Indexes 2 and 0 are stored as 3 and 1 for the first file, and index 1 as 2 for the
        // other. The database outlives each reader, and only this file's rows show, sorted.
        bookmark(first, 2);
        bookmark(first, 0);
        bookmark(openReader(1), 1);
        assertEquals(Arrays.asList("1", "3"), pages(first));

        // Row 1 is page 3, so the tap jumps to index 2.
        Screens.row(first, R.id.bookmarks, 1).performClick();
        assertEquals(2, first.pdfView.getCurrentPage());
        assertEquals("Page 3 of 3", first.pdfView.getText().toString());

        Screens.row(first, R.id.bookmarks, 0).findViewById(R.id.deletebookmark).performClick();
        assertEquals("Removed Page Pageno. 1", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("3"), pages(first));
        // A new reader on the other file still lists its own bookmark.
        assertEquals(Arrays.asList("2"), pages(openReader(1)));
    }
}
