package d.b;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Progress listener of a download, called on the main thread. totalBytes is -1 when the
 * server gives no length.
 */
public interface e {
    void onProgress(long downloadedBytes, long totalBytes);
}
