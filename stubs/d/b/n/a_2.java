package d.b.n;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The one settings object: a read and b connect timeout in milliseconds, c user agent, d
 * the HTTP client, e the store of unfinished downloads.
 */
public class a_2 {
    public static final a_2 f = new a_2();

    public int a;
    public int b;
    public String c;
    public d.b.m.a_2 d;
    public d.b.k.e e;
}
