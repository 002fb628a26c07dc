/*
 * Shows a confirm dialog whose message is looked up by resource name, and runs the given Runnable
 * only on OK.
 */
package cbse.papers.app.main.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks before going on: the message is the string resource named by key, OK runs the callback and
 * Cancel only closes the dialog.
 */
public class DialogHelper {
    public static void show(Activity activity, final Runnable callback, String key) {
        // key is a string resource name such as "mainpref", resolved at run time rather than
        // through R.
        int message = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
