package d.b.j;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Holds the one set of executors.
 */
public class a_2 {
    private static final a_2 EXECUTORS = new a_2();

    public final b_2 a = new b_2();

    public static a_2 a() {
        return EXECUTORS;
    }
}
