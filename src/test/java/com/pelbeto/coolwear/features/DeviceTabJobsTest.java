package com.pelbeto.coolwear.features;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.AddPhoneNumberActivity;
import com.pelbeto.coolwear.mvp.view.activity.AddQRCodeActivity;
import com.pelbeto.coolwear.mvp.view.activity.MenstrualCalendarActivity;
import com.pelbeto.coolwear.mvp.view.activity.MenstrualCycleActivity;
import com.pelbeto.coolwear.mvp.view.activity.MusicControlActivity;
import com.pelbeto.coolwear.mvp.view.activity.PhoneBookActivity;
import com.pelbeto.coolwear.mvp.view.activity.PushAppNotificationActivity;
import com.pelbeto.coolwear.mvp.view.activity.QRCodeManagerActivity;
import com.pelbeto.coolwear.mvp.view.activity.ShiMiGameActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;
import com.pelbeto.coolwear.mvp.view.fragment.GetImageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.pushmessage.CENotificationListenerService;
import standin.watch.WatchBluetooth;

import static ce.com.cenewbluesdk.proxy.K6DataType.*;
import static com.pelbeto.coolwear.features.Features.click;
import static com.pelbeto.coolwear.features.Features.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watch features reached from the Device tab. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabJobsTest {
    /**
     * One fixture per test instance; JUnit makes a new instance for each test, so its state is not
     * shared between tests.
     */
    private final Features f = new Features();

    @Before
    public void setUp() {
        f.setUp();
    }

    @After
    public void tearDown() {
        f.tearDown();
    }

    /**
     * Clicks a row of the Device tab by view id and idles the main looper, so the started activity
     * exists before AppHost.next() returns it.
     */
    private Activity open(int row) throws Exception {
        EquipmentFragment device = f.deviceTab();
        device.getView().findViewById(row).performClick();
        AppHost.idle(0);
        return AppHost.next();
    }

    /** A row of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the list has no child views, so findViewByPosition
        // would return null. The fixed 1080 by 1920 size gives the rows room to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** An app the phone has installed, with a launcher activity (and a music player's, if asked). */
    private static void install(String pkg, boolean player) {
        PackageInfo app = new PackageInfo();
        app.packageName = pkg;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = pkg;
        // The label is the last segment of the package name, so "com.example.player" becomes
        // "player"; musicPlayer() expects exactly that name at the watch.
        app.applicationInfo.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
        shadowOf(AppHost.app().getPackageManager()).installPackage(app);
        shadowOf(AppHost.app().getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
        ResolveInfo info = new ResolveInfo();
        // The same ResolveInfo answers the launcher query, and also the music-app query when
        // player is true. That is how a music player shows up in the player list.
        info.activityInfo = shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(new ComponentName(pkg, pkg + ".Main"));
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        if (player) {
            shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC), info);
        }
    }

    /** The first visit sends the default cycle to the watch and keeps it; the calendar opens from it. */
    @Test
    public void menstrualCycle() throws Exception {
        MenstrualCycleActivity cycle = (MenstrualCycleActivity) open(R.id.menstrualCycle);
        // With no stored cycle, the first visit must have sent the defaults: a 5-day period in a
        // 28-day cycle.
        K6_DATA_TYPE_WOMAN_STAGE_INFO atWatch = f.atWatch(WOMAN_STAGE_INFO);
        assertEquals(5, atWatch.getDay_num());
        assertEquals(28, atWatch.getPeroid());
        // The same cycle is also kept on the phone under this preference key, not only sent to the
        // watch.
        assertEquals(28, ((K6_DATA_TYPE_WOMAN_STAGE_INFO) SPUtils.readObject("EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO")).getPeroid());
        assertTrue(click(cycle, R.id.ll_menstrual_calendar) instanceof MenstrualCalendarActivity);
    }

    /** The watch's contacts are listed; one added on the phone and one deleted reach the watch. */
    @Test
    public void contacts() throws Exception {
        f.watch.contacts.add(new K6_DATA_TYPE_CONTACT_SYNC(1, "Ann", "5550101"));
        PhoneBookActivity book = (PhoneBookActivity) open(R.id.miv_contacts);
        WatchBluetooth.await(() -> book.phoneBookAdapter.getData().size() == 1);
        // Adding is only tried after the presenter reports the sync as done; otherwise the new
        // contact could race the incoming list.
        WatchBluetooth.await(() -> ((com.pelbeto.coolwear.mvp.presenter.PhoneBookPresenter) book.presenter).isSync);
        AddPhoneNumberActivity add = (AddPhoneNumberActivity) click(book, R.id.tv_right);
        add.et_phoneName.setText("Bob");
        add.et_phoneNumber.setText("5550202");
        add.findViewById(R.id.tv_right).performClick();
        add.addDialog.getRightTv().performClick();
        WatchBluetooth.await(add::isFinishing);
        // The finished add screen's result is handed to the book by hand, since that result is
        // what makes the book list the new contact.
        Features.returnResult(add, book);
        assertEquals(2, book.phoneBookAdapter.getData().size());
        assertEquals("Bob", f.watch.contacts.get(1).getPhoneName());

        // Deleting row 0 removes Ann. Bob, added second, must then be the only contact left at the
        // watch.
        row(book.phonebookBinding.recyclerView, 0).findViewById(R.id.iv_del).performClick();
        book.delDialog.getRightTv().performClick();
        WatchBluetooth.await(() -> book.phoneBookAdapter.getData().size() == 1);
        assertEquals(1, f.watch.contacts.size());
        assertEquals("Bob", f.watch.contacts.get(0).getPhoneName());
    }

    /** A QR code picked from the gallery is read, named and goes to the watch and the list as a card; no loading dialog stays over the screen, nor over the stored card opened. */
    @Test
    public void qrCard() throws Exception {
        QRCodeManagerActivity manager = (QRCodeManagerActivity) open(R.id.miv_qrCode);
        AddQRCodeActivity add = (AddQRCodeActivity) click(manager, R.id.bt_addqr);
        click(add, R.id.bt_select);
        // The image source panel is a fragment put into the decor view, so it is looked up there
        // and not in the activity layout.
        GetImageFragment panel = (GetImageFragment) add.getFragmentManager().findFragmentById(R.id.decor_view);
        panel.getView().findViewById(R.id.select_img).performClick();
        // The gallery intent the panel started is taken, so the picked picture can be answered to
        // that same request.
        Intent pick = shadowOf(add).getNextStartedActivity();
        // The QR code is drawn pixel by pixel: each set module becomes opaque black and each unset
        // one opaque white.
        BitMatrix m = new QRCodeWriter().encode("https://pay.example.com/u/42", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                code.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File picture = new File(AppHost.app().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the PNG's file URI as the pick result is what makes the screen decode the
        // picture.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        WatchBluetooth.await(() -> "https://pay.example.com/u/42".equals(
                ((com.pelbeto.coolwear.mvp.presenter.AddQRCodePresenter) add.presenter).qrResult));
        WatchBluetooth.await(() -> add.iv_qrCode.getDrawable() != null);
        // Once the decoded code is shown, no loading dialog may remain over the screen.
        assertNull(AppHost.dialog(add));
        add.qrCodeName.setText("Pay");
        add.bt_save.performClick();
        WatchBluetooth.await(() -> !f.watch.qrCards.isEmpty());
        // The card is taken as the first value in the watch's qrCards map; only one card has been
        // sent at this point.
        K6_DATA_TYPE_QR_CODE_INFO card = f.watch.qrCards.values().iterator().next();
        assertEquals("Pay", card.getQrName());
        assertEquals("https://pay.example.com/u/42", card.getQrContent());
        WatchBluetooth.await(add::isFinishing);
        // Going back to the manager lets it show the newly saved card before its row is opened.
        AppHost.back();
        assertEquals(1, manager.qrCodeAdapter.getData().size());
        row(manager.activityAqcodeMangerBinding.recyclerView, 0).performClick();
        AddQRCodeActivity stored = (AddQRCodeActivity) AppHost.next();
        WatchBluetooth.await(() -> stored.iv_qrCode.getDrawable() != null);
        assertNull(AppHost.dialog(stored));
        assertEquals("Pay", stored.qrCodeName.getText().toString());
    }

    /** An app switched on for push has its notifications forwarded to the watch. */
    @Test
    public void appNotifications() throws Exception {
        install("com.example.chat", false);
        // Naming the app's listener component in this secure setting marks notification access as
        // granted, so the push screen lists apps.
        String listener = new ComponentName(AppHost.app(), CENotificationListenerService.class).flattenToString();
        Settings.Secure.putString(AppHost.app().getContentResolver(), "enabled_notification_listeners", listener);
        PushAppNotificationActivity push = (PushAppNotificationActivity) open(R.id.app_notice);
        WatchBluetooth.await(() -> push.pushAdapter.getData().size() == 1);
        // The switch is tapped and the screen left with back, since leaving the screen is what
        // keeps the choice.
        tap(row(push.activityPushappnofificationBinding.rcvPush, 0).findViewById(R.id.pushItem_switch));
        push.onBackPressed();

        Notification n = new Notification.Builder(AppHost.app(), "chat").setContentTitle("Carol")
                .setContentText("Lunch at noon?").setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        // The notification is posted straight to a service instance built by Robolectric, with the
        // chat app's package, so forwarding depends only on the saved switch.
        Robolectric.setupService(CENotificationListenerService.class).onNotificationPosted(new StatusBarNotification(
                "com.example.chat", "com.example.chat", 1, null, 10001, 0, 0, n, Process.myUserHandle(), System.currentTimeMillis()));
        // The message reaching the watch carries the notification's title and text unchanged.
        K6_MessageNoticeStruct notice = f.atWatch(MESSAGE_NOTICE);
        assertEquals("Carol", notice.getTitle());
        assertEquals("Lunch at noon?", notice.getContent());
    }

    /** The player chosen on the phone is named to the watch. */
    @Test
    public void musicPlayer() throws Exception {
        install("com.example.player", true);
        MusicControlActivity music = (MusicControlActivity) open(R.id.music_control);
        WatchBluetooth.await(() -> music.musicControlAdapter.getData().size() == 1);
        // Clicking the only row picks the installed player; idling lets the command reach the
        // watch.
        row(music.activityMusicontrolBinding.recyclerView, 0).performClick();
        AppHost.idle(0);
        K6_DATA_TYPE_MUSIC_CONTROL atWatch = f.atWatch(MUSIC_CONTROL);
        assertEquals(7, atWatch.getCmd());
        // The payload is the player's label in UTF-8 bytes, here "player", which install() derived
        // from the package name.
        assertEquals("player", new String(atWatch.getData(), StandardCharsets.UTF_8));
    }

    /** The games are listed; starting one turns the watch's motion sensor on. */
    @Test
    public void motionGames() throws Exception {
        ShiMiGameActivity games = (ShiMiGameActivity) open(R.id.shiMiGame);
        // The game list is fixed at four entries and needs no installed apps.
        assertEquals(4, games.shimiGameAdapter.getData().size());
        row(games.shiMiGameBinding.recyclerView, 0).performClick();
        AppHost.idle(0);
        // Starting the first game must send a sensor switch value of 1 to the watch.
        assertEquals(1, (int) f.<Integer>atWatch(GSENSOR_SWITCH));
    }
}
