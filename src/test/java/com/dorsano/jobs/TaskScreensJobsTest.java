/*
 * Runs the v1 task screens against the test server: the task detail and its menu, the edit and
 * publish forms, participant removal, the people picker, the route-point screen with its place
 * search, and the keyword place search. Tasks and memberships are made over HTTP with newTask,
 * call and json, and the screens are then built from Intents and checked against the server's task
 * detail. A screen opened for a result is driven until it finishes, and its result Intent goes
 * through delivered and back to the caller with receiveResult; routeScreen, handBack and the
 * participant tests join screens this way. Dialogs are answered through the shadows of the latest
 * dialog, and the main looper is idled so posted work runs before anything is checked.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.NaviActivity;
import com.dorsano.activity.ParticipantDeleteActivity;
import com.dorsano.activity.PoiKeywordSearchActivity;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.activity.SearchPoiActivity;
import com.dorsano.activity.SelectPeopleActivity;
import com.dorsano.activity.TaskDetailActivity;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.entity.TaskDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import app.toast.ToastHolder;

/**
 * Jobs 32-37: the v1 task screens. Nothing in the code starts TaskDetailActivity, PublishTaskActivity or
 * PoiKeywordSearchActivity: their tests start them from their own Intent with the extras they read. The other
 * screens open as the code joins them (the detail menu, the result contracts). Hand-offs between screens go
 * through a parcel, as between real activities. Chinese locale: the screens cut dates out of its date format.
 */
@Config(qualifiers = "zh-rCN")
public class TaskScreensJobsTest extends AppTestBase {

    @Before
    public void freshToast() {
        // ToastHolder.toast is static and outlives a test, so it is reset before each one.
        ToastHolder.toast = null;
    }

    // ------------------------------------------------------------ job 32

    @Test
    public void taskDetailShowsTheRouteNavigatesRunsTheTaskAndDeletesIt() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newTask("周末骑行");
        TaskDetailActivity detail = detail(taskId);

        assertEquals("周末骑行", detail.getBinding().tvTaskTitle.getText().toString());
        // newTask dates a task from today to two days on, shown as the two dates joined by " - ".
        String today = LocalDate.now().toString();
        assertEquals(today + " - " + LocalDate.now().plusDays(2), detail.getBinding().tvDate.getText().toString());
        // Only the creator takes part in a new task, hence one person.
        assertEquals("1人", detail.getBinding().tvNumber.getText().toString());
        assertEquals("准备中", detail.getBinding().tvState.getText().toString());
        RecyclerView rv = detail.getBinding().rv;
        // Rows 0 to 2 are the start, the way point and the end; comparing the indexes of their
        // names proves the order in which they are shown.
        String route = visibleTexts(row(rv, 0)) + visibleTexts(row(rv, 1)) + visibleTexts(row(rv, 2));
        assertTrue(route, route.indexOf("天安门广场") < route.indexOf("故宫博物院") && route.indexOf("故宫博物院") < route.indexOf("颐和园"));

        // Row 1 is the way point, so navigation gets the way point's coordinates from newTask
        // along with the task id.
        row(rv, 1).findViewById(R.id.tv_navi).performClick();
        Intent navi = shadowOf(detail).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(39.916345, navi.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.397155, navi.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals(taskId, navi.getIntExtra("taskId", 0));

        // Each step holds the button, the confirm dialog's title, the server's state number after
        // it and the state text shown; start and continue both lead to state 3, pause to 4 and
        // stop to 5.
        Object[][] steps = {{detail.getBinding().btnStart, "继续活动", 3, "执行中"}, {detail.getBinding().btnPause, "暂停活动", 4, "暂停中"},
                {detail.getBinding().btnContinue, "继续活动", 3, "执行中"}, {detail.getBinding().btnStop, "停止活动", 5, "已完成"}};
        for (Object[] step : steps) {
            assertEquals(View.VISIBLE, ((View) step[0]).getVisibility());
            ((View) step[0]).performClick();
            confirm((String) step[1]);
            // The state text changes only after the server answers, so the test waits on it before
            // checking toast and server.
            waitUntil((String) step[3], () -> step[3].equals(detail.getBinding().tvState.getText().toString()));
            assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(step[2], taskDetail(taskId).get("state").getAsInt());
        }
        // After the task is stopped, the bottom bar with its run buttons is hidden.
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());

        // A creator's menu holds three options; picking dismissal asks for confirmation, and the
        // deleted task's detail then answers code 404.
        pickFromMenu(detail, "解散活动", "设置活动管理员", "修改", "解散活动");
        confirm("删除活动");
        waitUntil("the deletion", detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(404, call("GET", "api/v1/task/getTaskDetail?taskId=" + taskId, null).get("code").getAsInt());
    }

    @Test
    public void aMemberLeavesFromTheDetailMenuAndOthersSeeNothing() throws Exception {
        // The leader's token is kept so the participant list can still be read as the leader after
        // the member leaves.
        String leaderTk = AppLogin.login(server, AppLogin.freshPhone()).getData().getToken();
        int taskId = newTask("周末骑行");
        String code = call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + taskId, null).get("data").getAsString();
        // This login makes the member the stored user, so the join and the detail below act as the
        // member.
        AppLogin.login(server, AppLogin.freshPhone());
        call("POST", "api/v1/task/joinTask", json("invitationCode", code));

        TaskDetailActivity detail = detail(taskId);
        assertEquals("2人", detail.getBinding().tvNumber.getText().toString());
        // A member sees no bottom bar and a menu with leaving as its one option.
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());
        pickFromMenu(detail, "退出活动", "退出活动");
        confirm("退出活动");
        waitUntil("leaving", detail::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppLogin.call(server, "GET", "api/v1/task/getTaskDetail?taskId=" + taskId, null, leaderTk)
                .getAsJsonObject("data").getAsJsonArray("participantList").size());

        // Built directly, not through detail(), because that helper waits for rows and a former
        // member gets none: only the server's refusal and an empty adapter.
        TaskDetailActivity again = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent(taskId)).setup().get();
        waitUntil("the refusal", () -> "No such activity".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, again.getAdapter().getData().size());
    }

    // ------------------------------------------------------------ job 33

    @Test
    public void editATasksFieldsDatesAndWayPointsFromTheDetailMenu() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newTask("周末骑行");
        // The edit form is filled from the task made by newTask; its adapter holds only the one
        // way point.
        UpdateTaskActivity edit = edit(detail(taskId));
        assertEquals("周末骑行", edit.getBinding().edtTitle.getText().toString());
        assertEquals("一起出发", edit.getBinding().edtDescription.getText().toString());
        assertEquals("天安门广场", edit.getBinding().tvStartLocation.getText().toString());
        assertEquals("颐和园", edit.getBinding().tvEndLocation.getText().toString());
        assertEquals("参与人员1人", edit.getBinding().tvSelectPeople.getText().toString());
        assertEquals(1, edit.getAdapter().getData().size());

        edit.getBinding().edtTitle.setText("春季骑行");
        edit.getBinding().edtDescription.setText("早上八点集合");
        edit.getBinding().llTime.performClick();
        // pressOk takes the picker's default range; the saved dates show it runs from three days
        // before today to three days after.
        pressOk();
        String from = LocalDate.now().minusDays(3).toString(), to = LocalDate.now().plusDays(3).toString();

        // Adding a way point opens the route screen for point type 2, the type newTask gives its
        // way point.
        edit.getBinding().tvTaskWayCreate.performClick();
        RestRouteShowActivity route = routeScreen(edit, "王府井");
        assertEquals(2, route.pointType);
        waitUntil("the route through the new way point", () -> route.routeIsCalculateSuccess);
        // With the new way point the calculated path has four coordinates.
        assertEquals(4, route.aMapNavi.getNaviPath().getCoordList().size());
        route.getBinding().edtDescription.setText("午饭");
        handBack(edit, route);
        // The handed-back point joins the adapter, giving two way points.
        assertEquals(2, edit.getAdapter().getData().size());

        // Saving also uploads a cover image, whose URL must lie under the server's file path.
        edit.getBinding().include.tvRight.performClick();
        waitUntil("the save", edit::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = taskDetail(taskId);
        assertEquals("春季骑行", saved.get("taskTitle").getAsString());
        assertEquals("早上八点集合", saved.get("description").getAsString());
        assertEquals(from, saved.get("beginDate").getAsString());
        assertEquals(to, saved.get("endDate").getAsString());
        JsonArray way = saved.getAsJsonArray("pathwayPointList");
        assertEquals(2, way.size());
        JsonObject added = way.get(1).getAsJsonObject();
        // The point saved is the first tip for the keyword, so its name and address are those of
        // the tip, not the keyword typed.
        assertEquals("王府井步行街", added.get("location").getAsString());
        assertEquals("王府井大街", added.get("locationAddress").getAsString());
        assertEquals(39.913521, added.get("latitude").getAsDouble(), 1e-6);
        assertEquals("午饭", added.get("description").getAsString());
        assertTrue(saved.get("taskCover").getAsString().startsWith(server.baseUrl() + "file/"));
    }

    @Test
    public void anEditNeedsATitle() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newTask("周末骑行");
        UpdateTaskActivity edit = edit(detail(taskId));
        edit.getBinding().edtTitle.setText("");
        edit.getBinding().include.tvRight.performClick();
        // The empty title is refused before any request: the toast is already there straight after
        // the click, and after idling the screen stays open and the server keeps the old title.
        assertEquals("活动标题不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertEquals("周末骑行", taskDetail(taskId).get("taskTitle").getAsString());
    }

    /** In English the date text starts with a month shorter than the five characters before the break. */
    @Test
    @Config(qualifiers = "en-rUS")
    public void aDateRangePickedInEnglishIsShownOnBothScreens() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // The expected month is that of three days from today, the end of the picker's default
        // range.
        String month = LocalDate.now().plusDays(3).getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US);
        PublishTaskActivity publish = Robolectric.buildActivity(PublishTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)).setup().get();
        publish.getBinding().llTime.performClick();
        pressOk();
        // The end date text keeps only the month and a line break; the same cut is checked on the
        // publish and the edit screen.
        assertEquals(month + "\n", publish.getBinding().tvDateEnd.getText().toString());
        UpdateTaskActivity edit = edit(detail(newTask("周末骑行")));
        edit.getBinding().llTime.performClick();
        pressOk();
        assertEquals(month + "\n", edit.getBinding().tvDateEnd.getText().toString());
    }

    // ------------------------------------------------------------ job 34

    @Test
    public void removeAParticipantFromTheEditScreen() throws Exception {
        // The leader's token is saved so the stored login can be set back to the leader once the
        // member has joined.
        String leaderTk = AppLogin.login(server, AppLogin.freshPhone()).getData().getToken();
        int taskId = newTask("周末骑行");
        String code = call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + taskId, null).get("data").getAsString();
        String member = AppLogin.freshPhone();
        AppLogin.login(server, member);
        call("POST", "api/v1/task/joinTask", json("invitationCode", code));
        // Restoring the leader's token makes the edit screen act as the leader, who may remove
        // participants.
        app.storage.AppGlobals.save(leaderTk, "tk");

        UpdateTaskActivity edit = edit(detail(taskId));
        assertEquals("参与人员2人", edit.getBinding().tvSelectPeople.getText().toString());
        edit.getBinding().tvSelectPeople.performClick();
        // The participant screen is started for a result; its Intent goes through a parcel and is
        // kept so the result can be fed back against it.
        ShadowActivity.IntentForResult toPeople = shadowOf(edit).getNextStartedActivityForResult();
        ParticipantDeleteActivity people = Robolectric.buildActivity(ParticipantDeleteActivity.class, delivered(toPeople.intent)).setup().get();
        assertEquals(taskId, people.taskId);
        // Two participants are loaded: the leader in row 0 and the member in row 1.
        waitUntil("the participants", () -> people.participants.size() == 2);
        RecyclerView rv = people.getBinding().rv;
        assertTrue(visibleTexts(row(rv, 1)).contains(member));

        // Removing the leader is refused by the server and the list keeps both.
        row(rv, 0).findViewById(R.id.iv_delete).performClick();
        confirmMessage("是否删除该参与人");
        waitUntil("the refusal", () -> "The leader can't be removed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, people.participants.size());

        row(rv, 1).findViewById(R.id.iv_delete).performClick();
        confirmMessage("是否删除该参与人");
        waitUntil("the removal", () -> people.participants.size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, taskDetail(taskId).getAsJsonArray("participantList").size());

        people.getBinding().include.ivBack.performClick();
        assertTrue(people.isFinishing());
        // Back finishes the screen with a result; once fed to the edit screen, its label shows one
        // person, with a trailing space, and one participant id.
        shadowOf(edit).receiveResult(toPeople.intent, Activity.RESULT_OK, delivered(shadowOf(people).getResultIntent()));
        assertEquals("参与人员1人 ", edit.getBinding().tvSelectPeople.getText().toString());
        assertEquals(1, edit.participantIds.size());
    }

    // ------------------------------------------------------------ job 35

    @Test
    public void publishATaskWithItsRouteAndChosenPeople() throws Exception {
        // The friend's account is made on the server first; the later login makes the publisher
        // the stored user.
        String friend = AppLogin.freshPhone();
        AppLogin.loginBean(server, friend);
        AppLogin.login(server, AppLogin.freshPhone());
        PublishTaskActivity publish = Robolectric.buildActivity(PublishTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)).setup().get();
        publish.getBinding().edtTitle.setText("春游");
        publish.getBinding().edtDescription.setText("带上水");
        publish.getBinding().llTime.performClick();
        pressOk();

        publish.getBinding().clStart.performClick();
        // The start screen shows the place's name, while the publish form shows its address.
        RestRouteShowActivity start = routeScreen(publish, "天安门");
        assertEquals("天安门广场", start.getBinding().tvName.getText().toString());
        handBack(publish, start);
        assertEquals("东长安街", publish.getBinding().tvStartLocation.getText().toString());
        publish.getBinding().clEnd.performClick();
        RestRouteShowActivity end = routeScreen(publish, "颐和园");
        // The end screen's route is awaited before hand-back, as the route shot taken on confirm
        // needs a route.
        waitUntil("the route", () -> end.routeIsCalculateSuccess);
        handBack(publish, end);
        assertEquals("新建宫门路19号", publish.getBinding().tvEndLocation.getText().toString());

        publish.getBinding().tvSelectPeople.performClick();
        ShadowActivity.IntentForResult toPeople = shadowOf(publish).getNextStartedActivityForResult();
        // The people picker must have its first list before the search is typed, or the first list
        // could overwrite the search results.
        SelectPeopleActivity people = afterFirstList(Robolectric.buildActivity(SelectPeopleActivity.class, delivered(toPeople.intent)));
        people.getBinding().edt.setText(friend);
        waitUntil("the person found", () -> people.getParticipants().size() == 1);
        // Tapping the row selects the person and the right text returns the choice.
        row(people.getBinding().rv, 0).performClick();
        people.getBinding().include.tvRight.performClick();
        assertTrue(people.isFinishing());
        shadowOf(publish).receiveResult(toPeople.intent, Activity.RESULT_OK, delivered(shadowOf(people).getResultIntent()));
        assertEquals("已选择1人 ", publish.getBinding().tvSelectPeople.getText().toString());

        // Opening the picker again, the friend is already checked, so the earlier choice is
        // carried into the new Intent.
        publish.getBinding().tvSelectPeople.performClick();
        SelectPeopleActivity again = afterFirstList(Robolectric.buildActivity(SelectPeopleActivity.class,
                delivered(shadowOf(publish).getNextStartedActivityForResult().intent)));
        again.getBinding().edt.setText(friend);
        waitUntil("the person found again", () -> again.getParticipants().size() == 1);
        assertTrue(((android.widget.CompoundButton) row(again.getBinding().rv, 0).findViewById(R.id.checkBox)).isChecked());

        publish.getBinding().include.tvRight.performClick();
        waitUntil("the publication", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The newest task is first in the list, so index 0 is the one just published.
        int taskId = call("GET", "api/v1/task/getMyTaskList?limit=1000", null).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("taskId").getAsInt();
        JsonObject task = taskDetail(taskId);
        assertEquals("春游", task.get("taskTitle").getAsString());
        assertEquals("带上水", task.get("description").getAsString());
        assertEquals(LocalDate.now().minusDays(3).toString(), task.get("beginDate").getAsString());
        assertEquals("天安门广场", task.getAsJsonObject("beginLocation").get("location").getAsString());
        assertEquals("颐和园", task.getAsJsonObject("endLocation").get("location").getAsString());
        assertTrue(task.get("taskCover").getAsString().startsWith(server.baseUrl() + "file/"));
        // The friend's messages are read with the friend's token; the newest has type 2 and
        // mentions the task's title.
        JsonArray invitations = AppLogin.call(server, "GET", "api/v1/message/getMyMessageList?limit=100", null,
                AppLogin.loginBean(server, friend).getData().getToken()).getAsJsonArray("data");
        assertEquals(2, invitations.get(0).getAsJsonObject().get("type").getAsInt());
        assertTrue(invitations.toString().contains("春游"));

        // The new task has a start and an end and no way point, so the detail lists two rows.
        TaskDetailActivity detail = detail(taskId);
        assertEquals("春游", detail.getBinding().tvTaskTitle.getText().toString());
        assertEquals(2, detail.getAdapter().getData().size());
    }

    @Test
    public void publishingChecksTitleStartAndEndInTurn() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        PublishTaskActivity publish = Robolectric.buildActivity(PublishTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)).setup().get();
        // The task count before the attempts shows later that none of them published anything.
        int before = call("GET", "api/v1/task/getMyTaskList?limit=1000", null).getAsJsonArray("data").size();
        publish.getBinding().include.tvRight.performClick();
        assertEquals("活动标题不能为空", ShadowToast.getTextOfLatestToast());
        publish.getBinding().edtTitle.setText("春游");
        publish.getBinding().include.tvRight.performClick();
        assertEquals("起点不能为空", ShadowToast.getTextOfLatestToast());
        // Choosing an end before a start is refused and starts no screen.
        publish.getBinding().clEnd.performClick();
        assertEquals("请先输入起点", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(publish).getNextStartedActivityForResult());
        publish.getBinding().clStart.performClick();
        handBack(publish, routeScreen(publish, "天安门"));
        publish.getBinding().include.tvRight.performClick();
        assertEquals("终点不能为空", ShadowToast.getTextOfLatestToast());
        // After idling, the form stays open and the count is unchanged, so no check let a request
        // through.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(publish.isFinishing());
        assertEquals(before, call("GET", "api/v1/task/getMyTaskList?limit=1000", null).getAsJsonArray("data").size());
    }

    // ------------------------------------------------------------ job 36

    @Test
    public void pickAnEndPointWithRouteStrategiesAndHandItBack() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newTask("周末骑行");
        UpdateTaskActivity edit = edit(detail(taskId));
        // Choosing the end point of an existing task opens the route screen titled for the end.
        edit.getBinding().clEnd.performClick();
        RestRouteShowActivity route = routeScreen(edit, "北京西站");
        assertEquals("终点选择", route.getBinding().include.tvCenter.getText().toString());
        assertEquals("北京西站", route.getBinding().tvName.getText().toString());
        assertEquals("莲花池东路118号", route.getBinding().tvAddress.getText().toString());
        waitUntil("the route", () -> route.routeIsCalculateSuccess);
        // The path has three coordinates, the last being the end station's position.
        assertEquals(3, route.aMapNavi.getNaviPath().getCoordList().size());
        assertEquals(39.894914, route.aMapNavi.getNaviPath().getCoordList().get(2).getLatitude(), 1e-6);

        // Congestion and cost are chosen before calculating; the path strategy expected afterwards
        // is 1|4|16, that is 21, with one route overlay.
        route.getBinding().congestion.performClick();
        route.getBinding().cost.performClick();
        route.getBinding().calculate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1 | 4 | 16, route.aMapNavi.getNaviPath().getStrategy());
        assertEquals(1, route.routeOverlays.size());
        route.getBinding().selectroute.performClick();
        // Selecting the route makes the navigation path the one behind the only overlay.
        assertEquals(route.routeOverlays.keyAt(0), route.aMapNavi.getNaviPath().getPathid());

        route.getBinding().tvTimeStart.performClick();
        // The time picker's default is accepted; the shown text must use the yyyy-MM-dd HH:mm:ss
        // form.
        pressOk();
        String arrive = route.getBinding().tvTimeStart.getText().toString();
        assertTrue(arrive, arrive.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        route.getBinding().edtDescription.setText("终点集合");
        // The end's address, arrival time and description all appear on the edit form after
        // hand-back.
        handBack(edit, route);
        assertEquals("莲花池东路118号", edit.getBinding().tvEndLocation.getText().toString());
        assertEquals(arrive, edit.getBinding().tvEndTimeStart.getText().toString());
        assertEquals("终点集合", edit.getBinding().tvEndDescription.getText().toString());

        edit.getBinding().include.tvRight.performClick();
        waitUntil("the save", edit::isFinishing);
        JsonObject end = taskDetail(taskId).getAsJsonObject("endLocation");
        assertEquals("北京西站", end.get("location").getAsString());
        assertEquals(116.321337, end.get("longitude").getAsDouble(), 1e-6);
        assertEquals(arrive, end.get("beginDate").getAsString());
    }

    @Test
    public void routeChoicesNeedARouteAndPreferencesThatAgree() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        PublishTaskActivity publish = Robolectric.buildActivity(PublishTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)).setup().get();
        publish.getBinding().clStart.performClick();
        RestRouteShowActivity start = routeScreen(publish, "天安门");
        // With no route calculated, selecting one asks for a calculation first; a start point
        // alone cannot be routed and fails with code 2.
        start.getBinding().selectroute.performClick();
        assertEquals("请先算路", ShadowToast.getTextOfLatestToast());
        start.getBinding().calculate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("计算路线失败，errorcode＝2", ShadowToast.getTextOfLatestToast());
        assertFalse(start.routeIsCalculateSuccess);

        UpdateTaskActivity edit = edit(detail(newTask("周末骑行")));
        edit.getBinding().clEnd.performClick();
        RestRouteShowActivity end = routeScreen(edit, "北京西站");
        waitUntil("the route", () -> end.routeIsCalculateSuccess);
        long before = end.aMapNavi.getNaviPath().getPathid();
        // Cost together with high speed is refused: no overlays are drawn and the earlier path id
        // stays.
        end.getBinding().cost.performClick();
        end.getBinding().hightspeed.performClick();
        end.getBinding().calculate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("高速优先与避免收费不能同时为true.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, end.routeOverlays.size());
        assertEquals(before, end.aMapNavi.getNaviPath().getPathid());
    }

    @Test
    public void leavingThePlaceSearchClosesTheRouteScreenWithoutAPoint() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        UpdateTaskActivity edit = edit(detail(newTask("周末骑行")));
        // Added here directly instead of through routeScreen, because the search is left by going
        // back, not by picking a tip.
        edit.getBinding().tvTaskWayCreate.performClick();
        Intent toRoute = shadowOf(edit).getNextStartedActivityForResult().intent;
        RestRouteShowActivity route = Robolectric.buildActivity(RestRouteShowActivity.class, delivered(toRoute)).setup().get();
        Intent toSearch = shadowOf(route).getNextStartedActivityForResult().intent;
        SearchPoiActivity search = Robolectric.buildActivity(SearchPoiActivity.class, delivered(toSearch)).setup().get();
        search.getBinding().lbsRouteHeader.searchInput.setText("没有这个地方");
        waitUntil("the answer", () -> search.getBinding().tvMsg.getVisibility() == View.VISIBLE);
        assertEquals("抱歉，没有搜索到结果，请换个关键词试试", search.getBinding().tvMsg.getText().toString());

        search.onBackPressed();
        assertTrue(search.isFinishing());
        // A cancelled search makes the route screen finish, and its own cancellation leaves the
        // edit screen with its one way point.
        shadowOf(route).receiveResult(toSearch, Activity.RESULT_CANCELED, null);
        assertTrue(route.isFinishing());
        shadowOf(edit).receiveResult(toRoute, Activity.RESULT_CANCELED, null);
        assertEquals(1, edit.getAdapter().getData().size());
        assertEquals(1, edit.taskDetail.getPathwayPointList().size());
    }

    // ------------------------------------------------------------ job 37

    @Test
    public void keywordPlaceSearchListsAndMarksPlacesAndHandsThePickBack() throws Exception {
        // Point type 1 opens the search titled for the end; type 0 gives the start title.
        PoiKeywordSearchActivity search = keywordSearch(1);
        assertEquals("选择活动终点", search.getBinding().include.tvCenter.getText().toString());
        search.getBinding().keyWord.setText("北京");
        // Tips load after typing; the adapter is set only once they arrive, three for this
        // keyword.
        waitUntil("the tips", () -> search.getBinding().keyWord.getAdapter() != null);
        assertEquals(3, search.getBinding().keyWord.getAdapter().getCount());
        assertEquals("北京南站", search.getBinding().keyWord.getAdapter().getItem(0));

        search.getBinding().searchButton.performClick();
        // The search places three markers; the next page has no more results and says so.
        waitUntil("the places", () -> search.getPoiResult() != null);
        List<Marker> markers = search.getAMap().getMapScreenMarkers();
        assertEquals(3, markers.size());
        assertEquals("北京西站", markers.get(1).getTitle());
        search.getBinding().nextButton.performClick();
        assertEquals("对不起，没有搜索到相关数据", ShadowToast.getTextOfLatestToast());

        // Clicking a marker shows the bottom panel for that place; confirming without times is
        // refused.
        search.getAMap().performMarkerClick(markers.get(1));
        assertEquals(View.VISIBLE, search.getBinding().clBottom.getVisibility());
        assertEquals("北京西站", search.getBinding().tvName.getText().toString());
        search.getBinding().tvConfirm.performClick();
        assertEquals("时间为空", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        search.getBinding().tvTimeStart.performClick();
        pressOk();
        search.getBinding().tvTimeEnd.performClick();
        pressOk();
        search.getBinding().edtDescription.setText("西站北广场");
        search.getBinding().tvConfirm.performClick();
        assertTrue(search.isFinishing());
        // A confirmed pick finishes with result code 101 and the point as the parcelable "poi",
        // with coordinates as strings and the times as shown.
        assertEquals(101, shadowOf(search).getResultCode());
        TaskDetailBean.Data.PathwayPoint picked = delivered(shadowOf(search).getResultIntent()).getParcelableExtra("poi");
        assertEquals("北京西站", picked.getLocation());
        assertEquals(39.894914, Double.parseDouble(picked.getLatitude()), 1e-6);
        assertEquals(116.321337, Double.parseDouble(picked.getLongitude()), 1e-6);
        assertEquals("西站北广场", picked.getDescription());
        assertEquals(search.getBinding().tvTimeStart.getText().toString(), picked.getBeginDate());
        assertEquals(search.getBinding().tvTimeEnd.getText().toString(), picked.getEndDate());
    }

    @Test
    public void keywordSearchNeedsAKeywordAndSuggestsOtherCities() throws Exception {
        PoiKeywordSearchActivity search = keywordSearch(0);
        assertEquals("选择活动起点", search.getBinding().include.tvCenter.getText().toString());
        // With no keyword the search is refused before any query is made.
        search.getBinding().searchButton.performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(search.getQuery());

        // A keyword from another city gives a toast suggesting cities and places no markers.
        search.getBinding().city.setText("上海");
        search.getBinding().keyWord.setText("颐和园");
        search.getBinding().searchButton.performClick();
        waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast().startsWith("推荐城市"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("北京市"));
        assertEquals(0, search.getAMap().getMapScreenMarkers().size());
    }

    // ------------------------------------------------------------ helpers

    /** The keyword search, started from its own Intent with the point type it reads. */
    static PoiKeywordSearchActivity keywordSearch(int pointType) {
        // Only the point type is passed; the tests of this screen need no login.
        return Robolectric.buildActivity(PoiKeywordSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PoiKeywordSearchActivity.class).putExtra("pointType", pointType)).setup().get();
    }


    /** The edit screen, opened with the detail menu's "修改". */
    static UpdateTaskActivity edit(TaskDetailActivity detail) {
        // A creator's menu is expected, so this helper only works for a task the stored user
        // created.
        pickFromMenu(detail, "修改", "设置活动管理员", "修改", "解散活动");
        return open(detail, UpdateTaskActivity.class);
    }

    /**
     * Follows the route-point screen the caller has just opened for a result: it opens the place search at
     * once, where the keyword is typed and the first tip tapped; the pick comes back to the route screen.
     */
    static RestRouteShowActivity routeScreen(Activity caller, String keyword) {
        // The route screen opens the place search as soon as it is built; the keyword is typed
        // there and the first tip tapped, which finishes the search with a result fed back to the
        // route screen.
        Intent toRoute = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(RestRouteShowActivity.class.getName(), toRoute.getComponent().getClassName());
        RestRouteShowActivity route = Robolectric.buildActivity(RestRouteShowActivity.class, delivered(toRoute)).setup().get();
        Intent toSearch = shadowOf(route).getNextStartedActivityForResult().intent;
        assertEquals(SearchPoiActivity.class.getName(), toSearch.getComponent().getClassName());
        SearchPoiActivity search = Robolectric.buildActivity(SearchPoiActivity.class, delivered(toSearch)).setup().get();
        search.getBinding().lbsRouteHeader.searchInput.setText(keyword);
        ListView tips = search.getBinding().resultList;
        waitUntil("the tips", () -> tips.getAdapter() != null && tips.getAdapter().getCount() > 0);
        tips.performItemClick(tips.getAdapter().getView(0, null, tips), 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(route).receiveResult(toSearch, Activity.RESULT_OK, delivered(shadowOf(search).getResultIntent()));
        return route;
    }

    /** Confirms the route screen (its route shot uploaded as the cover when there is a route) and hands its result back. */
    static void handBack(Activity caller, RestRouteShowActivity route) {
        // The right text confirms; finishing can wait on the cover upload, so the test polls for
        // it.
        route.getBinding().include.tvRight.performClick();
        waitUntil("the route screen's result", route::isFinishing);
        // The route screen's own Intent stands for the request it was started with when its result
        // is fed back to the caller.
        shadowOf(caller).receiveResult(route.getIntent(), Activity.RESULT_OK, delivered(shadowOf(route).getResultIntent()));
    }

    /** The Intent as another screen receives it: its extras written to a parcel and read back. */
    static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        // Writing and reading back the Intent makes Parcelable extras travel as between real
        // activities; rewinding to position 0 is needed before reading.
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return received;
    }

    /** Presses OK on the picker dialog showing. */
    static void pressOk() {
        // The latest dialog must be an AlertDialog already showing; the idle runs whatever its OK
        // posted.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the confirm dialog's message and presses its positive button. */
    static void confirmMessage(String message) {
        // Like confirm, but checks the message instead of the title.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** A published v1 task (three days from today; start, one way point, end) made over HTTP as the publish screen sends it. */
    static int newTask(String title) throws IOException {
        LocalDate today = LocalDate.now();
        // The points get types 0 for start, 1 for end and 2 for the way point; the dates run from
        // today to two days on, three days in all.
        JsonObject body = json("taskTitle", title, "taskDescription", "一起出发", "taskCover", "", "beginDate", today.toString(),
                "endDate", today.plusDays(2).toString(), "userIdList", new int[0], "taskPhotoList", new String[0],
                "beginLocation", point("天安门广场", "东长安街", "39.903179", "116.397755", 0),
                "endLocation", point("颐和园", "新建宫门路19号", "39.999982", "116.275461", 1));
        JsonArray way = new JsonArray();
        way.add(point("故宫博物院", "景山前街4号", "39.916345", "116.397155", 2));
        body.add("pathwayPointList", way);
        // The creation must answer code 200; the new task's id is then read as the first entry of
        // the user's list, the newest.
        assertEquals(200, call("POST", "api/v1/task/addTaskInfo", body).get("code").getAsInt());
        return call("GET", "api/v1/task/getMyTaskList?limit=1000", null).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("taskId").getAsInt();
    }

    private static JsonObject point(String name, String address, String lat, String lng, int type) {
        // Every point has empty dates and description and taskSubId 0.
        return json("location", name, "locationAddress", address, "latitude", lat, "longitude", lng,
                "beginDate", "", "endDate", "", "description", "", "taskSubId", 0, "pointType", type);
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value: keys must be strings and values go through Gson, so
        // json("invitationCode", code) gives {"invitationCode": code}; an odd count fails on the
        // missing last value.
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject call(String method, String path, JsonObject body) throws IOException {
        // Passes null for the token that other calls fill with a saved token explicitly.
        return AppLogin.call(server, method, path, body, null);
    }

    static JsonObject taskDetail(int taskId) throws IOException {
        // The task itself sits under "data" of the server's answer.
        return call("GET", "api/v1/task/getTaskDetail?taskId=" + taskId, null).getAsJsonObject("data");
    }

    /** The Intent the detail reads: the task's id. */
    static Intent detailIntent(int taskId) {
        return new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskId", taskId);
    }

    static TaskDetailActivity detail(int taskId) {
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent(taskId)).setup().get();
        // Waits until the route rows are in; a task whose detail never loads makes this time out.
        waitUntil("the detail", () -> detail.getAdapter().getData().size() > 0);
        return detail;
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A click that started nothing fails here with the screen named, not with a null pointer.
        assertNotNull("no screen started from " + from, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, delivered(intent)).setup().get();
    }

    /** Opens the detail's menu, checks its options and picks one with OK. */
    static void pickFromMenu(TaskDetailActivity detail, String pick, String... options) {
        // The wheel's shown values must equal the given options in order; the pick is chosen by
        // its index among them.
        detail.getBinding().ivMenu.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals(String.join(",", options), String.join(",", wheel.getDisplayedValues()));
        wheel.setValue(Arrays.asList(options).indexOf(pick));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search in child order, returning the first view of the type, the root
        // included, or null if none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Checks the confirm dialog's title and presses its positive button. */
    static void confirm(String title) {
        // The latest AlertDialog must be showing with this title; the idle runs what its positive
        // button posted.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The people picker once its first list is in: a search typed before it may be overwritten by it. */
    private static SelectPeopleActivity afterFirstList(org.robolectric.android.controller.ActivityController<SelectPeopleActivity> controller) {
        // The list reference held before setup is kept; the wait ends when the screen replaces it
        // with a different list object, compared by identity, not by content.
        java.util.List<?> empty = controller.get().getParticipants();
        SelectPeopleActivity people = controller.setup().get();
        waitUntil("the first list", () -> people.getParticipants() != empty);
        return people;
    }
}
