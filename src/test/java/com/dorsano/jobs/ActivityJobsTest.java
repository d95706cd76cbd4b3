/*
 * Drives the app's activity screens under Robolectric against the test server that AppTestBase
 * provides. Each test logs in a user through AppLogin, seeds activities straight through the API
 * with newActivity, and then clicks through the UI. It checks both what the screens show and what
 * the server reports through call, info and myTasks. A screen change is followed by reading the
 * next started Intent off the current screen's shadow and building the target with open. The
 * dialog helpers confirm and pickFromRoleMenu press a button and then idle the main looper, so the
 * click's posted work has run before the next assertion.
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.DeviceListActivity;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.JoinTaskActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.ParticipantAdminActivity;
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.activity.QuickInviteActivity;
import com.dorsano.activity.SiftActivity;
import com.dorsano.activity.TaskListActivity;
import com.dorsano.activity.VehicleListActivity;
import com.dorsano.entity.ActivityInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;

import app.toast.ToastHolder;
import ui.InviteAddDialog;

/** Jobs 24-31: joining, listing and running activities, their detail, participants, invitation code and admins. */
public class ActivityJobsTest extends AppTestBase {

    @Before
    public void freshToast() {
        // ToastHolder.toast is static, so it is set back to null before each test and no earlier
        // test's value carries over.
        ToastHolder.toast = null;
        // Both location permissions are granted up front, so any screen that checks them finds
        // them granted without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ------------------------------------------------------------ job 24

    @Test
    public void joinAnActivityByItsInvitationCodeFromHome() throws Exception {
        // The first user creates and publishes the activity (state 2) and reads its invitation
        // code. The second fresh login then joins as someone who is not yet a member.
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newActivity("周末骑行", 2);
        String code = call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + taskId, null).get("data").getAsString();
        AppLogin.login(server, AppLogin.freshPhone());

        HomeActivity home = home();
        home.getBinding().tvJoinTask.performClick();
        // Clicking tvJoinTask starts JoinTaskActivity, and open takes that Intent off the home
        // screen's queue and builds the screen from it.
        JoinTaskActivity join = open(home, JoinTaskActivity.class);
        TextView codeInput = join.findViewById(R.id.et_input);
        codeInput.setText(code);
        join.getBinding().btnJoin.performClick();

        // The join screen finishes only on success, so waiting for isFinishing is the signal that
        // the server accepted the code.
        waitUntil("the join", join::isFinishing);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        // The check is a substring test on the serialized list, so it passes when any entry
        // carries this taskId.
        assertTrue(myTasks().toString().contains("\"taskId\":" + taskId));
    }

    @Test
    public void joiningWithoutAValidCodeIsRefused() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // The button is pressed with the code field still empty, and no activity exists yet for
        // this fresh user.
        JoinTaskActivity join = Robolectric.buildActivity(JoinTaskActivity.class).setup().get();
        join.getBinding().btnJoin.performClick();
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No activity has this invitation code", ShadowToast.getTextOfLatestToast());
        // On refusal the screen stays open and the server list of the user's tasks is still empty.
        assertFalse(join.isFinishing());
        assertEquals(0, myTasks().size());
    }

    // ------------------------------------------------------------ job 25

    @Test
    public void myActivitiesListByTabTimeAndTitle() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // These make one draft (state 1, never published, empty title), one published activity
        // (state 2) and one finished activity (state 5), so each tab has something different to
        // show.
        newActivity("", 1);
        newActivity("周末骑行", 2);
        newActivity("春游", 5);

        HomeActivity home = home();
        home.getBinding().ivMy.performClick();
        MyActivity my = open(home, MyActivity.class);
        my.getBinding().llMyTask.performClick();
        TaskListActivity list = open(my, TaskListActivity.class);
        // taskList is the list the screen renders; all three appear under the default tab.
        waitUntil("all three", () -> list.taskList.size() == 3);

        // The 草稿 tab leaves only the unpublished one, and its row shows the 草稿 state label.
        clickTab(list, "草稿");
        waitUntil("the drafts", () -> list.taskList.size() == 1);
        assertEquals("草稿", rowText(list.getBinding().rv, 0, R.id.tv_state));
        clickTab(list, "已完成");
        // The wait also checks state 5, because the size alone would already be 1 on the earlier
        // 草稿 tab.
        waitUntil("the finished", () -> list.taskList.size() == 1 && list.taskList.get(0).getState() == 5);
        assertEquals("春游", rowText(list.getBinding().rv, 0, R.id.tv_title));
        clickTab(list, "全部");
        waitUntil("all again", () -> list.taskList.size() == 3);

        // The query carries surrounding spaces and still has to match 周末骑行, so the test relies on
        // the list trimming what is typed.
        list.getBinding().edt.setText(" 骑行 ");
        waitUntil("the search", () -> list.taskList.size() == 1);
        assertEquals("周末骑行", rowText(list.getBinding().rv, 0, R.id.tv_title));
        // The row that showed the finished 春游 loses its mask.
        assertEquals(View.GONE, row(list.getBinding().rv, 0).findViewById(R.id.v_masks).getVisibility());
        list.getBinding().edt.setText("无此活动");
        // Both the data list and the adapter count must reach zero, so a stale adapter still
        // showing old rows would fail here.
        waitUntil("no match", () -> list.taskList.isEmpty() && list.getBinding().rv.getAdapter().getItemCount() == 0);
        // The search is restored so the sift step below filters the one-row search result.
        list.getBinding().edt.setText(" 骑行 ");
        waitUntil("the search again", () -> list.taskList.size() == 1);

        list.getBinding().tvSift.performClick();
        // The sift screen is started for a result, so its Intent is read from the
        // started-for-result queue rather than getNextStartedActivity.
        ShadowActivity.IntentForResult toSift = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(SiftActivity.class.getName(), toSift.intent.getComponent().getClassName());
        SiftActivity sift = Robolectric.buildActivity(SiftActivity.class, toSift.intent).setup().get();
        sift.getBinding().rbWithinOne.performClick();
        sift.getBinding().btnConfirm.performClick();
        assertTrue(sift.isFinishing());
        // The sift screen's result Intent is handed back to the list by hand, since Robolectric
        // does not deliver it between separately built screens.
        shadowOf(list).receiveResult(toSift.intent, Activity.RESULT_OK, shadowOf(sift).getResultIntent());
        // Picking rbWithinOne gives timeIndex 1 on the list.
        assertEquals(1, list.timeIndex);
        waitUntil("the list within a month", () -> list.taskList.size() == 1);

        // Reopening sift passes the current choice along, so the rebuilt sift screen starts with
        // rbWithinOne already checked.
        list.getBinding().tvSift.performClick();
        Intent again = shadowOf(list).getNextStartedActivityForResult().intent;
        assertTrue(Robolectric.buildActivity(SiftActivity.class, again).setup().get().getBinding().rbWithinOne.isChecked());
    }

    // ------------------------------------------------------------ job 26

    @Test
    public void changeAnActivitysStateFromItsListRow() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int draft = newActivity("", 1);
        int taskId = newActivity("周末骑行", 2);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        // Only two activities exist here, and the test expects the published one, created last, in
        // row 0 and the draft in row 1.
        waitUntil("the list", () -> list.taskList.size() == 2);
        RecyclerView rv = list.getBinding().rv;
        assertEquals(taskId, list.taskList.get(0).getTaskId());

        // Each step holds the button's resource name, the confirm dialog's expected title, the
        // state code the server should hold afterwards and the row's state label. Start and
        // continue both confirm with 继续活动 and both lead to state 3.
        String[][] steps = {{"btn_start", "继续活动", "3", "执行中"}, {"btn_pause", "暂停活动", "4", "暂停中"},
                {"btn_continue", "继续活动", "3", "执行中"}, {"btn_stop", "停止活动", "5", "已完成"}};
        for (String[] step : steps) {
            // The table stores id names as strings, so getIdentifier resolves each one to the
            // button in row 0.
            View button = row(rv, 0).findViewById(list.getResources().getIdentifier(step[0], "id", list.getPackageName()));
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            confirm(step[1]);
            // The state is copied to a local int so the lambda below can capture it.
            int state = Integer.parseInt(step[2]);
            waitUntil(step[0], () -> list.taskList.get(0).getState() == state);
            // Besides the row label, the server's stored state must match, so a UI-only change
            // would fail.
            assertEquals(state, info(taskId).get("state").getAsInt());
            assertEquals(step[3], rowText(rv, 0, R.id.tv_state));
        }
        // After stop (state 5) the stop button inside ll_executing is hidden.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_executing).findViewById(R.id.btn_stop).getVisibility());

        // The draft in row 1 offers publish, which opens PublishTitleCoverActivity for that
        // draft's taskId.
        row(rv, 1).findViewById(R.id.btn_publish).performClick();
        Intent publish = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishTitleCoverActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(draft, publish.getIntExtra("taskId", 0));
    }

    @Test
    public void aPlainMembersRowsOfferNoStateButtons() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        String code = call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + newActivity("周末骑行", 2), null)
                .get("data").getAsString();
        // The member joins through the API; the list is then shown to this member, not to the
        // creator.
        AppLogin.login(server, AppLogin.freshPhone());
        call("POST", "api/v1/task/joinTask", json("invitationCode", code));
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        waitUntil("the list", () -> list.taskList.size() == 1);
        // For a plain member the whole ll_executing block of state buttons is hidden.
        assertEquals(View.GONE, row(list.getBinding().rv, 0).findViewById(R.id.ll_executing).getVisibility());
    }

    // ------------------------------------------------------------ job 27

    @Test
    public void activityDetailFromAListRowShowsRouteDaysAndPeople() throws Exception {
        // The nickname of the logged-in creator is kept to find that user among the detail's
        // people.
        String nick = AppLogin.login(server, AppLogin.freshPhone()).getData().getUserInfo().getNickName();
        int taskId = newActivity("周末骑行", 2);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        waitUntil("the list", () -> list.taskList.size() == 1);
        row(list.getBinding().rv, 0).performClick();
        ActivityDetailActivity detail = open(list, ActivityDetailActivity.class);
        // The detail loads asynchronously, so a non-empty title is taken as the sign that loading
        // is done.
        waitUntil("the detail", () -> detail.getBinding().tvTaskTitle.getText().length() > 0);

        assertEquals(taskId, detail.taskId);
        assertEquals("周末骑行", detail.getBinding().tvTaskTitle.getText().toString());
        // These values follow from newActivity: departure today, one plan gives 1, three trips
        // give 3, only the creator gives 1人, and state 2 shows 准备中.
        assertEquals(LocalDate.now().toString(), detail.getBinding().tvDepartureDate.getText().toString());
        assertEquals("1", detail.getBinding().tvPlanCount.getText().toString());
        assertEquals("3", detail.getBinding().tvTripCount.getText().toString());
        assertEquals("1人", detail.getBinding().tvNumber.getText().toString());
        assertEquals("准备中", detail.getBinding().tvState.getText().toString());
        // One route line is drawn with two points, because only 天安门 and 颐和园 carry coordinates;
        // 自由活动 has empty latitude and longitude.
        assertEquals(1, detail.map.getPolylines().size());
        assertEquals(2, detail.map.getPolylines().get(0).getPoints().size());
        View day = row(detail.getBinding().rvDay, 0);
        String dayTexts = visibleTexts(day);
        assertTrue(dayTexts, dayTexts.contains("第一天") && dayTexts.contains("天安门") && dayTexts.contains("自由活动"));
        row(detail.getBinding().rvPhoto, 0);
        assertTrue(visibleTexts(detail.getBinding().rvPhoto).contains(nick));

        RecyclerView trips = day.findViewById(R.id.rv_trip);
        row(trips, 0).findViewById(R.id.iv_navi).performClick();
        Intent navi = shadowOf(detail).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        // The first trip's coordinate strings 39.908 and 116.397 arrive as doubles in the
        // navigation Intent.
        assertEquals(39.908, navi.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.397, navi.getDoubleExtra("longitude", 0), 1e-9);

        // The third trip has no location, so navigation shows 暂无地点 and starts nothing, which the
        // null check confirms.
        row(trips, 2).findViewById(R.id.iv_navi).performClick();
        assertEquals("暂无地点", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void activityDetailFromTheHomeTaskDialog() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        // State 3 is used here; the home task dialog is expected to list this activity in row 0.
        int taskId = newActivity("周末骑行", 3);
        HomeActivity home = home();
        home.getBinding().tvTaskDetails.performClick();
        waitUntil("the task dialog", () -> ShadowDialog.getLatestDialog() instanceof ui.TaskSelectDialog);
        ui.TaskSelectDialog dialog = (ui.TaskSelectDialog) ShadowDialog.getLatestDialog();
        row(dialog.recyclerView, 0).findViewById(R.id.ll_details).performClick();
        Intent toDetail = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(taskId, toDetail.getIntExtra("taskId", 0));
        // Opening the detail from the dialog also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    // ------------------------------------------------------------ job 28

    @Test
    public void theLeaderPublishesRunsFinishesAndDeletesFromTheDetail() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int draft = newActivity("", 1);
        ActivityDetailActivity draftDetail = detail(draft);
        // On a draft's detail, publish first asks for confirmation under the 发布活动 title and only
        // then opens the publish screen.
        draftDetail.getBinding().btnPublish.performClick();
        confirm("发布活动");
        Intent publish = shadowOf(draftDetail).getNextStartedActivity();
        assertEquals(PublishTitleCoverActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(draft, publish.getIntExtra("taskId", 0));

        int taskId = newActivity("周末骑行", 2);
        ActivityDetailActivity detail = detail(taskId);
        // These are the same four transitions as the list test, but here they hold the detail's
        // own buttons and Integer states. step[2] is an Integer, so the int from the server is
        // boxed and compared with equals; for example 3 equals 3.
        Object[][] steps = {{detail.getBinding().btnStart, "继续活动", 3, "执行中"}, {detail.getBinding().btnPause, "暂停活动", 4, "暂停中"},
                {detail.getBinding().btnContinue, "继续活动", 3, "执行中"}, {detail.getBinding().btnStop, "停止活动", 5, "已完成"}};
        for (Object[] step : steps) {
            assertEquals(View.VISIBLE, ((View) step[0]).getVisibility());
            ((View) step[0]).performClick();
            confirm((String) step[1]);
            // The wait uses the detail's state label, because this screen has no taskList to poll.
            waitUntil((String) step[3], () -> step[3].equals(detail.getBinding().tvState.getText().toString()));
            assertEquals(step[2], info(taskId).get("state").getAsInt());
        }
        // Once finished, the bottom bar of state buttons is hidden.
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());

        // The leader's menu lists 设置活动管理员 and 解散活动, and choosing 解散活动 leads to a 删除活动
        // confirmation.
        pickFromRoleMenu(detail, "解散活动", "设置活动管理员", "解散活动");
        confirm("删除活动");
        waitUntil("the deletion", detail::isFinishing);
        // After deletion the server answers 404 for the same task.
        assertEquals(404, call("GET", "api/v2/task/getTaskInfo?taskId=" + taskId, null).get("code").getAsInt());
    }

    @Test
    public void aMemberCanOnlyLeaveFromTheDetail() throws Exception {
        // The leader's token is kept so the participant list can still be read as the leader after
        // the member has logged in.
        String leaderTk = AppLogin.login(server, AppLogin.freshPhone()).getData().getToken();
        int taskId = newActivity("周末骑行", 2);
        String code = call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + taskId, null).get("data").getAsString();
        AppLogin.login(server, AppLogin.freshPhone());
        call("POST", "api/v1/task/joinTask", json("invitationCode", code));

        ActivityDetailActivity detail = detail(taskId);
        // Two people now belong to the activity, but the member sees no bottom bar.
        assertEquals("2人", detail.getBinding().tvNumber.getText().toString());
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());
        // A member's menu offers only 退出活动.
        pickFromRoleMenu(detail, "退出活动", "退出活动");
        confirm("退出活动");
        waitUntil("leaving", detail::isFinishing);
        assertEquals(0, myTasks().size());
        // After leaving, the member has no tasks and the leader's participant list holds 1, the
        // leader alone.
        assertEquals(1, AppLogin.call(server, "GET", "api/v2/task/getTaskParticipantList?taskId=" + taskId, null, leaderTk)
                .getAsJsonArray("data").size());
    }

    // ------------------------------------------------------------ jobs 29 and 30

    @Test
    public void addPeopleVehiclesAndDevicesFromTheInviteDialog() throws Exception {
        // A fixed phone is used instead of a fresh one; the test relies on this account already
        // owning at least one vehicle and one device, since it waits for both lists to be
        // non-empty.
        AppLogin.login(server, "13800000001");
        int taskId = newActivity("车队出行", 2);
        // The controller is kept so the screen can later be driven through stop and restart.
        ActivityController<ActivityDetailActivity> controller =
                Robolectric.buildActivity(ActivityDetailActivity.class, detailIntent(taskId)).setup();
        ActivityDetailActivity detail = controller.get();
        waitUntil("the detail", () -> detail.getBinding().tvTripCount.getText().length() > 0);

        InviteAddDialog dialog = inviteDialog(detail);
        // Inviting people closes the dialog before starting QuickInviteActivity for this taskId.
        dialog.invitePeopleView.performClick();
        assertFalse(dialog.isShowing());
        Intent people = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuickInviteActivity.class.getName(), people.getComponent().getClassName());
        assertEquals(taskId, people.getIntExtra("taskId", 0));

        // inviteDialog opens a new dialog each time, because the previous one was dismissed.
        inviteDialog(detail).addVehicleView.performClick();
        VehicleListActivity vehicles = open(detail, VehicleListActivity.class);
        waitUntil("the vehicles", () -> !vehicles.vehicles.isEmpty());
        String car = vehicles.vehicles.get(0).getCarNumber();
        row(vehicles.getBinding().rv, 0).findViewById(R.id.checkBox).performClick();
        // The header's tvRight submits the checked row, and the screen finishes once the server
        // has accepted it.
        vehicles.getBinding().include.tvRight.performClick();
        waitUntil("the vehicle added", vehicles::isFinishing);

        inviteDialog(detail).addDeviceView.performClick();
        DeviceListActivity devices = open(detail, DeviceListActivity.class);
        waitUntil("the devices", () -> !devices.devices.isEmpty());
        String device = devices.devices.get(0).getDeviceName();
        row(devices.getBinding().rv, 0).findViewById(R.id.checkBox).performClick();
        devices.getBinding().include.tvRight.performClick();
        waitUntil("the device added", devices::isFinishing);

        // isIncludeSource=true makes vehicles and devices count as participants: the leader, the
        // car and the device give 3.
        JsonArray parts = call("GET", "api/v2/task/getTaskParticipantList?isIncludeSource=true&taskId=" + taskId, null)
                .getAsJsonArray("data");
        assertEquals(3, parts.size());
        assertTrue(parts.toString().contains(car) && parts.toString().contains(device));
        // The lifecycle is cycled through stop and restart so the detail loads again; the test
        // expects 3人 afterwards.
        controller.pause().stop().restart().start().resume();
        waitUntil("the detail again", () -> "3人".equals(detail.getBinding().tvNumber.getText().toString()));
        // This fails unless a third photo row exists.
        row(detail.getBinding().rvPhoto, 2);
        String people3 = visibleTexts(detail.getBinding().rvPhoto);
        assertTrue(people3, people3.contains(car) && people3.contains(device));
    }

    @Test
    public void aDraftCannotInviteYet() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        ActivityDetailActivity detail = detail(newActivity("", 1));
        // A draft answers the invitation click with 请先发布活动 and opens no invite dialog.
        detail.getBinding().tvTaskInvitationCode.performClick();
        assertEquals("请先发布活动", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof InviteAddDialog);
    }

    @Test
    public void theInvitationCodeScreenShowsTheActivitysCode() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        int taskId = newActivity("周末骑行", 2);
        ActivityDetailActivity detail = detail(taskId);
        inviteDialog(detail).invitePeopleView.performClick();
        QuickInviteActivity invite = open(detail, QuickInviteActivity.class);
        // The code is filled in asynchronously, so the test waits for non-empty text.
        waitUntil("the code", () -> invite.getTextSpaceView().getText().length() > 0);
        String code = invite.getTextSpaceView().getText().toString();
        // The code shown is exactly four digits and equal to the one the server returns for this
        // activity.
        assertTrue(code, code.matches("\\d{4}"));
        assertEquals(code, call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + taskId, null).get("data").getAsString());
        invite.getBinding().ivBack.performClick();
        assertTrue(invite.isFinishing());
    }

    // ------------------------------------------------------------ job 31

    @Test
    public void theLeaderSetsAnAdminFromTheRoleMenu() throws Exception {
        String leaderTk = AppLogin.login(server, AppLogin.freshPhone()).getData().getToken();
        int taskId = newActivity("周末骑行", 2);
        String code = call("GET", "api/v1/task/getTaskInvitationCode?taskId=" + taskId, null).get("data").getAsString();
        String memberTk = AppLogin.login(server, AppLogin.freshPhone()).getData().getToken();
        // This join is made with the member's login, which replaced the leader's.
        call("POST", "api/v1/task/joinTask", json("invitationCode", code));
        // Stores the leader's token under tk, so the screens opened next act as the leader.
        app.storage.AppGlobals.save(leaderTk, "tk");

        ActivityDetailActivity detail = detail(taskId);
        // The leader of a published activity sees 设置活动管理员 and 解散活动, and the first is picked.
        pickFromRoleMenu(detail, "设置活动管理员", "设置活动管理员", "解散活动");
        ParticipantAdminActivity admins = open(detail, ParticipantAdminActivity.class);
        assertEquals(taskId, admins.taskId);
        waitUntil("the participants", () -> admins.participants.size() == 2);
        RecyclerView rv = admins.getBinding().rv;
        // Row 0 is the leader, whose switch is checked and cannot be changed; row 1 is the member
        // being made admin.
        assertFalse(row(rv, 0).findViewById(R.id.switch_admin).isEnabled());
        assertTrue(((android.widget.CompoundButton) row(rv, 0).findViewById(R.id.switch_admin)).isChecked());
        row(rv, 1).findViewById(R.id.switch_admin).performClick();
        waitUntil("the admin set", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // isAdmin is read with the member's token, so it reports the member's own role.
        assertTrue(AppLogin.call(server, "GET", "api/v2/task/getTaskInfo?taskId=" + taskId, null, memberTk)
                .getAsJsonObject("data").get("isAdmin").getAsBoolean());
    }

    // ------------------------------------------------------------ helpers

    /** An activity as the publish screens leave it (one day, three trips, two of them placed), put into state. */
    private static int newActivity(String title, int state) throws IOException {
        // Departure is today, so the detail's date check can compare with LocalDate.now().
        ActivityInfo.Data data = new ActivityInfo.Data(0);
        data.setDepartureDate(LocalDate.now().toString());
        ActivityInfo.Data.Plan day = new ActivityInfo.Data.Plan(0);
        day.setPlanTitle("第一天");
        day.getTripList().add(trip("天安门", "39.908", "116.397"));
        day.getTripList().add(trip("颐和园", "39.999", "116.275"));
        // The third trip has no coordinates, which drives the two-point route and the 暂无地点 toast.
        day.getTripList().add(trip("自由活动", "", ""));
        data.getPlanList().add(day);
        int id = call("POST", "api/v2/task/addTaskInfo", new Gson().toJsonTree(data).getAsJsonObject()).get("data").getAsInt();
        // Drafts stay unpublished and untitled, since the title is only sent when publishing. For
        // state 2 the steps are add and publish; for state 5 they are add, publish, then
        // changeTaskState to 5.
        if (state > 1) {
            call("PUT", "api/v2/task/publishedTask", json("taskId", id, "taskTitle", title));
        }
        if (state > 2) {
            call("PUT", "api/v1/task/changeTaskState", json("taskId", id, "state", state));
        }
        // The returned id is the one the server assigned in the addTaskInfo response.
        return id;
    }

    private static ActivityInfo.Data.Plan.Trip trip(String title, String lat, String lng) {
        ActivityInfo.Data.Plan.Trip trip = new ActivityInfo.Data.Plan.Trip(0);
        trip.setTripTitle(title);
        // The location is the trip's title when coordinates exist and empty otherwise.
        trip.setTripLocation(lat.isEmpty() ? "" : title);
        trip.setLatitude(lat);
        trip.setLongitude(lng);
        trip.setTripTypeId(1);
        trip.setTripTypeName("景点");
        trip.setTripTypeColor("FF7A45");
        return trip;
    }

    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key then value, with keys as Strings, so the count must be even. For
        // example, json("taskId", 7, "state", 3) gives {"taskId":7,"state":3}.
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject call(String method, String path, JsonObject body) throws IOException {
        // Passes no explicit token, unlike the calls that pass leaderTk or memberTk directly.
        return AppLogin.call(server, method, path, body, null);
    }

    private static JsonObject info(int taskId) throws IOException {
        return call("GET", "api/v2/task/getTaskInfo?taskId=" + taskId, null).getAsJsonObject("data");
    }

    private static JsonArray myTasks() throws IOException {
        // Reads the current user's activities with a limit of 1000, far above the few any test
        // creates.
        return call("GET", "api/v1/task/getMyTaskList?groupType=4&limit=1000", null).getAsJsonArray("data");
    }

    private static HomeActivity home() throws Exception {
        // The screen launch() returns is expected to start HomeActivity next.
        Activity launcher = launch();
        return open(launcher, HomeActivity.class);
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so each call moves on
        // to the next started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the real Intent, so it receives whatever extras the caller put
        // in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The Intent a list row or the home task dialog sends. */
    private static Intent detailIntent(int taskId) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("taskId", taskId);
    }

    private static ActivityDetailActivity detail(int taskId) {
        // The trip count is filled in only after the detail has loaded, so its text is used as the
        // ready signal.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, detailIntent(taskId)).setup().get();
        waitUntil("the detail", () -> detail.getBinding().tvTripCount.getText().length() > 0);
        return detail;
    }

    private static InviteAddDialog inviteDialog(ActivityDetailActivity detail) {
        detail.getBinding().tvTaskInvitationCode.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a showing InviteAddDialog.
        assertTrue(dialog instanceof InviteAddDialog && dialog.isShowing());
        return (InviteAddDialog) dialog;
    }

    /** Opens the detail's role menu, checks its options and picks one with OK. */
    private static void pickFromRoleMenu(ActivityDetailActivity detail, String pick, String... options) {
        detail.getBinding().ivMenu.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The role menu is an AlertDialog holding a NumberPicker, found by searching its view
        // tree.
        NumberPicker wheel = findWheel(picker.getWindow().getDecorView());
        // Options are compared in order as one comma-joined string, so both a missing option and a
        // wrong order fail.
        assertEquals(String.join(",", options), String.join(",", wheel.getDisplayedValues()));
        // The wheel index is the pick's position in options, so the pick must be one of them.
        wheel.setValue(java.util.Arrays.asList(options).indexOf(pick));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the OK click posted before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static NumberPicker findWheel(View view) {
        // The search is depth-first and returns the first NumberPicker it finds, or null if the
        // tree has none.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Checks the confirm dialog's title and presses its positive button. */
    private static void confirm(String title) {
        // Only the most recent alert dialog is checked, so it must be the confirmation the last
        // click opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // As in pickFromRoleMenu, idling runs the posted work before the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void clickTab(TaskListActivity list, String label) {
        // Every child of rg is treated as a TextView and matched on its exact label.
        for (int i = 0; i < list.getBinding().rg.getChildCount(); i++) {
            TextView tab = (TextView) list.getBinding().rg.getChildAt(i);
            if (tab.getText().toString().equals(label)) {
                tab.performClick();
                return;
            }
        }
        // A label that matches no tab fails the test here instead of silently clicking nothing.
        throw new AssertionError("no tab " + label);
    }

}
