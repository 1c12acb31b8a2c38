package com.pelbeto.coolwear.features;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.MoreFeaturesActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MoreFeaturesJobsTest {
    private final Features f = new Features();

    @Before
    public void setUp() {
        f.setUp();
    }

    @After
    public void tearDown() {
        f.tearDown();
    }

    @Test
    public void moreFeatures() throws Exception {
        EquipmentFragment device = f.deviceTab();
        f.connected();
        device.getView().findViewById(R.id.miv_moreFunction).performClick();
        AppHost.idle(0);
        MoreFeaturesActivity more = (MoreFeaturesActivity) AppHost.next();
        assertNotNull(more);
        System.out.println("TEXTS " + AppHost.texts(more));
        System.out.println("RECEIVED " + f.watch.received());
    }
}
