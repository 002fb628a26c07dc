package d.b;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Download listener: the end of a download, called on the main thread.
 */
public interface c_2 {
    void onDownloadComplete();

    void onError();
}
