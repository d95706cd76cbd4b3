/*
 * Robolectric tests drive the home map screen and the screens it opens (track map, track loading,
 * navigation, place picker, location tool) against the test server held in `server`. loggedIn runs
 * before each test: it logs in a fresh phone as `me`, clears stored keys and grants location. A
 * test then launches HomeActivity through the launcher (homeController), feeds GPS fixes with
 * fix(), and moves the main looper on with settle(). Server state and views that change
 * asynchronously are polled with waitUntil. Mate stands for a second participant who joins a task
 * over HTTP and reports positions over its own websocket. The tests share the static AppGlobals.mv
 * store, ToastHolder.toast and the WebsocketManager singleton, so each test resets or restores
 * what it changes.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.LocationToolActivity;
import com.dorsano.activity.NaviActivity;
import com.dorsano.activity.NoticeActivity;
import com.dorsano.activity.RegisterVerCodeActivity;
import com.dorsano.activity.SelectAddressActivity;
import com.dorsano.activity.TracksLoadActivity;
import com.dorsano.activity.TracksLoadAddListActivity;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.databinding.FragmentDetailBinding;
import com.dorsano.databinding.FragmentOverviewBinding;
import com.dorsano.entity.LoginBean;
import com.dorsano.websocket.ConnectedStatus;
import com.dorsano.websocket.Follow;
import com.dorsano.websocket.MessageType;
import com.dorsano.websocket.WebsocketManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.storage.AppGlobals;
import app.toast.ToastHolder;
import app.ui.satellite.DetailFragment;
import app.ui.satellite.OverviewFragment;
import kotlin.Unit;
import ui.SelectPoiDialog;
import ui.TaskSelectDialog;

/** Jobs 38-46: the home map. */
public class HomeMapJobsTest extends AppTestBase {
    /**
     * Granted to the application before every test and denied as a block by the permission tests.
     * answerPermissions reads its permission order from the pending request, not from this array.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    /** 天安门广场 in the place list, and 故宫博物院 1.5 km north of it. */
    private static final double LAT = 39.903179, LNG = 116.397755, NORTH_LAT = 39.916345, NORTH_LNG = 116.397155;

    /**
     * Replaced by homeAfterSmsLogin. myPosition, invite and the follow test read this user's id
     * and token from it.
     */
    private LoginBean me;

    @Before
    public void loggedIn() throws Exception {
        // ToastHolder.toast is static and would otherwise carry a toast from the previous test
        // into this one.
        ToastHolder.toast = null;
        // A fresh phone gives every test a user with no tracks, tasks or reported position. The
        // recording test depends on this when it waits for the first latitude to appear.
        me = AppLogin.login(server, AppLogin.freshPhone());
        // AppGlobals.mv outlives a single test. A leftover trajectoryId would make the home map
        // draw stored tracks, as the load tests show.
        AppGlobals.mv.removeValueForKey("trajectoryId");
        AppGlobals.mv.removeValueForKey("tempTk");
        // Every test starts with all three location permissions. Only the permission tests deny
        // them, and they do so before launching.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
    }

    // ------------------------------------------------------------ job 38

    @Test
    public void ownPositionIsShownReportedAndRecentred() throws Exception {
        HomeActivity home = home();
        // An altitude of 52.375 and an accuracy of 8.5 check the rounding and units the screen
        // applies.
        fix(LAT, LNG, 52.375, 8.5f);
        // The expected strings pad both coordinates to ten characters: "39.903179" has nine, so it
        // gets a leading space, while "116.397755" already fills ten.
        assertEquals(" 39.903179", home.getBinding().tvLat.getText().toString());
        assertEquals("116.397755", home.getBinding().tvLng.getText().toString());
        // 52.375 is shown with two decimals as 52.37, wrapped in spaces with an "m" unit.
        assertEquals(" 海拔52.37m ", home.getBinding().tvAltitude.getText().toString());
        assertEquals("误差8.5m", home.getBinding().tvAccuracy.getText().toString());
        // The app reports the fix to the server asynchronously, so the server's participant detail
        // is polled until it carries LAT as a string.
        waitUntil("the position on the server", () -> {
            com.google.gson.JsonElement latitude = myPosition().get("latitude");   // none until the first report
            return latitude != null && String.valueOf(LAT).equals(latitude.getAsString());
        });
        assertEquals(String.valueOf(LNG), myPosition().get("longitude").getAsString());
        // The camera animates onto the first fix. Moving the clock 600 ms lets the animation
        // finish before the target is read.
        settle(600);
        assertEquals(LAT, home.aMap.getCameraPosition().target.latitude, 1e-9);

        // The camera is moved 1.5 km away first, so the recentre click has a visible effect to
        // check.
        home.aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(NORTH_LAT, NORTH_LNG)));
        home.getBinding().rlLocation.performClick();
        settle(600);
        assertEquals(LAT, home.aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(LNG, home.aMap.getCameraPosition().target.longitude, 1e-9);
        // Recentring sets zoom 16.5 exactly as well as the target, hence the zero tolerance.
        assertEquals(16.5f, home.aMap.getCameraPosition().zoom, 0f);
    }

    @Test
    public void locationPermissionIsAskedAtStartAndTheMapFollowsTheGrant() throws Exception {
        // Denied before launch, so the home screen starts without location: the permissions panel
        // shows and no map is created (aMap stays null).
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.getBinding().includePermissions.clPermissions.getVisibility());
        assertNull(home.aMap);
        // Location granted, background location refused.
        answerPermissions(home, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals(View.GONE, home.getBinding().includePermissions.clPermissions.getVisibility());
        assertNotNull(home.aMap);
        // A partial grant still creates the map, and the toast says only some permissions were
        // granted.
        assertEquals("获取部分权限成功，但部分权限未正常授予", ShadowToast.getTextOfLatestToast());
        fix(LAT, LNG, 0, 0);
        // A fix with altitude 0 shows "-" in place of a number.
        assertEquals(" 海拔-m ", home.getBinding().tvAltitude.getText().toString());
    }

    @Test
    public void refusedLocationLeavesTheMapOffAndPointsToTheSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        HomeActivity home = home();
        // With every permission refused, the map is still not created and a dialog points the user
        // to the system settings.
        answerPermissions(home, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertNull(home.aMap);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("为用户提供精确的定位和轨迹跟随类服务，需要去设置中添加访问权限", shadowOf(dialog).getMessage().toString());
        // The positive button opens the app's detail page in the settings. settle(0) runs the
        // posted work before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Recentring asks again instead of moving the camera.
        home.getBinding().rlLocation.performClick();
        // Without permission, the recentre button requests permission again, which leaves a new
        // pending request.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        assertNull(home.aMap);
    }

    // ------------------------------------------------------------ job 39

    @Test
    public void recordATrackPauseItAndStopItWithALongPress() throws Exception {
        // This test reaches the home screen through the SMS code screen, not the stored login, so
        // that path must also end with a working recording.
        HomeActivity home = homeAfterSmsLogin();
        fix(LAT, LNG, 50, 5);
        // The server takes this report before the recording starts, so it is no point of the track.
        waitUntil("the first report", () -> myPosition().get("latitude") != null);
        // A start needs a fix. The wait above makes sure the server already has the first report.
        home.getBinding().clRecord.performClick();
        waitUntil("the recording", () -> home.getBinding().clRecordDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.getBinding().clRecord.getVisibility());
        // selectedMarkerIndex holds the new trajectory's id here, as the server lookups below use
        // it.
        int trajectoryId = home.selectedMarkerIndex;
        assertEquals("北京市东城区东华门街道东长安街", trajectory(trajectoryId).get("beginLocation").getAsString());

        // Each press toggles pause and resume. The label reads "继续" while paused, and the
        // animation view goes INVISIBLE, not GONE.
        home.getBinding().tbTracksChange.performClick();
        assertEquals("继续", home.getBinding().tvChange.getText().toString());
        assertEquals(View.INVISIBLE, home.getBinding().vAnim.getVisibility());
        home.getBinding().tbTracksChange.performClick();
        assertEquals("暂停", home.getBinding().tvChange.getText().toString());
        assertEquals(View.VISIBLE, home.getBinding().vAnim.getVisibility());

        // A fix while recording adds one entry to recordList and draws a polyline. It is also sent
        // to the server, which the next wait checks.
        fix(NORTH_LAT, NORTH_LNG, 55, 5);
        assertEquals(1, home.recordList.size());
        assertFalse(home.aMap.getPolylines().isEmpty());
        // Two points on the server: the start and this fix.
        waitUntil("the reported point", () -> trajectory(trajectoryId).getAsJsonArray("pointList").size() == 2);

        // A short click on stop only shows a toast asking for a long press. The recording panel
        // stays open.
        home.getBinding().ivTracksStop.performClick();
        assertEquals("请长按停止", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.getBinding().clRecordDetail.getVisibility());
        home.getBinding().ivTracksStop.performLongClick();
        waitUntil("the stop", () -> home.getBinding().clRecord.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.getBinding().clRecordDetail.getVisibility());
        assertEquals("结束记录轨迹成功", ShadowToast.getTextOfLatestToast());
        JsonObject track = trajectory(trajectoryId);
        assertEquals("北京市东城区东华门街道景山前街4号", track.get("endLocation").getAsString());
        // Three points after the stop: the start, the reported fix and the stop position.
        assertEquals(3, track.getAsJsonArray("pointList").size());
        assertTrue(AppLogin.get(server, "api/v1/trajectory/getMyTrajectoryList?limit=10").toString()
                .contains("\"trajectoryId\":" + trajectoryId));

        // A successful stop opens the track map for this trajectory with isScreenShot true.
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(TracksMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(trajectoryId, map.getIntExtra("trajectoryId", 0));
        assertTrue(map.getBooleanExtra("isScreenShot", false));
        // The opened track map loads the same trajectory from the server and draws it as one
        // polyline.
        TracksMapActivity tracksMap = Robolectric.buildActivity(TracksMapActivity.class, map).setup().get();
        waitUntil("the track on its map", () -> tracksMap.trajectoryDetail.getData() != null
                && tracksMap.trajectoryDetail.getData().getTrajectoryId() == trajectoryId);
        assertEquals(1, tracksMap.map.getPolylines().size());
    }

    @Test
    public void refusedStartAndStopTellTheUser() throws Exception {
        HomeActivity home = home();
        fix(LAT, LNG, 50, 5);
        // The real token is kept so it can be restored. Storing "expired" under "tk" makes the
        // server refuse the next start and stop.
        String token = AppGlobals.mv.decodeString("tk");
        AppGlobals.save("expired", "tk");
        home.getBinding().clRecord.performClick();
        waitUntil("the refusal", () -> "开始记录失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // tracksMode stays true while no recording runs. It turns false once a recording starts,
        // as the waits below show.
        assertTrue(home.tracksMode);
        assertEquals(View.GONE, home.getBinding().clRecordDetail.getVisibility());

        AppGlobals.save(token, "tk");
        home.getBinding().clRecord.performClick();
        // Restoring the token lets the same button start a recording.
        waitUntil("the recording", () -> !home.tracksMode);
        int trajectoryId = home.selectedMarkerIndex;
        AppGlobals.save("expired", "tk");
        home.getBinding().ivTracksStop.performLongClick();
        waitUntil("the refusal", () -> "结束记录失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, home.getBinding().clRecordDetail.getVisibility());
        // A refused stop leaves the recording open and does not open the track map.
        assertNull(shadowOf(home).getNextStartedActivity());
        AppGlobals.save(token, "tk");
        // Until a stop succeeds, the trajectory is missing from the user's list.
        assertFalse(AppLogin.get(server, "api/v1/trajectory/getMyTrajectoryList?limit=10").toString()
                .contains("\"trajectoryId\":" + trajectoryId));
        // The retry the toast asks for stops the same recording.
        home.getBinding().ivTracksStop.performLongClick();
        waitUntil("the stop", () -> home.getBinding().clRecord.getVisibility() == View.VISIBLE);
        assertTrue(AppLogin.get(server, "api/v1/trajectory/getMyTrajectoryList?limit=10").toString()
                .contains("\"trajectoryId\":" + trajectoryId));
    }

    @Test
    public void startAndRecentreBeforeTheFirstFixDoNothing() throws Exception {
        // No fix has arrived yet, so neither the start nor the recentre has a position to work
        // from. After 600 ms the screen is unchanged.
        HomeActivity home = home();
        home.getBinding().clRecord.performClick();
        home.getBinding().rlLocation.performClick();
        settle(600);
        assertTrue(home.tracksMode);
        assertEquals(View.GONE, home.getBinding().clRecordDetail.getVisibility());
    }

    // ------------------------------------------------------------ job 40

    @Test
    public void theNewTrackMapUploadsItsScreenshotAsTheCover() throws Exception {
        // The track is recorded over HTTP, without the UI, so the track map is the only screen
        // involved.
        int trajectoryId = recordedTrack(LAT, LNG, NORTH_LAT, NORTH_LNG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TracksMapActivity.class)
                .putExtra("trajectoryId", trajectoryId).putExtra("isScreenShot", true);
        TracksMapActivity tracksMap = Robolectric.buildActivity(TracksMapActivity.class, intent).setup().get();
        waitUntil("the cover", () -> trajectory(trajectoryId).has("cover"));
        String cover = trajectory(trajectoryId).get("cover").getAsString();
        // The URL the activity keeps in placeholder is the one the server stores as the cover.
        assertEquals(tracksMap.placeholder, cover);
        assertTrue(cover, cover.startsWith(server.baseUrl() + "file/upload/"));
        // The cover is downloaded with a plain client to check that the server serves a non-empty
        // file for it.
        try (okhttp3.Response image = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(cover).build()).execute()) {
            assertEquals(200, image.code());
            assertTrue(image.body().bytes().length > 0);
        }
    }

    // ------------------------------------------------------------ job 41

    @Test
    public void watchARunningActivityLiveUntilItEnds() throws Exception {
        // runningActivity creates the task through this test's login and moves it to state 3. The
        // same state is used wherever a running activity is needed.
        int taskId = runningActivity("夜骑");
        Mate mate = new Mate(taskId);
        // Reported before the home screen opens, so the server already has the mate's position
        // when the activity is watched.
        mate.report(NORTH_LAT, NORTH_LNG);
        HomeActivity home = home();
        fix(LAT, LNG, 50, 5);
        watch(home, 0);
        // selectedIndex holds the watched task's id, and 0 when nothing is watched.
        assertEquals(taskId, home.selectedIndex);
        // Two markers: this user's and the mate's. The participant list shows the same two.
        waitUntil("both markers", () -> home.aMap.getMapScreenMarkers().size() == 2);
        assertEquals(2, home.participantAdapter.getValue().getItemCount());
        assertNotNull(marker(home, NORTH_LAT, NORTH_LNG));

        // The mate moves: the server passes it on (1002) and the marker follows.
        reportUntil(mate, NORTH_LAT + 0.001, NORTH_LNG, () -> marker(home, NORTH_LAT + 0.001, NORTH_LNG) != null);
        assertEquals(2, home.aMap.getMapScreenMarkers().size());

        // The mate leaves (1007): its marker and avatar go.
        AppLogin.call(server, "PUT", "api/v1/task/exitTask", json("{\"taskId\":" + taskId + "}"), mate.token);
        waitUntil("the mate gone", () -> home.aMap.getMapScreenMarkers().size() == 1
                && home.participantAdapter.getValue().getItemCount() == 1);
        assertNull(marker(home, NORTH_LAT + 0.001, NORTH_LNG));

        // The leader ends the activity (1010): it is no longer watched.
        AppLogin.call(server, "PUT", "api/v1/task/changeTaskState", json("{\"taskId\":" + taskId + ",\"state\":5}"), null);
        // State 5 ends the task. The home screen drops it from taskList and resets selectedIndex
        // to 0 before it clears the markers.
        waitUntil("the activity gone", () -> home.taskList.isEmpty() && home.selectedIndex == 0);
        waitUntil("the markers cleared", () -> home.aMap.getMapScreenMarkers().isEmpty());
        mate.close();
    }

    @Test
    public void withoutARunningActivityTheTaskButtonSaysSo() throws Exception {
        // A fresh user has no running activity, so the task button only shows a toast and opens no
        // task dialog.
        HomeActivity home = home();
        home.getBinding().tvTaskDetails.performClick();
        waitUntil("the answer", () -> "您没有进行中的活动".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaskSelectDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------ job 42

    @Test
    public void aParticipantsPopupFollowingAndFollowNavigation() throws Exception {
        int taskId = runningActivity("跟车");
        Mate mate = new Mate(taskId);
        mate.report(NORTH_LAT, NORTH_LNG);
        // The follow screen draws each participant with their photo; the mate never chose one.
        withPhoto(me.getData().getToken());
        HomeActivity home = home();
        fix(LAT, LNG, 50, 5);
        watch(home, 0);
        waitUntil("the mate's marker", () -> marker(home, NORTH_LAT, NORTH_LNG) != null);

        // Clicking the mate's marker opens a popup with the mate's nickname, online state and
        // coordinates, joined by a full-width comma.
        home.aMap.performMarkerClick(marker(home, NORTH_LAT, NORTH_LNG));
        waitUntil("the popup", () -> home.popupWindow.isShowing());
        assertEquals(mate.bean.getData().getUserInfo().getNickName(), home.popupItemBinding.tvNickName.getText().toString());
        assertEquals("在线", home.popupItemBinding.tvState.getText().toString());
        assertEquals("经 纬 度  ：" + NORTH_LAT + "，" + NORTH_LNG, home.popupItemBinding.tvLatLon.getText().toString());

        // Follow: the map zooms onto the mate; starting a trip first asks to stop following.
        home.popupItemBinding.tvTrace.performClick();
        assertFalse(home.popupWindow.isShowing());
        assertEquals(View.VISIBLE, home.getBinding().llCancelFollow.getVisibility());
        settle(600);
        assertEquals(NORTH_LAT, home.aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(18f, home.aMap.getCameraPosition().zoom, 0f);
        // Each move of the mate (1002) keeps them in view.
        reportUntil(mate, NORTH_LAT + 0.001, NORTH_LNG, () -> marker(home, NORTH_LAT + 0.001, NORTH_LNG) != null);
        assertEquals(NORTH_LAT + 0.001, home.aMap.getCameraPosition().target.latitude, 1e-9);
        reportUntil(mate, NORTH_LAT, NORTH_LNG, () -> marker(home, NORTH_LAT, NORTH_LNG) != null);
        assertEquals(NORTH_LAT, home.aMap.getCameraPosition().target.latitude, 1e-9);
        // While following, the task button first asks whether to stop following. The positive
        // answer clears isFollowing and hides the cancel button.
        home.getBinding().tvTaskDetails.performClick();
        waitUntil("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否取消跟随？", shadowOf(question).getMessage().toString());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
        assertFalse(home.isFollowing);
        assertEquals(View.GONE, home.getBinding().llCancelFollow.getVisibility());
        // The cancel button on the map stops following too.
        home.aMap.performMarkerClick(marker(home, NORTH_LAT, NORTH_LNG));
        waitUntil("the popup", () -> home.popupWindow.isShowing());
        home.popupItemBinding.tvTrace.performClick();
        assertTrue(home.isFollowing);
        home.getBinding().llCancelFollow.performClick();
        assertFalse(home.isFollowing);
        assertEquals(View.GONE, home.getBinding().llCancelFollow.getVisibility());

        // Follow-navigation: NaviActivity asks the server for the mate's position (1004) and routes to it.
        home.aMap.performMarkerClick(marker(home, NORTH_LAT, NORTH_LNG));
        waitUntil("the popup", () -> home.popupWindow.isShowing());
        // Navigation goes to NaviActivity. This user's id is passed as an int, the mate's id as a
        // string.
        home.popupItemBinding.tvNavi.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(me.getData().getId().intValue(), intent.getIntExtra("deviceId", 0));
        assertEquals(String.valueOf(mate.bean.getData().getId()), intent.getStringExtra("targetDeviceId"));
        ActivityController<NaviActivity> navi = Robolectric.buildActivity(NaviActivity.class, intent).setup();
        // NaviActivity takes the mate's latitude from the server and plans a route, then shows
        // both participants on its own map.
        waitUntil("the mate's position", () -> navi.get().latitude == NORTH_LAT && navi.get().getAMapNavi().getNaviPath() != null);
        waitUntil("the participants on the navigation map", () -> navi.get().getMapView().getMap().getMapScreenMarkers().size() == 2);
        reportUntil(mate, NORTH_LAT + 0.001, NORTH_LNG, () -> navi.get().latitude == NORTH_LAT + 0.001);

        // Leaving navigation stops the following (1005): the mate's moves no longer come.
        List<String> after = new CopyOnWriteArrayList<>();
        // NaviActivity is destroyed and given half a second to stop the following before a
        // listener of this test takes LISTEN_FOLLOW_POSITION.
        navi.pause().stop().destroy();
        AppLogin.idle(500);
        WebsocketManager.INSTANCE.registerExecutor(MessageType.LISTEN_FOLLOW_POSITION, m -> {
            after.add(((Follow) m).getLatitude());
            return Unit.INSTANCE;
        });
        mate.report(NORTH_LAT + 0.002, NORTH_LNG);
        // The server must hold the new position, so a missing message means it was not forwarded,
        // not that it was never sent.
        waitUntil("the move on the server", () -> mate.position().get("latitude").getAsDouble() == NORTH_LAT + 0.002);
        AppLogin.idle(500);
        assertFalse(after.contains(String.valueOf(NORTH_LAT + 0.002)));
        // WebsocketManager is a singleton, so the test's executor is removed again before the next
        // test.
        WebsocketManager.INSTANCE.unregisterExecutor(MessageType.LISTEN_FOLLOW_POSITION);
        mate.close();
    }

    // ------------------------------------------------------------ job 43

    @Test
    public void gpsNavigationFromTheHomeCardAndThePlacePicker() throws Exception {
        ActivityController<HomeActivity> controller = homeController();
        HomeActivity home = controller.get();
        fix(LAT, LNG, 50, 5);
        // A clicked place opens the navigation card with its name. The address fills in
        // asynchronously, hence the wait.
        home.aMap.performPoiClick(new Poi("故宫博物院", new LatLng(NORTH_LAT, NORTH_LNG), "B000A8UIZJ"));
        assertEquals(View.VISIBLE, home.getBinding().clNavi.getVisibility());
        assertEquals("故宫博物院", home.getBinding().tvName.getText().toString());
        waitUntil("the address", () -> "北京市东城区东华门街道景山前街4号".equals(home.getBinding().tvAddress.getText().toString()));
        // Starting navigation from the card opens GPS navigation to the clicked place. navigate()
        // checks the route's end.
        home.getBinding().tvStartNavi.performClick();
        navigate(home, NORTH_LAT, NORTH_LNG);
        // Closing the card also hides the marker that flags the chosen place.
        home.getBinding().imageView2.performClick();
        assertEquals(View.GONE, home.getBinding().clNavi.getVisibility());
        assertFalse(home.mapSelectionMarker.isVisible());

        // The search bar opens the place picker. A place clicked there shows the picker's own
        // card, which starts the same GPS navigation.
        home.getBinding().rlSearch.performClick();
        Intent toPicker = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), toPicker.getComponent().getClassName());
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, toPicker).setup().get();
        picker.getBinding().mapView.getMap().performPoiClick(new Poi("王府井步行街", new LatLng(39.913521, 116.410886), "B000A7O1CU"));
        waitUntil("the place", () -> picker.getBinding().clBottom.getVisibility() == View.VISIBLE);
        assertEquals("王府井步行街", picker.getBinding().tvName.getText().toString());
        picker.getBinding().tvStartNavi.performClick();
        navigate(picker, 39.913521, 116.410886);
    }

    // ------------------------------------------------------------ job 44

    @Test
    public void badgesFromTheIndexCallAndTheWebsocket() throws Exception {
        LoginBean other = AppLogin.loginBean(server, AppLogin.freshPhone());
        // The other user's invitation gives this user one unread notice before the home screen
        // opens.
        invite(other, "周末骑行");
        int taskId = runningActivity("夜骑");
        HomeActivity home = home();
        waitUntil("both badges", () -> home.getBinding().tvMessageNum.getVisibility() == View.VISIBLE
                && home.getBinding().tvExecutingNum.getVisibility() == View.VISIBLE);
        // The badges draw their number into an image. badge() reads it back from the drawing.
        assertEquals("1", badge(home.getBinding().tvMessageNum));
        assertEquals("1", badge(home.getBinding().tvExecutingNum));
        assertEquals(taskId, home.taskList.get(0).getTaskId());

        invite(other, "春游");
        // A second invitation arrives over the websocket and raises the count to 2 without a
        // reload.
        waitUntil("the new count (1008)", () -> "2".equals(badge(home.getBinding().tvMessageNum)));
        // Ending the only running activity hides the running-activity badge.
        AppLogin.call(server, "PUT", "api/v1/task/changeTaskState", json("{\"taskId\":" + taskId + ",\"state\":5}"), null);
        waitUntil("no running activity (1006)", () -> home.getBinding().tvExecutingNum.getVisibility() == View.GONE);

        // Opening the notices hides the message badge at once and starts NoticeActivity.
        home.getBinding().tvNotice.performClick();
        assertEquals(View.GONE, home.getBinding().tvMessageNum.getVisibility());
        assertEquals(NoticeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------ job 45

    @Test
    public void aTrackLoadedFromItsMapIsDrawnOnTheHomeMap() throws Exception {
        int trajectoryId = recordedTrack(LAT, LNG, NORTH_LAT, NORTH_LNG);
        // The first home screen is paused and stopped, as when the track map covers it.
        ActivityController<HomeActivity> first = homeController();
        first.pause().stop();
        // Without isScreenShot, the track map offers to load the track onto the home map and
        // uploads no cover.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TracksMapActivity.class).putExtra("trajectoryId", trajectoryId);
        TracksMapActivity tracksMap = Robolectric.buildActivity(TracksMapActivity.class, intent).setup().get();
        assertEquals("加载到地图", tracksMap.getBinding().tvLoadTracks.getText().toString());
        // Loading stores the id under "trajectoryId" and turns the button into "取消加载". It also
        // shows a dialog whose positive button goes home.
        tracksMap.getBinding().tvLoadTracks.performClick();
        assertEquals(String.valueOf(trajectoryId), AppGlobals.mv.decodeString("trajectoryId"));
        assertEquals("取消加载", tracksMap.getBinding().tvLoadTracks.getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
        Intent toHome = shadowOf(tracksMap).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TASK, the first home screen is destroyed before the new one is
        // built.
        if ((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            first.destroy();   // what Android does for these flags
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        // The loaded track is one polyline with two points, the start and the stop that
        // recordedTrack gave it.
        waitUntil("the track on the home map", () -> home.aMap.getPolylines().size() == 1);
        assertEquals(2, home.aMap.getPolylines().get(0).getPoints().size());
        // A track recorded now stores each fix once: its start and one fix.
        fix(LAT, LNG, 50, 5);
        home.getBinding().clRecord.performClick();
        waitUntil("the recording", () -> !home.tracksMode);
        fix(NORTH_LAT, NORTH_LNG, 55, 5);
        // The wait accepts two or more points. The extra half second and the exact check then
        // catch a duplicate that arrives late.
        waitUntil("the reported point", () -> trajectory(home.selectedMarkerIndex).getAsJsonArray("pointList").size() >= 2);
        AppLogin.idle(500);
        assertEquals(2, trajectory(home.selectedMarkerIndex).getAsJsonArray("pointList").size());

        // A second click unloads the track: the label returns and the stored id becomes "".
        tracksMap.getBinding().tvLoadTracks.performClick();
        assertEquals("加载到地图", tracksMap.getBinding().tvLoadTracks.getText().toString());
        assertEquals("", AppGlobals.mv.decodeString("trajectoryId"));
    }

    @Test
    public void tracksChosenOnTheLoadScreensAreShownAndNavigable() throws Exception {
        int first = recordedTrack(LAT, LNG, NORTH_LAT, NORTH_LNG);
        int second = recordedTrack(NORTH_LAT, NORTH_LNG, 39.913521, 116.410886);
        // The first track is stored as loaded, so the home map draws it and the load screen lists
        // it.
        AppGlobals.save(String.valueOf(first), "trajectoryId");
        ActivityController<HomeActivity> controller = homeController();
        HomeActivity home = controller.get();
        fix(LAT, LNG, 50, 5);
        waitUntil("the stored track", () -> home.aMap.getPolylines().size() == 1);

        // The add button opens the load screen for a result. The home screen is paused and stopped
        // while it is in front.
        home.getBinding().tvTracksAdd.performClick();
        ShadowActivity.IntentForResult toLoad = shadowOf(home).getNextStartedActivityForResult();
        controller.pause().stop();
        TracksLoadActivity load = Robolectric.buildActivity(TracksLoadActivity.class, toLoad.intent).setup().get();
        waitUntil("the loaded track", () -> load.trajectories.size() == 1);
        load.getBinding().include.tvRight.performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(load).getNextStartedActivityForResult();
        TracksLoadAddListActivity add = Robolectric.buildActivity(TracksLoadAddListActivity.class, toAdd.intent).setup().get();
        // The list holds both tracks. The stored first track is at index 1 and already checked, so
        // row 0 is the second track.
        waitUntil("my tracks", () -> add.trajectories.size() == 2);
        assertTrue(add.trajectories.get(1).isChecked());
        row(add.getBinding().rv, 0).performClick();
        add.getBinding().tvRight.performClick();
        assertTrue(add.isFinishing());
        // Confirming writes the chosen ids, joined by a comma in the order first then second, and
        // finishes the add screen.
        assertEquals(first + "," + second, AppGlobals.mv.decodeString("trajectoryId"));
        // The add screen's result is handed to the load screen, which then lists both tracks.
        shadowOf(load).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitUntil("both tracks", () -> load.trajectories.size() == 2);

        // Navigating from a row opens a dialog to choose a point. startLayout leads to GPS
        // navigation to NORTH_LAT/NORTH_LNG.
        row(load.getBinding().rv, 0).findViewById(R.id.tv_navi).performClick();
        SelectPoiDialog choice = (SelectPoiDialog) ShadowDialog.getLatestDialog();
        choice.startLayout.performClick();
        navigate(load, NORTH_LAT, NORTH_LNG);

        // "Go" on a row finishes the load screen with a result. restart, receiveResult and resume
        // replay the home screen's return.
        row(load.getBinding().rv, 0).findViewById(R.id.tv_go).performClick();
        assertTrue(load.isFinishing());
        controller.restart();
        shadowOf(home).receiveResult(toLoad.intent, Activity.RESULT_OK, shadowOf(load).getResultIntent());
        controller.resume();
        waitUntil("both tracks on the home map", () -> home.aMap.getPolylines().size() == 2);
        // The camera must centre on the chosen second track. Its middle is (39.916345 + 39.913521)
        // / 2 = 39.914933 and (116.397155 + 116.410886) / 2 = 116.4040205. settle(100) inside the
        // poll lets the camera animate between checks.
        waitUntil("the map over the chosen track", () -> {
            settle(100);
            LatLng centre = home.aMap.getCameraPosition().target;
            return Math.abs(centre.latitude - (NORTH_LAT + 39.913521) / 2) < 1e-4
                    && Math.abs(centre.longitude - (NORTH_LNG + 116.410886) / 2) < 1e-4;
        });
    }

    // ------------------------------------------------------------ job 46

    @Test
    public void theLocationToolShowsTheFixAndTheSatellites() throws Exception {
        HomeActivity home = home();
        // The location row opens the location tool, which shows the fix and the satellites in two
        // fragments of a pager.
        home.getBinding().llLocation.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LocationToolActivity.class.getName(), intent.getComponent().getClassName());
        LocationToolActivity tool = Robolectric.buildActivity(LocationToolActivity.class, intent).setup().get();
        fix(LAT, LNG, 52.375, 8.5f);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Three satellites, of which GPS and BeiDou are used in the fix and GLONASS is not, so the
        // overview shows 2 of 3 as "2/3".
        shadowOf(manager).sendGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 31, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GLONASS, 7, 30f, 45f, 90f, true, true, false, false, 0f, false, 0f).build());
        settle(0);

        OverviewFragment overview = fragment(tool, OverviewFragment.class);
        FragmentOverviewBinding shown = (FragmentOverviewBinding) overview.getBinding();
        assertEquals(String.valueOf(LAT), shown.tvLat.getText().toString());
        assertEquals(String.valueOf(LNG), shown.tvLng.getText().toString());
        // The tool shows the same altitude as 52.37 with no unit. The accuracy 8.5 is shown as
        // given.
        assertEquals("52.37", shown.tvAltitude.getText().toString());
        assertEquals("8.5", shown.tvAccuracy.getText().toString());
        assertEquals("2/3", shown.tvSatelliteNumber.getText().toString());

        // Page 1 of the pager holds DetailFragment. Its list shows one row per satellite.
        tool.getBinding().vp.setCurrentItem(1, false);
        settle(0);
        DetailFragment detail = fragment(tool, DetailFragment.class);
        RecyclerView list = ((FragmentDetailBinding) detail.getBinding()).rv;
        waitUntil("the satellites", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theLocationToolWaitsForLocationToBeSwitchedOn() throws Exception {
        HomeActivity home = home();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location is off when the tool opens. It is switched on a second later, and the tool must
        // then show the next fix.
        shadowOf(manager).setLocationEnabled(false);
        home.getBinding().llLocation.performClick();
        LocationToolActivity tool = Robolectric.buildActivity(LocationToolActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(1000);
        shadowOf(manager).setLocationEnabled(true);
        settle(1000);
        fix(LAT, LNG, 52.375, 8.5f);
        settle(0);
        assertEquals(String.valueOf(LAT), ((FragmentOverviewBinding) fragment(tool, OverviewFragment.class).getBinding()).tvLat.getText().toString());
    }

    // ------------------------------------------------------------ helpers

    /** From the launcher (with the stored login) to the home screen, its websocket open. */
    private HomeActivity home() throws Exception {
        return homeController().get();
    }

    private ActivityController<HomeActivity> homeController() throws Exception {
        // launch() comes from AppTestBase. With the stored login, the launcher must go straight to
        // HomeActivity, which the assertion checks.
        Activity launcher = launch();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Tests that depend on websocket messages start only after socketOpen holds.
        waitUntil("the websocket", HomeMapJobsTest::socketOpen);
        return home;
    }

    /** A returning user logs in with an SMS code on the app's code screen and lands on the home screen. */
    private HomeActivity homeAfterSmsLogin() throws Exception {
        String phone = AppLogin.freshPhone();
        // A new user replaces `me`. The stored token and id are then removed, so the app has no
        // login and must use the code screen.
        me = AppLogin.loginBean(server, phone);
        // The old websocket is closed first, so the wait below sees the connection the new login
        // opens.
        WebsocketManager.INSTANCE.disconnect();
        AppGlobals.mv.removeValueForKey("tk");
        AppGlobals.mv.removeValueForKey("id");
        // Asks the server for an SMS code; lastSmsCode reads it back below.
        AppLogin.call(server, "GET", "api/v1/user/getPhoneValidCode?phone=" + phone, null, "");
        RegisterVerCodeActivity codeScreen = Robolectric.buildActivity(RegisterVerCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterVerCodeActivity.class).putExtra("phoneNum", phone)).setup().get();
        ViewGroup boxes = codeScreen.getBinding().verCode;
        // Each EditText among the code boxes gets the whole code.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(server.lastSmsCode(phone));
            }
        }
        // A one-element array lets the lambda hand the intent out of the poll.
        Intent[] toHome = new Intent[1];
        waitUntil("the home screen", () -> {
            // The code screen may start other activities. Every started intent is drained and only
            // the HomeActivity one is kept.
            for (Intent i; (i = shadowOf(codeScreen).getNextStartedActivity()) != null; ) {
                if (HomeActivity.class.getName().equals(i.getComponent().getClassName())) {
                    toHome[0] = i;
                }
            }
            return toHome[0] != null;
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome[0]).setup().get();
        waitUntil("the websocket", HomeMapJobsTest::socketOpen);
        return home;
    }

    /** The GPS navigation the screen started: routed from the last fix to the place, then closed. */
    private static void navigate(Activity from, double lat, double lng) {
        // The screen must have started GPSNaviActivity with the destination in its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(lat, intent.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(lng, intent.getDoubleExtra("longitude", 0), 1e-9);
        ActivityController<GPSNaviActivity> navi = Robolectric.buildActivity(GPSNaviActivity.class, intent).setup();
        // settle(0) lets the navigation plan its route. The last coordinate of that route must be
        // the destination.
        settle(0);
        AMapNaviPath path = navi.get().getAMapNavi().getNaviPath();
        assertNotNull("no route", path);
        NaviLatLng end = path.getCoordList().get(path.getCoordList().size() - 1);
        assertEquals(lat, end.getLatitude(), 1e-9);
        assertEquals(lng, end.getLongitude(), 1e-9);
        // The navigation is torn down so it does not keep running into the next step.
        navi.pause().stop().destroy();
    }

    /** The user sets a profile photo: uploaded to the file server, then saved in the profile. */
    private static void withPhoto(String token) throws Exception {
        // A small PNG kept inline, sent as the photo file.
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "photo.png", okhttp3.RequestBody.create(png, okhttp3.MediaType.get("image/png"))).build();
        String path;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "file/").header("tk", token).post(body).build()).execute()) {
            // The upload answers with a data array whose first element is the file's path.
            path = json(response.body().string()).getAsJsonArray("data").get(0).getAsString();
        }
        // baseUrl ends with "/" and the path starts with one. substring(1) drops the second slash,
        // so "/file/a.png" becomes baseUrl + "file/a.png".
        AppLogin.call(server, "POST", "api/v1/user/updateUserProfile",
                json("{\"avatar\":\"" + server.baseUrl() + path.substring(1) + "\"}"), token);
    }

    /** The number a badge shows. */
    private static String badge(TextView view) {
        CharSequence text = view.getText();
        // A badge without spans shows no number, which returns "".
        if (!(text instanceof Spanned)) {
            return "";
        }
        // Robolectric's shadow canvas records draw calls. Drawing the first ImageSpan's drawable
        // on a 60x60 bitmap and reading the first text event returns the number the badge painted.
        ImageSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ImageSpan.class);
        Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        spans[0].getDrawable().draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0).text;
    }

    /** Another user invites this one to an activity: the server sends a notice. */
    private void invite(LoginBean inviter, String title) throws Exception {
        String tk = inviter.getData().getToken();
        // The inviter creates the task with its own token. updateTaskInfo then adds `me` as a
        // participant, which sends the notice.
        int taskId = AppLogin.call(server, "POST", "api/v2/task/addTaskInfo",
                json("{\"taskTitle\":\"" + title + "\",\"planList\":[]}"), tk).get("data").getAsInt();
        AppLogin.call(server, "POST", "api/v1/task/updateTaskInfo",
                json("{\"taskId\":" + taskId + ",\"userIdList\":[" + me.getData().getId() + "]}"), tk);
    }

    protected static View row(RecyclerView rv, int position) {
        // Holders exist only after a layout. An exact 1080x4000 measure and layout create them for
        // the visible rows; a position outside that area fails the assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type among the activity's support fragments, and fails
        // the test when none is attached.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static boolean socketOpen() {
        try {
            // connectedStatus is a private static field of WebsocketManager. It is read by
            // reflection and compared with CONNECTING.
            Field status = WebsocketManager.class.getDeclaredField("connectedStatus");
            status.setAccessible(true);
            return status.get(null) == ConnectedStatus.CONNECTING;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test, not the wait.
            throw new AssertionError(e);
        }
    }

    /** Answers the screen's pending permission request (fine, coarse, background location). */
    private static void answerPermissions(Activity activity, int... results) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        // Drains any activity started by the request, so the next getNextStartedActivity in a test
        // sees only what the answer starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the system's permission screen
        }
        // Granted permissions are applied to the application before the callback, so checks made
        // inside the callback see them. Denied ones stay as they are.
        for (int i = 0; i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
        }
        // Delivers the answer as the system would, then runs what the screen posts in response.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(0);
    }

    /** A GPS fix, as Android's LocationManager delivers it: two seconds after the last, the map's interval. */
    private static void fix(double lat, double lng, double altitude, float accuracy) {
        // Moving the clock two seconds first separates successive fixes. Two fix calls in a row
        // arrive two seconds apart.
        settle(2000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(altitude);
        location.setAccuracy(accuracy);
        // Wall time and elapsed realtime are both set from the current clocks, so the fix looks
        // current to any age check.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Delivered through the shadow LocationManager to every registered listener. settle(0)
        // then runs the work they post.
        shadowOf(manager).simulateLocation(location);
        settle(0);
    }

    /** Runs the main looper, moving its clock on by millis (camera animations, delayed posts). */
    private static void settle(long millis) {
        // Runs the main looper tasks due within millis and moves its clock on. settle(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** This phone's last position, as the server's participant detail gives it. */
    private JsonObject myPosition() {
        try {
            // type=1 and this user's id select the detail. Checked exceptions become
            // AssertionError so waitUntil lambdas can call this.
            return AppLogin.get(server, "api/v2/task/getParticipantDetail?type=1&userId=" + me.getData().getId())
                    .getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A running activity led by this user. */
    private static int runningActivity(String title) throws Exception {
        // A null token uses the test's own login. The task is created, published with its title,
        // then set to state 3.
        int taskId = AppLogin.call(server, "POST", "api/v2/task/addTaskInfo", json("{\"planList\":[]}"), null).get("data").getAsInt();
        AppLogin.call(server, "PUT", "api/v2/task/publishedTask", json("{\"taskId\":" + taskId + ",\"taskTitle\":\"" + title + "\"}"), null);
        AppLogin.call(server, "PUT", "api/v1/task/changeTaskState", json("{\"taskId\":" + taskId + ",\"state\":3}"), null);
        return taskId;
    }

    /** The task button, then the running activity at this row of the dialog. */
    private static void watch(HomeActivity home, int row) {
        // Opens the task dialog and waits for it, then clicks the row. Choosing a row must close
        // the dialog.
        home.getBinding().tvTaskDetails.performClick();
        waitUntil("the activity dialog", () -> ShadowDialog.getLatestDialog() instanceof TaskSelectDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TaskSelectDialog dialog = (TaskSelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.recyclerView;
        row(rv, row).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The map's marker at this position, or null. */
    private static Marker marker(HomeActivity home, double lat, double lng) {
        for (Marker m : home.aMap.getMapScreenMarkers()) {
            // Markers without a position are skipped. Coordinates must match within 1e-9, so a
            // marker only a little off counts as absent.
            if (m.getPosition() != null && Math.abs(m.getPosition().latitude - lat) < 1e-9 && Math.abs(m.getPosition().longitude - lng) < 1e-9) {
                return m;
            }
        }
        return null;
    }

    /** Reports the mate's position every half second until the condition holds. */
    private static void reportUntil(Mate mate, double lat, double lng, java.util.function.BooleanSupplier condition) {
        // next[0] starts at 0, so the first poll sends at once. Each send then schedules the next
        // one 500 ms later.
        long[] next = {0};
        waitUntil("the reported move", () -> {
            if (System.currentTimeMillis() >= next[0]) {
                mate.report(lat, lng);
                next[0] = System.currentTimeMillis() + 500;
            }
            return condition.getAsBoolean();
        });
    }

    /** Another user in the activity, online through its own websocket. */
    private final class Mate {
        final LoginBean bean;
        final String token;
        final okhttp3.WebSocket socket;

        Mate(int taskId) throws Exception {
            bean = AppLogin.loginBean(server, AppLogin.freshPhone());
            token = bean.getData().getToken();
            // The invitation code is fetched with this test's login as leader. The mate joins with
            // it using its own token.
            String code = AppLogin.get(server, "api/v1/task/getTaskInvitationCode?taskId=" + taskId).get("data").getAsString();
            AppLogin.call(server, "POST", "api/v1/task/joinTask", json("{\"invitationCode\":\"" + code + "\"}"), token);
            // The listener ignores every event. The socket is only used to send reports.
            socket = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder()
                    .url(server.wsUrl() + "online?token=" + token).build(), new okhttp3.WebSocketListener() { });
        }

        void report(double lat, double lng) {
            // The message is "1001" followed by JSON with the mate's id, latitude, longitude and
            // speed as strings, and reportTime in milliseconds.
            socket.send(okio.ByteString.encodeUtf8("1001{\"deviceId\":" + bean.getData().getId() + ",\"latitude\":\"" + lat
                    + "\",\"longitude\":\"" + lng + "\",\"speed\":\"0\",\"reportTime\":" + System.currentTimeMillis() + "}"));
        }

        JsonObject position() {
            try {
                // Same lookup as myPosition, for the mate, so tests can check what the server
                // holds.
                return AppLogin.get(server, "api/v2/task/getParticipantDetail?type=1&userId=" + bean.getData().getId()).getAsJsonObject("data");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        void close() {
            // Code 1000 is the websocket normal closure.
            socket.close(1000, "");
        }
    }

    /** The trajectory as the server holds it. */
    private static JsonObject trajectory(int trajectoryId) {
        try {
            // Wraps checked exceptions as AssertionError so waitUntil lambdas can call this.
            return AppLogin.get(server, "api/v1/trajectory/getTrajectoryDetail?trajectoryId=" + trajectoryId).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A track recorded by this user over HTTP, from one place to another. */
    private static int recordedTrack(double fromLat, double fromLng, double toLat, double toLng) throws Exception {
        // The start returns the new id in data. The stop sends the end position, which leaves a
        // two-point track.
        int id = AppLogin.call(server, "POST", "api/v1/trajectory/startRecordTrajectory", json("{\"latitude\":"
                + fromLat + ",\"longitude\":" + fromLng + "}"), null).get("data").getAsInt();
        AppLogin.call(server, "POST", "api/v1/trajectory/stopRecordTrajectory", json("{\"trajectoryId\":" + id
                + ",\"latitude\":" + toLat + ",\"longitude\":" + toLng + "}"), null);
        return id;
    }

    private static JsonObject json(String text) {
        // Throws if the text is not a JSON object, which would fail the calling test.
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
