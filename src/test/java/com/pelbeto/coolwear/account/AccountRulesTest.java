/*
 * Drives the real account screens against a ServerStandIn server through the Accounts helpers and
 * checks each refusal: the toast shown, and that no next screen opened (click answers null). Setup
 * starts the server and runs RxJava io work in place, so each click settles within one idle.
 * Several tests rebuild a first-run profile or log in before the checked step, because each starts
 * from a fresh launch.
 */
package com.pelbeto.coolwear.account;

import android.app.Activity;

import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.FindPSDActivity;
import com.pelbeto.coolwear.mvp.view.activity.FindpsdInputCodeActivity;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.PersonalCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.ProblemFeedbackActivity;
import com.pelbeto.coolwear.mvp.view.activity.RegUserInfoActivity;
import com.pelbeto.coolwear.mvp.view.activity.RegisterActivity;
import com.pelbeto.coolwear.mvp.view.activity.SexChoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import io.reactivex.plugins.RxJavaPlugins;
import standin.server.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks and refusals that the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void setUp() {
        // Starts the server, runs io work in place and clears the toast throttle, so toast() sees
        // every message.
        Accounts.setUp();
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler handler set in setUp, so later tests in the same process run on
        // the real schedulers again.
        RxJavaPlugins.reset();
    }

    /** Log in: nothing is sent before the terms are agreed or with a short password; a wrong password and an unknown account are refused. */
    @Test
    public void loginRefusals() throws Exception {
        // The account exists on the server, so a later refusal can only come from the password or
        // the e-mail.
        Accounts.register("refused@example.com", "password1");
        LoginActivity login = Accounts.openLogin();
        login.activityLoginBinding.etLoginEmail.setText("refused@example.com");
        login.activityLoginBinding.etLoginPwd.setText("password2");
        // Terms are not agreed yet: no screen opens and no toast appears, so the request is held
        // back before sending.
        assertNull(Accounts.click(login, R.id.bt_login));
        assertNull(Accounts.toast());

        login.activityLoginBinding.cbAgree.setChecked(true);
        // "short" has five characters, which is too few for the client-side length check, so the
        // check fires before any request.
        login.activityLoginBinding.etLoginPwd.setText("short");
        assertNull(Accounts.click(login, R.id.bt_login));
        assertEquals(login.getString(R.string.CE_input8_16PassWord), Accounts.toast());

        login.activityLoginBinding.etLoginPwd.setText("password2");
        // A wrong password gets the server's own message text rather than a string resource.
        assertNull(Accounts.click(login, R.id.bt_login));
        assertEquals("wrong account or password", Accounts.toast());

        login.activityLoginBinding.etLoginEmail.setText("nobody@example.com");
        // An e-mail the server does not know gets the not-registered string.
        assertNull(Accounts.click(login, R.id.bt_login));
        assertEquals(login.getString(R.string.CE_noRegistCount), Accounts.toast());
    }

    /** Register: two different passwords are caught before sending; a taken e-mail is refused by the server. */
    @Test
    public void registerRefusals() throws Exception {
        Accounts.register("taken@example.com", "password1");
        // Join now on the login screen opens the register screen.
        RegisterActivity register = (RegisterActivity) Accounts.click(Accounts.openLogin(), R.id.ll_login_joinnow);
        register.binding.cbAgree.setChecked(true);
        register.binding.etRegisterEmail.setText("taken@example.com");
        register.binding.etRegisterPwd.setText("password1");
        register.binding.etRegisterPwd2.setText("password2");
        // Mismatched passwords are caught on the phone; no screen follows.
        assertNull(Accounts.click(register, R.id.bt_register));
        assertEquals(register.getString(R.string.CE_input8_16NewPassWordNotConsistent), Accounts.toast());

        register.binding.etRegisterPwd2.setText("password1");
        // With matching passwords the request goes out, and the server refuses the taken e-mail.
        assertNull(Accounts.click(register, R.id.bt_register));
        assertEquals(register.getString(R.string.CE_didRegistCount), Accounts.toast());
    }

    /** Forgot password: an unknown e-mail gets no code; a wrong code does not open the reset. */
    @Test
    public void passwordResetRefusals() throws Exception {
        Accounts.register("code@example.com", "password1");
        // The forgot link opens FindPSDActivity.
        FindPSDActivity find = (FindPSDActivity) Accounts.click(Accounts.openLogin(), R.id.tv_forgetpwd);
        find.et_emailnumber.setText("stranger@example.com");
        // An unknown e-mail gets no code screen.
        assertNull(Accounts.click(find, R.id.btn_getCode));
        assertEquals(find.getString(R.string.CE_noRegistCount), Accounts.toast());

        find.et_emailnumber.setText("code@example.com");
        // A known e-mail opens the code entry screen.
        FindpsdInputCodeActivity code = (FindpsdInputCodeActivity) Accounts.click(find, R.id.btn_getCode);
        code.etsmsverify.setText("wrong");
        // A wrong code keeps the user on the code screen with the SMS-code error.
        assertNull(Accounts.click(code, R.id.btn_next));
        assertEquals(code.getString(R.string.Comment_SMSCodeError), Accounts.toast());
    }

    /** First-run profile: a blank nickname is asked for; a guest's profile stays on the phone and is not uploaded. */
    @Test
    public void guestProfileStaysLocal() throws Exception {
        // Skip is the guest path; it leads to the sex choice and then to the profile.
        SexChoiceActivity sex = (SexChoiceActivity) Accounts.click(Accounts.openLogin(), R.id.tv_skip);
        RegUserInfoActivity profile = (RegUserInfoActivity) Accounts.click(sex, R.id.bt_continue);
        profile.registerInfoBinding.etMininame.setText("");
        // The click is made directly so that the started-activity queue can be read without
        // bringing a screen up.
        profile.findViewById(R.id.bt_login).performClick();
        AppHost.idle(0);
        assertEquals(profile.getString(R.string.CE_inputNike), Accounts.toast());
        // With a blank nickname nothing starts.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());

        profile.registerInfoBinding.etMininame.setText("Guest");
        profile.findViewById(R.id.bt_login).performClick();
        AppHost.idle(0);
        assertEquals(MainActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
        // The guest's profile is saved under USERINFO in SPNeverUtils.
        assertEquals("Guest", ((UserInfo) SPNeverUtils.readObject("USERINFO")).getNickName());
        // The server's copy of the user does not carry the nickname, so nothing was uploaded.
        assertFalse(Accounts.user().contains("Guest"));
    }

    /** First-run profile with the sex unset: height asks for it first; a tap on female sets it, and height and weight open on her presets. */
    @Test
    public void profileSexIsPickedOnTheProfile() {
        SexChoiceActivity sex = (SexChoiceActivity) Accounts.click(Accounts.openLogin(), R.id.tv_skip);
        RegUserInfoActivity profile = (RegUserInfoActivity) Accounts.click(sex, R.id.bt_continue);
        // Sex -1 stands for unset here, which is the state the height picker has to refuse.
        profile.uSerInfo.setSex(-1);
        Accounts.click(profile, R.id.ll_heigh);
        assertEquals(profile.getString(R.string.CE_SelectSex), Accounts.toast());
        // The dialog field stays null, so no height dialog was even built.
        assertNull(profile.selectHeighDialog);

        Accounts.click(profile, R.id.ll_women);
        // Tapping female sets sex to 0.
        assertEquals(0, profile.uSerInfo.getSex());
        Accounts.click(profile, R.id.ll_heigh);
        // The right button accepts the dialog's preset value.
        profile.selectHeighDialog.getRightTv().performClick();
        Accounts.click(profile, R.id.ll_weight);
        profile.selectWeightDialog.getRightTv().performClick();
        // 160 cm and 50 kg are the presets that open once sex is female.
        assertEquals(160, profile.uSerInfo.getHeight());
        assertEquals(50, profile.uSerInfo.getWeight());
    }

    /** Guest login again after logging out: the guest's own profile comes back, and Main opens once. */
    @Test
    public void returningGuestKeepsProfile() {
        SexChoiceActivity sex = (SexChoiceActivity) Accounts.click(Accounts.openLogin(), R.id.tv_skip);
        RegUserInfoActivity profile = (RegUserInfoActivity) Accounts.click(sex, R.id.bt_continue);
        profile.registerInfoBinding.etMininame.setText("Wanderer");
        // Saving the guest profile leads to Main.
        Activity main = Accounts.click(profile, R.id.bt_login);
        PersonalCenterActivity center = (PersonalCenterActivity) Accounts.click(main, R.id.riv_user);
        Accounts.click(center, R.id.civ_logout);
        // The logout confirm dialog's right button carries out the logout.
        center.unLoginDialog.getRightTv().performClick();
        AppHost.idle(0);
        // Logout ends on the login screen.
        LoginActivity login = (LoginActivity) AppHost.next();

        login.findViewById(R.id.tv_skip).performClick();
        AppHost.idle(0);
        // The first started activity is Main.
        assertEquals(MainActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
        // The queue is then empty, so Main opened exactly once.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        // The returning guest's profile is read from SPUtils and still carries the first nickname.
        assertEquals("Wanderer", ((UserInfo) SPUtils.readObject("USERINFO")).getNickName());
    }

    /** App update: a server version above the app's own (40) is offered in a dialog. */
    @Test
    public void newerVersionIsOffered() throws Exception {
        // A separate data directory is built so that the shared server's data stays unchanged.
        Path dir = Files.createTempDirectory("server");
        Path data = Paths.get(ServerStandIn.DEFAULT_DATA, "data.json");
        // This is a plain text replace, so it only works if data.json spells the entry exactly
        // with one space after the colon; otherwise the version stays 40 and no dialog is shown.
        Files.write(dir.resolve("data.json"), new String(Files.readAllBytes(data), StandardCharsets.UTF_8)
                .replace("\"versionValue\": 40", "\"versionValue\": 41").getBytes(StandardCharsets.UTF_8));
        Accounts.withProfile("update@example.com", "password1", "Ida");
        PersonalCenterActivity center = Accounts.personalCenter("update@example.com", "password1");
        // The newer server is closed by try-with-resources once the check has run.
        try (ServerStandIn newer = ServerStandIn.start(dir)) {
            // The app talks to the newer server only for the version check.
            newer.setAsAppServer();
            center.personalCenterBinding.civCheckVer.performClick();
            AppHost.idle(0);
        } finally {
            // The finally block points the app back at the shared server even if the click throws.
            AppHost.server.setAsAppServer();
        }
        // A version above the app's own is offered in the update dialog.
        assertTrue(center.appDialog.isShowing());
        assertEquals(center.getString(R.string.upgrade_tips), center.appDialog.tvTitle.getText().toString());
    }

    /** Feedback: an empty description is asked for and nothing is sent. */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        Accounts.withProfile("quiet@example.com", "password1", "Quinn");
        ProblemFeedbackActivity feedback = (ProblemFeedbackActivity) Accounts.click(Accounts.personalCenter("quiet@example.com", "password1"), R.id.civ_feedback);
        // The count is taken before the tap so that any feedback sent by the click would show as
        // growth.
        int before = AppHost.server.feedback().size();
        Accounts.click(feedback, R.id.bt_sure);
        assertEquals(feedback.getString(R.string.describe_problems_suggestions), Accounts.toast());
        assertEquals(before, AppHost.server.feedback().size());
        // The screen stays open so that the user can fill in a description.
        assertFalse(feedback.isFinishing());
    }
}
