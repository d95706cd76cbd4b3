package com.dorsano.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsano.AppTestBase;
import com.dorsano.activity.DeviceListActivity;
import com.dorsano.activity.MemberListActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.SIMListActivity;
import com.dorsano.activity.VehicleListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 13-16: the organisation's members, vehicles, devices and SIM cards, opened from the My page. */
public class ResourceJobsTest extends AppTestBase {

    /** Clicks an entry of the My page and starts the screen it opens. */
    private static <T extends Activity> T open(MyActivity my, View entry, Class<T> screen) {
        entry.performClick();
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String listed(Activity screen, View list) {
        waitUntil("the list", () -> !visibleTexts(list).isEmpty());
        return visibleTexts(list);
    }

    @Test
    public void membersList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        MemberListActivity screen = open(my, my.getBinding().llMyMember, MemberListActivity.class);
        String texts = listed(screen, screen.getBinding().rv);
        System.out.println(texts);
        assertTrue(texts.contains("13800000002"));
    }

    @Test
    public void vehiclesList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        VehicleListActivity screen = open(my, my.getBinding().tvMyVehicle, VehicleListActivity.class);
        String texts = listed(screen, screen.getBinding().rv);
        System.out.println(texts);
        assertTrue(texts.contains("京A12345"));
    }

    @Test
    public void devicesList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        DeviceListActivity screen = open(my, my.getBinding().tvMyDevice, DeviceListActivity.class);
        String texts = listed(screen, screen.getBinding().rv);
        System.out.println(texts);
        assertTrue(texts.contains("GPS-01"));
    }

    @Test
    public void simCardsList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        SIMListActivity screen = open(my, my.getBinding().tvMySim, SIMListActivity.class);
        String texts = listed(screen, screen.getBinding().rv);
        System.out.println(texts);
        assertTrue(texts.contains("13900000001"));
    }
}
