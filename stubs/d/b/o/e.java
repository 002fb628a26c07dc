package d.b.o;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. Builds a request for a URL into a folder and file name.
 */
public class e {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public e(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
