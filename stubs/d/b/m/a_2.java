package d.b.m;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The HTTP client.
 */
public class a_2 {
    /** Connects to url with the settings' timeouts and user agent, from byte "from" on when above 0. */
    public HttpURLConnection connect(String url, long from, d.b.n.a_2 settings) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(settings.a);
        connection.setConnectTimeout(settings.b);
        connection.setRequestProperty("User-Agent", settings.c);
        if (from > 0) {
            connection.setRequestProperty("Range", "bytes=" + from + "-");
        }
        connection.connect();
        return connection;
    }
}
