package d.b.o;

import java.util.concurrent.Future;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. One download request: b url, c folder, d_4 file name, e sequence number, f the Future of
 * its run, l progress, m download, n start or resume, o pause and p cancel listeners, q id, s
 * status.
 */
public class a_2 {
    public String b;
    public String c;
    public String d_4;
    public int e;
    public Future<?> f;
    public d.b.e l;
    public d.b.c_2 m;
    public d.b.f n;
    public d.b.d_2 o;
    public d.b.b_2 p;
    public int q;
    public volatile d.b.i s;

    public a_2(e builder) {
        b = builder.url;
        c = builder.dirPath;
        d_4 = builder.fileName;
    }
}
