/*
 * Keeps the activity, file name and title given when the dialog is set up, and when run starts
 * FinalpdfActivity with them as extras.
 */
package cbse.papers.app.main;

import android.content.Intent;

import cbse.class12.papers.creaticx.FinalpdfActivity;
import cbse.class12.papers.creaticx.SecondActivity;

/**
 * OK of the "secondpref" dialog: opens the reader on one downloaded file with its title.
 */
public class SecondPrefCallback implements Runnable {
    public final SecondActivity activity;
    public final String fileName;
    public final String title;

    public SecondPrefCallback(SecondActivity activity, String fileName, String title) {
        this.activity = activity;
        this.fileName = fileName;
        this.title = title;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, FinalpdfActivity.class);
        // The keys "fileName" and "title" must match the ones FinalpdfActivity.onCreate reads; a
        // mismatch leaves it with null.
        intent.putExtra("fileName", fileName);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
