package d.b.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. A store of unfinished downloads that keeps none; d.b.k.a_2 keeps them.
 */
public class e {
    /** Records the download id with its temp file, last touched at lastModified. */
    public void put(int id, String tempPath, long lastModified) {
    }

    public void remove(int id) {
    }

    /** The temp files by id of the downloads last touched before time. */
    public Map<Integer, String> olderThan(long time) {
        return new HashMap<>();
    }
}
