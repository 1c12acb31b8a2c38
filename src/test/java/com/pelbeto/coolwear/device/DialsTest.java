/*
 * Follows the watch-face and screen-logo flows from the screens down to what the watch receives,
 * shown by its files list and its log of commands by type. Dial center, my dials and the two
 * market screens are driven through their lists and banner; the power-on picture and photo dial
 * flows feed a generated red PNG in through galleryPicture and pickAndCrop, then wait for the
 * transfer screen to finish. Uploads are checked by kind and byte length, while the build-failure
 * test calls the two models directly and listens with Outcome. Native graphics mode makes
 * Robolectric run real bitmap code, so encoding, cropping and pixel conversion produce real data.
 */
package com.pelbeto.coolwear.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bean.MultipleImageBean;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.ModifyMultipleCustomDialModel;
import com.pelbeto.coolwear.mvp.model.OnOffWatchModel;
import com.pelbeto.coolwear.mvp.view.activity.BleFileDownLoadActivity;
import com.pelbeto.coolwear.mvp.view.activity.DialCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.DialMarketActivity;
import com.pelbeto.coolwear.mvp.view.activity.MoreWatchFaceActivity;
import com.pelbeto.coolwear.mvp.view.activity.MyDialActivity;
import com.pelbeto.coolwear.mvp.view.activity.ModifyMultipleCustomDialActivity;
import com.pelbeto.coolwear.mvp.view.activity.OnOffWatchScreenActivity;
import com.pelbeto.coolwear.mvp.view.activity.SubjectDialActivity;
import com.pelbeto.coolwear.mvp.presenter.MyDialPresenter;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.youth.banner.Banner;
import com.pelbeto.coolwear.mvp.view.fragment.CategoryDialFragment;
import com.pelbeto.coolwear.mvp.view.fragment.DialPlateFragment;
import com.pelbeto.coolwear.mvp.view.fragment.MineDialPlateFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO;
import ce.com.cenewbluesdk.proxy.K6DataType;
import standin.watch.Watch;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The dial center, my dials, photo dials, the screen logos: what reaches the watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialsTest extends DeviceHost {

    @Test
    public void aFreeDialOfTheDialCenterIsDownloadedAndSentToTheWatch() throws Exception {
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.dialCenter.performClick();
        DialCenterActivity center = (DialCenterActivity) next();
        // fragmentList index 1 is the category listing two dials, and index 0 the one listing all
        // three.
        RecyclerView classics = ((CategoryDialFragment) center.fragmentList.get(1)).categoryBinding.recyclerView;
        await(() -> classics.getAdapter().getItemCount() == 2);
        RecyclerView all = ((CategoryDialFragment) center.fragmentList.get(0)).categoryBinding.recyclerView;
        await(() -> all.getAdapter().getItemCount() == 3);
        tapRow(classics, 0);
        // Nothing downloads until the download_this_dial dialog is confirmed.
        confirm(R.string.download_this_dial);
        Activity transfer = next();
        assertEquals(BleFileDownLoadActivity.class, transfer.getClass());
        await(() -> !watch.files.isEmpty());
        Watch.Upload dial = watch.files.get(0);
        // Kind 3 is the value this dial upload must carry.
        assertEquals(3, dial.kind);
        // The bytes must match the server's file on disk, so the dial reaches the watch unchanged.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/server/data/files/dial1.bin")), dial.bytes);
        await(transfer::isFinishing);
        // Once the transfer screen finishes, the screen back on top must show no dialog.
        assertNull(AppHost.dialog(back()));
    }

    @Test
    public void aRePairingDuringADialTransferStartsItAgainTwoSecondsLaterWithoutHoldingTheScreen() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.dialCenter.performClick();
        DialCenterActivity center = (DialCenterActivity) next();
        RecyclerView classics = ((CategoryDialFragment) center.fragmentList.get(1)).categoryBinding.recyclerView;
        await(() -> classics.getAdapter().getItemCount() == 2);
        tapRow(classics, 0);
        confirm(R.string.download_this_dial);
        next();
        await(() -> !watch.files.isEmpty());
        // the SDK tells the screen that the pairing after a link loss is done
        long start = System.nanoTime();
        // The message goes straight to the app's SDK handler; the timing check after it requires
        // that the handler returns within a second, not block the main thread while it waits to
        // restart.
        MyApplication.getInstance().getMk6h().send(Message.obtain(null, -2051982863));
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        AppHost.idle(1900);
        // After 1.9 s only the first start request has reached the watch.
        assertEquals(1, watch.count(K6DataType.WATCH_FACE_START, CEDevData.CMD_REQUEST));
        AppHost.idle(100);
        await(() -> watch.files.size() == 2);
        // At 2 s a second start request and a second upload follow.
        assertEquals(2, watch.count(K6DataType.WATCH_FACE_START, CEDevData.CMD_REQUEST));
    }

    @Test
    public void myDialsListTheWatchsDialsAndATappedOneBecomesTheWatchs() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.clock.rlMyDial.performClick();
        MyDialActivity mine = (MyDialActivity) next();
        RecyclerView local = mine.myDialBinding.localRecyclerView;
        await(() -> local.getAdapter().getItemCount() == 2);
        tapRow(local, 1);
        await(() -> !watch.all(K6DataType.DIAL_SWITCH).isEmpty());
        assertEquals(1, ((Number) watch.last(K6DataType.DIAL_SWITCH)).intValue());
        // The adapter's selection moves to the tapped row as well.
        assertEquals(1, mine.mineDialAdapter.selPosition);
    }

    /** A picture in the phone's gallery: the file a picker answers with. */
    private static Uri galleryPicture() {
        File file = new File(AppHost.app().getCacheDir(), "gallery.png");
        // A 320 by 320 bitmap filled with one colour gives a picture that decodes, is larger than
        // the 24 by 28 screens used below, and needs no asset file.
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }

    /** Picks the gallery picture in the photo dialog that the screen opened, then lets the cropper run. */
    private Activity pickAndCrop(Activity screen) throws Exception {
        // The latest dialog is the photo-source choice the screen just opened.
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.select_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // getNextStartedActivity also takes the pick intent off the application's queue, so later
        // peekNextStartedActivity checks only see starts that come after it.
        assertEquals(Intent.ACTION_PICK, shadowOf(AppHost.app()).getNextStartedActivity().getAction());
        // The gallery's answer comes back as the result of the pick request, carrying the
        // picture's file Uri.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture()));
        Activity crop = next();
        // The cropper starts on its own; the test waits for it to finish, and back hands its
        // result to the screen.
        await(crop::isFinishing);
        return back();
    }

    @Test
    public void aPowerOnPictureIsCroppedSentToTheWatchAndDeleted() throws Exception {
        // The logo row only appears when the watch reports the logo download function, and the
        // hardware info gives a 24 by 28 screen.
        watch.functions |= K6_DATA_TYPE_FUNCTION_CONTROL.F_DOWNLOAD_LOGO;
        watch.screen = new K6_DATA_TYPE_HARDWARE_INFO(24, 28, 0);
        Activity main = bindFromDeviceTab(openDeviceTab());
        View row = equipment(main).equipmentBinding.device.watchScreen;
        await(row::isShown);
        row.performClick();
        OnOffWatchScreenActivity screens = (OnOffWatchScreenActivity) next();
        screens.binding.ivOnscreen.performClick();
        pickAndCrop(screens);
        screens.binding.onsure.performClick();
        await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Activity transfer = next();
        await(() -> !watch.files.isEmpty());
        Watch.Upload logo = watch.files.get(0);
        assertEquals(5, logo.kind);
        // 24 × 28 pixels at two bytes each is 1344 bytes, plus 8 more: 1352 in all.
        assertEquals(8 + 24 * 28 * 2, logo.bytes.length);
        await(transfer::isFinishing);
        assertNull(AppHost.dialog(back()));
        screens.binding.btnDelon.performClick();
        await(() -> !watch.all(K6DataType.DEL_WATCH_LOGO).isEmpty());
        // Deleting sends DEL_WATCH_LOGO with 0, and the screen then clears its stored picture
        // path.
        assertEquals(0, ((Number) watch.last(K6DataType.DEL_WATCH_LOGO)).intValue());
        await(() -> screens.onImagePath == null);
    }

    /** Remembers whether a build told it of its failure. */
    private static class Outcome implements OnLoadDataListener<JSONObject> {
        /**
         * Volatile so a failure reported on another thread is seen by await's polling loop.
         */
        volatile boolean failed;

        @Override
        public void onSuccess(JSONObject data) {
        }

        @Override
        public void onFailure() {
            failed = true;
        }

        @Override
        public void onCodeError(BaseEntity<JSONObject> entity) {
        }
    }

    @Test
    public void aPictureThatCannotBeDecodedFailsThePowerOnPictureAndPhotoDialBuilds() throws Exception {
        // the gallery picture cut short, as a copy that broke off
        File broken = new File(galleryPicture().getPath());
        // Keeping only the first 16 bytes leaves a file that starts like the PNG but cannot be
        // decoded.
        Files.write(broken.toPath(), Arrays.copyOf(Files.readAllBytes(broken.toPath()), 16));
        Activity screens = show(new Intent(AppHost.app(), OnOffWatchScreenActivity.class));
        Outcome logo = new Outcome();
        new OnOffWatchModel(AppHost.app()).createBinFile(screens, broken.getPath(), 0, true, logo);
        await(() -> logo.failed);
        // The failed logo build must leave no dialog behind on the screen.
        assertNull(AppHost.dialog(screens));
        MultipleImageBean picture = new MultipleImageBean();
        picture.setImgPath(broken.getPath());
        // The photo dial model takes its pictures from the saved PHOTOLIST_TEMP list, so the
        // broken picture is saved there before the build.
        SPUtils.saveObject("PHOTOLIST_TEMP", new ArrayList<>(Collections.singletonList(picture)));
        Outcome photo = new Outcome();
        new ModifyMultipleCustomDialModel(AppHost.app()).createBinFile(screens, new ModifyWatchInfo(), 0, Constants.PHOTOTYPE.CUSTOM_TYPE, photo);
        await(() -> photo.failed);
    }

    @Test
    public void theDialCentersBannerOpensItsSubjectsDials() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.dialCenter.performClick();
        DialCenterActivity center = (DialCenterActivity) next();
        Banner banner = center.dialCenterBinding.banner;
        // The banner has its slides only once slideshowBeanList is loaded.
        await(() -> center.slideshowBeanList != null);
        // The banner's ViewPager2 holds a RecyclerView as its first child; tapping the row of the
        // current item opens that slide's subject.
        tapRow((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
        SubjectDialActivity subject = (SubjectDialActivity) next();
        assertEquals("1", subject.subjectId);
        await(() -> subject.categoryAdapter.getItemCount() == 2);
    }

    @Test
    public void aPhotoDialIsBuiltFromAPictureAndSentToTheWatch() {
        watch.screen = new K6_DATA_TYPE_HARDWARE_INFO(24, 28, 0);
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.clock.rlMyDial.performClick();
        MyDialActivity mine = (MyDialActivity) next();
        // Both the list and the presenter's watchFaceInfo must be loaded before the edit tap,
        // since the photo dial is built for that watch face.
        await(() -> mine.mineDialAdapter.getItemCount() == 2 && ((MyDialPresenter) mine.presenter).watchFaceInfo != null);
        tapChild(mine.myDialBinding.localRecyclerView, 1, R.id.tv_edit);
        ModifyMultipleCustomDialActivity photos = (ModifyMultipleCustomDialActivity) next();
        photos.modifyMultipleCustomDialBinding.llAddAlbum.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
        // Taking the pick intent off the application's queue here means the later peek sees only
        // the transfer screen.
        shadowOf(AppHost.app()).getNextStartedActivity();
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture()));
        assertEquals(1, photos.mSelectList.size());
        photos.findViewById(R.id.tv_right).performClick();
        await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Activity transfer = next();
        await(() -> !watch.files.isEmpty());
        assertEquals(4, watch.files.get(0).kind);
        // The same 1344 pixel bytes as the logo, with 16 more: 1360 in all.
        assertEquals(16 + 24 * 28 * 2, watch.files.get(0).bytes.length);
        await(transfer::isFinishing);
        back();
        // The photo dial screen closes itself once the transfer is done.
        assertTrue(photos.isFinishing());
    }

    @Test
    public void theLegacyDialMarketStartedByIntentListsTheWatchsDials() {
        bindFromDeviceTab(openDeviceTab());
        // The market is started by intent directly, not through any button on the Device tab.
        DialMarketActivity market = (DialMarketActivity) show(new Intent(AppHost.app(), DialMarketActivity.class));
        MineDialPlateFragment mine = (MineDialPlateFragment) market.fragmentList.get(1);
        await(() -> mine.localRecyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theLegacyMarketsWatchFaceTabAndMoreScreenListTheCustomersDials() {
        bindFromDeviceTab(openDeviceTab());
        DialMarketActivity market = (DialMarketActivity) show(new Intent(AppHost.app(), DialMarketActivity.class));
        DialPlateFragment faces = (DialPlateFragment) market.fragmentList.get(0);
        // The faces tab lists three entries under a header, the first titled Classic.
        await(() -> faces.selectDialAdapter.getData().size() == 3);
        assertTrue(faces.selectDialAdapter.hasHeaderLayout());
        assertEquals("Classic", ((FaceMoreDetailBean) faces.selectDialAdapter.getData().get(0)).getTitle());
        MoreWatchFaceActivity more = (MoreWatchFaceActivity) show(new Intent(AppHost.app(), MoreWatchFaceActivity.class));
        await(() -> more.selectDialAdapter.getItemCount() == 3);
    }
}
