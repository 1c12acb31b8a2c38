// Stand-in for the watch (a device): the SDK stand-in's frames (ce/com/cenewbluesdk/FRAMES.md) over two plain streams.
package standin.watch;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.WeatherData;
import ce.com.cenewbluesdk.entity.k6.*;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import static ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL.*;
import static ce.com.cenewbluesdk.proxy.K6DataType.*;

/**
 * A watch for runs and tests. It has an address, a name and the advertisement a scan reads, a
 * device info, battery, screen, function-control record and watch face. Over a link (the two
 * streams of the phone's RFCOMM socket, seen from the watch) it answers what the app asks, keeps
 * every frame the app sends, decoded (received(), last(), all(); contacts, QR cards, files and
 * firmware as the watch holds them), and sends what a run or test gives it. Records given while no
 * phone is linked wait for the app's next sync request.
 */
public class Watch {
    /** The 16-bit service UUID that the watch advertises (0000f618-0000-1000-8000-00805f9b34fb). */
    public static final int SERVICE_UUID16 = 0xF618;
    private static final int RECORDS_PER_PACKET = 100;
    private static final byte[] CLOSE = new byte[0];

    public final String address;
    public final String name;
    /** Manufacturer-data key of the advertisement, and the device id in its first two bytes. */
    public final int pid, deviceId;
    public volatile int customerId = 33, codeId = 1, hardwareId = 1, pictureId = 1, firmwareVersion = 0x010203;
    public volatile int battery = 80;
    /** Feature bits, K6_DATA_TYPE_FUNCTION_CONTROL.F_* (by default those of customer 33 in interfaceShowConfig.json). */
    public volatile int functions = F_WEATHER_NOW | F_NEW_WEATHER_TYPE | F_PHOTO_WATCHFACE | F_BP | F_O2 | F_HR_MEASURE_BUTTON
            | F_CONTACTS | F_QR_CODE | F_WOMAN_STAGE;
    public volatile K6_DATA_TYPE_HARDWARE_INFO screen = new K6_DATA_TYPE_HARDWARE_INFO(240, 280, 0);
    public volatile K6_DATA_TYPE_WATCH_FACE_INFO face = new K6_DATA_TYPE_WATCH_FACE_INFO(0, 1,
            new K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(0, 0, 0, 0xFFFF), 0, "");

    /** One frame from the app: its data type, cmd (CEDevData.CMD_*) and decoded payload. */
    public static final class Received {
        public final int type, cmd;
        public final Object value;

        Received(int type, int cmd, Object value) {
            this.type = type;
            this.cmd = cmd;
            this.value = value;
        }

        @Override
        public String toString() {
            return type + "/" + cmd + ": " + value;
        }
    }

    /** A file or firmware that reached the watch whole. */
    public static final class Upload {
        public final int kind, faceType;
        public final String name;
        public final byte[] bytes;
        private int got;

        Upload(int kind, int faceType, String name, int size) {
            this.kind = kind;
            this.faceType = faceType;
            this.name = name;
            this.bytes = new byte[size];
        }
    }

    private final List<Received> received = new CopyOnWriteArrayList<>();
    /** Contacts on the watch, in order (position = index + 1). */
    public final List<K6_DATA_TYPE_CONTACT_SYNC> contacts = new CopyOnWriteArrayList<>();
    /** QR cards on the watch by index. */
    public final Map<Integer, K6_DATA_TYPE_QR_CODE_INFO> qrCards = new ConcurrentSkipListMap<>();
    /** Watch faces, photos and logos received (FILE). */
    public final List<Upload> files = new CopyOnWriteArrayList<>();
    /** The last firmware received whole (its name is the new version). */
    public volatile Upload firmware;
    private final List<CEDevData> held = new ArrayList<>();
    private Upload fileIn, otaIn;
    private volatile Link link;

    public Watch(String address, String name, int pid, int deviceId) {
        this.address = address;
        this.name = name;
        this.pid = pid;
        this.deviceId = deviceId;
    }

    public Watch() {
        this("C0:FF:EE:06:18:21", "Stand-in Watch", 0x0618, 0x0021);
    }

    /** What the watch advertises: flags, its service UUID, manufacturer data (pid, device id u16) and name. */
    public byte[] advertisement() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        n = Arrays.copyOf(n, ByteUtil.fit(n, 31 - 3 - 4 - 6 - 2));
        return ByteUtil.le(3 + 4 + 6 + 2 + n.length).put(new byte[]{2, 0x01, 0x06, 3, 0x03})
                .putShort((short) SERVICE_UUID16).put(new byte[]{5, (byte) 0xFF}).putShort((short) pid)
                .putShort((short) deviceId).put((byte) (n.length + 1)).put((byte) 0x09).put(n).array();
    }

    public K6_DevInfoStruct devInfo() {
        return new K6_DevInfoStruct(customerId, codeId, hardwareId, pictureId, firmwareVersion, battery);
    }

    // Link

    /** Links the watch to a phone: it reads the app's frames from fromApp and writes its own to toApp. */
    public synchronized void attach(InputStream fromApp, OutputStream toApp) {
        disconnect();
        // the link is in place before its reader answers the first frame (send() reads it)
        link = new Link(fromApp, toApp);
        link.start();
    }

    /** Drops the link: the app reads the end of its stream. */
    public synchronized void disconnect() {
        if (link != null) link.close();
        link = null;
    }

    public boolean isLinked() {
        Link l = link;
        return l != null && l.open;
    }

    // What reached the watch

    public List<Received> received() {
        return received;
    }

    /** The last value of this data type that the app sent (DATA), or null. */
    @SuppressWarnings("unchecked")
    public <T> T last(int type) {
        List<Object> all = all(type);
        return all.isEmpty() ? null : (T) all.get(all.size() - 1);
    }

    /** Every value of this data type that the app sent (DATA), oldest first. */
    @SuppressWarnings("unchecked")
    public <T> List<T> all(int type) {
        List<T> r = new ArrayList<>();
        for (Received x : received) if (x.type == type && x.cmd == CEDevData.CMD_DATA) r.add((T) x.value);
        return r;
    }

    /** How many frames of this data type and cmd came from the app. */
    public int count(int type, int cmd) {
        int n = 0;
        for (Received x : received) if (x.type == type && x.cmd == cmd) n++;
        return n;
    }

    // What a run or test gives the watch to send. Records are held while no phone is linked; the
    // others return false then.

    public boolean sendSteps(List<K6_Sport> r) { return records(SPORT, r, K6_Sport::getBytes); }
    public boolean sendHeart(List<K6_HeartStruct> r) { return records(HEART_DAILY, r, K6_HeartStruct::getBytes); }
    public boolean sendExerciseHeart(List<K6_HeartStruct> r) { return records(HEART_EXERCISE, r, K6_HeartStruct::getBytes); }
    public boolean sendBloodOxygen(List<K6_DATA_TYPE_REAL_O2> r) { return records(REAL_O2, r, K6_DATA_TYPE_REAL_O2::getBytes); }
    public boolean sendBloodPressure(List<K6_DATA_TYPE_REAL_BP> r) { return records(REAL_BP, r, K6_DATA_TYPE_REAL_BP::getBytes); }
    public boolean sendMixSport(List<K6_Mix_sport_Struct> r) { return records(MIX_SPORT, r, K6_Mix_sport_Struct::getBytes); }

    /** Sleep state changes, in segments of up to 15 (K6_sleepData's layout). */
    public boolean sendSleep(List<K6_Sleep> states) {
        int segments = (states.size() + 14) / 15;
        ByteBuffer bb = ByteUtil.le(3 + segments * (1 + 15 * 5)).put((byte) 0).put((byte) 1).put((byte) segments);
        for (int s = 0; s < segments; s++) {
            List<K6_Sleep> seg = states.subList(s * 15, Math.min(states.size(), s * 15 + 15));
            bb.put((byte) seg.size());
            for (int i = 0; i < 15; i++) {
                K6_Sleep x = i < seg.size() ? seg.get(i) : new K6_Sleep(0, 0);
                bb.put((byte) x.getSleepType()).putInt(x.getSleepTime());
            }
        }
        return hold(new CEDevData(SLEEP, CEDevData.CMD_DATA, bb.array()));
    }

    /** Heart rate as the watch measures it now (shown live, not held). */
    public boolean sendLiveHeart(K6_HeartStruct... r) {
        return send(HEART_REAL, CEDevData.CMD_DATA, CEDevData.records(bytes(Arrays.asList(r), K6_HeartStruct::getBytes)));
    }

    public boolean sendBattery(int percent) {
        battery = percent;
        return send(BATTERY, CEDevData.CMD_DATA, new byte[]{(byte) percent});
    }

    /** 1 rings the phone, 0 stops it. */
    public boolean findPhone(int on) { return send(FIND_PHONE, CEDevData.CMD_DATA, new byte[]{(byte) on}); }
    /** A music key (MusicControl.getKeyCodeByCmd; 8/9 volume). */
    public boolean musicKey(int key) { return send(MUSIC_CONTROL, CEDevData.CMD_DATA, new byte[]{(byte) key}); }
    public boolean takePhoto(int action) { return send(TAKE_PHOTO, CEDevData.CMD_DATA, new byte[]{(byte) action}); }
    /** One of the watch's quick replies to the last SMS (string ce_sms_reply_N). */
    public boolean smsReply(int reply) { return send(SMS_REPLY, CEDevData.CMD_DATA, new byte[]{(byte) reply}); }
    /** The wearer's answer to a call: 2 reject, 3 mute. */
    public boolean callControl(int action) { return send(PHONE_CONTROL, CEDevData.CMD_DATA, new byte[]{(byte) action}); }

    /** Any other frame. */
    public boolean send(int type, int cmd, byte[] payload) {
        Link l = link;
        return l != null && l.send(new CEDevData(type, cmd, payload).toBytes());
    }

    private interface Encoder<T> {
        byte[] bytes(T t);
    }

    private static <T> List<byte[]> bytes(List<T> r, Encoder<T> e) {
        List<byte[]> b = new ArrayList<>();
        for (T t : r) b.add(e.bytes(t));
        return b;
    }

    private <T> boolean records(int type, List<T> r, Encoder<T> e) {
        List<byte[]> b = bytes(r, e);
        int packets = Math.max(1, (b.size() + RECORDS_PER_PACKET - 1) / RECORDS_PER_PACKET);
        boolean sent = true;
        for (int p = 0; p < packets; p++) {
            byte[] d = CEDevData.records(b.subList(p * RECORDS_PER_PACKET, Math.min(b.size(), (p + 1) * RECORDS_PER_PACKET)));
            d[0] = (byte) p;
            d[1] = (byte) packets;
            sent &= hold(new CEDevData(type, CEDevData.CMD_DATA, d));
        }
        return sent;
    }

    /** Sends a record now if linked, else keeps it for the next sync. */
    private boolean hold(CEDevData frame) {
        synchronized (held) {
            if (isLinked()) return send(frame.getDataType(), frame.getCmd(), frame.getData());
            held.add(frame);
            return false;
        }
    }

    // What the watch does with the app's frames

    private void onFrame(CEDevData f) {
        int t = f.getDataType();
        byte[] d = f.getData();
        if (f.getCmd() == CEDevData.CMD_REQUEST) {
            received.add(new Received(t, CEDevData.CMD_REQUEST, d));
            answer(t, d);
        } else if (f.getCmd() == CEDevData.CMD_DATA) {
            if (t == FILE || t == OTA) {
                chunk(t, d);
                return;
            }
            Object v = decode(t, d);
            keep(t, v);
            received.add(new Received(t, CEDevData.CMD_DATA, v));
            if (K6DataType.ACK_CODES.containsKey(t)) send(t, CEDevData.CMD_ACK, new byte[]{1});
        }
    }

    private void answer(int t, byte[] d) {
        switch (t) {
            case DEV_INFO: send(t, CEDevData.CMD_DATA, devInfo().getBytes()); break;
            case BATTERY: send(t, CEDevData.CMD_DATA, new byte[]{(byte) battery}); break;
            case HARDWARE_INFO: send(t, CEDevData.CMD_DATA, screen.getBytes()); break;
            case FUNCTION_CONTROL: send(t, CEDevData.CMD_DATA, new K6_DATA_TYPE_FUNCTION_CONTROL(functions).getBytes()); break;
            case WATCH_FACE_INFO: send(t, CEDevData.CMD_DATA, face.getBytes()); break;
            case WATCH_FACE_START: send(t, CEDevData.CMD_DATA, null); break;
            case PAIR: send(t, CEDevData.CMD_DATA, new byte[]{1}); break;
            case SYNC:
                synchronized (held) {
                    for (CEDevData h : held) send(h.getDataType(), h.getCmd(), h.getData());
                    held.clear();
                }
                send(SYNC, CEDevData.CMD_DATA, null);
                break;
            case CONTACT_SYNC: {
                int after = ByteUtil.le(d).getShort() & 0xFFFF;
                K6_DATA_TYPE_CONTACT_SYNC c = after < contacts.size() ? contacts.get(after) : null;
                send(t, CEDevData.CMD_DATA, (c == null ? new K6_DATA_TYPE_CONTACT_SYNC(0, "", "")
                        : new K6_DATA_TYPE_CONTACT_SYNC(after + 1, c.getPhoneName(), c.getPhoneNumber())).getBytes());
                break;
            }
            case FILE: {
                ByteBuffer bb = ByteUtil.le(d);
                int kind = bb.get() & 0xFF, faceType = bb.get() & 0xFF, size = bb.getInt();
                fileIn = new Upload(kind, faceType, ByteUtil.getString(bb), size);
                if (size == 0) files.add(fileIn);
                send(FILE, CEDevData.CMD_ACK, new byte[]{1});
                break;
            }
            case OTA: {
                ByteBuffer bb = ByteUtil.le(d);
                int size = bb.getInt();
                otaIn = new Upload(OTA, 0, ByteUtil.getString(bb), size);
                send(OTA_STATUS, CEDevData.CMD_DATA, new byte[]{0});
                break;
            }
            default:
        }
    }

    /** A chunk (offset u32 + bytes) of the file or firmware under way. */
    private void chunk(int t, byte[] d) {
        Upload u = t == FILE ? fileIn : otaIn;
        if (u == null) return;
        int offset = ByteUtil.byte4ToInt(d), n = Math.min(d.length - 4, u.bytes.length - offset);
        System.arraycopy(d, 4, u.bytes, offset, n);
        u.got = Math.max(u.got, offset + n);
        if (u.got >= u.bytes.length) {
            if (t == FILE) files.add(u);
            else firmware = u;
        }
        if (t == FILE) send(FILE, CEDevData.CMD_ACK, new byte[]{1});
        else send(OTA_DATA, CEDevData.CMD_DATA, ByteUtil.int2bytes4(offset + n));
    }

    private static Object decode(int t, byte[] d) {
        switch (t) {
            case ALARM: return K6_SendAlarmInfoStruct.parseList(d);
            case TIME: return new K6_CESyncTime(d);
            case NO_DISTURB: return new K6_NoDisturb(d);
            case SITTING_REMIND: return new K6_SittingRemind(d);
            case DRINK_ALARM: return new K6_DATA_TYPE_DRINK_ALARM(d);
            case HAND_RISE_SWITCH: return new K6_DATA_TYPE_HAND_RISE_SWITCH(d);
            case HEART_AUTO_SWITCH: return new K6_DATA_TYPE_HEART_AUTO_SWITCH(d);
            case TARGET_ALARM: return new K6_DATA_TYPE_TARGET_ALARM(d);
            case WOMAN_STAGE_INFO: return new K6_DATA_TYPE_WOMAN_STAGE_INFO(d);
            case UNIT_SETTING: return new K6_UnitSettingStruct(d);
            case GOAL: return new K6_SendGoal(d);
            case USER_INFO: return new K6_SendUserInfo(d);
            case REAL_TIME_WEATHER: return new K6_SendRealTimeWeather(d);
            case MESSAGE_NOTICE: return new K6_MessageNoticeStruct(d);
            case CONTACT_ADD: return new K6_DATA_TYPE_CONTACT_SYNC(d);
            case QR_CODE_INFO: return new K6_DATA_TYPE_QR_CODE_INFO(d);
            case MUSIC_CONTROL: return new K6_DATA_TYPE_MUSIC_CONTROL(d);
            case HR_CONTROL: return new K6_DATA_TYPE_HR_CONTROL(d);
            case APP_SPORT: return new K6_SEND_APP_SPORT_STRUCT(d);
            case CONTACT_DEL: return ByteUtil.le(d).getShort() & 0xFFFF;
            case AL_DATA: return d;
            case WEATHER: {
                ArrayList<WeatherData> days = new ArrayList<>();
                for (int i = 1; i + 2 < d.length; i += 3) days.add(new WeatherData(d[i] & 0xFF, d[i + 1], d[i + 2]));
                return days;
            }
            default: // switches, indexes and bare commands (u8 or nothing)
                return d.length == 0 ? null : d[0] & 0xFF;
        }
    }

    /** What the watch holds afterwards. */
    private void keep(int t, Object v) {
        switch (t) {
            case CONTACT_ADD: contacts.add((K6_DATA_TYPE_CONTACT_SYNC) v); break;
            case CONTACT_DEL: {
                int p = (Integer) v;
                if (p >= 1 && p <= contacts.size()) contacts.remove(p - 1);
                break;
            }
            case QR_CODE_INFO: qrCards.put(((K6_DATA_TYPE_QR_CODE_INFO) v).getQrIndex(), (K6_DATA_TYPE_QR_CODE_INFO) v); break;
            case QR_CODE_DEL: qrCards.remove(v); break;
            case QR_CODE_CLEAR: qrCards.clear(); break;
            case DIAL_SWITCH: {
                K6_DATA_TYPE_WATCH_FACE_INFO f = face;
                face = new K6_DATA_TYPE_WATCH_FACE_INFO((Integer) v, f.getEditable(), f.getCmd2(), f.getCmd3Id(), f.getBinId());
                break;
            }
            default:
        }
    }

    /** One link: a reader of the app's frames and a writer of the watch's, each a thread of its own. */
    private final class Link {
        final InputStream in;
        final OutputStream out;
        final BlockingQueue<byte[]> outbox = new LinkedBlockingQueue<>();
        final Thread reader = new Thread(this::read, "watch-read"), writer = new Thread(this::write, "watch-write");
        volatile boolean open = true;

        Link(InputStream in, OutputStream out) {
            this.in = in;
            this.out = out;
            reader.setDaemon(true);
            writer.setDaemon(true);
        }

        void start() {
            reader.start();
            writer.start();
        }

        /** Polls: a pipe's reader waits up to a second for a writer that doesn't flush. */
        void read() {
            CEDevData.Decoder decoder = new CEDevData.Decoder();
            byte[] buf = new byte[512];
            try {
                while (open) {
                    int n = in.available() > 0 ? in.read(buf) : 0;
                    if (n < 0) break;
                    if (n == 0) {
                        Thread.sleep(2);
                        continue;
                    }
                    for (CEDevData f : decoder.feed(Arrays.copyOf(buf, n))) {
                        try {
                            onFrame(f);
                        } catch (RuntimeException e) {
                            System.err.println("watch: bad frame " + f + ": " + e);
                        }
                    }
                }
            } catch (IOException | InterruptedException ignored) {
            }
            close();
        }

        void write() {
            try {
                for (byte[] b = outbox.take(); b != CLOSE; b = outbox.take()) {
                    out.write(b);
                    out.flush();
                }
            } catch (IOException | InterruptedException ignored) {
            } finally {
                open = false;
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                reader.interrupt();
            }
        }

        boolean send(byte[] frame) {
            if (!open) return false;
            outbox.add(frame);
            return true;
        }

        void close() {
            open = false;
            outbox.add(CLOSE);
        }
    }
}
