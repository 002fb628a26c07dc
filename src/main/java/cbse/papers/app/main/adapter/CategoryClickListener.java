/*
 * Turns a tapped subject row into a stored subject key, then opens the main preference dialog. The
 * row position picks one of sixteen fixed keys, which is saved under "subject" through the
 * adapter's shared editor. The MainPrefCallback shown next is built on the adapter's context,
 * which must be a MainActivity.
 */
package cbse.papers.app.main.adapter;

import android.view.View;

import cbse.class12.papers.creaticx.MainActivity;
import cbse.papers.app.main.MainPrefCallback;
import cbse.papers.app.main.helper.DialogHelper;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Positions map onto keys in the order of the adapter's subject arrays: position 2 stores
        // "bs" and position 12 stores "physics". Reordering those arrays without changing this
        // chain would store the wrong key.
        if (position == 0) {
            adapter.preferencesEditor.putString("subject", "accountancy");
        } else if (position == 1) {
            adapter.preferencesEditor.putString("subject", "biology");
        } else if (position == 2) {
            adapter.preferencesEditor.putString("subject", "bs");
        } else if (position == 3) {
            adapter.preferencesEditor.putString("subject", "chemistry");
        } else if (position == 4) {
            adapter.preferencesEditor.putString("subject", "computer");
        } else if (position == 5) {
            adapter.preferencesEditor.putString("subject", "economics");
        } else if (position == 6) {
            adapter.preferencesEditor.putString("subject", "english");
        } else if (position == 7) {
            adapter.preferencesEditor.putString("subject", "geography");
        } else if (position == 8) {
            adapter.preferencesEditor.putString("subject", "hindi");
        } else if (position == 9) {
            adapter.preferencesEditor.putString("subject", "history");
        } else if (position == 10) {
            adapter.preferencesEditor.putString("subject", "hs");
        } else if (position == 11) {
            adapter.preferencesEditor.putString("subject", "maths");
        } else if (position == 12) {
            adapter.preferencesEditor.putString("subject", "physics");
        } else if (position == 13) {
            adapter.preferencesEditor.putString("subject", "ps");
        } else if (position == 14) {
            adapter.preferencesEditor.putString("subject", "psychology");
        } else if (position == 15) {
            adapter.preferencesEditor.putString("subject", "sociology");
        } else {
            adapter.preferencesEditor.putString("subject", "maths");
        }
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so later reads in this process see the new subject immediately.
        adapter.preferencesEditor.apply();

        MainActivity activity = (MainActivity) adapter.context;
        DialogHelper.show(activity, new MainPrefCallback(activity), "mainpref");
    }
}
