/*
 * Runs each login-side job end to end: welcome, log in, guest, register, first-run profile,
 * password reset and a forced re-login. It taps the real screens, then checks the result against
 * the ServerStandIn server through Accounts.user() or a direct post. Each test starts from
 * Accounts.setUp, so the server is fresh and io work runs in place. tearDown resets RxJava so the
 * next test does not inherit that change.
 */
package com.pelbeto.coolwear.account;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;

import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.view.activity.FindPSDActivity;
import com.pelbeto.coolwear.mvp.view.activity.InterestActivity;
import com.pelbeto.coolwear.mvp.view.activity.FindpsdInputCodeActivity;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.PersonalCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.RegUserInfoActivity;
import com.pelbeto.coolwear.mvp.view.fragment.GetImageFragment;
import com.yalantis.ucrop.UCropActivity;
import com.pelbeto.coolwear.mvp.view.activity.RegisterActivity;
import com.pelbeto.coolwear.mvp.view.activity.RegistrationMattersActivity;
import com.pelbeto.coolwear.mvp.view.activity.ResetPasswordActivity;
import com.pelbeto.coolwear.mvp.view.activity.SexChoiceActivity;
import com.pelbeto.coolwear.mvp.view.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Welcome, log in, guest login, register, forgot and reset password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        Accounts.setUp();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The orphan screens started by an intent: welcome's join now leads through the terms to registering and its
     * guest link logs in as a guest; interests lead on to the sex choice with the same user. */
    @Test
    public void orphanScreens() {
        // No flow leads to the welcome screen, so it is built directly.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity terms = Accounts.click(welcome, R.id.welcome_joinnow);
        assertTrue(terms instanceof RegistrationMattersActivity);
        // Agreeing on the terms screen opens registration.
        assertTrue(Accounts.click(terms, R.id.bt_regwelcome_agree) instanceof RegisterActivity);

        // The same welcome screen is tapped again, this time on its guest link.
        Activity login = Accounts.click(welcome, R.id.tv_regwelcome_policy);
        // The login screen that opens is flagged as a guest login.
        assertTrue(((LoginActivity) login).isTourists);
        // The guest login goes straight on to the sex choice.
        assertTrue(AppHost.next() instanceof SexChoiceActivity);

        UserInfo user = new UserInfo();
        user.setNickName("Ivy");
        // InterestActivity reads its user from the BEAN extra; without it there would be no user
        // to pass on.
        Intent intent = new Intent(AppHost.app(), InterestActivity.class).putExtra("BEAN", user);
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class, intent).setup().get();
        // The interest list shows 13 entries.
        assertEquals(13, interests.interestAdapter.getItemCount());
        // Continue hands the same user on to the sex choice, so the nickname survives.
        assertEquals("Ivy", ((SexChoiceActivity) Accounts.click(interests, R.id.bt_continue)).uSerInfo.getNickName());
    }

    /** The splash leads to the login screen; an e-mail and password log in and lead to the first-run profile. */
    @Test
    public void logIn() throws Exception {
        Accounts.register("login@example.com", "password1");
        assertTrue(Accounts.logIn("login@example.com", "password1") instanceof SexChoiceActivity);
        // The token the app now holds belongs to the account that logged in.
        assertTrue(Accounts.user().contains("\"email\":\"login@example.com\""));
    }

    /** Skip logs in as a guest under a unique id kept for good. */
    @Test
    public void guestLogin() throws Exception {
        LoginActivity login = Accounts.openLogin();
        assertTrue(Accounts.click(login, R.id.tv_skip) instanceof SexChoiceActivity);
        // The guest id is kept in SPNeverUtils, and it is 32 characters long.
        String uniqueId = SPNeverUtils.getString("UNIQUEID", "");
        assertEquals(32, uniqueId.length());
        String user = Accounts.user();
        // The server knows the guest by that id with userType 0; the JSON is passed as the
        // assertion message so that a failure shows it.
        assertTrue(user, user.contains("\"uniqueId\":\"" + uniqueId + "\"") && user.contains("\"userType\":0"));
    }

    /** Join now registers the account, under the password as typed, and leads to the first-run profile. */
    @Test
    public void register() throws Exception {
        RegisterActivity register = (RegisterActivity) Accounts.click(Accounts.openLogin(), R.id.ll_login_joinnow);
        register.binding.etRegisterEmail.setText("new@example.com");
        register.binding.etRegisterPwd.setText("BlueRiver77");
        register.binding.etRegisterPwd2.setText("BlueRiver77");
        register.binding.cbAgree.setChecked(true);
        assertTrue(Accounts.click(register, R.id.bt_register) instanceof SexChoiceActivity);
        assertTrue(Accounts.user().contains("\"email\":\"new@example.com\""));
        // A login with the md5 of the typed password gets code 200, which proves the password was
        // stored as typed.
        assertTrue(Accounts.post("account/signin/login", "email=new@example.com&password=" + Accounts.md5("BlueRiver77")).contains("\"code\":200"));
    }

    /** A new account picks its sex, body data and an avatar from the gallery (cropped); the profile goes to the server and Main opens. */
    @Test
    public void firstRunProfile() throws Exception {
        Accounts.register("profile@example.com", "password1");
        SexChoiceActivity sex = (SexChoiceActivity) Accounts.logIn("profile@example.com", "password1");
        // Choosing female here sets the sex that the profile and its pickers start from.
        Accounts.click(sex, R.id.rl_women);
        RegUserInfoActivity profile = (RegUserInfoActivity) Accounts.click(sex, R.id.bt_continue);
        Accounts.click(profile, R.id.ll_biryear);
        // Each dialog's right button accepts the value it opens on; these are the values the final
        // assertion expects.
        profile.selectYearDialog.getRightTv().performClick();
        Accounts.click(profile, R.id.ll_heigh);
        profile.selectHeighDialog.getRightTv().performClick();
        Accounts.click(profile, R.id.ll_weight);
        profile.selectWeightDialog.getRightTv().performClick();
        Accounts.click(profile, R.id.ll_sport_target);
        profile.selectTargetDialog.getRightTv().performClick();
        profile.registerInfoBinding.etMininame.setText("Ann");

        // The camera permission is granted in advance so that the avatar panel opens without a
        // permission prompt.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        Accounts.click(profile, R.id.iv_avatar);
        // The image panel is a fragment placed in decor_view.
        GetImageFragment panel = (GetImageFragment) profile.getFragmentManager().findFragmentById(R.id.decor_view);
        panel.getView().findViewById(R.id.select_img).performClick();
        // The gallery pick intent is taken off the queue so that a result can be sent back against
        // it.
        Intent pick = shadowOf(profile).getNextStartedActivity();
        File picture = new File(AppHost.app().getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 300 by 200 JPEG is written so that the cropper has an image it can decode.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Receiving the picture starts the crop.
        Intent crop = shadowOf(profile).getNextStartedActivity();
        // UCropActivity is run with the app's own crop intent, and its result is then fed back to
        // the profile.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The cropped avatar ends up in profile.file, which must not be empty.
        assertTrue(profile.file.length() > 0);

        profile.findViewById(R.id.bt_login).performClick();
        AppHost.idle(0);
        assertEquals(MainActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
        String user = Accounts.user();
        // Sex 0, birth year 1991 and height 170 come from the choices above; the
        // /files/upload/head path shows that the avatar was uploaded.
        assertTrue(user, user.contains("\"nickName\":\"Ann\"") && user.contains("\"sex\":0")
                && user.contains("\"birthYear\":1991") && user.contains("\"height\":170") && user.contains("/files/upload/head"));
    }

    /** Forgot password sends a code, the code opens the reset, and the new password logs in. */
    @Test
    public void resetPassword() throws Exception {
        Accounts.register("forgot@example.com", "password1");
        FindPSDActivity find = (FindPSDActivity) Accounts.click(Accounts.openLogin(), R.id.tv_forgetpwd);
        find.et_emailnumber.setText("forgot@example.com");
        FindpsdInputCodeActivity code = (FindpsdInputCodeActivity) Accounts.click(find, R.id.btn_getCode);
        // The code is read from the server, just as the user would read it from the e-mail.
        code.etsmsverify.setText(AppHost.server.verificationCode("forgot@example.com"));
        ResetPasswordActivity reset = (ResetPasswordActivity) Accounts.click(code, R.id.btn_next);
        reset.etnewpsd.setText("password9");
        reset.etnewpsd2.setText("password9");
        // Completing the reset returns to the login screen.
        assertTrue(Accounts.click(reset, R.id.btn_complete) instanceof LoginActivity);
        // The new password now logs in on the server.
        assertTrue(Accounts.post("account/signin/login", "email=forgot@example.com&password=" + Accounts.md5("password9")).contains("\"code\":200"));
    }

    /** After the account logs in on another phone, this phone's next request is refused and the app returns to the login
     * screen once, the bound watch's unbind report accepted; a start that finds the login flag but no user does the same. */
    @Test
    public void forcedReLogin() throws Exception {
        Accounts.withProfile("twice@example.com", "password1", "Tom");
        PersonalCenterActivity center = Accounts.personalCenter("twice@example.com", "password1");
        // A customer id and a device address are stored so that the app has a bound watch to
        // unbind.
        CEBlueSharedPreference.setCustomerId("7");
        CEBlueSharedPreference.setDevAddress("11:22:33:44:55:66");
        // This login comes from outside the app, as another phone would make it, and voids the
        // app's token.
        Accounts.post("account/signin/login", "email=twice@example.com&password=" + Accounts.md5("password1"));
        // Any request now meets the void token.
        Accounts.click(center, R.id.rl_userinfo);
        assertTrue(AppHost.next() instanceof LoginActivity);
        // Only one login screen opens.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        // A watch state of 0 shows that the unbind report reached the server.
        assertEquals(Integer.valueOf(0), AppHost.server.watchState("twice@example.com", "11:22:33:44:55:66"));
        assertFalse(SPUtils.getBoolean("ISLOGIN", false));
        assertEquals(center.getString(R.string.token_failure), Accounts.toast());

        // The login flag is set with no user saved, the second case the test covers.
        SPUtils.putBoolean("ISLOGIN", true);
        AppHost.launch();
        // 600 ms lets the splash move on.
        AppHost.idle(600);
        assertTrue(AppHost.next() instanceof MainActivity);
        // Main opens first and then hands over to the login screen.
        assertTrue(AppHost.next() instanceof LoginActivity);
    }
}
