/*
 * Checks the two key-value stores: SPUtils for account data and SPNeverUtils for data meant to
 * outlive a logout. It also checks ActivityManager's list of open screens. Values are written with
 * the typed putters and saveObject and then read back. The logout test calls SPUtils.removeAllData
 * and checks that only the SPUtils side is emptied.
 */
package com.pelbeto.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.pelbeto.commonlib.TestApp;
import com.pelbeto.coolwear.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account's settings (SPUtils) and the ones that outlive a logout (SPNeverUtils), as the login,
 * logout and settings screens use them.
 */
@Config(application = TestApp.class)
@RunWith(RobolectricTestRunner.class)
public class SettingsStoresTest {

    @Test
    public void loginDataIsReadBackAsSaved() {
        // A UserInfo round trip through saveObject and readObject; readObject returns Object, so
        // the caller casts.
        UserInfo user = new UserInfo();
        user.setUserId(42);
        user.setNickName("Ann");
        SPUtils.putBoolean("ISLOGIN", true);
        SPUtils.putFloat("weight", 61.5f);
        SPUtils.putInt("goalStep", 8000);
        SPUtils.putString("token", "t-1");
        SPUtils.saveObject("USERINFO", user);
        // A saved ArrayList reads back equal to a list with the same elements in the same order.
        SPUtils.saveObject("HOMEITEMLIST", new ArrayList<>(Arrays.asList("step", "sleep")));
        // A Boolean stored with the untyped put can be read back with getBoolean.
        SPUtils.put("isForeground", true);

        assertTrue(SPUtils.getBoolean("ISLOGIN", false));
        assertEquals(61.5f, SPUtils.getFloat("weight", 50), 0f);
        assertEquals(8000, SPUtils.getInt("goalStep", 10000));
        assertEquals("t-1", SPUtils.getString("token", ""));
        UserInfo read = (UserInfo) SPUtils.readObject("USERINFO");
        assertEquals(42, read.getUserId());
        assertEquals("Ann", read.getNickName());
        assertEquals(Arrays.asList("step", "sleep"), (List<?>) SPUtils.readObject("HOMEITEMLIST"));
        assertTrue(SPUtils.getBoolean("isForeground", false));
        // Defaults when nothing is stored.
        assertEquals(10000, SPUtils.getInt("goalDistance", 10000));
        assertNull(SPUtils.readObject("SOFT_WARE_DEVINFO"));
    }

    @Test
    public void savingNullOrDeletingForgetsAValue() {
        SPUtils.saveObject("SOFT_WARE_DEVINFO", "dev");
        // Saving null over an object makes it read back as null.
        SPUtils.saveObject("SOFT_WARE_DEVINFO", null);
        assertNull(SPUtils.readObject("SOFT_WARE_DEVINFO"));

        SPUtils.putInt("SPORT_DURATION", 30);
        SPUtils.delete("SPORT_DURATION");
        // After delete, getInt falls back to the default -1.
        assertEquals(-1, SPUtils.getInt("SPORT_DURATION", -1));
    }

    @Test
    public void unreadableObjectReadsAsNull() {
        // A plain string under an object's key makes readObject return null instead of throwing.
        SPUtils.putString("USERINFO", "not a serialized object");
        assertNull(SPUtils.readObject("USERINFO"));
    }

    @Test
    public void logoutWipesTheAccountButNotWhatMustSurviveIt() {
        SPUtils.putBoolean("ISLOGIN", true);
        SPUtils.putString("username", "ann@example.com");
        SPUtils.saveObject("USERINFO", new UserInfo());
        SPNeverUtils.putInt("THEMESTYLE", 2);
        SPNeverUtils.putString("UNIQUEID", "tourist-1");
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        // SPNeverUtils keeps its own USERINFO, under the same key SPUtils uses.
        SPNeverUtils.saveObject("USERINFO", new UserInfo());

        // AppUtils.clearData, run by the logout (toLoginActivity)
        SPUtils.removeAllData();

        // After removeAllData, every SPUtils read falls back to its default or null.
        assertFalse(SPUtils.getBoolean("ISLOGIN", false));
        assertEquals("", SPUtils.getString("username", ""));
        assertNull(SPUtils.readObject("USERINFO"));
        assertEquals(2, SPNeverUtils.getInt("THEMESTYLE", 0));
        assertEquals("tourist-1", SPNeverUtils.getString("UNIQUEID", ""));
        assertTrue(SPNeverUtils.getBoolean("SHOWPRIVACYDIALOG", false));
        // All four SPNeverUtils values survive, including the object that SPUtils lost under the
        // same key.
        assertTrue(SPNeverUtils.readObject("USERINFO") instanceof UserInfo);
    }

    @Test
    public void theTwoStoresKeepTheirOwnValuesForOneKey() {
        SPUtils.putString("password", "account");
        SPNeverUtils.putString("password", "remembered");
        // One key in the two stores holds two separate values; writing one does not overwrite the
        // other.
        assertEquals("account", SPUtils.getString("password", ""));
        assertEquals("remembered", SPNeverUtils.getString("password", ""));
    }

    @Test
    public void screensCloseByClassAndAllAtLogout() {
        ActivityManager manager = ActivityManager.getAppManager();
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).create().get();
        manager.addActivity(first);
        manager.addActivity(second);
        // The activity added last is the current one.
        assertSame(second, manager.getCurrentActivity());

        // Only the FragmentActivity is finished; the plain Activity is not an instance of that
        // class. The finished one is also removed, so the current activity goes back to the first
        // and isExist reports false.
        manager.finishActivity(FragmentActivity.class);
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        assertSame(first, manager.getCurrentActivity());
        assertFalse(ActivityManager.isExist(FragmentActivity.class.getName()));

        // the logout (AppUtils.toLoginActivity)
        manager.finishAllActivity();
        assertTrue(first.isFinishing());
        // finishAllActivity finishes what is left and empties the list, so there is no current
        // activity.
        assertNull(manager.getCurrentActivity());
    }
}
