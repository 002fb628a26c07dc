package pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF page view, a renderer that no registry serves in a form that runs here. It
 * reads the file, counts its page objects and shows the current page's number and the count.
 * Pages are counted from 0.
 */
public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(File file) {
        try {
            Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            pageCount = 0;
            while (matcher.find()) {
                pageCount++;
            }
            jumpTo(0, false);
        } catch (IOException ex) {
            setText("Cannot open " + file.getName());
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows page (from 0), kept within the file's pages. */
    public void jumpTo(int page, boolean animate) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        setText("Page " + (currentPage + 1) + " of " + pageCount);
    }
}
