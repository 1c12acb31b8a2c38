// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.proxy.interfaces.OnCreateBinFileListener;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.ColorTransition;
import ce.com.cenewbluesdk.uitl.FileUtil;
import ce.com.cenewbluesdk.uitl.Lg;

import static ce.com.cenewbluesdk.proxy.K6DataType.*;

/**
 * Files to the watch, one chunk per answer (FRAMES.md): watch faces and logos (data type FILE,
 * acknowledged chunk by chunk) and firmware (data type OTA, the watch asks for the next offset).
 * Also writes the custom watch-face bin and sends QR cards.
 */
public class K6Transfer {
    public static final int CHUNK = 256;
    public static final int CHUNK_FAST = 1024;
    /** How long the watch has to answer a watch-face start before the app goes on without it. */
    public static final long FACE_START_TIMEOUT_MS = 3000;

    private final CEDevK6Proxy proxy;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private boolean speedUp;
    private byte[] file;
    private int fileSent;
    private int fileChunk;
    private byte[] ota;

    private final Runnable faceStartTimeout = new Runnable() {
        @Override
        public void run() {
            K6_DATA_TYPE_WATCH_FACE_START start = new K6_DATA_TYPE_WATCH_FACE_START();
            start.setTimeOut(true);
            proxy.sendMeg(proxy.createMessage("RCVD_K6_DATA_TYPE_WATCH_FACE_START", start));
        }
    };

    public K6Transfer(CEDevK6Proxy proxy) {
        this.proxy = proxy;
    }

    public void setSpeedUp(boolean speedUp) {
        this.speedUp = speedUp;
    }

    /** Asks the watch to get ready for a face; its answer (or the timeout) posts WATCH_FACE_START. */
    public void sendPrepareDial() {
        timer.removeCallbacks(faceStartTimeout);
        proxy.send(new CEDevData(WATCH_FACE_START, CEDevData.CMD_REQUEST, null));
        timer.postDelayed(faceStartTimeout, FACE_START_TIMEOUT_MS);
    }

    void onWatchFaceStart() {
        timer.removeCallbacks(faceStartTimeout);
    }

    public void sendQRInfo(K6_DATA_TYPE_QR_CODE_INFO info) {
        proxy.send(new CEDevData(QR_CODE_INFO, CEDevData.CMD_DATA, info.getBytes()));
    }

    /**
     * Sends a file: either its path, or JSON with "filePath" and the kind in "cmd" (3 market face,
     * 4 photo face, 5 screen logo) and "faceType". The header is kind u8, face type u8, size u32,
     * name; each chunk is offset u32 and bytes. An unreadable file posts MSG_FILE_ACCEPT with 0.
     */
    public synchronized void startFileTrans(String jsonOrPath) {
        String path = jsonOrPath;
        int kind = 3, faceType = 0;
        try {
            if (jsonOrPath.trim().startsWith("{")) {
                JSONObject json = new JSONObject(jsonOrPath);
                path = json.getString("filePath");
                kind = json.optInt("cmd", 3);
                faceType = json.optInt("faceType", 0);
            }
            file = FileUtil.fileConvertToByteArray(new File(path));
        } catch (Exception e) {
            Lg.e("file transfer: " + e);
            file = null;
            proxy.post(MSG_FILE_ACCEPT, 0);
            return;
        }
        fileSent = 0;
        fileChunk = 0;
        String name = new File(path).getName();
        ByteBuffer bb = ByteUtil.le(6 + ByteUtil.stringSize(name, 64)).put((byte) kind).put((byte) faceType).putInt(file.length);
        ByteUtil.putString(bb, name, 64);
        proxy.send(new CEDevData(FILE, CEDevData.CMD_REQUEST, bb.array()));
    }

    /** The watch's answer to the header or the last chunk. */
    synchronized void onFileAck(int result) {
        if (file == null) return;
        if (result != 1) {
            file = null;
            proxy.post(MSG_FILE_ACCEPT, result);
            return;
        }
        fileSent += fileChunk;
        if (fileSent >= file.length && fileChunk > 0 || file.length == 0) {
            file = null;
            proxy.post(MSG_FILE_LAST_PACKET, 1);
            proxy.post(MSG_FILE_ACCEPT, FILE_ACCEPTED);
            proxy.post(MSG_FILE_PROGRESS, 100);
            return;
        }
        proxy.post(MSG_FILE_ACCEPT, FILE_ACCEPTED);
        proxy.post(MSG_FILE_PROGRESS, (int) (fileSent * 100L / file.length));
        fileChunk = Math.min(speedUp ? CHUNK_FAST : CHUNK, file.length - fileSent);
        proxy.send(new CEDevData(FILE, CEDevData.CMD_DATA, chunk(file, fileSent, fileChunk)));
    }

    private static byte[] chunk(byte[] src, int offset, int len) {
        return ByteUtil.le(4 + len).putInt(offset).put(src, offset, len).array();
    }

    /**
     * Firmware update: the header (size u32, new and old version as text) asks the watch to
     * start; it answers with OTA_STATUS and then asks for each offset with OTA_DATA.
     */
    public synchronized void otaUpgrade(String path, String newVersion, String oldVersion) {
        try {
            // An image bundled with the app is named "android_asset/<name>" and read from the assets.
            if (path.startsWith("android_asset/")) {
                try (InputStream in = proxy.context.getAssets().open(path.substring("android_asset/".length()))) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    ota = out.toByteArray();
                }
            } else {
                ota = FileUtil.fileConvertToByteArray(new File(path));
            }
        } catch (IOException e) {
            Lg.e("ota: " + e);
            ota = null;
            return;
        }
        ByteBuffer bb = ByteUtil.le(4 + ByteUtil.stringSize(newVersion, 32) + ByteUtil.stringSize(oldVersion, 32)).putInt(ota.length);
        ByteUtil.putString(bb, newVersion, 32);
        ByteUtil.putString(bb, oldVersion, 32);
        proxy.send(new CEDevData(OTA, CEDevData.CMD_REQUEST, bb.array()));
    }

    /** OTA_STATUS: status u8, 0 = ready (the first chunk follows), else refused. Posted as RCVD_OTA_INFO_k6. */
    synchronized void onOtaStatus(byte[] data) {
        int status = data.length > 0 ? data[0] & 0xFF : -1;
        proxy.sendMeg(proxy.createMessage("RCVD_OTA_INFO_k6", status));
        if (ota == null) return;
        if (status == 0) {
            onOtaOffset(0);
        } else {
            ota = null;
        }
    }

    /** OTA_DATA: the next offset the watch wants (u32); progress is posted as RCVD_OTA_PROGRESS_k6. */
    synchronized void onOtaData(byte[] data) {
        if (ota == null || data.length < 4) return;
        onOtaOffset(ByteUtil.byte4ToInt(data));
    }

    private void onOtaOffset(int offset) {
        int progress = ota.length == 0 ? 100 : (int) (Math.min(offset, ota.length) * 100L / ota.length);
        proxy.post("RCVD_OTA_PROGRESS_k6".hashCode(), progress);
        if (offset >= ota.length) {
            ota = null;
            return;
        }
        proxy.send(new CEDevData(OTA, CEDevData.CMD_DATA, chunk(ota, offset, Math.min(CHUNK_FAST, ota.length - offset))));
    }

    public synchronized void abort() {
        file = null;
        ota = null;
        timer.removeCallbacks(faceStartTimeout);
    }

    /**
     * Writes the custom face bin for info to info.getSavePath()/customImg.bin and gives its path:
     * the 16-byte header the app's own face files use (time x, y in percent, items above and
     * below, BGR565 colour, switch mode and time, frame count, width, height), then the background
     * image scaled to the watch's screen, RGB565 (or RGB888 when the screen says so). Without a
     * readable image only the header is written, with no frame.
     */
    public String getModifyDial(ModifyWatchInfo info, int viewType, int action) {
        int width = CEBlueSharedPreference.getScreenWidth(), height = CEBlueSharedPreference.getScreenHigh();
        int rgb = CEBlueSharedPreference.getScreenRGB();
        if (width <= 0 || height <= 0) width = height = 240;
        Bitmap image = info.getFilePath() == null ? null : FileUtil.resizeImage(info.getFilePath(), width, height);
        int[] pixels = new int[image == null ? 0 : width * height];
        if (image != null) {
            Bitmap scaled = FileUtil.changeBitmapSize(image, width, height);
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        }
        int bpp = rgb == 0 ? 2 : 3;
        ByteBuffer bb = ByteUtil.le(16 + pixels.length * bpp);
        bb.put((byte) info.getTime_x()).put((byte) 0).put((byte) info.getTime_y()).put((byte) 0)
                .put((byte) info.getTime_up()).put((byte) info.getTime_down())
                .put(ByteUtil.int2bytes2(ColorTransition.bgr565Value(info.getColor())))
                .put((byte) info.getSwitch_mode()).put((byte) info.getSwitch_time())
                .put((byte) (pixels.length == 0 ? 0 : 1)).put((byte) 0)
                .putShort((short) width).putShort((short) height);
        for (int p : pixels) {
            bb.put(rgb == 0 ? ByteUtil.int2byte2(ColorTransition.RGB888ToRGB565(p)) : ByteUtil.int2byte3(p));
        }
        File dir = new File(info.getSavePath() == null ? proxy.context.getFilesDir().getPath() : info.getSavePath());
        File bin = new File(dir, "customImg.bin");
        try {
            dir.mkdirs();
            FileUtil.writeBytesToFile(bb.array(), bin);
        } catch (IOException e) {
            Lg.e("face bin: " + e);
        }
        return bin.getAbsolutePath();
    }

    public void getModifyDial(ModifyWatchInfo info, int viewType, int action, OnCreateBinFileListener listener) {
        String path = getModifyDial(info, viewType, action);
        if (listener != null) listener.onCreateBinFile(path);
    }
}
