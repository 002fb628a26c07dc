/*
 * Runs one of four fixed actions chosen by card position. Position 0 opens a channel link built
 * from the "channel" preference of MainActivity, 1 opens a share chooser with plain text that
 * includes the store page for this package, 2 opens the market page for this package, and 3 opens
 * a developer page. Any other position does nothing, and every branch casts the adapter's context
 * to MainActivity.
 */
package cbse.papers.app.main.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cbse.class12.papers.creaticx.MainActivity;

public class OtherCardClickListener implements View.OnClickListener {
    public final OtherCardAdapter adapter;
    public final int position;

    public OtherCardClickListener(OtherCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Positions follow the order of the titles and icons given to OtherCardAdapter, so
        // reordering those arrays changes which action each card runs.
        if (position == 0) {
            // open the channel stored in the preferences
            MainActivity activity = (MainActivity) adapter.context;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // If "channel" is unset, the empty default leaves just the base address. This
            // startActivity has no catch, so with no app to handle the link it throws
            // ActivityNotFoundException.
            intent.setData(Uri.parse("https://t.me/" + activity.preferences.getString("channel", "")));
            activity.startActivity(intent);
        } else if (position == 1) {
            // share the app
            Activity activity = (MainActivity) adapter.context;
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        "CBSE Papers CLASS (XII)\n\nALL Papers Free Download\n\nYou Can easily Download and Offline Read CBSE Papers\n\nhttps://play.google.com/store/apps/details?id="
                        + activity.getPackageName() + "\n\n");
                // Any exception while building or starting the chooser is caught and ignored,
                // leaving the screen unchanged.
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
            }
        } else if (position == 2) {
            // rate the app in the store
            Activity activity = (MainActivity) adapter.context;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opening a market: link needs an installed app that handles it; without one the tap does nothing.
            intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (position == 3) {
            // more apps by the developer
            Activity activity = (MainActivity) adapter.context;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
            activity.startActivity(intent);
        }
    }
}
