/*
 * Drives the app's activity-creation screens under Robolectric and checks both what they show and
 * what the test backend stores. Each test logs a fresh phone in through AppLogin, which stores the
 * token the app reads. It builds each screen with Robolectric and follows a started intent with
 * next, or hands a finished screen's result back with returnResult, because Robolectric only
 * records started intents and results. Asynchronous work is waited on with waitUntil or by running
 * the main looper (settle, AppLogin.ok). The backend is then queried over HTTP with the same token
 * to confirm the task, track or photo the screens sent, while recordTrack and newTask create
 * server state directly without any screen.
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
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.help.Tip;
import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.ActivityTripDescribeActivity;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.activity.SelectAddressActivity;
import com.dorsano.activity.SelectTracksActivity;
import com.dorsano.activity.TaskListActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityHomeBinding;
import com.dorsano.databinding.ActivityPublishActivityBinding;
import com.dorsano.databinding.ActivityPublishTitleCoverBinding;
import com.dorsano.databinding.ActivitySearchAddressBinding;
import com.dorsano.databinding.ActivityTripAddBinding;
import com.dorsano.entity.ActivityInfo;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.storage.AppGlobals;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs 19-23: a multi-day activity with its trips, places and tracks, sent to the server and published with a
 * title and a cover. The screen is a phone's (360x1280 dp), so the lists show their rows and footers.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class CreateActivityJobsTest extends AppTestBase {

    /**
     * Two trips on one day, a second day with one trip, a third day added and deleted, then the
     * two days swapped by dragging. The server must see the days in their new order: day one is
     * 广州市 and day two is 北京市-上海市, so the task begins at 广州塔 and ends at 外滩.
     */
    @Test
    public void newActivityFromTheHomeScreen() throws Exception {
        // A fresh phone means a new user whose task list is empty, so element 0 of that list later
        // is this test's task.
        AppLogin.login(server, AppLogin.freshPhone());
        // Granted before the home screen is built, so its start already sees the location
        // permissions as held.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = next(launch(), HomeActivity.class);
        ((ActivityHomeBinding) home.getBinding()).tvTaskNew.performClick();
        PublishActivityActivity publish = next(home, PublishActivityActivity.class);
        ActivityPublishActivityBinding v = publish.getBinding();

        addTrip(publish, "故宫", new LatLng(39.916345, 116.397155));
        addTrip(publish, "外滩", new LatLng(31.240018, 121.490595));
        // The day's city row joins its trips' cities with "-", in the order the trips were added.
        assertEquals("北京市-上海市", v.tvCity.getText().toString());
        // One polyline joins the day's trip points, so two trips give it two points.
        assertEquals(2, publish.aMap.getPolylines().get(0).getPoints().size());
        // Adds a day; the drag assertion below shows the next trip lands in this new day.
        footer(v.rvDay, R.id.tv_addOne).performClick();
        addTrip(publish, "广州塔", new LatLng(23.106414, 113.324553));
        footer(v.rvDay, R.id.tv_addOne).performClick();
        // The third day, at position 2, is removed through its swipe menu, leaving two days.
        swipeMenuClick(v.rvDay, 2);
        assertEquals(2, v.rvDay.getOriginAdapter().getItemCount());
        drag(v.rvDay, 0, 1);
        // The swipe menus' "删除" labels are also laid out in each row, so they are stripped before
        // the day rows are compared.
        assertEquals("第1天\n广州市\n第2天\n北京市-上海市\n", visibleTexts(v.rvDay).replace("删除\n", ""));

        v.tvStartDate.performClick();
        // OK is pressed without turning the wheels, so the start date is the dialog's default,
        // which the assertions below take to be today.
        AppLogin.ok((AlertDialog) ShadowDialog.getLatestDialog());
        LocalDate today = LocalDate.now();
        // With the start today, the second day's label is tomorrow written as M月d日, for example
        // 5月2日 when today is 5月1日.
        String day2 = today.plusDays(1).format(DateTimeFormatter.ofPattern("M月d日"));
        // The date change rebinds the day list on the looper, so it is run before the rows are
        // read.
        settle();
        assertTrue(visibleTexts(v.rvDay).contains(day2));
        v.tvRight.performClick();
        // The send succeeds only once the publish screen finishes, so the wait is on isFinishing
        // rather than on the toast.
        waitUntil("the activity sent", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        PublishTitleCoverActivity cover = next(publish, PublishTitleCoverActivity.class);

        JsonObject task = AppLogin.get(server, "api/v1/task/getMyTaskList?limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(cover.taskId, task.get("taskId").getAsInt());
        // The subtitle joins the days' city rows with " - " in day order, which proves the drag
        // reached the server.
        assertEquals("广州市 - 北京市-上海市", task.get("taskSubTitle").getAsString());
        assertEquals("广州塔", task.get("beginLocation").getAsString());
        assertEquals("外滩", task.get("endLocation").getAsString());
        // Two days starting today give beginDate today and endDate tomorrow, both in ISO
        // yyyy-MM-dd form.
        assertEquals(today.toString(), task.get("beginDate").getAsString());
        assertEquals(today.plusDays(1).toString(), task.get("endDate").getAsString());
    }

    /**
     * A trip gets a title, a type, three times, a description and an uploaded photo, then is
     * edited from its row. After the edit the day still holds one trip, so editing replaces the
     * trip in place.
     */
    @Test
    public void addAndEditATrip() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        PublishActivityActivity publish = Robolectric.buildActivity(PublishActivityActivity.class).setup().get();
        footer(publish.getBinding().rvTrip, R.id.tv_add).performClick();
        // The request intent is kept so that the result handed back later matches the request the
        // publish screen made.
        Intent request = shadowOf(publish).getNextStartedActivity();
        TripAddActivity trip = Robolectric.buildActivity(TripAddActivity.class, request).setup().get();
        ActivityTripAddBinding v = trip.getBinding();
        v.edtTitle.setText("颐和园");

        v.llTripTypeName.performClick();
        // The type picker appears only after its options arrive, so the test waits for that
        // dialog.
        waitUntil("the trip types", () -> ShadowDialog.getLatestDialog() instanceof OptionPicker);
        OptionPicker types = (OptionPicker) ShadowDialog.getLatestDialog();
        // Wheel position 2 is the option the next assertion expects to read 住宿.
        types.getWheelView().setValue(2);
        AppLogin.ok(types);
        assertEquals("住宿", v.tvTripTypeName.getText().toString());
        v.llTripDepartureTime.performClick();
        pickTime(8, 5);
        v.llTripArrivalTime.performClick();
        pickTime(9, 30);
        v.llTripAgainDepartureTime.performClick();
        pickTime(11, 0);
        // Each picked time is shown zero-padded as HH:mm, so 8 and 5 read 08:05.
        assertEquals("08:05", v.tvTripDepartureTime.getText().toString());
        assertEquals("09:30", v.tvTripArrivalTime.getText().toString());
        assertEquals("11:00", v.tvTripAgainDepartureTime.getText().toString());

        v.tvAdd.performClick();
        Intent describeRequest = shadowOf(trip).getNextStartedActivity();
        ActivityTripDescribeActivity describe =
                Robolectric.buildActivity(ActivityTripDescribeActivity.class, describeRequest).setup().get();
        describe.getBinding().edtDescription.setText("昆明湖泛舟");
        describe.getBinding().include.tvRight.performClick();
        // The description screen's result is handed to the trip screen, whose list then shows the
        // text.
        returnResult(trip, describeRequest, describe);
        assertTrue(visibleTexts(v.rv).contains("昆明湖泛舟"));

        // The photo picker is opened only with camera and media permissions held.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        byte[] photo = pickPhoto(trip, v.iv);
        // The upload runs off the main thread; its URL joins the trip's photo list when it
        // answers.
        waitUntil("the photo upload", () -> !trip.trip.getTripPhotoList().isEmpty());
        // The bytes the server serves back must equal the PNG that was picked.
        assertArrayEquals(photo, download(trip.trip.getTripPhotoList().get(0)));

        v.tvSave.performClick();
        returnResult(publish, request, trip);
        // The publish list rebinds on the looper after the result arrives, so it is run before the
        // row is read.
        settle();
        String row = visibleTexts(publish.getBinding().rvTrip);
        for (String shown : new String[]{"颐和园", "住宿", "08:05", "09:30", "11:00", "昆明湖泛舟"}) {
            assertTrue(shown + " in " + row, row.contains(shown));
        }

        publish.getBinding().rvTrip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_edit).performClick();
        Intent editRequest = shadowOf(publish).getNextStartedActivity();
        // The edit screen is built from the intent the row's edit button started, so it opens with
        // the trip's current fields.
        TripAddActivity edit = Robolectric.buildActivity(TripAddActivity.class, editRequest).setup().get();
        assertEquals("颐和园", edit.getBinding().edtTitle.getText().toString());
        assertEquals("09:30", edit.getBinding().tvTripArrivalTime.getText().toString());
        edit.getBinding().edtTitle.setText("颐和园东宫门");
        edit.getBinding().tvSave.performClick();
        returnResult(publish, editRequest, edit);
        List<ActivityInfo.Data.Plan.Trip> trips = publish.data.getPlanList().get(0).getTripList();
        // Still one trip after saving the edit, so the edit did not append a second one.
        assertEquals(1, trips.size());
        assertEquals("颐和园东宫门", trips.get(0).getTripTitle());
        assertEquals("昆明湖泛舟", trips.get(0).getTripDescribeList().get(0));
        settle();
        assertTrue(visibleTexts(publish.getBinding().rvTrip).contains("颐和园东宫门"));
    }

    @Test
    public void pickAPlaceFromTheSearchTips() throws Exception {
        // A trip screen opened on its own needs a position and a trip in its intent; these are the
        // extras this document's tests pass.
        TripAddActivity trip = Robolectric.buildActivity(TripAddActivity.class,
                new Intent().putExtra("position", -1).putExtra("trip", new ActivityInfo.Data.Plan.Trip(0))).setup().get();
        trip.getBinding().llTripLocation.performClick();
        Intent request = shadowOf(trip).getNextStartedActivity();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, request).setup().get();
        ActivitySearchAddressBinding v = select.getBinding();
        // Opened from the trip screen, the address screen hides its navigation start; opened from
        // the home screen it shows it.
        assertEquals(View.GONE, v.tvStartNavi.getVisibility());
        v.lbsRouteHeader.searchInput.setText("故宫");
        // Typing starts a tip search whose answer arrives later and makes the result list visible.
        waitUntil("the input tips", () -> v.resultList.getVisibility() == View.VISIBLE);
        assertEquals("故宫博物院", ((Tip) v.resultList.getAdapter().getItem(0)).getName());
        // Clicking the first tip selects that place, which fills the address card and puts one
        // marker on the map.
        shadowOf(v.resultList).performItemClick(0);
        waitUntil("the address card", () -> v.clBottom.getVisibility() == View.VISIBLE);
        assertEquals("故宫博物院", v.tvName.getText().toString());
        assertEquals("景山前街4号", v.tvAddress.getText().toString());
        assertEquals(1, v.mapView.getMap().getMapScreenMarkers().size());
        v.tvConfirm.performClick();
        // The confirmed place reaches the trip as its shown name, its city and its coordinates.
        returnResult(trip, request, select);
        assertEquals("故宫博物院", trip.getBinding().tvTripLocation.getText().toString());
        assertEquals("北京市", trip.trip.getTripCity());
        // Latitude and longitude are kept as strings, so they are parsed and compared within 1e-6.
        assertEquals(39.916345, Double.parseDouble(trip.trip.getLatitude()), 1e-6);
        assertEquals(116.397155, Double.parseDouble(trip.trip.getLongitude()), 1e-6);
    }

    @Test
    public void mapTapsShowTheirAddressAndNavigationStartsThere() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = next(launch(), HomeActivity.class);
        ((ActivityHomeBinding) home.getBinding()).rlSearch.performClick();
        SelectAddressActivity select = next(home, SelectAddressActivity.class);
        ActivitySearchAddressBinding v = select.getBinding();
        assertEquals(View.VISIBLE, v.tvStartNavi.getVisibility());

        LatLng wangfujing = new LatLng(39.913521, 116.410886);
        // A map tap on a named place shows that name and fetches its address.
        v.mapView.getMap().performPoiClick(new Poi("王府井步行街", wangfujing, "B000A7O1CU"));
        waitUntil("the tapped place", () -> v.tvName.getText().toString().equals("王府井步行街"));
        assertEquals("北京市东城区王府井街道王府井大街", v.tvAddress.getText().toString());

        LatLng bund = new LatLng(31.2401, 121.4907);
        // A long press has no name, so the card shows the point's street address as its name and a
        // nearby landmark as its address.
        v.mapView.getMap().performMapLongClick(bund);
        waitUntil("the pressed point", () -> v.tvName.getText().toString().equals("上海市黄浦区中山东一路"));
        assertEquals("在外滩附近", v.tvAddress.getText().toString());

        // Navigation starts at the last point picked, here the long-pressed one, not the tapped
        // place.
        v.tvStartNavi.performClick();
        Intent navi = shadowOf(select).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        // The coordinates travel as double extras; the default 0 would fail this check.
        assertEquals(bund.latitude, navi.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(bund.longitude, navi.getDoubleExtra("longitude", 0), 1e-9);

        // a tapped place and a pressed point with no known place within the lookup's radius
        v.mapView.getMap().performPoiClick(new Poi("路边小店", new LatLng(39.9160, 116.4100), ""));
        // The tapped place's own name is shown even though its id is empty.
        waitUntil("the tapped shop", () -> v.tvName.getText().toString().equals("路边小店"));
        assertEquals("北京市东城区王府井街道王府井大街", v.tvAddress.getText().toString());
        v.mapView.getMap().performMapLongClick(new LatLng(31.2460, 121.4906));
        // This wait is on the address row because here the address, not the name, carries the
        // street address.
        waitUntil("the pressed point", () -> v.tvAddress.getText().toString().equals("上海市黄浦区外滩街道中山东一路"));
    }

    /**
     * Two recorded tracks are listed and only the checked one is attached. The trip keeps that
     * track's id, and its row shows the track's title followed by ";".
     */
    @Test
    public void attachCheckedTracksToATrip() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // The two starts are 99,000,000 ms (27.5 h) apart, and both titles must appear in the
        // list.
        String first = recordTrack(1714521600000L), second = recordTrack(1714620600000L);
        TripAddActivity trip = Robolectric.buildActivity(TripAddActivity.class,
                new Intent().putExtra("position", -1).putExtra("trip", new ActivityInfo.Data.Plan.Trip(0))).setup().get();
        trip.getBinding().llTripTrajectory.performClick();
        Intent request = shadowOf(trip).getNextStartedActivity();
        SelectTracksActivity tracks = Robolectric.buildActivity(SelectTracksActivity.class, request).setup().get();
        // The list loads from the server asynchronously; settle then lays out its rows so the
        // texts can be read.
        waitUntil("the user's tracks", () -> tracks.getAdapter().getData().size() == 2);
        settle();
        String shown = visibleTexts(tracks.getBinding().rv);
        assertTrue(shown, shown.contains(first) && shown.contains(second));

        // Checks the box in row 1 only.
        tracks.getBinding().rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox).performClick();
        tracks.getBinding().tvRight.performClick();
        returnResult(trip, request, tracks);
        // The test relies on the server's list holding the later track first, so index 1 is the
        // first track, the one shown in row 1.
        int firstId = AppLogin.get(server, "api/v1/trajectory/getMyTrajectoryList?limit=10")
                .getAsJsonArray("data").get(1).getAsJsonObject().get("trajectoryId").getAsInt();
        // Exactly one id is attached, the checked track's.
        assertEquals(List.of(firstId), trip.trip.getTripTrajectoryIdList());
        assertEquals(first + ";", trip.getBinding().tvTripTrajectory.getText().toString());
    }

    @Test
    public void publishWithTitleAndCover() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // The task is created directly on the server, so this test starts at the title and cover
        // screen.
        int taskId = newTask();
        PublishTitleCoverActivity cover = Robolectric.buildActivity(PublishTitleCoverActivity.class,
                new Intent().putExtra("taskId", taskId)).setup().get();
        ActivityPublishTitleCoverBinding v = cover.getBinding();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        byte[] photo = pickPhoto(cover, v.clUpload);
        // The wait is on the screen's title field becoming non-empty, which the test takes as the
        // end of the cover upload.
        waitUntil("the cover upload", () -> !cover.title.isEmpty());
        v.edtTitle.setText("京沪穗三日游");
        v.include.tvRight.performClick();
        waitUntil("the activity published", cover::isFinishing);
        assertEquals("发布标题与封面成功", ShadowToast.getTextOfLatestToast());

        JsonObject task = myTask(taskId);
        assertEquals("京沪穗三日游", task.get("taskTitle").getAsString());
        assertEquals(2, task.get("state").getAsInt());
        // The stored cover URL must serve back exactly the picked PNG's bytes.
        assertArrayEquals(photo, download(task.get("taskCover").getAsString()));
    }

    @Test
    public void theTaskListsCreateButtonOpensThePublishScreen() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        list.getBinding().llCreate.performClick();
        PublishActivityActivity publish = next(list, PublishActivityActivity.class);
        // A new publish screen starts with a single day.
        assertEquals(1, publish.data.getPlanList().size());
    }

    @Test
    public void publishKeepsOneDayAndNeedsAStartDateAndALogin() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        PublishActivityActivity publish = Robolectric.buildActivity(PublishActivityActivity.class).setup().get();
        ActivityPublishActivityBinding v = publish.getBinding();
        // Deleting the only day is refused with a toast, and the day list keeps its one day.
        swipeMenuClick(v.rvDay, 0);
        assertEquals("请至少保留一天", ShadowToast.getTextOfLatestToast());
        assertEquals(1, publish.data.getPlanList().size());

        v.tvRight.performClick();
        settle();
        assertEquals("请设置出发日期", ShadowToast.getTextOfLatestToast());
        // The refused send reached nothing: the fresh user's task list on the server is still
        // empty.
        assertEquals(0, AppLogin.get(server, "api/v1/task/getMyTaskList?limit=10").getAsJsonArray("data").size());

        v.tvStartDate.performClick();
        AppLogin.ok((AlertDialog) ShadowDialog.getLatestDialog());
        // Replaces the token the app sends with one the server rejects, so the next send meets the
        // login check.
        AppGlobals.save("expired-token", "tk");
        v.tvRight.performClick();
        waitUntil("the refusal", () -> "Not logged in or the login has expired".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and starts no title and cover screen.
        assertFalse(publish.isFinishing());
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    @Test
    public void aTripNeedsATitle() throws Exception {
        TripAddActivity trip = Robolectric.buildActivity(TripAddActivity.class,
                new Intent().putExtra("position", -1).putExtra("trip", new ActivityInfo.Data.Plan.Trip(0))).setup().get();
        // A time alone is not enough to save; the title is still required.
        trip.getBinding().llTripDepartureTime.performClick();
        pickTime(7, 45);
        trip.getBinding().tvSave.performClick();
        assertEquals("活动标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(trip.isFinishing());
    }

    @Test
    public void aSearchWithNoPlaceSaysSo() throws Exception {
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        ActivitySearchAddressBinding v = select.getBinding();
        v.lbsRouteHeader.searchInput.setText("无此地点");
        // The search answer arrives asynchronously; an empty result shows the message and no
        // address card.
        waitUntil("the answer", () -> v.tvMsg.getVisibility() == View.VISIBLE);
        assertEquals("抱歉，没有搜索到结果，请换个关键词试试", v.tvMsg.getText().toString());
        assertEquals(View.GONE, v.clBottom.getVisibility());
    }

    @Test
    public void theTrackListFiltersByTitleAndKeepsTheTripsTracksChecked() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        String first = recordTrack(1714521600000L), second = recordTrack(1714620600000L);
        // The later track sits at index 0 of the server's list, so this is the second track's id.
        int secondId = AppLogin.get(server, "api/v1/trajectory/getMyTrajectoryList?limit=10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("trajectoryId").getAsInt();
        ActivityInfo.Data.Plan.Trip attached = new ActivityInfo.Data.Plan.Trip(0);
        // A trip already holding the second track's id opens the list with that track checked and
        // the other unchecked.
        attached.setTripTrajectoryIdList(new ArrayList<>(List.of(secondId)));
        SelectTracksActivity tracks = Robolectric.buildActivity(SelectTracksActivity.class,
                new Intent().putExtra("position", 0).putExtra("trip", attached)).setup().get();
        waitUntil("the user's tracks", () -> tracks.getAdapter().getData().size() == 2);
        settle();
        assertTrue(((CheckBox) tracks.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
        assertFalse(((CheckBox) tracks.getBinding().rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox)).isChecked());

        // The spaces around the title test that the filter still finds the one matching track.
        tracks.getBinding().edt.setText(" " + first + " ");
        waitUntil("the filtered list", () -> tracks.getAdapter().getData().size() == 1);
        settle();
        String shown = visibleTexts(tracks.getBinding().rv);
        assertTrue(shown, shown.contains(first) && !shown.contains(second));
        // A title matching no track leaves the list empty and shows the empty page.
        tracks.getBinding().edt.setText("无此轨迹");
        waitUntil("the empty page", () -> tracks.getBinding().llDefaultPageData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void publishingSomeoneElsesActivityIsRefused() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newTask();
        // The second login stores another user's token, so the cover screen's request comes from
        // someone who did not create the task.
        AppLogin.login(server, AppLogin.freshPhone());
        PublishTitleCoverActivity cover = Robolectric.buildActivity(PublishTitleCoverActivity.class,
                new Intent().putExtra("taskId", taskId)).setup().get();
        cover.getBinding().edtTitle.setText("别人的活动");
        cover.getBinding().include.tvRight.performClick();
        waitUntil("the refusal", () -> "No such activity".equals(ShadowToast.getTextOfLatestToast()));
        // The refused publish leaves the screen open.
        assertFalse(cover.isFinishing());
    }

    private static void grant(String... permissions) {
        // Grants the permissions on the application, so later permission checks in any screen pass
        // without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Follows the intent the activity started last to its screen. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes and removes the last started intent, so a second call sees the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the same intent, so it receives the extras its caller put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the trip screen from the publish screen's footer, types the title, picks the place by a long press and saves. */
    private static void addTrip(PublishActivityActivity publish, String title, LatLng place) {
        // The footer's add button opens the trip screen; its intent is kept to match the result.
        footer(publish.getBinding().rvTrip, R.id.tv_add).performClick();
        Intent request = shadowOf(publish).getNextStartedActivity();
        TripAddActivity trip = Robolectric.buildActivity(TripAddActivity.class, request).setup().get();
        trip.getBinding().edtTitle.setText(title);
        pickPlace(trip, place);
        trip.getBinding().tvSave.performClick();
        // The saved trip is handed back to the publish screen under the request that opened it.
        returnResult(publish, request, trip);
    }

    /** The trip screen's place row: a long press on the map, its address shown, then "use this address". */
    private static void pickPlace(TripAddActivity trip, LatLng place) {
        // The place row opens the address screen.
        trip.getBinding().llTripLocation.performClick();
        Intent request = shadowOf(trip).getNextStartedActivity();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, request).setup().get();
        select.getBinding().mapView.getMap().performMapLongClick(place);
        // The address card appears only after the long-pressed point's address arrives, and
        // confirming before then would have no address to return.
        waitUntil("the address card", () -> select.getBinding().clBottom.getVisibility() == View.VISIBLE);
        select.getBinding().tvConfirm.performClick();
        returnResult(trip, request, select);
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity caller, Intent request, Activity callee) {
        // A screen that has not finished has set no final result, so handing it back would test
        // nothing.
        assertTrue(callee.isFinishing());
        // Delivers the callee's result code and intent to the caller as the answer to that
        // request, as returning to the caller would.
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // Runs what the caller posted while handling the result, such as list updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its footer and returns the footer's view with this id. */
    private static View footer(RecyclerView list, int id) {
        // The footer is the adapter's last item; it exists as a view only after the list scrolls
        // to it and lays it out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // Returns null if the footer was not laid out.
        return list.findViewById(id);
    }

    /** Clicks the first item of the row's swipe menu (the row's "删除"). */
    private static void swipeMenuClick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        // The row must be bound and laid out, hence the scroll and settle before it is looked up.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ArrayList<View> menus = new ArrayList<>();
        // The menu is found by its visible text "删除" inside the row.
        row.findViewsWithText(menus, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) menus.get(0).getParent()).performClick();
        settle();
    }

    /** A long press on the row, then a move past the target row's edge and a release: the list's drag. */
    private static void drag(RecyclerView list, int from, int to) {
        // With the list at its top, both rows are bound and have real positions on the screen.
        list.scrollToPosition(0);
        settle();
        View source = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        // The touch starts 5 px in from the row's left edge, at its vertical centre.
        float x = source.getLeft() + 5, y = (source.getTop() + source.getBottom()) / 2f;
        // The dragged row's edge must pass the target row's edge for the rows to swap.
        float targetY = y + target.getTop() - source.getTop() + Math.signum(target.getTop() - source.getTop());
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press past the long-press timeout, plus 100 ms, starts the drag before any
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Ten equal steps, each followed by a settle, let the list follow the finger and swap the
        // rows on the way.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (targetY - y) * i / 10, 0));
            settle();
        }
        // Releasing at the target point drops the row there.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, targetY, 0));
        settle();
    }

    /** Turns the open time picker's hour and minute wheels and presses OK. */
    private static void pickTime(int hour, int minute) {
        // The most recent dialog must be the time picker the caller just opened.
        TimePicker picker = (TimePicker) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWheelLayout().getChildAt(0)).setValue(hour);
        ((NumberPicker) picker.getWheelLayout().getChildAt(2)).setValue(minute);
        AppLogin.ok(picker);
    }

    /**
     * The photo button opens the gallery (the picture library's own screen), where the user picks a new PNG.
     * Returns its bytes. The library ignores an open within 600 ms of its last one (a double tap to it), so its
     * last open is cleared before and after (each test is a fresh start of the app, the JVM is not) and the clock
     * moves on by a second, as on a device that has been up a while.
     */
    private static byte[] pickPhoto(Activity host, View button) throws IOException {
        // Clears the library's last open time, so this open does not count as a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Moves the clock on by a second, so the 600 ms window since any open is also passed.
        SystemClock.sleep(1000);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(host).getNextStartedActivity();
        // The button must have opened the library's gallery screen.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        // A new temporary file in the app's cache directory, so each pick uploads a new file.
        File file = File.createTempFile("photo", ".png", host.getCacheDir());
        // A 4x3 RGB image, written as PNG.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType("image/png");
        media.setWidth(4);
        media.setHeight(3);
        // Hands the chosen media to the library's result listener, as picking in the gallery
        // would, which starts the screen's upload.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // Cleared again, so the next test's open is not within the window of this one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        return Files.readAllBytes(file.toPath());
    }

    private static byte[] download(String url) throws IOException {
        // A fresh client with no token header, so the file must be served without a login.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    /** A track the user recorded (started and stopped on the server); returns its title. */
    private static String recordTrack(long start) throws IOException {
        // The track starts at one point at the given time.
        JsonObject begin = JsonParser.parseString("{\"beginLocation\":\"天安门广场\",\"latitude\":39.903179,"
                + "\"longitude\":116.397755,\"reportTime\":" + start + "}").getAsJsonObject();
        // The start answer's data is the new track's id, which the stop request names.
        int id = AppLogin.call(server, "POST", "api/v1/trajectory/startRecordTrajectory", begin, null).get("data").getAsInt();
        JsonObject end = JsonParser.parseString("{\"trajectoryId\":" + id + ",\"endLocation\":\"故宫博物院\","
                + "\"latitude\":39.916345,\"longitude\":116.397155,\"reportTime\":" + (start + 1_800_000) + "}").getAsJsonObject();
        AppLogin.call(server, "POST", "api/v1/trajectory/stopRecordTrajectory", end, null);
        // With limit=1 the test reads the first entry of the user's list, taken as the track just
        // recorded.
        return AppLogin.get(server, "api/v1/trajectory/getMyTrajectoryList?limit=1").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("title").getAsString();
    }

    /** An activity the user sent from the publish screen (one day), as the server answers it. */
    private static int newTask() throws IOException {
        // One day starting today, with no trips; LocalDate prints as yyyy-MM-dd.
        JsonObject body = JsonParser.parseString("{\"departureDate\":\"" + LocalDate.now()
                + "\",\"planList\":[{\"planTitle\":\"北京市\",\"tripList\":[]}]}").getAsJsonObject();
        // The answer's data is the new task's id.
        return AppLogin.call(server, "POST", "api/v2/task/addTaskInfo", body, null).get("data").getAsInt();
    }

    private static JsonObject myTask(int taskId) throws IOException {
        // Searches up to 100 of the user's tasks for the id.
        for (JsonElement task : AppLogin.get(server, "api/v1/task/getMyTaskList?limit=100").getAsJsonArray("data")) {
            if (task.getAsJsonObject().get("taskId").getAsInt() == taskId) {
                return task.getAsJsonObject();
            }
        }
        // A task that is not in the list fails the test with its id.
        throw new AssertionError("task " + taskId + " is not in the user's list");
    }

    private static void settle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due by then, such
        // as layout passes and posted updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
