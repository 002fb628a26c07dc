package d.b;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The status of a download.
 */
public enum i {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
