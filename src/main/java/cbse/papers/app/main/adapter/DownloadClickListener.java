/*
 * Handles a tap on a file row's download card. Without read storage permission it only requests
 * read and write permission, and only on API 23 and above. With permission, it makes sure
 * Documents/CBSEPAPER12 exists, switches the row to its progress layout, and checks the status of
 * the id this row stores. Depending on that status it passes the id to t.n0 or t.z0 and stops.
 * Otherwise it builds a new request for the file's URL, wires progress, completion and error
 * callbacks to the row's views, derives an id, registers and submits the request, and records the
 * id in adapter.downloadIds.
 */
package cbse.papers.app.main.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import b.r.t;

import cbse.class12.papers.creaticx.R;
import cbse.class12.papers.creaticx.SecondActivity;
import cbse.papers.app.main.model.FileItem;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileAdapter.FileViewHolder holder;
    public final int position;
    public final FileItem item;

    public DownloadClickListener(FileAdapter adapter, FileAdapter.FileViewHolder holder, int position, FileItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only the read permission is checked. Request code 100 is what the activity's
        // permission-result callback receives, and below API 23 a tap without permission does
        // nothing.
        if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The adapter's context must be a SecondActivity, or this cast throws
            // ClassCastException.
            Activity activity = (SecondActivity) adapter.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            File file = new File(path + "/CBSEPAPER12");

            if (!file.exists()) {
                // mkdir creates only this last folder, so the Documents directory must already
                // exist for it to succeed.
                file.mkdir();
            }
            // The card is swapped for the progress layout before the status checks, so the row
            // shows progress on every path below.
            holder.downloadCard.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);

            // A row that has never started holds 0, the default value of the freshly allocated
            // array, so its status is looked up with 0.
            if (d.b.i.RUNNING == t.S(adapter.downloadIds[position])) {
                t.n0(adapter.downloadIds[position]);
                return;
            }
            // Stays indeterminate with a green tint until the first progress callback switches it
            // to a percentage.
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

            if (d.b.i.PAUSED == t.S(adapter.downloadIds[position])) {
                t.z0(adapter.downloadIds[position]);
                return;
            }
            String url = adapter.context.getResources().getString(R.string.MAIN_URL)
                    + adapter.context.getResources().getString(R.string.u1)
                    + File.separator + adapter.context.getResources().getString(R.string.u2) + File.separator
                    + "admin/files/" + item.fileName;
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                    + "/CBSEPAPER12/";
            String fileName = item.fileName;
            // The same file name is used for the remote path and the local file, so the download
            // lands at the path FileAdapter checks when binding.
            d.b.o.e requestBuilder = new d.b.o.e(url, dirPath, fileName);
            d.b.o.a_2 request = new d.b.o.a_2(requestBuilder);
            request.n = new d.b.f() {};
            request.o = new d.b.d_2() {};
            request.p = new d.b.b_2() {};
            request.l = new d.b.e() {
                @Override
                public void onProgress(long downloadedBytes, long totalBytes) {
                    // Multiplying as long before the int cast avoids overflow. For example,
                    // 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50. A total of
                    // 0 or less shows 0%.
                    int percent = totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
                    holder.progressBar.setIndeterminate(false);
                    holder.progressBar.setProgress(percent);
                    holder.percentageText.setText(percent + "%");
                }
            };
            request.m = new d.b.c_2() {
                @Override
                public void onDownloadComplete() {
                    holder.progressLayout.setVisibility(View.GONE);
                    holder.readCard.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    holder.progressLayout.setVisibility(View.GONE);
                    holder.downloadCard.setVisibility(View.VISIBLE);
                }
            };

            // the download id is the hash code of the hex MD5 of url, folder and file name
            String key = request.b + File.separator + request.c + File.separator + request.d_4;
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException("NoSuchAlgorithmException", ex);
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException("UnsupportedEncodingException", ex);
            }
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                // Each byte is masked to 0–255 and zero-padded to two digits, so the 16-byte
                // digest always yields 32 characters. For example, byte -1 becomes 255 and prints
                // "ff", and byte 10 prints "0a".
                int unsigned = value & 0xff;
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // The same URL, folder and name always produce the same int id, which may be negative.
            request.q = hex.toString().hashCode();

            d.b.n.b_2 queue = d.b.n.b_2.a();
            // The request goes into the queue map under its id before it is submitted, so
            // CancelDownloadClickListener can find it by that id. Its e field takes the next value
            // of the queue's counter.
            queue.a.put(request.q, request);
            request.s = d.b.i.QUEUED;
            request.e = queue.b.incrementAndGet();
            request.f = d.b.j.a_2.a().a.a.submit(new d.b.n.c_2(request));
            // Recorded last, in the slot that PauseResumeClickListener and
            // CancelDownloadClickListener read for this position.
            adapter.downloadIds[position] = request.q;
        }
    }
}
