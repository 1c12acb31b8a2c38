/*
 * Checks that BasePresenter.requestPermissionsWithListener reports the outcome of a permission
 * request to its OnRequestPermissionsListener, under a plain Application. Each request() builds a
 * new AppCompatActivity and presenter, asks for ASKED and drains the main looper. answer() then
 * plays the system dialog: it grants the chosen permissions in the shadow application and passes
 * matching results to onRequestPermissionsResult. heard records the callbacks in order, so a
 * partial grant is expected as "granted" then "denied".
 */
package com.pelbeto.coolwear.mvp.presenter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The presenter's permission request reaches its listener with the user's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {

    /**
     * Two permissions, so one can be granted while the other is refused.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};

    /**
     * Callback names in the order the listener got them; request() clears it, so each assertion
     * sees only its own round.
     */
    private final List<String> heard = new ArrayList<>();
    private AppCompatActivity activity;

    /** Asks for ASKED through the presenter of a new screen. */
    private void request() {
        heard.clear();
        // A new activity each round, so getLastRequestedPermission reflects only this round's
        // request.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasePresenter<IBaseView> presenter = new BasePresenter<>(new IBaseView() {
            @Override
            public Context getSelfContext() {
                return activity;
            }

            @Override
            public AppCompatActivity getSelfActivity() {
                return activity;
            }
        });
        presenter.requestPermissionsWithListener(ASKED, new OnRequestPermissionsListener() {
            @Override
            public void permissionGranted() {
                heard.add("granted");
            }

            @Override
            public void permissionDenied() {
                heard.add("denied");
            }
        });
        // Runs anything the presenter posted to the main looper before the test reads heard.
        shadowOf(activity.getMainLooper()).idle();
    }

    /** The user answers the system dialog: grants these and refuses the rest. */
    private void answer(String... granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each permission starts refused and only names in granted flip it: answer(CAMERA) on
            // {CAMERA, READ_CONTACTS} gives {GRANTED, DENIED}.
            results[i] = PackageManager.PERMISSION_DENIED;
            for (String permission : granted) {
                if (permission.equals(request.requestedPermissions[i])) {
                    // Also granted in the shadow application, so a later permission check agrees
                    // with the result handed back.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
                    results[i] = PackageManager.PERMISSION_GRANTED;
                }
            }
        }
        // Delivers the answer to the activity as the system would after its dialog, with the
        // request's own code and permission order.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void heldPermissionsAreGrantedWithoutAsking() {
        // Both permissions are held before asking, so the presenter can answer without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        request();

        assertEquals(List.of("granted"), heard);
        // null shows that no system dialog was asked for.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void answersReachTheListener() {
        request();
        // Nothing is heard until the dialog is answered.
        assertEquals(List.of(), heard);
        // No names given, so every permission is refused.
        answer();
        assertEquals(List.of("denied"), heard);

        // a partial grant tells of both
        request();
        answer(Manifest.permission.CAMERA);
        assertEquals(List.of("granted", "denied"), heard);

        request();
        // Both granted, so only "granted" is expected.
        answer(ASKED);
        assertEquals(List.of("granted"), heard);
    }
}
