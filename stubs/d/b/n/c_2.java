package d.b.n;

import b.r.t;

import d.b.i;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. One run of a download. It writes to the request's temp file, going on from the file's
 * length with a Range request (a whole answer starts over), stops and keeps the file when the
 * status leaves RUNNING, and moves it to the file when done. Listeners are called on the main
 * thread.
 */
public class c_2 implements Runnable {
    private final d.b.o.a_2 request;

    public c_2(d.b.o.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        // One run of a request at a time: a resumed run waits for the paused one to stop.
        synchronized (request) {
            if (request.s != i.QUEUED) {
                return;
            }
            request.s = i.RUNNING;
            download();
        }
    }

    private void download() {
        a_2 settings = a_2.f;
        Executor main = d.b.j.a_2.a().a.c;
        String tempPath = t.T(request.c, request.d_4);
        File temp = new File(tempPath);
        settings.e.put(request.q, tempPath, System.currentTimeMillis());
        HttpURLConnection connection = null;
        try {
            long done = temp.length();
            connection = settings.d.connect(request.b, done, settings);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + request.b);
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            final long total = length < 0 ? -1 : done + length;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, done > 0)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (request.s != i.RUNNING) {
                        stopped(tempPath);
                        return;
                    }
                    out.write(buffer, 0, count);
                    done += count;
                    final long bytes = done;
                    main.execute(() -> {
                        if (request.l != null) {
                            request.l.onProgress(bytes, total);
                        }
                    });
                }
            }
            if (!temp.renameTo(new File(request.c, request.d_4))) {
                throw new IOException("cannot move " + tempPath);
            }
            request.s = i.COMPLETED;
            b_2.a().a.remove(request.q);
            settings.e.remove(request.q);
            main.execute(() -> {
                if (request.m != null) {
                    request.m.onDownloadComplete();
                }
            });
        } catch (IOException ex) {
            if (request.s != i.RUNNING) {
                stopped(tempPath);
                return;
            }
            request.s = i.FAILED;
            b_2.a().a.remove(request.q);
            main.execute(() -> {
                if (request.m != null) {
                    request.m.onError();
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A paused download keeps its file and is touched now; a cancelled one is deleted again, in
     * case its clean-up ran before this run wrote to the file. */
    private void stopped(String tempPath) {
        if (request.s == i.CANCELLED) {
            new d.b.p.a_2(request.q, tempPath).run();
        } else {
            a_2.f.e.put(request.q, tempPath, System.currentTimeMillis());
        }
    }
}
