/*
 * Holds one entry of the papers JSON: its "title" and "file" values.
 */
package cbse.papers.app.main.model;

/**
 * One paper of a subject: its title and the name of its file on the server and on the device.
 */
public class FileItem {
    public String title;
    public String fileName;
}
