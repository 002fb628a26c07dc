package d.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The executors: a runs downloads, b background work, c the main thread.
 */
public class b_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(3);
    public final Executor b = Executors.newSingleThreadExecutor();
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
