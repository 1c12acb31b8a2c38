package com.pelbeto.coolwear.health;

import android.app.Activity;
import android.content.Intent;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.CardManagementActivity;
import com.pelbeto.coolwear.mvp.view.activity.EditHomeCardActivity;
import com.pelbeto.coolwear.mvp.view.activity.InputTemperatureActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.SleepAnalysisActivity;
import com.pelbeto.coolwear.mvp.view.activity.TemperatureActivity;
import com.pelbeto.coolwear.mvp.view.activity.ThemeStyleActivity;
import com.pelbeto.coolwear.mvp.view.activity.ThreePartAccessActivity;
import com.pelbeto.coolwear.mvp.view.activity.db.DataTableActivity;
import com.pelbeto.coolwear.mvp.view.activity.db.StepDayDataActivity;
import com.pelbeto.coolwear.mvp.view.fragment.HomeV2Fragment;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HomeItemTb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.uitl.TimeUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.watch.WatchBluetooth;

import static com.pelbeto.coolwear.health.HealthHost.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home cards and their editing, temperature, Google Fit, the table browser, the theme. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        // Trampoline runs io work synchronously. homeCardsFollowTheWatchAndOpenTheirScreens swaps
        // in its own scheduler after this.
        HealthHost.setUp(Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        HealthHost.tearDown();
    }

    /**
     * Collects the data type of each Home card in adapter order, so tests can check which cards
     * exist.
     */
    private static List<Integer> cardTypes(HomeV2Fragment home) {
        List<Integer> types = new ArrayList<>();
        for (HomeItemBean item : home.homeV2Adapter.getData()) types.add(item.getItemDataType());
        return types;
    }

    /**
     * Builds the screen from an explicit intent and takes it through setup, which is create, start
     * and resume, so its views and click handlers are ready.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(AppHost.app(), type)).setup().get();
    }

    /** A watch without oxygen and pressure shows no cards for them (the licence answer held back); the sleep card opens the sleep screen. */
    @Test
    public void homeCardsFollowTheWatchAndOpenTheirScreens() {
        // Clears the watch's oxygen and blood pressure bits before Main reads its function list.
        watch.functions &= ~(K6_DATA_TYPE_FUNCTION_CONTROL.F_O2 | K6_DATA_TYPE_FUNCTION_CONTROL.F_BP);
        // A TestScheduler that is never advanced keeps any io-scheduled work queued for the whole
        // test.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        MainActivity main = HealthHost.main();
        // Once the watch's function control is saved, Home has what it needs to decide its cards.
        WatchBluetooth.await(() -> SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL") != null);
        AppHost.idle(0);
        List<Integer> types = cardTypes(HealthHost.home(main));
        // The types are 4 oxygen, 5 pressure and 3 sleep: both cleared functions are gone and
        // sleep remains.
        assertTrue(!types.contains(4) && !types.contains(5) && types.contains(3));
        assertTrue(HealthHost.card(main, 3) instanceof SleepAnalysisActivity);
    }

    /** The activity card shows today's sport time in minutes over the target; under a minute counts as one. */
    @Test
    public void activityCardCountsUnderAMinuteAsOne() {
        // A single record one minute into today. Its last value, 45, is the sport time the card
        // should show as 1 minute.
        watch.sendSteps(Arrays.asList(new K6_Sport(TimeUtil.getNowLongDayStart() / 1000 + 60, 100, 80, 4, 45)));
        MainActivity main = HealthHost.main();
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getDevSportDataManager().getStepDataAll().size() == 1);
        AppHost.idle(0);
        HomeV2Fragment home = HealthHost.home(main);
        int card = 0;
        while (home.homeV2Adapter.getItem(card).getItemType() != 2) card++;
        TextView duration = HealthHost.row(home.homeV2Binding.recyclerView, card).findViewById(R.id.tv_duration);
        // The target is divided by 60 into minutes, so the expected text is "1/ " then the target
        // minutes and the minute label.
        assertEquals("1/ " + CEBlueSharedPreference.getTargetDuration() / 60 + main.getString(R.string.Comment_Minute),
                duration.getText().toString());
    }

    /** The edit screen from Home's footer: a card dragged to the front keeps its place on Home. */
    @Test
    public void editedCardOrderReachesHome() {
        MainActivity main = HealthHost.main();
        HomeV2Fragment home = HealthHost.home(main);
        // Records the second card's type. After the drag it should be first on Home.
        int second = home.homeV2Adapter.getItem(1).getItemDataType();
        home.footView.performClick();
        // The footer only starts an intent, so Robolectric builds the edit screen from the intent
        // it recorded.
        ActivityController<EditHomeCardActivity> screen = Robolectric.buildActivity(EditHomeCardActivity.class,
                shadowOf(AppHost.app()).getNextStartedActivity()).setup();
        EditHomeCardActivity edit = screen.get();
        RecyclerView list = edit.editHomeCardBinding.recyclerView;
        BaseDraggableModule drag = edit.editCarAdapter.getDraggableModule();
        RecyclerView.ViewHolder from = list.getChildViewHolder(HealthHost.row(list, 1));
        RecyclerView.ViewHolder to = list.getChildViewHolder(HealthHost.row(list, 0));
        // Calls the draggable module directly in the order start, moving, end, as a touch drag
        // would, moving row 1 onto row 0.
        drag.onItemDragStart(from);
        drag.onItemDragMoving(from, to);
        drag.onItemDragEnd(from);
        // The edit screen is torn down before Home is checked, and the new order must already be
        // on Home once the looper is idle.
        screen.pause().stop().destroy();
        AppHost.idle(0);
        assertEquals(second, home.homeV2Adapter.getItem(0).getItemDataType());
    }

    /** Legacy list (started by an intent): a tapped card is hidden in the stored list. */
    @Test
    public void cardManagementHidesATappedCard() {
        // One CardManagementActivity is opened and finished before the instance under test.
        open(CardManagementActivity.class).finish();
        CardManagementActivity cards = open(CardManagementActivity.class);
        HomeItemTb first = cards.homeItemList.get(0);
        // The card's shown flag before the tap. The stored flag for the same type must differ
        // afterwards.
        int shown = first.getIsShow();
        HealthHost.row(cards.cardManagementBinding.swipeRecyclerView, 0).performClick();
        AppHost.idle(0);
        for (HomeItemTb stored : DataManagerFactory.getInstance().getHomeCardManager().getHomeItemList()) {
            if (stored.getType() == first.getType()) assertNotEquals(shown, stored.getIsShow());
        }
    }

    /** Legacy, by intent: a manual reading is stored and the input screen closes. */
    @Test
    public void manualTemperatureIsStored() {
        TemperatureActivity temperature = open(TemperatureActivity.class);
        // The manual button starts InputTemperatureActivity, which click() returns as the next
        // started screen.
        InputTemperatureActivity input = (InputTemperatureActivity) HealthHost.click(temperature.findViewById(R.id.tv_manual));
        // Confirms with the screen's default values, unchanged.
        input.findViewById(R.id.btn_sure).performClick();
        AppHost.idle(0);
        assertEquals(1, DataManagerFactory.getInstance().getTemperatureManager().queryAll().size());
        // One row stored and the input screen finishing means the save went through.
        assertTrue(input.isFinishing());
    }

    /** The manual reading's check: a newly picked date clears the time, and saving without one stores nothing. */
    @Test
    public void temperatureWithoutTimeIsNotStored() {
        InputTemperatureActivity input = open(InputTemperatureActivity.class);
        input.findViewById(R.id.civ_data).performClick();
        AppHost.idle(0);
        // The date picker dialog's inner layout is reached through the dialog's content view.
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        // ToastUtil's last-shown time is zeroed just before the save whose toast is asserted.
        ToastUtil.sLastTime = 0;
        input.findViewById(R.id.btn_sure).performClick();
        AppHost.idle(0);
        // With no time set, the save shows the select-measurement-time toast, and the table stays
        // empty.
        assertEquals(input.getString(R.string.select_measurement_time), ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataManagerFactory.getInstance().getTemperatureManager().queryAll().size());
    }

    /** Legacy, by intent: binding Google Fit asks for its permissions, and a granted answer turns the step sync on. */
    @Test
    public void googleFitBindAsksAndStores() {
        ThreePartAccessActivity access = open(ThreePartAccessActivity.class);
        access.findViewById(R.id.google_fit).performClick();
        AppHost.idle(0);
        // The Google Fit button starts an activity for result, and the request must carry the
        // screen's OAuth code.
        ShadowActivity.IntentForResult asked = shadowOf(access).getNextStartedActivityForResult();
        assertEquals(ThreePartAccessActivity.REQUEST_OAUTH_REQUEST_CODE, asked.requestCode);
        // Answers that request with RESULT_OK and no data, which must turn the Google Fit step
        // preference on.
        shadowOf(access).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(SPUtils.getBoolean("GETGOOGLEFITSTEPSWITCH", false));
    }

    /** Hidden, by intent: the daily steps table lists the stored days. */
    @Test
    public void tableBrowserListsStoredDays() {
        // Epoch seconds cut to a whole day, then two days back. Both records sit 30 minutes into
        // their day.
        long day = System.currentTimeMillis() / 1000 / 86400 * 86400 - 2 * 86400;
        // Records go straight to the sport manager, with no watch sync, so only these two days
        // exist.
        DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(new K6_Sport(day + 1800, 300, 200, 10, 60));
        DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(new K6_Sport(day + 86400 + 1800, 500, 300, 20, 90));
        // The table browser's step-day entry opens StepDayDataActivity, whose adapter should hold
        // one row per stored day.
        StepDayDataActivity table = (StepDayDataActivity) HealthHost.click(open(DataTableActivity.class).findViewById(R.id.tv_stepday));
        assertEquals(2, table.stepDayRowInfoAdapter.getItemCount());
    }

    /** Legacy, by intent: a picked theme is stored, and the selected bottom tab's label takes its colour. */
    @Test
    public void themeIsStored() {
        // Main is started first so its tab label exists to take the new colour.
        MainActivity main = HealthHost.main();
        ThemeStyleActivity theme = open(ThemeStyleActivity.class);
        // Picking the tiffany blue swatch and going back stores theme value 1.
        theme.findViewById(R.id.iv_tiffanyblue).performClick();
        theme.onBackPressed();
        assertEquals(1, ThemeStyleUtils.getThemeValue());
        TextView label = main.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.textview);
        // The first tab's label is read back from Main after the theme change, and must now have
        // colour C66.
        assertEquals(main.getColor(R.color.C66), label.getCurrentTextColor());
    }
}
