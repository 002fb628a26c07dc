/*
 * Looks up a request by id to read or set its status; z0 resubmits a paused one, and T only builds
 * a path.
 */
package b.r;

import d.b.i;
import d.b.n.b_2;
import d.b.n.c_2;
import d.b.o.a_2;

import java.io.File;

/**
 * Stand-in for the download library the app was built with (outside code that no registry serves),
 * written from the app's calls to it. The calls on a download id: S status, n0 pause, z0 resume,
 * and T the temp path of a file.
 */
public class t {
    /** The status of id, UNKNOWN when the queue holds no request under it. */
    public static i S(int id) {
        a_2 request = b_2.a().a.get(id);
        return request == null ? i.UNKNOWN : request.s;
    }

    /** Pauses id: its run stops at the next read and keeps the temp file. */
    public static void n0(int id) {
        a_2 request = b_2.a().a.get(id);
        if (request != null) {
            request.s = i.PAUSED;
        }
    }

    /** Resumes id if it is paused, going on from its temp file. */
    public static void z0(int id) {
        a_2 request = b_2.a().a.get(id);
        if (request != null && request.s == i.PAUSED) {
            request.s = i.QUEUED;
            request.f = d.b.j.a_2.a().a.a.submit(new c_2(request));
        }
    }

    public static String T(String dirPath, String fileName) {
        return new File(dirPath, fileName + ".temp").getPath();
    }
}
