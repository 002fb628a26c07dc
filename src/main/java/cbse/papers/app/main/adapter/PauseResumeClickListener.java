/*
 * Chooses between two calls using the status of the id this row stores in adapter.downloadIds. A
 * status equal to d.b.i.RUNNING passes the id to t.n0 and tints the button yellow. Any other
 * status, including a row that never started, passes it to t.z0 and tints the button green.
 */
package cbse.papers.app.main.adapter;

import android.view.View;

import b.r.t;

import cbse.class12.papers.creaticx.R;

public class PauseResumeClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public PauseResumeClickListener(FileAdapter adapter, int position, FileAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (d.b.i.RUNNING == t.S(adapter.downloadIds[position])) {
            t.n0(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } else {
            t.z0(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
