package d.b.o;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Run on the main thread after a cancel: the cancelled request reports nothing more.
 */
public class d_2 implements Runnable {
    private final a_2 request;

    public d_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.l = null;
        request.m = null;
    }
}
