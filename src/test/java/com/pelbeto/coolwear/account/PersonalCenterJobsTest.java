/*
 * Drives the personal center and the screens it opens under Robolectric, checking what each action
 * leaves on the server, in the shared preferences and in the frame queued for the watch. Each test
 * seeds an account with Accounts.withProfile, logs in with Accounts.personalCenter, then taps
 * views by id with Accounts.click, which hands back the screen the tap opened. Tests that expect a
 * watch frame call linkUp first so the SDK proxy sees a connection, and sentToWatch reads the
 * single latest frame from CEDevQueue.devData. Accounts.setUp runs before every test and
 * RxJavaPlugins.reset after it.
 */
package com.pelbeto.coolwear.account;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.widget.PlanPickerView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.AboutActivity;
import com.pelbeto.coolwear.mvp.view.activity.DailyGoalsActivity;
import com.pelbeto.coolwear.mvp.view.activity.EditUserInfoActivity;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.PersonalCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.ProblemFeedbackActivity;
import com.pelbeto.coolwear.mvp.view.activity.UnitSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEDevQueue;
import ce.com.cenewbluesdk.proxy.K6DataType;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal center and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterJobsTest {

    @Before
    public void setUp() {
        Accounts.setUp();
    }

    /**
     * Resetting RxJavaPlugins drops any scheduler or error hooks set during a test, so they cannot
     * carry into the next one.
     */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Drags a picker wheel by rows (positive: on to later values), as a finger would. */
    private static void drag(PlanPickerView picker, int rows) {
        // Row height is the laid-out height divided by the visible row count, e.g. 300 px over 5
        // rows gives 60 px; an unlaid-out picker (height 0) falls back to 40 dp through the
        // display density, 40 px at density 1.0.
        float row = picker.getHeight() > 0 ? picker.getHeight() / (float) picker.showCount : picker.getResources().getDisplayMetrics().density * 40;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 0 and moves and lifts at y -rows*row, so 2 rows of 60 px is a
        // 120 px upward drag, which the method doc calls moving on to later values.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, -rows * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, -rows * row, 0));
    }

    /** The watch's link comes up, as the SDK's transport reports it. */
    private static void linkUp() {
        // AppHost.idle(0) after the report runs whatever the state change queued on the main
        // looper, so the app has acted on the link before the test goes on.
        BleFactory.getInstance().getK6Proxy().onConnectState(1);
        AppHost.idle(0);
    }

    /** The last frame the SDK wrote towards the watch, of this type. */
    private static byte[] sentToWatch(int type) {
        // The type is checked first because only the one latest frame is held; if some other
        // command was written after the expected one, the test fails here instead of decoding the
        // wrong bytes.
        assertEquals(type, CEDevQueue.devData.getDataType());
        return CEDevQueue.devData.getData();
    }

    /** Home's avatar opens the personal center with the user's name and id. */
    @Test
    public void personalCenter() throws Exception {
        Accounts.withProfile("center@example.com", "password1", "Carl");
        PersonalCenterActivity center = Accounts.personalCenter("center@example.com", "password1");
        assertEquals("Carl", center.personalCenterBinding.tvUserName.getText().toString());
        // The id label is "ID: " followed by the stored userId preference, read with an empty
        // default.
        assertEquals("ID: " + SPUtils.getString("userId", ""), center.personalCenterBinding.tvUserId.getText().toString());
    }

    /** A new nickname goes to the server, and the profile to the connected watch. */
    @Test
    public void editProfile() throws Exception {
        Accounts.withProfile("edit@example.com", "password1", "Eve");
        EditUserInfoActivity edit = (EditUserInfoActivity) Accounts.click(Accounts.personalCenter("edit@example.com", "password1"), R.id.rl_userinfo);
        assertEquals("edit@example.com", edit.tvEmail.getText().toString());
        // The link must be up before the nickname is confirmed, or no profile frame would be
        // queued for sentToWatch to read.
        linkUp();
        Accounts.click(edit, R.id.ll_name);
        edit.etNickName.setText("Evelyn");
        // The dialog's right button confirms the new nickname; idle(0) then lets the save and the
        // watch write run.
        edit.nickDialog.getRightTv().performClick();
        AppHost.idle(0);
        // The user record is matched as raw JSON text, so the key and quoting must match exactly.
        assertTrue(Accounts.user().contains("\"nickName\":\"Evelyn\""));
        K6_SendUserInfo atWatch = new K6_SendUserInfo(sentToWatch(K6DataType.USER_INFO));
        // Only the nickname was edited, so height and weight reach the watch from the profile as
        // it already stood.
        assertEquals(180, atWatch.getHeight());
        assertEquals(70, atWatch.getWeight());
    }

    /** A new step goal goes to the server, the settings and the connected watch. */
    @Test
    public void dailyGoals() throws Exception {
        Accounts.withProfile("goals@example.com", "password1", "Gus");
        DailyGoalsActivity goals = (DailyGoalsActivity) Accounts.click(Accounts.personalCenter("goals@example.com", "password1"), R.id.civ_dailyGoal);
        linkUp();
        Accounts.click(goals, R.id.ll_walksteps);
        // 12000 below is the value two rows on from where the goal dialog opened its picker.
        drag(goals.walkStepDialog.planPickerView, 2);
        goals.walkStepDialog.getRightTv().performClick();
        AppHost.idle(0);
        assertEquals(12000, SPUtils.getInt("goalStep", 0));
        // Posting an empty body with the stored token reads the goal back from the server,
        // checking the server copy and not just the goalStep preference above.
        assertTrue(Accounts.post("account/userinfo/modifyDailyGoal", "", SPUtils.getString("token", "")).contains("\"goalStep\":12000"));
        assertEquals(12000, new K6_SendGoal(sentToWatch(K6DataType.GOAL)).getTargetStep());
    }

    /** Miles are kept in the settings and sent to the watch. */
    @Test
    public void units() throws Exception {
        Accounts.withProfile("units@example.com", "password1", "Uma");
        UnitSettingActivity units = (UnitSettingActivity) Accounts.click(Accounts.personalCenter("units@example.com", "password1"), R.id.civ_unit);
        linkUp();
        Accounts.click(units, R.id.tv_miles);
        // The default 0 differs from the expected 1, so a missing key fails instead of passing by
        // accident.
        assertEquals(1, SPUtils.getInt("YDUnitLengthKey", 0));
        assertEquals(1, new K6_UnitSettingStruct(sentToWatch(K6DataType.UNIT_SETTING)).getmDistanceUnit());
    }

    /** Log out asks first, then leads to the login screen with the login cleared; remove account deletes it on the server. */
    @Test
    public void logOutAndRemoveAccount() throws Exception {
        Accounts.withProfile("out@example.com", "password1", "Otto");
        PersonalCenterActivity center = Accounts.personalCenter("out@example.com", "password1");
        Accounts.click(center, R.id.civ_logout);
        // Logging out goes through the confirmation dialog; tapping its right button carries it
        // out.
        center.unLoginDialog.getRightTv().performClick();
        AppHost.idle(0);
        assertTrue(AppHost.next() instanceof LoginActivity);
        assertFalse(SPUtils.getBoolean("ISLOGIN", false));
        // Both the login flag and the saved USERINFO object must be cleared, not just the screen
        // changed.
        assertNull(SPUtils.readObject("USERINFO"));

        // The session was cleared above, so the test logs in again before trying removal.
        center = Accounts.personalCenter("out@example.com", "password1");
        Accounts.click(center, R.id.civ_remove_account);
        center.removeAccountDialog.getRightTv().performClick();
        AppHost.idle(0);
        assertTrue(AppHost.next() instanceof LoginActivity);
        // A new login with the MD5 of the same password answers with code 1001, which this test
        // takes as the account being gone from the server.
        assertTrue(Accounts.post("account/signin/login", "email=out@example.com&password=" + Accounts.md5("password1")).contains("\"code\":1001"));
    }

    /** The version check finds the app up to date. */
    @Test
    public void appUpdateCheck() throws Exception {
        Accounts.withProfile("version@example.com", "password1", "Vic");
        PersonalCenterActivity center = Accounts.personalCenter("version@example.com", "password1");
        Accounts.click(center, R.id.civ_checkVer);
        assertEquals(center.getString(R.string.latest_version), Accounts.toast());
    }

    /** Feedback reaches the server with the user's e-mail. */
    @Test
    public void feedback() throws Exception {
        Accounts.withProfile("feedback@example.com", "password1", "Fay");
        ProblemFeedbackActivity feedback = (ProblemFeedbackActivity) Accounts.click(Accounts.personalCenter("feedback@example.com", "password1"), R.id.civ_feedback);
        feedback.etContent.setText("The step count stops at midnight.");
        Accounts.click(feedback, R.id.bt_sure);
        // Only the last feedback entry is read, so entries sent earlier in the run don't affect
        // the check.
        Map<String, String> sent = AppHost.server.feedback().get(AppHost.server.feedback().size() - 1);
        assertEquals("The step count stops at midnight.", sent.get("msg"));
        assertEquals("feedback@example.com", sent.get("email"));
        // Sending also closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    /** About shows the version; its policy link opens the policy page. */
    @Test
    public void aboutAndPolicy() throws Exception {
        Accounts.withProfile("about@example.com", "password1", "Abe");
        AboutActivity about = (AboutActivity) Accounts.click(Accounts.personalCenter("about@example.com", "password1"), R.id.civ_about);
        // The label is compared as one exact string, including the line break between the two
        // parts.
        assertEquals("V2.0.35\n(40202310261051)", about.version_tv.getText().toString());
        WebViewActivity page = (WebViewActivity) Accounts.click(about, R.id.tv_policy);
        // The policy page must load exactly the URL held in the privacy_url resource.
        assertEquals(about.getString(R.string.privacy_url), shadowOf(page.webView).getLastLoadedUrl());
    }
}
