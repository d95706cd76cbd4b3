/*
 * Drives the tracks screens end to end against the base class's test server. Each test first
 * builds its data over HTTP and the websocket through record, rename and uploadCover. It then
 * walks the app from the launcher through the list, map, statistics, title, snapshot and
 * navigation screens, and checks what each shows against the server's own detail for the track.
 * Screens are chained through open, which pops the next intent a screen started, so every started
 * screen must be taken before looking for the following one. Shared state sits in AppGlobals.mv
 * and the Robolectric application, which freshStore resets before each test.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._3nsl.ServerAddresses;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.NaviLatLng;
import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.TracksDetailActivity;
import com.dorsano.activity.TracksListActivity;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.activity.TracksSnapshotsActivity;
import com.dorsano.activity.TracksTitleChangeActivity;
import com.dorsano.entity.LoginBean;
import com.dorsano.entity.ResponseTrajectoryDetail;
import com.dorsano.entity.ResponseTrajectoryList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.storage.AppGlobals;
import app.toast.ToastHolder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import rxhttp.RxHttpPlugins;
import ui.SelectPoiDialog;

/** Jobs 47-51: my tracks — the list and its search, a track on the map, its statistics and title, its snapshot, navigating to it. */
public class TracksJobsTest extends AppTestBase {
    /**
     * One client serves both the websocket in record and the multipart upload in uploadCover; the
     * two run one after another within a test.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** Fixes {latitude, longitude, altitude, speed}: the start, the reports in between, the stop. */
    private static final double[][] LAKE = {{39.999, 116.275, 0, 0}, {40.003, 116.270, 52, 4}, {40.006, 116.268, 61, 6},
            {40.001, 116.262, 0, 0}};
    /**
     * Same layout as LAKE: index 0 goes to the start call, the last index to the stop call, and
     * only the single middle row is sent as a report.
     */
    private static final double[][] HILLS = {{39.994, 116.189, 0, 0}, {39.998, 116.185, 120, 3}, {40.002, 116.180, 0, 0}};
    /**
     * Bumped before each guest login so every guest asks the server with a new uniqueId and gets
     * its own account rather than an earlier test's guest.
     */
    private static int devices;

    /**
     * Clears the keys the tests below write, so a guest token, a remembered trajectory or the
     * storage flag from one test cannot change the next one's screens or the final storage
     * assertion.
     */
    @Before
    public void freshStore() {
        // A toast left from an earlier test would otherwise be seen by the toast checks here.
        ToastHolder.toast = null;
        AppGlobals.mv.removeValueForKey("tempTk");
        AppGlobals.mv.removeValueForKey("trajectoryId");
        AppGlobals.mv.removeValueForKey("permissionsExternalStorage");
        // the home screen on the way to the list asks for these first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    // ------------------------------------------------------------ job 47

    @Test
    public void myTracksFromTheMyPageAndTheirSearch() throws Exception {
        // HILLS is recorded second and renamed, and the list assertions below expect it as row 0
        // with LAKE as row 1.
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        record(me, "颐和园", "昆明湖", LAKE);
        int hills = record(me, "香山公园", "八大处", HILLS);
        rename(me, hills, "西山骑行");

        TracksListActivity list = trackList();
        waitUntil("both tracks", () -> list.trackList.size() == 2);
        RecyclerView rv = list.getBinding().rv;
        JsonObject detail = detail(hills);
        assertEquals("西山骑行", rowText(rv, 0, R.id.tv_title));
        assertEquals("香山公园", rowText(rv, 0, R.id.tv_beginLocation));
        assertEquals("八大处", rowText(rv, 0, R.id.tv_endLocation));
        // Row values are the server's detail passed through: the distance gets a "km" suffix, and
        // the date is the first ten characters of beginDate.
        assertEquals(detail.get("distance").getAsString() + "km", rowText(rv, 0, R.id.tv_distance));
        // HILLS stops two report steps after its start, 2 × 600000 ms, which is 20 minutes.
        assertEquals("00:20:00", rowText(rv, 0, R.id.tv_travelTime));
        assertEquals(detail.get("beginDate").getAsString().substring(0, 10), rowText(rv, 0, R.id.tv_trajectoryDate));
        assertEquals("颐和园", rowText(rv, 1, R.id.tv_beginLocation));

        // The padded text still finds the renamed track as the only row, so the query must match
        // on the title without the spaces.
        list.getBinding().edt.setText(" 西山 ");
        waitUntil("the search", () -> list.trackList.size() == 1);
        assertEquals(hills, ((ResponseTrajectoryList.Data) list.trackList.get(0)).getTrajectoryId());
        list.getBinding().edt.setText("东山");
        // A query with no match empties the list and shows the default empty-data page instead of
        // rows.
        waitUntil("no match", () -> list.getBinding().llDefaultPageData.getVisibility() == View.VISIBLE);
        assertEquals(0, list.trackList.size());
    }

    /**
     * A guest's track made before a phone login must still be listed, next to the phone user's own
     * track, once the phone user opens the list.
     */
    @Test
    public void aGuestsTracksStayInTheListAfterLoggingInWithAPhone() throws Exception {
        // guestLogin stores the guest token under both "tk" and "tempTk"; the phone login that
        // follows replaces the current login.
        LoginBean guest = guestLogin();
        int guestTrack = record(guest, "天安门", "前门", HILLS);
        TracksListActivity asGuest = trackList();
        waitUntil("the guest's track", () -> asGuest.trackList.size() == 1);
        assertEquals(guestTrack, ((ResponseTrajectoryList.Data) asGuest.trackList.get(0)).getTrajectoryId());

        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        int mine = record(me, "颐和园", "昆明湖", LAKE);
        TracksListActivity list = trackList();
        waitUntil("both tracks", () -> list.trackList.size() == 2);
        List<Integer> ids = new ArrayList<>();
        for (Object row : list.trackList) ids.add(((ResponseTrajectoryList.Data) row).getTrajectoryId());
        // Only membership is checked, not order, and the id list goes into the failure message.
        assertTrue(ids.toString(), ids.contains(mine) && ids.contains(guestTrack));
    }

    /**
     * Switches the app's HTTP domain to a port with nothing listening, then back, and checks that
     * the reload link swaps between the network-error page and the rows.
     */
    @Test
    public void anUnreachableServerShowsTheNetworkPageUntilReload() throws Exception {
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        TracksListActivity list = trackList();
        // The empty list is waited for first so the track recorded next is not yet shown; it can
        // only appear through the later reload.
        waitUntil("the empty list", () -> list.getBinding().llDefaultPageData.getVisibility() == View.VISIBLE);
        int track = record(me, "颐和园", "昆明湖", LAKE);

        // Port 0 binds a free ephemeral port, and leaving the try closes it, so requests to that
        // port are refused rather than left to hang.
        try (ServerSocket closed = new ServerSocket(0)) {
            RxHttpPlugins.setDomain("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        list.getBinding().tvReload.performClick();
        waitUntil("the network page", () -> list.getBinding().llDefaultPageNetwork.getVisibility() == View.VISIBLE);
        assertEquals(0, list.trackList.size());

        // Restores the domain the rest of the suite uses before the second reload.
        RxHttpPlugins.setDomain(ServerAddresses.api);
        list.getBinding().tvReload.performClick();
        waitUntil("the reload", () -> list.trackList.size() == 1);
        assertEquals(View.GONE, list.getBinding().llDefaultPageNetwork.getVisibility());
        assertEquals(track, ((ResponseTrajectoryList.Data) list.trackList.get(0)).getTrajectoryId());
    }

    // ------------------------------------------------------------ job 48

    @Test
    public void aTrackFromTheListIsDrawnWithItsStartAndEnd() throws Exception {
        // The polyline must hold all four LAKE fixes in order, with the markers on the first and
        // last one and both on the map's screen markers.
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        int track = record(me, "颐和园", "昆明湖", LAKE);
        TracksMapActivity map = openOnMap();
        assertEquals(track, map.trajectoryId);

        // Index 0 is taken as the track's line; the test expects it to be the first polyline
        // drawn.
        Polyline line = map.map.getPolylines().get(0);
        assertEquals(LAKE.length, line.getPoints().size());
        for (int i = 0; i < LAKE.length; i++) assertAt(LAKE[i], line.getPoints().get(i));
        assertAt(LAKE[0], map.startMarker.getPosition());
        assertAt(LAKE[LAKE.length - 1], map.endMarker.getPosition());
        assertTrue(map.map.getMapScreenMarkers().contains(map.startMarker));
        assertTrue(map.map.getMapScreenMarkers().contains(map.endMarker));
        JsonObject detail = detail(track);
        // The map shows distance and dates exactly as the server's detail holds them, with no unit
        // added.
        assertEquals(detail.get("distance").getAsString(), map.getBinding().tvDistance.getText().toString());
        assertEquals(detail.get("beginDate").getAsString(), map.getBinding().tvBeginDate.getText().toString());
        assertEquals(detail.get("endDate").getAsString(), map.getBinding().tvEndDate.getText().toString());
    }

    /**
     * Builds the map screen straight from an intent with an id the server has no track for, so
     * nothing is drawn and the distance field stays empty.
     */
    @Test
    public void aTrackTheServerDoesNotKnowDrawsNothing() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // Opening the home screen first puts the app in the logged-in state it has when the map is
        // reached from the list.
        open(launch(), HomeActivity.class);
        TracksMapActivity map = Robolectric.buildActivity(TracksMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TracksMapActivity.class).putExtra("trajectoryId", 987654)).setup().get();
        // There is no marker or row to wait for here, so settle just gives the request time to
        // fail.
        settle();
        assertTrue(map.map.getPolylines().isEmpty());
        assertNull(map.startMarker);
        assertEquals("", map.getBinding().tvDistance.getText().toString());
    }

    // ------------------------------------------------------------ job 49

    @Test
    public void statisticsAndARenameKeptAtTheServer() throws Exception {
        // Checks the statistics screen against LAKE and renames the track from it. The new title
        // must reach the server, the statistics screen and the intent the map passes the next time
        // it opens the statistics.
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        int track = record(me, "颐和园", "昆明湖", LAKE);
        TracksMapActivity map = openOnMap();
        map.getBinding().tvTracksDetail.performClick();
        ShadowActivity.IntentForResult toDetail = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(TracksDetailActivity.class.getName(), toDetail.intent.getComponent().getClassName());
        TracksDetailActivity stats = Robolectric.buildActivity(TracksDetailActivity.class, toDetail.intent).setup().get();

        JsonObject detail = detail(track);
        String oldTitle = detail.get("title").getAsString();
        assertEquals(oldTitle, stats.getBinding().tvTitle.getText().toString());
        // Distance and average speed come from the server's detail, with "km" and "km/h" added.
        assertEquals(detail.get("distance").getAsString() + "km", stats.getBinding().tvDistance.getText().toString());
        assertEquals(detail.get("speed").getAsString() + "km/h", stats.getBinding().tvSpeed.getText().toString());
        // The largest reported speed is 6, and 6 × 3.6 gives the asserted 21.60.
        assertEquals("21.60km/h", stats.getBinding().tvMaxSpeed.getText().toString());
        // LAKE's stop is sent 3 × 600000 ms after its start, which is 30 minutes.
        assertEquals("00:30:00", stats.getBinding().tvTravelTime.getText().toString());
        // Only the two reports carry altitudes, 52 and 61, so the climb is 61 − 52 = 9 and the top
        // is 61; the start and stop send none.
        assertEquals("9.00m", stats.getBinding().tvTotalRiseAltitude.getText().toString());
        assertEquals("61.00m", stats.getBinding().tvMaxAltitude.getText().toString());

        stats.getBinding().llTitle.performClick();
        ShadowActivity.IntentForResult toTitle = shadowOf(stats).getNextStartedActivityForResult();
        TracksTitleChangeActivity change = Robolectric.buildActivity(TracksTitleChangeActivity.class, toTitle.intent).setup().get();
        assertEquals(oldTitle, change.getBinding().edtTitle.getText().toString());
        change.getBinding().edtTitle.setText("周末环湖");
        change.getBinding().include.tvRight.performClick();
        // The title screen finishes only after the rename request succeeds, so finishing is the
        // signal that the server has the new title.
        waitUntil("the rename", change::isFinishing);
        assertEquals("周末环湖", detail(track).get("title").getAsString());

        // Robolectric does not route results between screens, so the result intent of the title
        // screen is handed to the statistics screen by hand.
        shadowOf(stats).receiveResult(toTitle.intent, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        assertEquals("周末环湖", stats.getBinding().tvTitle.getText().toString());

        // back on the map, 详情 hands on the new title
        stats.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The result the statistics screen set on back is handed to the map the same way, so the
        // map's next click carries the updated detail.
        shadowOf(map).receiveResult(toDetail.intent, Activity.RESULT_OK, shadowOf(stats).getResultIntent());
        map.getBinding().tvTracksDetail.performClick();
        ResponseTrajectoryDetail again = shadowOf(map).getNextStartedActivityForResult().intent.getParcelableExtra("trajectoryDetail");
        assertEquals("周末环湖", again.getData().getTitle());
    }

    /**
     * A second phone user tries to rename the first user's track; the screen must stay open and
     * the server's title must stay unchanged.
     */
    @Test
    public void aRenameTheServerRefusesKeepsTheScreenOpen() throws Exception {
        int othersTrack = record(AppLogin.login(server, AppLogin.freshPhone()), "颐和园", "昆明湖", LAKE);
        String title = detail(othersTrack).get("title").getAsString();
        // This login replaces the first user's, so the title screen below sends the second user's
        // token.
        AppLogin.login(server, AppLogin.freshPhone());
        TracksTitleChangeActivity change = Robolectric.buildActivity(TracksTitleChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TracksTitleChangeActivity.class)
                        .putExtra("title", title).putExtra("trajectoryId", othersTrack)).setup().get();
        change.getBinding().edtTitle.setText("不是我的");
        change.getBinding().include.tvRight.performClick();
        // A refused rename finishes nothing, so there is no event to wait for and settle gives the
        // reply time to arrive.
        settle();
        assertFalse(change.isFinishing());
        assertEquals(title, detail(othersTrack).get("title").getAsString());
    }

    // ------------------------------------------------------------ job 50

    @Test
    public void theSnapshotIsSavedIntoThePicturesFolder() throws Exception {
        // Sets an uploaded picture as the track's cover and saves it from the snapshot screen. The
        // insert must land in DCIM as a .png, hold the uploaded bytes unchanged and set the stored
        // storage flag.
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        int track = record(me, "颐和园", "昆明湖", LAKE);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3, 4};
        // The snapshot screen must show the exact cover address that uploadCover stored.
        String cover = uploadCover(track, png);
        TracksMapActivity map = openOnMap();
        map.getBinding().tvTracksSnapshots.performClick();
        Intent toSnapshot = shadowOf(map).getNextStartedActivity();
        assertEquals(TracksSnapshotsActivity.class.getName(), toSnapshot.getComponent().getClassName());
        TracksSnapshotsActivity snapshot = Robolectric.buildActivity(TracksSnapshotsActivity.class, toSnapshot).setup().get();
        assertEquals(cover, snapshot.screenshotPath);

        // Granted here rather than in freshStore, so only this test has storage permission at the
        // moment of saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowContentResolver resolver = shadowOf(snapshot.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric's content resolver numbers inserted rows from 1, so the first image insert
        // comes back as this uri and whatever the app writes to it collects in saved.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        snapshot.getBinding().include.tvRight.performClick();
        // The save click asks with a dialog first, and the download starts only after its positive
        // button is pressed.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要存储权限", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the download", () -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));

        ContentValues entry = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_DCIM, entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"));
        assertArrayEquals(png, saved.toByteArray());
        // freshStore cleared this flag, so it being true shows that accepting the dialog stored
        // it.
        assertTrue(AppGlobals.mv.decodeBool("permissionsExternalStorage"));
    }

    @Test
    public void aTrackWithoutSnapshotOpensNoSnapshotScreen() throws Exception {
        // With no cover set, the snapshot button shows a toast and starts no screen.
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        record(me, "颐和园", "昆明湖", LAKE);
        TracksMapActivity map = openOnMap();
        map.getBinding().tvTracksSnapshots.performClick();
        assertEquals("轨迹快照为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    // ------------------------------------------------------------ job 51

    @Test
    public void navigateToTheTracksStartOrEnd() throws Exception {
        // Picks the start and then the end from the point dialog and checks the coordinates passed
        // to the navigation screen. It then opens that screen at a simulated position and checks
        // that the route runs from there to the track's end.
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        record(me, "颐和园", "昆明湖", LAKE);
        TracksMapActivity map = openOnMap();

        map.getBinding().tvNavi.performClick();
        // The navigation button shows a SelectPoiDialog rather than starting a screen; each choice
        // closes it and starts navigation.
        SelectPoiDialog choose = (SelectPoiDialog) ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        choose.startLayout.performClick();
        assertFalse(choose.isShowing());
        Intent toStart = shadowOf(map).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), toStart.getComponent().getClassName());
        assertEquals(LAKE[0][0], toStart.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(LAKE[0][1], toStart.getDoubleExtra("longitude", 0), 1e-9);

        // The dialog is shown again for the second choice, since the first one dismissed it.
        map.getBinding().tvNavi.performClick();
        ((SelectPoiDialog) ShadowDialog.getLatestDialog()).destLayout.performClick();
        Intent toEnd = shadowOf(map).getNextStartedActivity();
        double[] end = LAKE[LAKE.length - 1];
        assertEquals(end[0], toEnd.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(end[1], toEnd.getDoubleExtra("longitude", 0), 1e-9);

        // The navigation screen routes from the phone's position to the track's end.
        fix(39.990, 116.300);
        GPSNaviActivity navi = Robolectric.buildActivity(GPSNaviActivity.class, toEnd).setup().get();
        // The route is worked out asynchronously, so the test waits until the navigator has a
        // path.
        waitUntil("the route", () -> navi.aMapNavi.getNaviPath() != null);
        List<NaviLatLng> route = navi.aMapNavi.getNaviPath().getCoordList();
        assertEquals(end[0], route.get(route.size() - 1).getLatitude(), 1e-9);
        assertEquals(end[1], route.get(route.size() - 1).getLongitude(), 1e-9);
        assertEquals(39.990, route.get(0).getLatitude(), 1e-9);
    }

    // ------------------------------------------------------------ helpers

    /** From the launcher with a stored login to the home screen, its "My" button, then "My tracks". */
    private static TracksListActivity trackList() throws Exception {
        // Every step pops the intent the previous screen started, so the clicks must run in this
        // order: home, My page, tracks list.
        HomeActivity home = open(launch(), HomeActivity.class);
        home.getBinding().ivMy.performClick();
        MyActivity my = open(home, MyActivity.class);
        my.getBinding().llMyTrajectory.performClick();
        return open(my, TracksListActivity.class);
    }

    /** The first track of the list, opened on the map and drawn. */
    private static TracksMapActivity openOnMap() throws Exception {
        // The list is filled from the server after it opens, so row 0 is clicked only once at
        // least one track has arrived.
        TracksListActivity list = trackList();
        waitUntil("the list", () -> list.trackList.size() > 0);
        row(list.getBinding().rv, 0).performClick();
        TracksMapActivity map = open(list, TracksMapActivity.class);
        // The end marker is the last thing checked for as drawn, so a set end marker means the
        // track detail has been loaded.
        waitUntil("the track on the map", () -> map.endMarker != null);
        return map;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call takes the next screen in
     * line. A missing or wrong screen fails here with the starting screen named in the message.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A guest login over HTTP, kept where the app's guest login keeps it. */
    private static LoginBean guestLogin() throws IOException {
        // loginType 4 with a uniqueId in "temp" is the request body this test uses for a guest;
        // the reply is parsed straight into LoginBean.
        JsonObject body = json("loginType", 4, "temp", json("uniqueId", "tracks-device-" + ++devices));
        LoginBean guest = new Gson().fromJson(AppLogin.call(server, "POST", "api/v1/user/login", body, ""), LoginBean.class);
        // Privacy consent is also saved so the launcher does not stop on the consent step.
        AppGlobals.save(true, "privacyCompliance");
        AppGlobals.saveUser(guest.getData().getUserInfo());
        AppGlobals.save(guest.getData().getToken(), "tk");
        AppGlobals.save(guest.getData().getToken(), "tempTk");
        AppGlobals.save(true, "isTemp");
        return guest;
    }

    /**
     * Records a track as the recording phone does: start, its 1001 position reports over the websocket ten
     * minutes apart, stop. Returns the trajectory id.
     */
    private static int record(LoginBean user, String from, String to, double[][] fixes) throws Exception {
        // The phone user's id is sent as deviceId on the start, each report and the stop.
        String tk = user.getData().getToken();
        int device = user.getData().getId();
        // Starting an hour ago keeps every report and the stop in the past: for LAKE the stop
        // falls at t0 + 1800000, half an hour before now.
        long t0 = System.currentTimeMillis() - 3_600_000L;
        int id = AppLogin.call(server, "POST", "api/v1/trajectory/startRecordTrajectory", json("beginLocation", from,
                "deviceId", device, "latitude", fixes[0][0], "longitude", fixes[0][1], "reportTime", t0), tk).get("data").getAsInt();
        // Reports are sent only after the socket has opened, and the test fails if it does not
        // open within 5 seconds.
        CountDownLatch open = new CountDownLatch(1);
        WebSocket socket = HTTP.newWebSocket(new Request.Builder().url(server.wsUrl() + "online?token=" + tk).build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        open.countDown();
                    }
                });
        assertTrue(open.await(5, TimeUnit.SECONDS));
        // Middle fixes go over the socket as text frames starting with "1001", at t0 + k × 600000;
        // for LAKE that is k = 1 and 2, at 10 and 20 minutes.
        int last = fixes.length - 1;
        for (int k = 1; k < last; k++) {
            socket.send(ByteString.encodeUtf8("1001" + json("deviceId", device, "latitude", fixes[k][0], "longitude", fixes[k][1],
                    "altitude", fixes[k][2], "speed", fixes[k][3], "reportTime", t0 + k * 600_000L)));
        }
        // Polls the server until it holds the start point plus every report, which is `last`
        // points (3 for LAKE), or 5 seconds pass, so the stop is not sent before the reports are
        // stored.
        long until = System.currentTimeMillis() + 5000;
        while (detail(id).getAsJsonArray("pointList").size() < last && System.currentTimeMillis() < until) Thread.sleep(20);
        // The socket is closed before the stop call, once the reports are stored.
        socket.close(1000, null);
        AppLogin.call(server, "POST", "api/v1/trajectory/stopRecordTrajectory", json("endLocation", to, "deviceId", device,
                "trajectoryId", id, "latitude", fixes[last][0], "longitude", fixes[last][1], "reportTime", t0 + last * 600_000L), tk);
        // After the stop the server must hold one point per fix: 4 for LAKE, 3 for HILLS.
        assertEquals(fixes.length, detail(id).getAsJsonArray("pointList").size());
        return id;
    }

    /**
     * Renames through the same update call the app uses, with the owner's token.
     */
    private static void rename(LoginBean user, int track, String title) throws IOException {
        AppLogin.call(server, "POST", "api/v1/trajectory/updateTrajectoryInfo", json("title", title, "trajectoryId", track),
                user.getData().getToken());
    }

    /** Uploads the picture and makes it the track's cover, as the recording phone does after its map screenshot. */
    private static String uploadCover(int track, byte[] png) throws IOException {
        // The upload sends the token the app stored under "tk" in a "tk" header, and posts the
        // picture as the multipart part "file" named shot.png.
        Request upload = new Request.Builder().url(server.baseUrl() + "file").header("tk", AppGlobals.mv.decodeString("tk"))
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "shot.png",
                        RequestBody.create(png, MediaType.get("image/png"))).build()).build();
        String path;
        try (Response response = HTTP.newCall(upload).execute()) {
            // The reply's data array holds the stored path, and its first entry is taken.
            path = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsString();
        }
        // The path's first character is dropped before it is joined to the API address; a path
        // like "/a.png" becomes api + "a.png".
        String cover = ServerAddresses.api + path.substring(1);
        // The cover is set with a null token.
        AppLogin.call(server, "POST", "api/v1/trajectory/updateTrajectoryInfo", json("cover", cover, "trajectoryId", track), null);
        return cover;
    }

    /**
     * Reads the track without a token and returns only its "data" object. The tests compare
     * screens with this and wait on its pointList.
     */
    private static JsonObject detail(int track) throws IOException {
        return AppLogin.call(server, "GET", "api/v1/trajectory/getTrajectoryDetail?trajectoryId=" + track, null, null)
                .getAsJsonObject("data");
    }

    /**
     * Takes alternating keys and values. Each key must be a String and the count must be even;
     * otherwise the cast or kv[i + 1] throws. A JsonObject value nests as a sub-object, as in
     * guestLogin.
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * Compares within 1e-9 degrees.
     */
    private static void assertAt(double[] fix, LatLng at) {
        assertEquals(fix[0], at.latitude, 1e-9);
        assertEquals(fix[1], at.longitude, 1e-9);
    }

    /**
     * Setting both the wall time and the elapsed-realtime stamp to now makes the simulated GPS fix
     * look current when the navigation screen reads it.
     */
    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    /** Lets the app's requests land when there is nothing on the screen to wait for. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of running the main looper's queued work and sleeping 10 ms take at least
        // half a second. Background replies can arrive in that time and have their main-thread
        // callbacks run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

}
