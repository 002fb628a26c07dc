package d.b.p;

import java.util.Map;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Deletes the unfinished downloads, record and temp file, untouched for more than the given
 * number of days.
 */
public class b_2 implements Runnable {
    private final int days;

    public b_2(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        long before = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
        for (Map.Entry<Integer, String> old : d.b.n.a_2.f.e.olderThan(before).entrySet()) {
            new a_2(old.getKey(), old.getValue()).run();
        }
    }
}
