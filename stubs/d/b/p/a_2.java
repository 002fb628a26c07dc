package d.b.p;

import java.io.File;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Deletes an unfinished download: its temp file and the store's record of its id.
 */
public class a_2 implements Runnable {
    private final int id;
    private final String tempPath;

    public a_2(int id, String tempPath) {
        this.id = id;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
        d.b.n.a_2.f.e.remove(id);
    }
}
