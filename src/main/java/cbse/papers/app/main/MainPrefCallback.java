/*
 * Starts SecondActivity from the main screen when run. The intent carries no extras, so the
 * subject must already be stored in preferences when OK is pressed.
 */
package cbse.papers.app.main;

import android.content.Intent;

import cbse.class12.papers.creaticx.MainActivity;
import cbse.class12.papers.creaticx.SecondActivity;

/**
 * OK of the "mainpref" dialog: opens the paper list of the subject stored in "mysession".
 */
public class MainPrefCallback implements Runnable {
    public final MainActivity activity;

    public MainPrefCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, SecondActivity.class));
    }
}
