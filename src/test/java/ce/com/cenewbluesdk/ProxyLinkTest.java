/*
 * Runs the SDK against a socket whose far end the test controls. setUp grants the Bluetooth
 * permissions, enables the adapter, gets the proxy from BleFactory and gives BluetoothHelper a
 * main-looper handler that copies each message into messages. connect() dials and waits for
 * isConnectOK, then keeps both ends of the socket that WatchDeviceShadow recorded last. watchSends
 * writes encoded frames into the stream the app reads, and watchReads decodes what the app wrote.
 * awaitMessage keeps running the main looper until a message with the given what has arrived, then
 * takes it off the list. Many whats are the hashCode of a key string; the others are compared as
 * plain numbers.
 */
package ce.com.cenewbluesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.watch.WatchDeviceShadow;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6_sleepData;
import ce.com.cenewbluesdk.entity.k6.*;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

/**
 * The SDK over the first commit's RFCOMM transport, with Robolectric's socket as the watch's end:
 * what the app sends arrives as frames, and each frame the watch sends reaches its handler and the
 * message (and listener) the app waits for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyLinkTest {
    private static final String ADDRESS = "00:11:22:AA:BB:CC";
    /**
     * The handler and the listeners write these collections while the polling loops read them;
     * concurrent collections keep those reads consistent on whichever thread the callbacks run.
     */
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final Map<String, Object> heard = new ConcurrentHashMap<>();
    /**
     * The watch side decodes the app's output with a decoder of its own, which keeps partial
     * frames between reads.
     */
    private final CEDevData.Decoder watchDecoder = new CEDevData.Decoder();
    /**
     * One read can hold several frames, so decoded frames wait here and watchReads returns them
     * one at a time.
     */
    private final ArrayDeque<CEDevData> watchGot = new ArrayDeque<>();
    private Application app;
    private CEDevK6Proxy proxy;
    private OutputStream toApp;
    private InputStream fromApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The permissions and the enabled adapter are set first, so the proxy and later connects
        // see them.
        proxy = BleFactory.getInstance(app).getK6Proxy();
        BluetoothHelper.getInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Android recycles a Message once handleMessage returns, so the handler keeps a
                // copy and never the original.
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                messages.add(copy);
            }
        });
    }

    @After
    public void tearDown() throws IOException {
        // toApp is only set once connect has run.
        if (toApp != null) toApp.close();
    }

    private void connect() throws IOException {
        BluetoothHelper.getInstance().connectDev(ADDRESS);
        // The socket and its streams are only read after isConnectOK holds, so that the socket
        // taken is the one this connect created.
        await(proxy::isConnectOK);
        BluetoothSocket socket = WatchDeviceShadow.last();
        // The feeder supplies the bytes the app reads, and the sink collects the bytes the app
        // writes.
        toApp = shadowOf(socket).getInputStreamFeeder();
        fromApp = shadowOf(socket).getOutputStreamSink();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            // Each round runs the tasks posted to the main looper, so the app's messages reach the
            // handler; the 5 ms sleep gives background threads time to run, and the deadline is 5
            // s.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass dispatches whatever was posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void watchSends(int type, int cmd, byte[] payload) throws IOException {
        toApp.write(new CEDevData(type, cmd, payload).toBytes());
        toApp.flush();
    }

    /** The next frame the app wrote to the watch. */
    private CEDevData watchReads() {
        await(() -> {
            try {
                int n = fromApp.available();
                if (n > 0) {
                    byte[] b = new byte[n];
                    // Arrays.copyOf trims the buffer to the count read actually returned.
                    watchGot.addAll(watchDecoder.feed(Arrays.copyOf(b, fromApp.read(b))));
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return !watchGot.isEmpty();
        });
        return watchGot.poll();
    }

    private Message awaitMessage(int what) {
        // find returns the earliest match because messages keeps the order of arrival.
        await(() -> find(what) != null);
        Message m = find(what);
        // Removing the message stops a later wait from matching it again, so repeated whats such
        // as the connection states are taken in order.
        messages.remove(m);
        return m;
    }

    private Message find(int what) {
        for (Message m : messages) if (m.what == what) return m;
        return null;
    }

    private static Serializable data(Message m) {
        Bundle b = m.getData();
        // The Bundle needs this class loader to deserialize the SDK's classes stored under "data".
        b.setClassLoader(ProxyLinkTest.class.getClassLoader());
        return b.getSerializable("data");
    }

    private static byte[] recordList(byte[]... records) {
        // Packs the encoded records into a single list payload, as the watch sends them.
        return CEDevData.records(Arrays.asList(records));
    }

    @Test
    public void alarmListSetInTheAppArrivesAtTheWatchAndItsAnswerComesBack() throws IOException {
        K6_MessageNoticeStruct call = new K6_MessageNoticeStruct(1_700_000_000, K6_MessageNoticeStruct.TYPE_CALL);
        call.setSendContext("Ann", (byte) 2, "");
        proxy.setMsg(call); // not connected: kept for the connection

        connect();
        // The first connection-state message carries 2 and the second 1.
        assertEquals(2, awaitMessage("RCVD_BLUE_CONNECT_STATE_CHANGE".hashCode()).arg1);
        assertEquals(1, awaitMessage("RCVD_BLUE_CONNECT_STATE_CHANGE".hashCode()).arg1);
        assertEquals(1, CEBlueSharedPreference.getkey_connect_states());
        // The first frame after connecting is the notice that setMsg kept while disconnected.
        CEDevData notice = watchReads();
        assertEquals(K6DataType.MESSAGE_NOTICE, notice.getDataType());
        assertEquals("Ann", new K6_MessageNoticeStruct(notice.getData()).getTitle());

        ArrayList<K6_SendAlarmInfoStruct> alarms = new ArrayList<>();
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x3E, 7, 30, 1, "Work"));
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x41, 10, 0, 0, ""));
        BluetoothHelper.getInstance().getSendBlueData().sendAlarmInfo(alarms);
        CEDevData frame = watchReads();
        assertEquals(K6DataType.ALARM, frame.getDataType());
        assertEquals(CEDevData.CMD_DATA, frame.getCmd());
        List<K6_SendAlarmInfoStruct> atWatch = K6_SendAlarmInfoStruct.parseList(frame.getData());
        // The app's list and the list parsed at the watch must print the same.
        assertEquals(alarms.toString(), atWatch.toString());

        watchSends(K6DataType.ALARM, CEDevData.CMD_ACK, new byte[]{1});
        // The watch's ack byte comes back as arg1: 1 for the alarm list here, and 0 for the
        // contact add below.
        assertEquals(1, awaitMessage(906713296).arg1);
        watchSends(K6DataType.CONTACT_ADD, CEDevData.CMD_ACK, new byte[]{0});
        assertEquals(0, awaitMessage(-1644334917).arg1);

        BluetoothHelper.getInstance().disConnect();
        assertEquals(0, awaitMessage("RCVD_BLUE_CONNECT_STATE_CHANGE".hashCode()).arg1);
        // Disconnecting posts state 0 and stores 0 as well.
        assertEquals(0, CEBlueSharedPreference.getkey_connect_states());
    }

    @Test
    public void eachDataTypeWithAHandlerInTheTreeReachesItsMessage() throws IOException {
        connect();
        // The listener returns whether the key was already present, so false on the first call.
        proxy.addBleDataResultListener("RCVD_SPORT_HEART_FOR_SHOW", r -> heard.put("show", r) != null);
        long t = 1_700_000_000L;
        // The record times are seconds t and t + 60, passed as milliseconds.
        byte[] h1 = new K6_HeartStruct(t * 1000, 72).getBytes(), h2 = new K6_HeartStruct((t + 60) * 1000, 75).getBytes();

        watchSends(7, CEDevData.CMD_DATA, recordList(h1, h2));
        List<?> show = (List<?>) data(awaitMessage("RCVD_SPORT_HEART_FOR_SHOW".hashCode()));
        assertEquals(2, show.size());
        assertEquals((t + 60) * 1000, ((K6_HeartStruct) show.get(1)).getTime());
        assertEquals(75, ((K6_HeartStruct) show.get(1)).getHeartNums());
        // The same data also has to reach the listener registered under the key.
        await(() -> heard.containsKey("show"));

        watchSends(17, CEDevData.CMD_DATA, recordList(h2));
        assertEquals(1, ((List<?>) data(awaitMessage("RCVD_Sport_Heart_k6".hashCode()))).size());

        K6_Mix_sport_Struct run = new K6_Mix_sport_Struct(3, t * 1000, (t + 1800) * 1000, 4200, 5100, 310, 140, 171, 10.2f, 14.5f);
        // The same record is sent twice, so the list must hold two entries.
        watchSends(10, CEDevData.CMD_DATA, recordList(run.getBytes(), run.getBytes()));
        List<?> mix = (List<?>) data(awaitMessage("RCVD_MIX_SPORT_DATA_k6".hashCode()));
        assertEquals(2, mix.size());
        assertEquals(run.toString(), mix.get(0).toString());
        assertEquals(14.5f, ((K6_Mix_sport_Struct) mix.get(1)).getMaxSpeed(), 0.001);

        watchSends(21, CEDevData.CMD_DATA, new K6_DATA_TYPE_HR_CONTROL(K6_DATA_TYPE_HR_CONTROL.KIND_O2, 1).getBytes());
        assertEquals(K6_DATA_TYPE_HR_CONTROL.KIND_O2, ((K6_DATA_TYPE_HR_CONTROL) data(awaitMessage(296074808))).getKind());

        watchSends(23, CEDevData.CMD_DATA, new K6_DATA_TYPE_HARDWARE_INFO(360, 320, 1).getBytes());
        awaitMessage("RCVD_DATA_TYPE_HARDWARE_INFO".hashCode());
        // The hardware info is stored in the preferences by the time its message arrives.
        assertEquals(360, CEBlueSharedPreference.getScreenWidth());
        assertEquals(320, CEBlueSharedPreference.getScreenHigh());
        assertEquals(1, CEBlueSharedPreference.getScreenRGB());

        watchSends(125, CEDevData.CMD_DATA, new byte[]{1});
        assertEquals(1, ((K6_DATA_TYPE_TARGET_ALARM) data(awaitMessage("RCVD_TYPE_TARGET_ALARM".hashCode()))).getOnoff());

        K6_DATA_TYPE_WOMAN_STAGE_INFO woman = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, t * 1000, 6, 30, 1, new byte[]{0, 8}, 1, 1, 0, 0);
        watchSends(133, CEDevData.CMD_DATA, woman.getBytes());
        assertEquals(30, ((K6_DATA_TYPE_WOMAN_STAGE_INFO) data(awaitMessage(1942245840))).getPeroid());

        watchSends(134, CEDevData.CMD_DATA, new byte[0]);
        // An empty payload from the watch gives a start that has not timed out.
        assertFalse(((K6_DATA_TYPE_WATCH_FACE_START) data(awaitMessage(-1903046444))).isTimeOut());

        watchSends(143, CEDevData.CMD_DATA, new byte[]{(byte) 200});
        // The byte 200 is read unsigned, so arg1 is 200.
        assertEquals(200, awaitMessage("RCVD_DATA_TYPE_MOTION_GAME".hashCode()).arg1);

        watchSends(144, CEDevData.CMD_DATA, new byte[]{(byte) 0xF6, (byte) 0xFF, 5, 0, 0, 1});
        k6_DATA_TYPE_MOTION_DATA motion = (k6_DATA_TYPE_MOTION_DATA) data(awaitMessage("RCVD_DATA_TYPE_MOTION_DATA".hashCode()));
        assertEquals(-10, motion.getSpeed_Throw());
        // Read as little-endian 16-bit values, F6 FF gives -10 and the last two bytes, 00 01, give
        // 256.
        assertEquals(256, motion.getY_Move_Distance());

        // pairing done: the app asks for the watch's data and posts the pairing
        watchSends(120, CEDevData.CMD_DATA, new byte[0]);
        assertEquals(1, awaitMessage(-2051982863).arg1);
        assertEquals(1, CEBlueSharedPreference.getAppPairFinish());
        int[] asked = {K6DataType.DEV_INFO, K6DataType.HARDWARE_INFO, K6DataType.FUNCTION_CONTROL,
                K6DataType.WATCH_FACE_INFO, K6DataType.SYNC};
        for (int type : asked) {
            // After pairing, the app requests these five types in exactly this order.
            CEDevData r = watchReads();
            assertEquals(type, r.getDataType());
            assertEquals(CEDevData.CMD_REQUEST, r.getCmd());
        }
    }

    @Test
    public void dataTypesWithoutAHandlerInTheTreePostWhatTheAppWaitsFor() throws IOException {
        connect();
        proxy.addBleDataResultListener("RCVD_devInfo_k6", r -> heard.put("dev", r) != null);
        long t = 1_700_000_000L;

        watchSends(K6DataType.DEV_INFO, CEDevData.CMD_DATA, new K6_DevInfoStruct(4102, 1, 2, 3, 0x010203, 88).getBytes());
        K6_DevInfoStruct dev = (K6_DevInfoStruct) data(awaitMessage(-166844377));
        // 0x010203 read byte by byte gives "1.2.3".
        assertEquals("1.2.3", dev.getHexSoftWareVer());
        assertEquals(dev.getCustomer_id(), ((K6_DevInfoStruct) heard.get("dev")).getCustomer_id());
        // The customer id, the software version and the battery level are stored as strings.
        assertEquals("4102", CEBlueSharedPreference.getCustomerId());
        assertEquals("1.2.3", CEBlueSharedPreference.getSoftwareVersion());
        assertEquals("88", CEBlueSharedPreference.getKEY_DEVICEBATTERY());

        watchSends(K6DataType.BATTERY, CEDevData.CMD_DATA, new byte[]{57});
        assertEquals(57, awaitMessage(-1062917059).arg1);

        watchSends(K6DataType.SPORT, CEDevData.CMD_DATA, recordList(new K6_Sport(t, 1234, 900, 45, 20).getBytes()));
        assertEquals(1234, ((K6_Sport) ((List<?>) data(awaitMessage(733204565))).get(0)).getWalkSteps());

        watchSends(K6DataType.HEART_DAILY, CEDevData.CMD_DATA, recordList(new K6_HeartStruct(t * 1000, 64).getBytes()));
        assertEquals(64, ((K6_HeartStruct) ((List<?>) data(awaitMessage(1143804682))).get(0)).getHeartNums());

        watchSends(K6DataType.REAL_O2, CEDevData.CMD_DATA, recordList(new K6_DATA_TYPE_REAL_O2(false, t, 97).getBytes(),
                new K6_DATA_TYPE_REAL_O2(true, 0, 0).getBytes()));
        List<?> o2 = (List<?>) data(awaitMessage(1622038228));
        assertEquals(97, ((K6_DATA_TYPE_REAL_O2) o2.get(0)).getValue());
        // The second record is the end marker, and it stays in the list.
        assertTrue(((K6_DATA_TYPE_REAL_O2) o2.get(1)).isEnd());

        watchSends(K6DataType.REAL_BP, CEDevData.CMD_DATA, recordList(new K6_DATA_TYPE_REAL_BP(false, t, 121, 79).getBytes()));
        assertEquals(79, ((K6_DATA_TYPE_REAL_BP) ((List<?>) data(awaitMessage(1622037855))).get(0)).getBp_dbp());

        // Each row holds the data type, the expected what, and the payload byte that must come
        // back as arg1.
        int[][] keys = {{K6DataType.FIND_PHONE, 472990178, 1}, {K6DataType.MUSIC_CONTROL, 1503952263, 4},
                {K6DataType.TAKE_PHOTO, -661392495, 1}, {K6DataType.PHONE_CONTROL, 720700847, 2}};
        for (int[] k : keys) {
            watchSends(k[0], CEDevData.CMD_DATA, new byte[]{(byte) k[2]});
            assertEquals(k[2], awaitMessage(k[1]).arg1);
        }

        watchSends(K6DataType.SMS_REPLY, CEDevData.CMD_DATA, new byte[]{2});
        int res = ((K6_DATA_TYPE_SMS_REPLY) data(awaitMessage(-1387037532))).getSmsContent();
        // The reply byte 2 resolves to a string resource, checked here by its English text.
        assertEquals("I'm driving.", app.getString(res));

        int features = K6_DATA_TYPE_FUNCTION_CONTROL.F_O2 | K6_DATA_TYPE_FUNCTION_CONTROL.F_QR_CODE;
        watchSends(K6DataType.FUNCTION_CONTROL, CEDevData.CMD_DATA, new K6_DATA_TYPE_FUNCTION_CONTROL(features).getBytes());
        K6_DATA_TYPE_FUNCTION_CONTROL fc = (K6_DATA_TYPE_FUNCTION_CONTROL) data(awaitMessage(-1817426170));
        assertTrue(fc.isHasO2() && fc.isQrCodeManager() && !fc.isHasBp());

        K6_DATA_TYPE_WATCH_FACE_INFO face = new K6_DATA_TYPE_WATCH_FACE_INFO(2, 1,
                new K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(1, 3, 4, 0xF800), 17, "bin-17");
        watchSends(K6DataType.WATCH_FACE_INFO, CEDevData.CMD_DATA, face.getBytes());
        K6_DATA_TYPE_WATCH_FACE_INFO f2 = (K6_DATA_TYPE_WATCH_FACE_INFO) data(awaitMessage(1843259536));
        assertEquals("bin-17", f2.getBinId());
        assertEquals(0xF800, f2.getCmd2().getColor());

        ArrayList<K6_SendAlarmInfoStruct> alarms = new ArrayList<>();
        alarms.add(new K6_SendAlarmInfoStruct((byte) 1, 6, 45, 1, "Up"));
        watchSends(K6DataType.ALARM, CEDevData.CMD_DATA, K6_SendAlarmInfoStruct.listBytes(alarms));
        assertEquals(alarms.toString(), data(awaitMessage(-548758119)).toString());

        watchSends(K6DataType.TIME, CEDevData.CMD_DATA, new K6_CESyncTime((int) t, 480, 1, 2).getBytes());
        Message time = awaitMessage(957217228);
        assertEquals(1, time.arg1);
        assertEquals(2, ((K6_CESyncTime) data(time)).getMdFormat());

        watchSends(K6DataType.NO_DISTURB, CEDevData.CMD_DATA, new K6_NoDisturb(1, 22, 0, 7, 30).getBytes());
        Message quiet = awaitMessage(-1599861463);
        assertEquals(1, quiet.arg1);
        assertEquals(30, ((K6_NoDisturb) data(quiet)).getEnd_time_min());

        watchSends(K6DataType.DRINK_ALARM, CEDevData.CMD_DATA, new byte[]{1, 9, 0, 20, 0, 120});
        // 120 minutes on the wire come back as interval index 3.
        assertEquals(3, ((K6_DATA_TYPE_DRINK_ALARM) data(awaitMessage(-859077178))).getInterval());

        watchSends(K6DataType.CONTACT_SYNC, CEDevData.CMD_DATA, new K6_DATA_TYPE_CONTACT_SYNC(3, "Bo", "+4912345").getBytes());
        K6_DATA_TYPE_CONTACT_SYNC contact = (K6_DATA_TYPE_CONTACT_SYNC) data(awaitMessage(-685888193));
        assertEquals(3, contact.getPosition());
        assertEquals("+4912345", contact.getPhoneNumber());

        watchSends(K6DataType.APP_SPORT, CEDevData.CMD_DATA, new K6_SEND_APP_SPORT_STRUCT(1, 2, 600, 1500).getBytes());
        assertEquals(2, ((K6_SEND_APP_SPORT_STRUCT) data(awaitMessage(-645425162))).getStatus());

        // One segment with two entries after the header {0, 1, 1}: state 1 at t and state 4 an
        // hour later.
        ByteBuffer sleep = ByteBuffer.allocate(3 + 76).order(ByteOrder.LITTLE_ENDIAN).put(new byte[]{0, 1, 1}).put((byte) 2);
        sleep.put((byte) 1).putInt((int) t).put((byte) 4).putInt((int) t + 3600);
        watchSends(K6DataType.SLEEP, CEDevData.CMD_DATA, sleep.array());
        // 3600 seconds give a sleep time of 60.
        assertEquals(60, ((K6_sleepData) data(awaitMessage(1379811334))).getK6SleepData().get(0).getSleepTime());

        watchSends(K6DataType.SYNC, CEDevData.CMD_DATA, new byte[0]);
        awaitMessage(732448725);
    }

    private File file(int size) throws IOException {
        byte[] b = new byte[size];
        // i * 7 truncated to a byte gives content that varies, so a misplaced chunk would show in
        // the final comparison.
        for (int i = 0; i < size; i++) b[i] = (byte) (i * 7);
        File f = new File(app.getCacheDir(), "face.bin");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b);
        }
        return f;
    }

    @Test
    public void aFileGoesOneChunkPerAcknowledgementAndItsEndIsReported() throws IOException {
        connect();
        File f = file(600);
        // The request JSON gives the cmd, the faceType and the filePath.
        BluetoothHelper.getInstance().getTransfer().startFileTrans("{\"cmd\":4,\"faceType\":1,\"filePath\":\"" + f.getPath() + "\"}");
        CEDevData header = watchReads();
        assertEquals(K6DataType.FILE, header.getDataType());
        assertEquals(CEDevData.CMD_REQUEST, header.getCmd());
        ByteBuffer h = ByteBuffer.wrap(header.getData()).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(4, h.get());
        assertEquals(1, h.get());
        // The header is the cmd byte, the faceType byte and the file size as a little-endian int.
        assertEquals(600, h.getInt());

        ByteBuffer atWatch = ByteBuffer.allocate(600);
        // Progress is the share already sent, truncated: 0, then 256 × 100 / 600 = 42, then 512 ×
        // 100 / 600 = 85.
        int[] progress = {0, 42, 85};
        for (int i = 0; i < 3; i++) {
            watchSends(K6DataType.FILE, CEDevData.CMD_ACK, new byte[]{1});
            assertEquals(K6DataType.FILE_ACCEPTED, awaitMessage(K6DataType.MSG_FILE_ACCEPT).arg1);
            assertEquals(progress[i], awaitMessage(K6DataType.MSG_FILE_PROGRESS).arg1);
            ByteBuffer chunk = ByteBuffer.wrap(watchReads().getData()).order(ByteOrder.LITTLE_ENDIAN);
            // Each chunk starts with its byte offset as an int, followed by up to 256 bytes: 256,
            // 256, and then 88.
            assertEquals(i * 256, chunk.getInt());
            // put copies what follows the offset, so atWatch rebuilds the file in order.
            atWatch.put(chunk);
        }
        // No last-packet message is posted while the fourth ack is still outstanding.
        assertNull(find(K6DataType.MSG_FILE_LAST_PACKET));
        watchSends(K6DataType.FILE, CEDevData.CMD_ACK, new byte[]{1});
        // The ack that follows the last chunk reports the end, the acceptance and 100.
        awaitMessage(K6DataType.MSG_FILE_LAST_PACKET);
        assertEquals(K6DataType.FILE_ACCEPTED, awaitMessage(K6DataType.MSG_FILE_ACCEPT).arg1);
        assertEquals(100, awaitMessage(K6DataType.MSG_FILE_PROGRESS).arg1);
        assertArrayEquals(java.nio.file.Files.readAllBytes(f.toPath()), atWatch.array());

        // the watch refuses a chunk: the transfer ends with its answer and sends nothing more
        BluetoothHelper.getInstance().getTransfer().startFileTrans(f.getPath());
        watchReads();
        watchSends(K6DataType.FILE, CEDevData.CMD_ACK, new byte[]{1});
        watchReads();
        // Leftover messages are cleared, so the next wait sees only the refusal.
        messages.clear();
        watchSends(K6DataType.FILE, CEDevData.CMD_ACK, new byte[]{5});
        // An answer other than 1 ends the transfer, and its value is passed on as arg1.
        assertEquals(5, awaitMessage(K6DataType.MSG_FILE_ACCEPT).arg1);
        watchSends(K6DataType.FILE, CEDevData.CMD_ACK, new byte[]{1});
        BluetoothHelper.getInstance().getSendBlueData().sendFindDevice();
        // No chunk follows the ack after the refusal: the next frame the app writes is the
        // find-device request.
        assertEquals(K6DataType.FIND_DEVICE, watchReads().getDataType());
    }

    @Test
    public void firmwareGoesWhereTheWatchAsksAndProgressIsReported() throws IOException {
        connect();
        File f = file(2500);
        BluetoothHelper.getInstance().getTransfer().otaUpgrade(f.getPath(), "2.0", "1.9");
        CEDevData header = watchReads();
        assertEquals(K6DataType.OTA, header.getDataType());
        // The OTA header starts with the file size, 2500.
        assertEquals(2500, ByteBuffer.wrap(header.getData()).order(ByteOrder.LITTLE_ENDIAN).getInt());

        watchSends(K6DataType.OTA_STATUS, CEDevData.CMD_DATA, new byte[]{0});
        assertEquals(0, awaitMessage("RCVD_OTA_INFO_k6".hashCode()).arg1);
        // Status 0 gets the chunk at offset 0.
        assertEquals(0, ByteBuffer.wrap(watchReads().getData()).order(ByteOrder.LITTLE_ENDIAN).getInt());

        watchSends(K6DataType.OTA_DATA, CEDevData.CMD_DATA, new byte[]{0, 4, 0, 0}); // offset 1024
        assertEquals(0, awaitMessage(908292122).arg1);
        // Two progress messages are queued by now, 0 and then 40; 1024 × 100 / 2500 = 40.96,
        // truncated to 40.
        assertEquals(40, awaitMessage(908292122).arg1);
        CEDevData chunk = watchReads();
        assertEquals(1024, ByteBuffer.wrap(chunk.getData()).order(ByteOrder.LITTLE_ENDIAN).getInt());
        // The four offset bytes plus 1024 bytes of data.
        assertEquals(4 + 1024, chunk.getData().length);

        // The offset equals the file size, so the app reports 100 and sends no chunk; the next
        // frame read is the restart.
        watchSends(K6DataType.OTA_DATA, CEDevData.CMD_DATA, new byte[]{(byte) 0xC4, 9, 0, 0}); // offset 2500
        assertEquals(100, awaitMessage(908292122).arg1);
        BluetoothHelper.getInstance().getSendBlueData().sendDeviceRestart();
        assertEquals(K6DataType.DEVICE_RESTART, watchReads().getDataType());
    }

    @Test
    public void aWatchFaceStartWithoutAnswerTimesOut() throws IOException {
        connect();
        BluetoothHelper.getInstance().getTransfer().sendPrepareDial();
        assertEquals(K6DataType.WATCH_FACE_START, watchReads().getDataType());
        // With no answer, 3 seconds on the main looper are enough for a timed-out start to be
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((K6_DATA_TYPE_WATCH_FACE_START) data(awaitMessage(-1903046444))).isTimeOut());

        BluetoothHelper.getInstance().getTransfer().sendPrepareDial();
        watchReads();
        watchSends(K6DataType.WATCH_FACE_START, CEDevData.CMD_DATA, new byte[0]);
        assertFalse(((K6_DATA_TYPE_WATCH_FACE_START) data(awaitMessage(-1903046444))).isTimeOut());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // An answer cancels the timeout, so no further start message appears 3 seconds later.
        assertNull(find(-1903046444));
        assertNotNull(proxy);
    }
}
