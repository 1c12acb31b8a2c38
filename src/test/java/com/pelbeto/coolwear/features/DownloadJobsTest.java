package com.pelbeto.coolwear.features;

import android.content.Intent;
import android.os.SystemClock;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.services.DownLoadApkManager;
import com.pelbeto.coolwear.services.DownLoadFileService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.watch.WatchBluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download services, started by their intents as the host runs them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /** The new app version is downloaded from the server into the app's apk folder. */
    @Test
    public void appDownload() throws Exception {
        AppHost.startServer();
        AppInfoBean version = new AppInfoBean();
        version.setVersion("2.0.36");
        version.setDownloadUrl(AppHost.server.url() + "files/app.apk");
        DownLoadApkManager.getInstance().startDownloadApk(AppHost.app(), version);
        Intent start;
        // Other services can be started first. The loop skips them until it reaches the download
        // service's intent, which the service is then built with.
        do { // the app's own service started first
            start = shadowOf(AppHost.app()).getNextStartedService();
        } while (!start.getComponent().getClassName().endsWith("DownLoadApkService"));
        Robolectric.buildService(DownLoadApkManager.DownLoadApkService.class, start).create().startCommand(0, 1);
        // The file name is fixed whatever version is set; the test waits for it to exist and then
        // compares it with the served apk.
        File apk = new File(Constants.FILEPATH.getSavePath("apk") + "CoolWear.apk");
        WatchBluetooth.await(apk::exists);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/server/data/files/app.apk")), Files.readAllBytes(apk.toPath()));
    }

    /**
     * A course's video package is downloaded and unpacked into the course's video folder, each
     * course into its own when a second one is started while the first is still on its way.
     */
    @Test
    public void videoPackage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each course id gets its own context and zip. The lambda captures that iteration's zip,
        // so /course7.zip and /course8.zip answer with different bytes.
        for (int id = 7; id <= 8; id++) {
            ByteArrayOutputStream zip = videoZip(id);
            server.createContext("/course" + id + ".zip", ex -> {
                ex.sendResponseHeaders(200, zip.size());
                try (OutputStream body = ex.getResponseBody()) {
                    body.write(zip.toByteArray());
                }
            });
        }
        server.start();
        try {
            DownLoadFileService service = Robolectric.buildService(DownLoadFileService.class).create().get();
            for (int id = 7; id <= 8; id++) {
                FitnessCourseTb course = new FitnessCourseTb();
                course.setCourseId(id);
                course.setCourseName("Core " + id);
                // Both downloads are started back to back, each with its course id as the start
                // id, so the second begins while the first is still on its way.
                service.onStartCommand(new Intent(AppHost.app(), DownLoadFileService.class)
                        .putExtra("DOWNLOADURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/course" + id + ".zip")
                        .putExtra("BEAN", course), 0, id);
            }
            File first = new File(Constants.FILEPATH.getVideoPath("7"), "warmup.mp4");
            File second = new File(Constants.FILEPATH.getVideoPath("8"), "warmup.mp4");
            WatchBluetooth.await(() -> first.exists() && second.exists());
            // Each folder must hold its own course's text. A shared folder or a swapped target
            // would make one of these two checks fail.
            assertEquals("video 7", new String(Files.readAllBytes(first.toPath()), StandardCharsets.UTF_8));
            assertEquals("video 8", new String(Files.readAllBytes(second.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }

    /** A failed package download is tried again 2 s later, and the screen goes on meanwhile. */
    @Test
    public void videoPackageRetriedAfterAFailure() throws Exception {
        ByteArrayOutputStream zip = videoZip(9);
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only the first request fails. The counter tells the first call from any later one, even
        // on the server's own threads.
        server.createContext("/course9.zip", ex -> { // the first answer is a server error
            boolean first = requests.incrementAndGet() == 1;
            // A length of -1 sends the 500 with no body; the retry gets the full zip with its
            // exact length.
            ex.sendResponseHeaders(first ? 500 : 200, first ? -1 : zip.size());
            try (OutputStream body = ex.getResponseBody()) {
                if (!first) body.write(zip.toByteArray());
            }
        });
        server.start();
        try {
            DownLoadFileService service = Robolectric.buildService(DownLoadFileService.class).create().get();
            // A one-slot array lets the anonymous listener record the failure time; -1 means no
            // error has arrived yet.
            long[] failedAt = {-1};
            service.setOnProgressListener(new DownLoadFileService.OnProgressListener() {
                public void onProgress(int progress) {
                }

                public void onSuccess() {
                }

                public void onError() {
                    failedAt[0] = SystemClock.uptimeMillis();
                }
            });
            FitnessCourseTb course = new FitnessCourseTb();
            course.setCourseId(9);
            course.setCourseName("Core 9");
            service.onStartCommand(new Intent(AppHost.app(), DownLoadFileService.class)
                    .putExtra("DOWNLOADURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/course9.zip")
                    .putExtra("BEAN", course), 0, 9);
            WatchBluetooth.await(() -> failedAt[0] >= 0);
            // The error must reach the listener within 100 ms of the test seeing it, so the caller
            // learns of it at once rather than after the retry.
            assertTrue(SystemClock.uptimeMillis() - failedAt[0] < 100);
            // After 1900 ms of idling only the failed request has been made. The next 100 ms
            // reaches the 2 s mark, when the second request must go out and succeed.
            AppHost.idle(1900);
            assertEquals(1, requests.get());
            AppHost.idle(100);
            File video = new File(Constants.FILEPATH.getVideoPath("9"), "warmup.mp4");
            WatchBluetooth.await(video::exists);
            assertEquals(2, requests.get());
        } finally {
            server.stop(0);
        }
    }

    /** Course id's video package: one video whose content names the course. */
    private static ByteArrayOutputStream videoZip(int id) throws java.io.IOException {
        // Closing the ZipOutputStream through try-with-resources writes the archive's ending.
        // Without it the returned bytes would not unpack. The single warmup.mp4 entry holds the
        // text "video " plus the id, e.g. "video 7".
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("warmup.mp4"));
            out.write(("video " + id).getBytes(StandardCharsets.UTF_8));
        }
        return zip;
    }
}
