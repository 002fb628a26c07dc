package d.b;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The start or resume listener of a request: the app hands in an empty one, so it has no methods.
 */
public interface f {
}
