/*
 * Builds frames and the structs the app and watch exchange, turns them into bytes and reads them
 * back, with no connection involved. The first test feeds one byte stream to a CEDevData.Decoder
 * in pieces. The second round-trips the app's settings structs through getBytes or listBytes and
 * back through their parsers. The third builds a raw sleep buffer and checks how
 * K6_sleepData.parse groups its entries into nights.
 */
package ce.com.cenewbluesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6_sleepData;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

/** The frame format on a stream, and the byte form of the structs that go both ways. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameFormatTest {

    @Test
    public void framesComeBackWhateverPiecesTheStreamCutsThemInto() {
        // 300 bytes are enough for the payload to cross several 20-byte feeds; the byte values
        // wrap, so 256 is stored as 0.
        byte[] big = new byte[300];
        for (int i = 0; i < big.length; i++) big[i] = (byte) i;
        CEDevData a = new CEDevData(7, CEDevData.CMD_DATA, new byte[]{1, 2, 3});
        CEDevData b = new CEDevData(131, CEDevData.CMD_DATA, big);
        CEDevData c = new CEDevData(24, CEDevData.CMD_REQUEST, null);
        // Flipping one bit in the sixth byte spoils this frame, so the decoder has to drop it and
        // still find the frame that follows.
        byte[] bad = new CEDevData(26, CEDevData.CMD_ACK, new byte[]{1}).toBytes();
        bad[5] ^= 0x10;
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        // Two stray bytes come before the first frame, so the decoder must skip leading bytes that
        // are not part of a frame.
        s.write(0x55);
        s.write(0x01);
        for (byte[] f : new byte[][]{a.toBytes(), bad, b.toBytes(), c.toBytes()}) s.write(f, 0, f.length);
        byte[] stream = s.toByteArray();

        CEDevData.Decoder decoder = new CEDevData.Decoder();
        List<CEDevData> got = new ArrayList<>();
        // Slices of 20 bytes split most frames across calls, so the decoder has to keep a partial
        // frame between feed calls; Math.min shortens the last slice.
        for (int i = 0; i < stream.length; i += 20) {
            got.addAll(decoder.feed(Arrays.copyOfRange(stream, i, Math.min(stream.length, i + 20))));
        }

        // Three frames, not four: the corrupted frame yields nothing.
        assertEquals(3, got.size());
        CEDevData[] want = {a, b, c};
        for (int i = 0; i < 3; i++) {
            assertEquals(want[i].getDataType(), got.get(i).getDataType());
            assertEquals(want[i].getCmd(), got.get(i).getCmd());
            // For c, whose payload was null, assertArrayEquals passes only if the decoded payload
            // is null as well.
            assertArrayEquals(want[i].getData(), got.get(i).getData());
        }
    }

    @Test
    public void settingsTheAppSendsReadBackAsSet() {
        ArrayList<K6_SendAlarmInfoStruct> alarms = new ArrayList<>();
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x3E, 7, 30, 1, "Work"));
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x7F, 22, 5, 0, "晚安闹钟 and a long tail"));
        List<K6_SendAlarmInfoStruct> back = K6_SendAlarmInfoStruct.parseList(K6_SendAlarmInfoStruct.listBytes(alarms));
        assertEquals(2, back.size());
        // The alarms are compared through toString, so each field that toString prints must
        // survive listBytes and parseList, the mixed-script name included.
        for (int i = 0; i < 2; i++) assertEquals(alarms.get(i).toString(), back.get(i).toString());
        assertEquals(22, back.get(1).getHour());
        assertEquals(0x7F, back.get(1).getWeek_repeat());

        // the drink interval is an index in the app and minutes on the wire
        K6_DATA_TYPE_DRINK_ALARM drink = new K6_DATA_TYPE_DRINK_ALARM(1, 9, 0, 21, 30,
                K6_DATA_TYPE_DRINK_ALARM.getIntervalByShowStr("90"));
        byte[] d = drink.getBytes();
        // Byte 5 of the encoding holds the minutes; & 0xFF reads it unsigned.
        assertEquals(90, d[5] & 0xFF);
        // Parsing the bytes has to turn 90 minutes back into the same interval index that
        // getIntervalByShowStr gave.
        assertEquals(drink.getInterval(), new K6_DATA_TYPE_DRINK_ALARM(d).getInterval());

        // 1_700_000_000_000 is beyond the int range, so the start time has to come back as the
        // exact long.
        K6_DATA_TYPE_WOMAN_STAGE_INFO woman = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, 1_700_000_000_000L, 5, 28, 1,
                new byte[]{30, 9}, 1, 0, 1, 0);
        K6_DATA_TYPE_WOMAN_STAGE_INFO w2 = new K6_DATA_TYPE_WOMAN_STAGE_INFO(woman.getBytes());
        assertEquals(1_700_000_000_000L, w2.getStart_time());
        assertEquals(28, w2.getPeroid());
        assertEquals(9, w2.getRemind_time()[1]);
        assertEquals(1, w2.getRemind_mode_ovulation_peak());

        // a notice longer than the watch takes is cut between characters, not inside one
        K6_MessageNoticeStruct.setMESSAGE_CONTENT_MAX_LENGTH(8);
        K6_MessageNoticeStruct n = new K6_MessageNoticeStruct(1_700_000_000, K6_MessageNoticeStruct.TYPE_APP);
        n.setSendContext("Chat", (byte) 0, "ab你好吗");
        K6_MessageNoticeStruct n2 = new K6_MessageNoticeStruct(n.getBytes());
        // The limit is a static setting, so it is reset before the assertions to keep a failing
        // assertion from leaving 8 in place for other tests.
        K6_MessageNoticeStruct.setMESSAGE_CONTENT_MAX_LENGTH(120);
        // With a limit of 8 the first four characters remain, so the cut falls on a character
        // boundary; in UTF-8 they take 1 + 1 + 3 + 3 = 8 bytes.
        assertEquals("ab你好", n2.getContent());
        assertEquals("Chat", n2.getTitle());
        assertEquals(1_700_000_000, n2.getTime());
    }

    @Test
    public void sleepSegmentsMakeOneEntryPerNight() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 10, 23, 0, 0);
        // MILLISECOND is left as it was; dividing by 1000 drops it.
        int t0 = (int) (c.getTimeInMillis() / 1000);
        c.set(2024, Calendar.MARCH, 11, 20, 30, 0);
        int t1 = (int) (c.getTimeInMillis() / 1000);
        // segment 1: a stray light state (before any fall-asleep), then night 1; segment 2: night 2 ending after 20:00
        int[][] seg1 = {{3, t0 - 600}, {1, t0}, {2, t0 + 3600}, {3, t0 + 5400}, {4, t0 + 7200}};
        int[][] seg2 = {{1, t1 - 1800}, {4, t1}};
        // Each segment is one count byte plus 15 slots of a state byte and a little-endian int
        // time, 1 + 15 × 5 = 76 bytes, after a 3-byte header.
        ByteBuffer bb = ByteBuffer.allocate(3 + 2 * 76).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0).put((byte) 1).put((byte) 2);
        for (int[][] seg : new int[][][]{seg1, seg2}) {
            bb.put((byte) seg.length);
            for (int j = 0; j < 15; j++) {
                // Slots past the segment's count are filled with state 9 and time 0; the count
                // byte keeps the parser from reading them.
                int[] s = j < seg.length ? seg[j] : new int[]{9, 0};
                bb.put((byte) s[0]).putInt(s[1]);
            }
        }

        K6_sleepData sleep = K6_sleepData.parse(bb.array());

        // 5 + 2 = 7 entries: all of them, the stray state included, but none of the padding.
        assertEquals(7, sleep.getK6_sleeps().size());
        assertEquals(2, sleep.getK6SleepData().size());
        K6_sleepData night = sleep.getK6SleepData().get(0);
        assertEquals(t0, night.getStartTime());
        // Night 1 runs from the fall-asleep entry at t0 to the entry at t0 + 7200; the stray entry
        // at t0 - 600 is left out.
        assertEquals(t0 + 7200, night.getEndTime());
        // The three spans last 60, 30 and 30 minutes; light sleep is 60 + 30 = 90, deep is 30 and
        // the total is 120.
        assertEquals(60 + 30, night.getLightTime());
        assertEquals(30, night.getDeepTime());
        assertEquals(120, night.getSleepTime());
        c.set(2024, Calendar.MARCH, 11, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        // A night that starts at 23:00 on the 10th is counted as the day of the 11th.
        assertEquals(c.getTimeInMillis() / 1000, night.getSleepDay());
        // The detail JSON lists the spans in order, starting with the 60-minute and 30-minute
        // spans.
        assertTrue(night.getSleepDetail().startsWith("[{\"3\":60},{\"2\":30}"));
        c.set(2024, Calendar.MARCH, 12, 0, 0, 0);
        // Night 2 starts at 20:00 on the 11th and is counted as the 12th.
        assertEquals(c.getTimeInMillis() / 1000, sleep.getK6SleepData().get(1).getSleepDay());
    }
}
