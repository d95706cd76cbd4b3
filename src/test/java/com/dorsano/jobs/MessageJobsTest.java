/*
 * Drives the app's notice screen end to end against the test server. The helpers create
 * server-side state through AppLogin calls made with other users' tokens, then openNotices walks
 * from the launcher through HomeActivity's notice button into NoticeActivity and waits until the
 * first row is laid out. row, serverMessage and takesPart read the result back from the screen and
 * from the server. Each test logs its user in with AppLogin.login before openNotices and relies on
 * the notice it set up sitting at adapter position 0.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.NoticeActivity;
import com.dorsano.entity.LoginBean;
import com.dorsano.widget.ExpandTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17-18: the notices from the home screen, and accepting an invitation from one. */
public class MessageJobsTest extends AppTestBase {

    /**
     * Gson's getAsJsonObject throws IllegalStateException if the text parses to anything but an
     * object, so a malformed request body fails the test at once.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Another user creates an activity and invites the user with this id: the server sends a notice. */
    private static int invite(LoginBean inviter, int userId, String title) throws Exception {
        String tk = inviter.getData().getToken();
        // addTaskInfo returns the new task id in data. The invitation itself is the second call,
        // which sets userIdList to just the invited user.
        int taskId = AppLogin.call(server, "POST", "api/v2/task/addTaskInfo",
                json("{\"taskTitle\":\"" + title + "\",\"planList\":[]}"), tk).get("data").getAsInt();
        AppLogin.call(server, "POST", "api/v1/task/updateTaskInfo",
                json("{\"taskId\":" + taskId + ",\"userIdList\":[" + userId + "]}"), tk);
        return taskId;
    }

    /** From the launcher to the home screen, then its notice button. */
    private static NoticeActivity openNotices() throws Exception {
        Activity launcher = launch();
        // Builds HomeActivity from the exact intent the launcher started, so it gets the same
        // extras a real start would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        home.getBinding().tvNotice.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        // Both conditions are needed because row() dereferences findViewHolderForAdapterPosition,
        // which returns null until the RecyclerView has laid out position 0.
        waitUntil("the notices", () -> !notices.notices.isEmpty()
                && notices.getBinding().rv.findViewHolderForAdapterPosition(0) != null);
        return notices;
    }

    /**
     * Throws NullPointerException if the position has no bound view holder, so call it only after
     * openNotices has waited for layout.
     */
    private static View row(NoticeActivity notices, int position, int id) {
        return notices.getBinding().rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static JsonObject serverMessage(int messageId) throws Exception {
        // Asks for up to 1000 messages so the wanted one is found without paging; if it is absent,
        // the method throws AssertionError.
        for (JsonElement m : AppLogin.get(server, "api/v1/message/getMyMessageList?limit=1000").getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("messageId").getAsInt() == messageId) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no message " + messageId);
    }

    @Test
    public void noticesListExpandAndMarkRead() throws Exception {
        AppLogin.login(server, "13800000002");
        // a member of the same organisation with a long name records a track: the others get a notice
        // (a name of four lines: Robolectric's text layout breaks lines only at line breaks)
        LoginBean sender = AppLogin.loginBean(server, "13800000003");
        String tk = sender.getData().getToken();
        String name = "第一行\\n第二行\\n第三行\\n第四行";
        AppLogin.call(server, "POST", "api/v1/user/updateUserProfile", json("{\"nickName\":\"" + name + "\"}"), tk);
        int trajectoryId = AppLogin.call(server, "POST", "api/v1/trajectory/startRecordTrajectory",
                json("{\"latitude\":39.9,\"longitude\":116.4}"), tk).get("data").getAsInt();
        AppLogin.call(server, "POST", "api/v1/trajectory/stopRecordTrajectory",
                json("{\"trajectoryId\":" + trajectoryId + ",\"latitude\":39.91,\"longitude\":116.41}"), tk);
        AppLogin.call(server, "POST", "api/v1/user/updateUserProfile",
                json("{\"nickName\":\"" + sender.getData().getUserInfo().getNickName() + "\"}"), tk);

        NoticeActivity notices = openNotices();
        assertTrue(notices.notices.get(0).getContent().startsWith("第一行\n第二行\n第三行\n第四行上传了名为"));
        ExpandTextView content = (ExpandTextView) row(notices, 0, R.id.etv_content);
        // The collapsed text ends with the expand label and lacks the fourth line, so collapsing
        // cut inside the name.
        assertTrue(content.getText().toString().endsWith("...展开"));
        assertFalse(content.getText().toString().contains("第四行"));
        assertEquals(View.VISIBLE, row(notices, 0, R.id.tv_isRead).getVisibility());

        // the open link shows the whole text
        Spanned text = (Spanned) content.getText();
        // Calls the first clickable span's onClick directly, which in the collapsed text is the
        // expand link.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        waitUntil("the expanded text", () -> content.getText().toString().endsWith("收起"));
        // Uses startsWith rather than equals because the expanded text has the collapse label
        // appended after the full content.
        assertTrue(content.getText().toString().startsWith(notices.notices.get(0).getContent()));

        // tapping the text marks the notice read, on the server and on the screen
        int messageId = notices.notices.get(0).getMessageId();
        content.performClick();
        // Waits for both the model flag and the hidden unread marker, and only then asks the
        // server, so all three views of the read state are checked.
        waitUntil("the notice read", () -> notices.notices.get(0).isRead()
                && row(notices, 0, R.id.tv_isRead).getVisibility() == View.GONE);
        assertTrue(serverMessage(messageId).get("isRead").getAsBoolean());
    }

    /** Taps the invitation of the row and its dialog's accept button. */
    private static void accept(NoticeActivity notices, int position) {
        // The dialog must show the notice's full content before AppLogin.ok presses its accept
        // button.
        row(notices, position, R.id.tv_invite).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(notices.notices.get(position).getContent(),
                shadowOf(dialog).getMessage().toString());
        AppLogin.ok(dialog);
    }

    private static boolean takesPart(int taskId, int userId) throws Exception {
        JsonObject list = AppLogin.get(server, "api/v2/task/getTaskParticipantList?limit=100&taskId=" + taskId);
        // Any code other than 200, for example for a deleted task, counts as not taking part.
        if (list.get("code").getAsInt() != 200) {
            return false;
        }
        for (JsonElement p : list.getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("userId").getAsInt() == userId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptAnInvitation() throws Exception {
        // A fresh phone gives a new user, so the invitation created below is the notice in row 0.
        String phone = AppLogin.freshPhone();
        LoginBean me = AppLogin.login(server, phone);
        int taskId = invite(AppLogin.loginBean(server, AppLogin.freshPhone()), me.getData().getId(), "周末自驾");
        NoticeActivity notices = openNotices();
        TextView invitation = (TextView) row(notices, 0, R.id.tv_invite);
        assertTrue(invitation.getText().toString().endsWith("邀请您进入活动“周末自驾”点击加入"));

        accept(notices, 0);
        waitUntil("the invitation accepted", () -> notices.notices.get(0).getConfirmState() == 3);
        assertTrue(takesPart(taskId, me.getData().getId()));
        assertTrue(((TextView) row(notices, 0, R.id.tv_invite)).getText().toString().endsWith("邀请您进入活动“周末自驾”"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationToADeletedActivityIsRefused() throws Exception {
        LoginBean me = AppLogin.login(server, AppLogin.freshPhone());
        LoginBean leader = AppLogin.loginBean(server, AppLogin.freshPhone());
        int taskId = invite(leader, me.getData().getId(), "取消的活动");
        NoticeActivity notices = openNotices();
        // Deletes the task after the screen is open, so the row still offers the invitation when
        // it is tapped.
        AppLogin.call(server, "DELETE", "api/v1/task/deleteTaskInfo?taskId=" + taskId, null, leader.getData().getToken());

        accept(notices, 0);
        // Nothing on screen changes to wait on, so the test just idles for a fixed time before
        // checking that the state stayed at 1.
        AppLogin.idle(1000);
        assertEquals(1, notices.notices.get(0).getConfirmState());
        assertTrue(((TextView) row(notices, 0, R.id.tv_invite)).getText().toString().endsWith("点击加入"));
        assertFalse(takesPart(taskId, me.getData().getId()));
    }
}
