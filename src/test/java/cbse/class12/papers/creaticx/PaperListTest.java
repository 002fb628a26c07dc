/*
 * Drives the paper list against a real HTTP server. A Python process, started once for the class,
 * serves a temporary folder on the port of R.string.MAIN_URL. Each test writes the papers it needs
 * there with serve, taps a row and waits with Screens.waitFor until the row's views change.
 * FileAdapter's downloadIds and the t.S and t.T calls let the tests check the request and its temp
 * file.
 */
package cbse.class12.papers.creaticx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import b.r.t;
import cbse.papers.app.main.adapter.FileAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.util.Random;

/**
 * Jobs 4 to 8: the paper list, downloads from the paper server (Python's http.server on this
 * machine, sending 16 KiB every 20 ms so that a large file can be paused), pause, resume, cancel
 * and the clean-up of stale downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperListTest {
    private static Process server;
    private static File served;

    @Before
    public void startServer() throws Exception {
        // Granted in every test because each one gets a new application, so this must come before
        // the early return.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (server != null) {
            return;
        }
        // The port comes from the app's own MAIN_URL, so the app's requests land here.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.MAIN_URL)).getPort();
        served = Files.createTempDirectory("paperserver").toFile();
        // copyfile is overridden to send 16384 bytes and then sleep 20 ms. A 3,000,000-byte paper
        // takes 184 chunks, about 3.7 seconds, which is long enough to pause or cancel it midway,
        // while 100,000 bytes take 7 chunks. The := loop needs Python 3.8 or later.
        String script = "import http.server as h, time\n"
                + "class Slow(h.SimpleHTTPRequestHandler):\n"
                + "    def copyfile(self, source, target):\n"
                + "        while chunk := source.read(16384):\n"
                + "            target.write(chunk)\n"
                + "            time.sleep(0.02)\n"
                + "h.ThreadingHTTPServer(('127.0.0.1', " + port + "), Slow).serve_forever()\n";
        // The process runs in served, which is the root it serves. Its output is discarded so that
        // a full pipe cannot block it.
        server = new ProcessBuilder("python3", "-c", script).directory(served)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Polls the port every 100 ms for up to 100 tries, about 10 seconds, and fails at once if
        // the process has already died, as when python3 is missing.
        for (int tries = 0; ; tries++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("paper server did not start", tries < 100 && server.isAlive());
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /** Puts a paper of the given size on the server and returns its bytes. */
    private static byte[] serve(String fileName, int size) throws IOException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        File folder = new File(served, app.getString(R.string.u1) + "/" + app.getString(R.string.u2) + "/admin/files");
        folder.mkdirs();
        byte[] bytes = new byte[size];
        // Seeding with size makes the bytes repeatable for a given size; the returned copy is what
        // the downloaded file is compared against.
        new Random(size).nextBytes(bytes);
        Files.write(new File(folder, fileName).toPath(), bytes);
        return bytes;
    }

    /**
     * Exposes the adapter so tests can read downloadIds, one per row, which stays 0 for a row
     * whose download was never started.
     */
    private static FileAdapter adapter(SecondActivity list) {
        return (FileAdapter) ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.files)).getAdapter();
    }

    @Test
    public void theListShowsTheChosenSubjectsPapersWithReadWhereTheFileIsThere() throws IOException {
        // Only the 2023 file exists, so row 1 shows Read and row 0, the 2024 paper, shows
        // Download; the row numbers count from 1.
        Files.write(new File(Screens.papers(), "accountancy_2023.pdf").toPath(), new byte[]{1});
        SecondActivity accountancy = Screens.openList(0);
        assertEquals("1", Screens.fileRow(accountancy, 0).fileNoText.getText());
        assertEquals("Accountancy 2024", Screens.fileRow(accountancy, 0).fileNameText.getText());
        assertEquals(View.VISIBLE, Screens.fileRow(accountancy, 0).downloadCard.getVisibility());
        assertEquals("2", Screens.fileRow(accountancy, 1).fileNoText.getText());
        assertEquals(View.VISIBLE, Screens.fileRow(accountancy, 1).readCard.getVisibility());
        assertEquals(View.GONE, Screens.fileRow(accountancy, 1).downloadCard.getVisibility());

        SecondActivity biology = Screens.openList(1);
        assertEquals("Biology 2024", Screens.fileRow(biology, 0).fileNameText.getText());
        assertEquals("Biology 2023", Screens.fileRow(biology, 1).fileNameText.getText());
    }

    @Test
    public void withoutStoragePermissionDownloadAsksForIt() {
        // Denying the read permission alone is enough to make the tap request permissions with
        // code 100 and queue nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SecondActivity list = Screens.openList(0);
        Screens.fileRow(list, 0).downloadCard.performClick();
        assertEquals(100, shadowOf(list).getLastRequestedPermission().requestCode);
        assertEquals(0, adapter(list).downloadIds[0]);
    }

    @Test
    public void downloadFetchesThePaperAndTheRowTurnsToRead() throws Exception {
        byte[] paper = serve("accountancy_2024.pdf", 100000);
        SecondActivity list = Screens.openList(0);
        FileAdapter.FileViewHolder row = Screens.fileRow(list, 0);
        row.downloadCard.performClick();
        assertEquals(View.VISIBLE, row.progressLayout.getVisibility());
        Screens.waitFor(() -> row.readCard.getVisibility() == View.VISIBLE);
        assertEquals("100%", row.percentageText.getText().toString());
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        assertArrayEquals(paper, Files.readAllBytes(new File(Screens.papers(), "accountancy_2024.pdf").toPath()));
    }

    @Test
    public void aPaperTheServerLacksBringsTheRowBackToDownload() throws Exception {
        SecondActivity list = Screens.openList(2);
        FileAdapter.FileViewHolder row = Screens.fileRow(list, 0);
        row.downloadCard.performClick();
        // Nothing is served for bs_2024.pdf, so the server answers 404, and the row must return to
        // Download with no file left behind.
        Screens.waitFor(() -> row.downloadCard.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        assertFalse(new File(Screens.papers(), "bs_2024.pdf").exists());
    }

    @Test
    public void aPausedDownloadResumesAndEndsWhole() throws Exception {
        byte[] paper = serve("chemistry_2024.pdf", 3000000);
        SecondActivity list = Screens.openList(3);
        FileAdapter.FileViewHolder row = Screens.fileRow(list, 0);
        row.downloadCard.performClick();
        // Waits for the first progress so the request is running, not just queued, when it is
        // paused.
        Screens.waitFor(() -> row.percentageText.getText().length() > 0);
        row.pauseButton.performClick();
        int id = adapter(list).downloadIds[0];
        assertEquals(d.b.i.PAUSED, t.S(id));
        assertEquals(list.getColor(R.color.yellow), row.pauseButton.getImageTintList().getDefaultColor());
        // The partial data sits at the temp path that t.T builds, not under the final name.
        File partial = new File(t.T(Screens.papers().getPath(), "chemistry_2024.pdf"));
        // At 16 KiB per 20 ms, a running download would grow by about 160 KiB in 200 ms, so an
        // unchanged length shows the pause stopped the writing.
        Thread.sleep(200);
        long kept = partial.length();
        Thread.sleep(200);
        assertEquals(kept, partial.length());

        // The same button resumes the download. The finished file matching the served bytes shows
        // nothing was lost or repeated across the pause.
        row.pauseButton.performClick();
        assertEquals(list.getColor(R.color.green), row.pauseButton.getImageTintList().getDefaultColor());
        Screens.waitFor(() -> row.readCard.getVisibility() == View.VISIBLE);
        assertArrayEquals(paper, Files.readAllBytes(new File(Screens.papers(), "chemistry_2024.pdf").toPath()));
    }

    @Test
    public void cancelDropsTheRequestAndItsPartialFileAndResetsTheRow() throws Exception {
        serve("computer_2024.pdf", 3000000);
        SecondActivity list = Screens.openList(4);
        FileAdapter.FileViewHolder row = Screens.fileRow(list, 0);
        row.downloadCard.performClick();
        Screens.waitFor(() -> row.percentageText.getText().length() > 0);
        File partial = new File(t.T(Screens.papers().getPath(), "computer_2024.pdf"));
        assertTrue(partial.exists());
        row.cancelButton.performClick();
        assertNull(d.b.n.b_2.a().a.get(adapter(list).downloadIds[0]));
        assertEquals(View.VISIBLE, row.downloadCard.getVisibility());
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        // The temp file is removed after the click returns; checking again 200 ms later makes sure
        // it is not written again.
        Screens.waitFor(() -> !partial.exists());
        Thread.sleep(200);
        assertFalse(partial.exists());
        assertFalse(new File(Screens.papers(), "computer_2024.pdf").exists());

        // A row with nothing queued is only reset.
        FileAdapter.FileViewHolder idle = Screens.fileRow(list, 1);
        idle.progressLayout.setVisibility(View.VISIBLE);
        idle.cancelButton.performClick();
        assertEquals(View.VISIBLE, idle.downloadCard.getVisibility());
        assertEquals(View.GONE, idle.progressLayout.getVisibility());
    }

    @Test
    public void openingTheListDeletesDownloadsUntouchedForThirtyDays() throws Exception {
        File stale = new File(t.T(Screens.papers().getPath(), "economics_2023.pdf"));
        File recent = new File(t.T(Screens.papers().getPath(), "economics_2024.pdf"));
        Files.write(stale.toPath(), new byte[]{1});
        Files.write(recent.toPath(), new byte[]{1});
        d.b.k.a_2 store = new d.b.k.a_2(RuntimeEnvironment.getApplication());
        long day = 24L * 60 * 60 * 1000;
        // Entries 1 and 2 are dated 31 and 29 days back, one on each side of the thirty-day limit
        // that opening the list applies.
        store.put(1, stale.getPath(), System.currentTimeMillis() - 31 * day);
        store.put(2, recent.getPath(), System.currentTimeMillis() - 29 * day);

        Screens.openList(5);
        Screens.waitFor(() -> !stale.exists());
        assertTrue(recent.exists());
        // olderThan(now) matches every entry still kept, so a count of 1 shows the stale entry was
        // dropped along with its file.
        assertEquals(1, store.olderThan(System.currentTimeMillis()).size());
    }
}
