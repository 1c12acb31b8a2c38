/*
 * Drives the app's HTTP path against ServerStandIn on loopback. Each test starts a new server,
 * points the app at it, builds HttpInterface through RetrofitFactory and clears the stored token.
 * call() composes a request with BaseModel.setThread, subscribes an Outcome and pumps the main
 * looper until onRequestEnd has run; Outcome records which BaseObserver callback fired. The tests
 * cover results, the stored token going with later requests, toasts for server error codes,
 * re-login on a missing or replaced token, and a network failure once the server is closed.
 */
package com.pelbeto.coolwear.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.pelbeto.commonlib.TestApp;
import com.pelbeto.commonlib.utils.PasswordUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import standin.server.ServerStandIn;

/**
 * Requests go through RetrofitFactory (base URL by url_name, the user's token) to the server stand-in, on the
 * models' threads (BaseModel.setThread), and BaseObserver's rules act on the answers. (MyApplication and
 * GeneralObserver are still left out, so the shared library's application hosts these tests.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ServerAccessTest {

    private static final String EMAIL = "ann@example.com";
    /**
     * The password travels as this MD5 hex, so the same HASH both registers and logs in.
     */
    private static final String HASH = PasswordUtils.md5Hex("password1");

    private ServerStandIn server;
    private Application app;
    private HttpInterface api;

    /** A BaseObserver that keeps what it was told. */
    static class Outcome<T> extends BaseObserver<T> {
        T result;
        boolean succeeded, reLogin, ended;
        /**
         * A Boolean, so null means onFailure never ran, which differs from a non-network failure
         * (false).
         */
        Boolean networkError;

        Outcome(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(T t) {
            result = t;
            succeeded = true;
        }

        @Override
        public void reLogin(Context context) {
            reLogin = true;
        }

        @Override
        public void getAppVersion(Context context) {
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) {
            networkError = isNetWorkError;
        }

        @Override
        public void onRequestEnd(Context context) {
            // super runs first and ended is set after it, so await returns only once
            // BaseObserver's own end handling has run.
            super.onRequestEnd(context);
            ended = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // A new server per test, so accounts and tokens from one test do not reach the next;
        // tearDown closes it.
        server = ServerStandIn.start().setAsAppServer();
        app = RuntimeEnvironment.getApplication();
        api = RetrofitFactory.getInstence().API(HttpInterface.class);
        // An empty token, so each test starts logged out.
        SPUtils.putString("token", "");
        nextToast();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @SuppressWarnings("unchecked")
    private <T> Outcome<T> call(Observable<BaseEntity<T>> request) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>(app);
        // With setThread, the callbacks come on the main looper, so they run only as await idles
        // it.
        request.compose(new BaseModel(app).setThread()).subscribe(outcome);
        await(() -> outcome.ended);
        return outcome;
    }

    /** Runs the main looper until the condition holds: the request runs on an io thread, its answer on main. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the server stand-in", done.getAsBoolean());
    }

    private static void nextToast() {
        // ToastUtil.sLastTime is also reset to 0, as each check after this expects a toast of its
        // own.
        ShadowToast.reset();
        ToastUtil.sLastTime = 0;
    }

    private UserInfo register(String email) throws InterruptedException {
        UserInfo user = call(api.appRegister(email, HASH, "phone-1")).result;
        SPUtils.putString("token", user.getToken()); // as RegisterPresenter does
        return user;
    }

    @Test
    public void aLoginReturnsTheRegisteredUserAndItsTokenOpensTheAccount() throws Exception {
        UserInfo registered = register(EMAIL);

        Outcome<UserInfo> login = call(api.appLogin(EMAIL, HASH));
        assertTrue(login.succeeded);
        assertEquals(registered.getUserId(), login.result.getUserId());
        assertEquals(EMAIL, login.result.getEmail());

        // The login's token replaces the one stored at registration; getUserInfo carries this one.
        SPUtils.putString("token", login.result.getToken());
        Outcome<UserInfo> info = call(api.getUserInfo());
        assertTrue("the stored token goes with the request", info.succeeded);
        assertEquals(registered.getUserId(), info.result.getUserId());
    }

    @Test
    public void theOldServicesGoToTheOldServer() throws Exception {
        // Page 1 of "108" answers with three dials.
        Outcome<FaceMoreBaseBean> first = call(api.dialMarket("108", 1));
        assertTrue(first.succeeded);
        assertEquals(3, first.result.getPageData().size());

        Outcome<FaceMoreBaseBean> past = call(api.dialMarket("108", 2));
        // A page past the end is neither a success nor a re-login.
        assertTrue("no more dials is no success", !past.succeeded && !past.reLogin);
        assertNull("and shows nothing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void serverErrorCodesShowTheirMessages() throws Exception {
        register(EMAIL);

        Outcome<UserInfo> wrongPassword = call(api.appLogin(EMAIL, PasswordUtils.md5Hex("wrong-pass")));
        assertTrue(!wrongPassword.succeeded);
        assertEquals("the server's own text", "wrong account or password", ShadowToast.getTextOfLatestToast());

        nextToast();
        // An email never registered maps to CE_noRegistCount.
        call(api.appLogin("nobody@example.com", HASH));
        assertEquals(app.getString(R.string.CE_noRegistCount), ShadowToast.getTextOfLatestToast());

        nextToast();
        // Registering the same email again maps to CE_didRegistCount.
        call(api.appRegister(EMAIL, HASH, "phone-2"));
        assertEquals(app.getString(R.string.CE_didRegistCount), ShadowToast.getTextOfLatestToast());

        nextToast();
        // The raw cast lets call() take findPwdEmail; only its effect matters, the code it leaves
        // on the server.
        call((Observable) api.findPwdEmail(EMAIL));
        String code = server.verificationCode(EMAIL);
        // Always sends a code other than the real one: "111111" when the real code is "000000",
        // else "000000".
        Outcome<UserInfo> wrongCode = call(api.resetPwd(EMAIL, HASH, code.equals("000000") ? "111111" : "000000"));
        assertTrue(!wrongCode.succeeded);
        assertEquals(app.getString(R.string.Comment_SMSCodeError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingOrReplacedTokenAsksForANewLogin() throws Exception {
        register(EMAIL);
        // With no token, getUserInfo gets authentication_failed and reLogin.
        SPUtils.putString("token", "");
        Outcome<UserInfo> none = call(api.getUserInfo());
        assertTrue(none.reLogin && !none.succeeded);
        assertEquals(app.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast());

        nextToast();
        SPUtils.putString("token", call(api.appLogin(EMAIL, HASH)).result.getToken());
        // The second login gets the server a new token, so the stored one is now the old one and
        // gets token_failure.
        call(api.appLogin(EMAIL, HASH)); // a login on another phone replaces the token this one holds
        Outcome<UserInfo> replaced = call(api.getUserInfo());
        assertTrue(replaced.reLogin && !replaced.succeeded);
        assertEquals(app.getString(R.string.token_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerIsANetworkFailure() throws Exception {
        // Closed before the request, so the connection fails: networkError is TRUE and
        // Comment_netWorkError is shown.
        server.close();
        Outcome<UserInfo> outcome = call(api.appLogin(EMAIL, HASH));
        assertEquals(Boolean.TRUE, outcome.networkError);
        assertEquals(app.getString(R.string.Comment_netWorkError), ShadowToast.getTextOfLatestToast());
    }
}
