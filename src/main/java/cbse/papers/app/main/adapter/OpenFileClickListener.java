/*
 * Opens the secondary preference dialog for a downloaded file when its read card is tapped. The
 * file name and title go into a SecondPrefCallback built on the adapter's context, which must be a
 * SecondActivity or the cast throws.
 */
package cbse.papers.app.main.adapter;

import android.view.View;

import cbse.class12.papers.creaticx.SecondActivity;
import cbse.papers.app.main.SecondPrefCallback;
import cbse.papers.app.main.helper.DialogHelper;
import cbse.papers.app.main.model.FileItem;

public class OpenFileClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileItem item;

    public OpenFileClickListener(FileAdapter adapter, FileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SecondActivity context = (SecondActivity) adapter.context;
        DialogHelper.show(context, new SecondPrefCallback(context, item.fileName, item.title), "secondpref");
    }
}
