/*
 * Opens each of the My page's four list screens (members, vehicles, devices, SIM cards) from its
 * entry and checks the rows the server lists, a personal account's empty lists, and the network
 * page with its reload. open builds each screen from the Intent its entry's click started, and
 * listed waits until a list shows any text before reading it. openAll and parts let the last two
 * tests treat the four screens alike by index: 0 members, 1 vehicles, 2 devices, 3 SIM cards; in
 * parts, 0 list, 1 no-data page, 2 network page, 3 reload button.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.DeviceListActivity;
import com.dorsano.activity.MemberListActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.SIMListActivity;
import com.dorsano.activity.VehicleListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.storage.AppGlobals;
import rxhttp.RxHttpPlugins;

/**
 * Jobs 13-16: the organisation's members, vehicles, devices and SIM cards, opened from the My page.
 * The screen is tall enough for every row of the server's lists to be laid out.
 */
@Config(qualifiers = "h2000dp")
public class ResourceJobsTest extends AppTestBase {

    /** Clicks an entry of the My page and starts the screen it opens. */
    private static <T extends Activity> T open(MyActivity my, View entry, Class<T> screen) {
        // Each click must start exactly the given screen; since getNextStartedActivity removes the
        // Intent it returns, the four calls in openAll each read their own Intent in order.
        entry.performClick();
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String listed(View list) {
        // The texts are read again after the wait because the value seen inside the condition is
        // not kept.
        waitUntil("the list", () -> !visibleTexts(list).isEmpty());
        return visibleTexts(list);
    }

    @Test
    public void membersList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        MemberListActivity screen = open(my, my.getBinding().llMyMember, MemberListActivity.class);
        String texts = listed(screen.getBinding().rv);
        // The texts are passed as the message so a failure shows what the list held; the expected
        // string puts the phone and the nickname next to each other with a line break between
        // them.
        assertTrue(texts, texts.contains("13800000002\n" + AppGlobals.userInfo().getNickName()));
    }

    @Test
    public void vehiclesList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        VehicleListActivity screen = open(my, my.getBinding().tvMyVehicle, VehicleListActivity.class);
        String texts = listed(screen.getBinding().rv);
        assertTrue(texts.contains("大众\nSUV\n京A12345"));
        assertTrue(texts.contains("京B67890"));
    }

    @Test
    public void devicesList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        DeviceListActivity screen = open(my, my.getBinding().tvMyDevice, DeviceListActivity.class);
        String texts = listed(screen.getBinding().rv);
        assertTrue(texts.contains("860000000000001"));
        assertTrue(texts.contains("GPS-01"));
        assertTrue(texts.contains("GPS-02"));
        assertTrue(texts, texts.contains(AppGlobals.userInfo().getNickName() + "的手机"));
    }

    @Test
    public void simCardsList() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        SIMListActivity screen = open(my, my.getBinding().tvMySim, SIMListActivity.class);
        String texts = listed(screen.getBinding().rv);
        assertTrue(texts.contains("89860000000000000001\n13900000001"));
        assertTrue(texts.contains("13900000003"));
    }

    /** The four lists of the My page: entry, screen, its list, its two placeholders and its reload button. */
    private static Activity[] openAll(MyActivity my) {
        // The order of this array fixes the indexes the tests use; SIM cards sit at 3 and devices
        // at 2.
        return new Activity[]{
                open(my, my.getBinding().llMyMember, MemberListActivity.class),
                open(my, my.getBinding().tvMyVehicle, VehicleListActivity.class),
                open(my, my.getBinding().tvMyDevice, DeviceListActivity.class),
                open(my, my.getBinding().tvMySim, SIMListActivity.class)};
    }

    /** list, no-data page, network page, reload button. */
    private static View[] parts(Activity screen) {
        View root = screen.getWindow().getDecorView();
        return new View[]{root.findViewById(R.id.rv), root.findViewById(R.id.ll_defaultPage_data),
                root.findViewById(R.id.ll_defaultPage_network), root.findViewById(R.id.tv_reload)};
    }

    @Test
    public void personalAccountHasNoMembersVehiclesOrSimCards() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        Activity[] screens = openAll(AppLogin.myPage());
        // Indexes 0, 1 and 3 skip the devices screen, which is never empty because it holds the
        // user's own phone.
        for (int i : new int[]{0, 1, 3}) {
            View[] p = parts(screens[i]);
            // The no-data page must show and the network page stay hidden, so an empty answer is
            // told apart from a failed request.
            waitUntil("the no-data page of " + screens[i], () -> p[1].getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, p[2].getVisibility());
        }
        // the devices list still holds the user's own phone
        assertTrue(listed(parts(screens[2])[0]).contains(AppGlobals.userInfo().getNickName() + "的手机"));
    }

    @Test
    public void listsShowTheNetworkPageOfflineAndReload() throws Exception {
        AppLogin.login(server, "13800000002");
        MyActivity my = AppLogin.myPage();
        // Every screen opened after this point fails to reach the server and must show its network
        // page.
        RxHttpPlugins.setDomain("http://127.0.0.1:1/");   // nothing listens there
        Activity[] screens = openAll(my);
        for (Activity screen : screens) {
            View[] p = parts(screen);
            waitUntil("the network page of " + screen, () -> p[2].getVisibility() == View.VISIBLE);
        }
        // The real server address is restored before any reload, so each reload can succeed.
        RxHttpPlugins.setDomain(server.baseUrl());
        for (Activity screen : screens) {
            View[] p = parts(screen);
            // The reload must hide the network page and fill the list with at least some text.
            p[3].performClick();
            waitUntil("the reloaded list of " + screen, () -> p[2].getVisibility() == View.GONE);
            assertTrue(listed(p[0]).length() > 0);
        }
    }
}
