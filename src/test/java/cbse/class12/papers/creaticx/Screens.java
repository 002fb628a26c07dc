/*
 * Helpers the tests share. Each screen is reached by building the activity the previous one
 * started, and rows are fetched by adapter position. Waiting is done by idling the main looper,
 * which under Robolectric runs posted work only when asked.
 */
package cbse.class12.papers.creaticx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cbse.papers.app.main.adapter.FileAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

/** What the tries share: the screens reached as a user reaches them, and waiting on the app. */
final class Screens {
    private Screens() {
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which makes
        // this throw.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    static FileAdapter.FileViewHolder fileRow(SecondActivity list, int position) {
        return (FileAdapter.FileViewHolder) ((RecyclerView) list.findViewById(R.id.files))
                .findViewHolderForAdapterPosition(position);
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the dialog shown. */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // AlertDialog hands button clicks to its listener through a message on the main looper.
        // Idling therefore runs the callback before the caller checks for started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the subject at position, presses OK and opens the paper list that the app starts. */
    static SecondActivity openList(int position) {
        // A fresh MainActivity each time, so earlier calls leave no started intents behind.
        MainActivity main = main();
        row(main, R.id.subjects, position).performClick();
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SecondActivity.class, started).setup().get();
    }

    /** Documents/CBSEPAPER12, where the app keeps its papers. */
    static File papers() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CBSEPAPER12");
        // Created here so a test can write files before the app makes the folder.
        folder.mkdirs();
        return folder;
    }

    /** Runs the main thread's tasks until done holds, for up to 30 seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Sleeps 20 ms between checks so other threads can make progress; past 30 seconds the test
        // fails.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }
}
