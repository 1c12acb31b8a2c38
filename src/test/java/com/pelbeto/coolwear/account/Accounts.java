package com.pelbeto.coolwear.account;

import android.app.Activity;

import com.pelbeto.commonlib.utils.PasswordUtils;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.google.gson.JsonParser;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.PersonalCenterActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The account jobs' way in: accounts made on the server stand-in as another phone would, and the login screen. */
final class Accounts {

    private Accounts() {
    }

    /** Each test: the server stand-in, RxJava's io work run in place (its answers still come through the main looper), no toast held back. */
    static void setUp() {
        AppHost.startServer();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ToastUtil.sLastTime = 0;
    }

    /** The toast shown last (null if none since the last call); the next one may show at once. */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        ToastUtil.sLastTime = 0;
        return text;
    }

    /** Taps a view on the screen; answers the screen this started, brought up (null if none). */
    static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.idle(0);
        return AppHost.next();
    }

    /** Registers email/password on the server stand-in (as the app sends it: the password's md5) and answers the JSON. */
    static String register(String email, String password) throws Exception {
        return post("account/signup/register", "email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + md5(password) + "&uniqueId=");
    }

    /** A registered account whose first-run profile is filled in (so logging in leads to Main). */
    static void withProfile(String email, String password, String nickName) throws Exception {
        String token = JsonParser.parseString(register(email, password)).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        post("account/userinfo/fillUserInfo", "sex=1&birthYear=1990&height=180&weight=70&nickName=" + nickName, token);
    }

    /** Logs in as that account and opens the personal center from the avatar on Home. */
    static PersonalCenterActivity personalCenter(String email, String password) {
        Activity main = logIn(email, password);
        main.findViewById(R.id.riv_user).performClick();
        AppHost.idle(0);
        return (PersonalCenterActivity) AppHost.next();
    }

    static String md5(String password) {
        return PasswordUtils.md5Hex(password);
    }

    /** The account behind the app's token, as the server stand-in has it (JSON; code 402 once the token is void). */
    static String user() throws Exception {
        return post("account/userinfo/getUserInfo", "", SPUtils.getString("token", ""));
    }

    static String post(String path, String form) throws Exception {
        return post(path, form, null);
    }

    static String post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.url() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Launches the app with the privacy consent given and no login: the splash moves on to the login screen. */
    static LoginActivity openLogin() {
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        AppHost.launch();
        AppHost.idle(600);
        return (LoginActivity) AppHost.next();
    }

    /** Logs in on the login screen as a user would; answers the screen that follows. */
    static Activity logIn(String email, String password) {
        LoginActivity login = openLogin();
        login.activityLoginBinding.etLoginEmail.setText(email);
        login.activityLoginBinding.etLoginPwd.setText(password);
        login.activityLoginBinding.cbAgree.setChecked(true);
        return click(login, R.id.bt_login);
    }
}
