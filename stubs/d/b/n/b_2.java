package d.b.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The one queue: a, the requests by id; b, the sequence numbers.
 */
public class b_2 {
    private static final b_2 QUEUE = new b_2();

    public final Map<Integer, d.b.o.a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return QUEUE;
    }
}
