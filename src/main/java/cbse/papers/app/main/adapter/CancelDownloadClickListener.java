/*
 * Cancels the download tied to one file row, using the id this row stores in adapter.downloadIds.
 * If the queue map still holds a request for that id, the request's s field is set to CANCELLED,
 * cancel(true) is called on its f field, it is handed to a task on executor c, its temporary file
 * is removed, and it is dropped from the map. In every case the row then shows the download card
 * again.
 */
package cbse.papers.app.main.adapter;

import android.view.View;

import b.r.t;

public class CancelDownloadClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public CancelDownloadClickListener(FileAdapter adapter, int position, FileAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int downloadId = adapter.downloadIds[position];
        d.b.n.b_2 queue = d.b.n.b_2.a();
        d.b.o.a_2 request = queue.a.get(downloadId);
        // When the map has no request for the id, only the row's views are reset.
        if (request != null) {
            request.s = d.b.i.CANCELLED;
            if (request.f != null) {
                request.f.cancel(true);
            }
            d.b.j.a_2.a().a.c.execute(new d.b.o.d_2(request));
            // remove the partly downloaded file in the background
            String tempPath = t.T(request.c, request.d_4);
            d.b.j.a_2.a().a.b.execute(new d.b.p.a_2(request.q, tempPath));
            queue.a.remove(request.q);
        }
        holder.downloadCard.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
