package com.pelbeto.coolwear.features;

import android.content.Intent;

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
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.watch.WatchBluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
        do { // the app's own service started first
            start = shadowOf(AppHost.app()).getNextStartedService();
        } while (!start.getComponent().getClassName().endsWith("DownLoadApkService"));
        Robolectric.buildService(DownLoadApkManager.DownLoadApkService.class, start).create().startCommand(0, 1);
        File apk = new File(Constants.FILEPATH.getSavePath("apk") + "CoolWear.apk");
        WatchBluetooth.await(apk::exists);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/server/data/files/app.apk")), Files.readAllBytes(apk.toPath()));
    }

    /** A course's video package is downloaded and unpacked into the course's video folder. */
    @Test
    public void videoPackage() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("warmup.mp4"));
            out.write("video".getBytes(StandardCharsets.UTF_8));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/course.zip", ex -> {
            ex.sendResponseHeaders(200, zip.size());
            try (OutputStream body = ex.getResponseBody()) {
                body.write(zip.toByteArray());
            }
        });
        server.start();
        try {
            FitnessCourseTb course = new FitnessCourseTb();
            course.setCourseId(7);
            course.setCourseName("Core");
            Intent start = new Intent(AppHost.app(), DownLoadFileService.class)
                    .putExtra("DOWNLOADURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/course.zip")
                    .putExtra("BEAN", course);
            Robolectric.buildService(DownLoadFileService.class, start).create().startCommand(0, 1);
            File video = new File(Constants.FILEPATH.getVideoPath("7"), "warmup.mp4");
            WatchBluetooth.await(video::exists);
            assertEquals("video", new String(Files.readAllBytes(video.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
