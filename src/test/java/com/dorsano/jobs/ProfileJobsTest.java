/*
 * Drives the My page, the profile form, the avatar gallery and the organisation picker with
 * Robolectric against the test server in `server`, checking what each screen shows and then what
 * the server and the local store in AppGlobals hold afterwards. Screens are chained by clicking an
 * entry, taking the Intent that click started from the current activity's shadow, and building the
 * next activity from it, so each helper must run right after its click. Asynchronous work is
 * awaited by polling a condition with waitUntil. phoneOnline reads the server's device list to
 * tell when the websocket is back on a new token.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorsano.AppTestBase;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.RegisterLoginActivity;
import com.dorsano.databinding.ActivityPersonalDataBinding;
import com.dorsano.databinding.ActivityRegisterBinding;
import com.dorsano.entity.LoginBean;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.storage.AppGlobals;

/** Jobs 9-12: the My page, the profile, the avatar and the organisation switch. */
public class ProfileJobsTest extends AppTestBase {

    /** From the launcher with a stored login to the home screen, then its "My" button. */
    private static MyActivity openMyPage(Activity launcher) throws Exception {
        // getNextStartedActivity removes the Intent it returns, so the launcher must already have
        // started the home screen and a second call for the same launcher finds nothing.
        Intent toHome = shadowOf(launcher).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        home.getBinding().ivMy.performClick();
        Intent toMy = shadowOf(home).getNextStartedActivity();
        // The target is checked before it is built, so a click that started some other screen
        // fails here and not inside the build.
        assertEquals(MyActivity.class.getName(), toMy.getComponent().getClassName());
        return Robolectric.buildActivity(MyActivity.class, toMy).setup().get();
    }

    @Test
    public void myPageShowsTheStoredUserAndOrganisation() throws Exception {
        // A fixed phone number is used, so the organisation name and tax number shown below come
        // from that account on the server, while the nickname and user code are read from the
        // returned bean.
        LoginBean login = AppLogin.login(server, "13800000001");
        MyActivity my = openMyPage(launch());
        String texts = visibleTexts(my.getBinding().getRoot());
        assertTrue(texts.contains(login.getData().getUserInfo().getNickName()));
        assertTrue(texts.contains("云和号：" + login.getData().getUserInfo().getUserCode()));
        assertEquals(View.VISIBLE, my.getBinding().llOrganization.getVisibility());
        assertEquals("演示车队", my.getBinding().tvOrganizationName.getText().toString());
        assertTrue(texts.contains("税号：91110000MA00000000"));
        assertEquals(View.VISIBLE, my.getBinding().clEdit.getVisibility());
        assertEquals(View.GONE, my.getBinding().tvLogin.getVisibility());
    }

    @Test
    public void guestSeesTheLoginEntry() throws Exception {
        // For the guest path the privacy consent is stored and the token "tk" removed, so launch()
        // returns the login screen, as the cast below needs; the fixed ANDROID_ID gives the guest
        // a known device id.
        AppGlobals.save(true, "privacyCompliance");
        AppGlobals.mv.removeValueForKey("tk");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "guest-device-12");
        RegisterLoginActivity start = (RegisterLoginActivity) launch();
        ((ActivityRegisterBinding) start.getBinding()).ivSkipLogin.performClick();
        // The skip button logs in as a guest in the background; the stored "isTemp" flag turning
        // true is the only sign that it has finished.
        waitUntil("the guest login", () -> AppGlobals.mv.decodeBool("isTemp"));
        MyActivity my = openMyPage(start);
        assertEquals(View.VISIBLE, my.getBinding().tvLogin.getVisibility());
        assertEquals(View.GONE, my.getBinding().clEdit.getVisibility());
        assertTrue(my.getBinding().tvNickName.getText().toString().startsWith("游客"));

        // the login entry leaves the guest session for the login screen
        my.getBinding().tvLogin.performClick();
        assertEquals(RegisterLoginActivity.class.getName(),
                shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        // Leaving the guest session clears the stored token and finishes the My page, not just
        // starts the login screen.
        assertNull(AppGlobals.mv.decodeString("tk"));
        assertTrue(my.isFinishing());
    }

    /** The profile screen, from the My page's edit area. */
    private static PersonalDataActivity openProfile(MyActivity my) {
        // The edit area is visible only for a real login (see the guest test), so this helper must
        // not be used for a guest.
        my.getBinding().clEdit.performClick();
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
    }

    @Test
    public void editTheProfileAndSave() throws Exception {
        // A fresh number gives a new account with default data: the nickname is the prefix plus
        // the number from index 7, for example "5678" for 13812345678.
        String phone = AppLogin.freshPhone();
        AppLogin.login(server, phone);
        // The My page is built directly and its controller kept, so its lifecycle can be cycled
        // after the save.
        ActivityController<MyActivity> myPage = Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)).setup();
        PersonalDataActivity profile = openProfile(myPage.get());
        ActivityPersonalDataBinding form = profile.getBinding();
        assertEquals(phone, form.tvPhone.getText().toString());
        assertEquals("用户" + phone.substring(7), form.edtNickName.getText().toString());

        form.edtNickName.setText("小王");
        form.edtPersonalProfile.setText("喜欢自驾");
        form.edtIdentityNumber.setText("110101199501010011");
        form.edtAddress.setText("北京市海淀区");
        form.edtVehicleInfo.setText("京C00001");
        form.tvGender.performClick();
        SexPicker sex = (SexPicker) ShadowDialog.getLatestDialog();
        // Wheel index 1 is the second option, shown as the text checked next and stored as gender
        // 2 both locally and on the server.
        sex.getWheelLayout().setValue(1);
        AppLogin.ok(sex);
        assertEquals("女", form.tvGender.getText().toString());
        form.tvBirthday.performClick();
        BirthdayPicker birthday = (BirthdayPicker) ShadowDialog.getLatestDialog();
        // With no birthday stored the picker opens on 1990; only the wheel at child 0 is changed
        // to 1995, so month and day keep their first values and give 1995-01-01.
        assertEquals(1990, birthday.wheelLayout.getSelectedYear());
        ((NumberPicker) birthday.wheelLayout.getChildAt(0)).setValue(1995);
        AppLogin.ok(birthday);
        assertEquals("1995-01-01", form.tvBirthday.getText().toString());

        // The title bar's right text submits; saving goes to the server, so the test waits for the
        // screen to finish before reading the toast and the store.
        form.include.tvRight.performClick();
        waitUntil("the profile saved", profile::isFinishing);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        LoginBean.Data.UserInfo stored = AppGlobals.userInfo();
        assertEquals("小王", stored.getNickName());
        assertEquals(Integer.valueOf(2), stored.getGender());
        assertEquals("1995-01-01", stored.getBirthday());
        assertEquals("北京市海淀区", stored.getAddress());

        // back on the My page the new name shows
        myPage.pause().stop().restart().start().resume();
        assertEquals("小王", myPage.get().getBinding().tvNickName.getText().toString());

        // the server gives the new profile to the next login
        LoginBean.Data.UserInfo onServer = AppLogin.loginBean(server, phone).getData().getUserInfo();
        assertEquals("小王", onServer.getNickName());
        assertEquals("喜欢自驾", onServer.getPersonalProfile());
        assertEquals("110101199501010011", onServer.getIdentityNumber());
        assertEquals("京C00001", onServer.getVehicleInfo());
        assertEquals(Integer.valueOf(2), onServer.getGender());
        assertEquals("1995-01-01", onServer.getBirthday());
    }

    @Test
    public void profileRefusedByTheServerKeepsTheScreenAndTheStore() throws Exception {
        String phone = AppLogin.freshPhone();
        AppLogin.login(server, phone);
        PersonalDataActivity profile = openProfile(AppLogin.myPage());
        profile.getBinding().edtNickName.setText("新名字");
        // A second login for the same phone issues a new token, so the one the app stored is
        // refused; the save must then show the server's message, keep the screen and leave the
        // stored nickname unchanged.
        AppLogin.loginBean(server, phone);   // logged in elsewhere: the stored token no longer counts

        profile.getBinding().include.tvRight.performClick();
        waitUntil("the refusal", () -> "Not logged in or the login has expired".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(profile.isFinishing());
        assertEquals("用户" + phone.substring(7), AppGlobals.userInfo().getNickName());
    }

    /** Taps a view that opens the organisation picker and waits for the server's list in it. */
    private static OptionPicker organisationPicker(View entry) {
        // Clearing the latest dialog first means the wait can only be met by a picker opened by
        // this click, not by one left from an earlier step.
        ShadowDialog.reset();
        entry.performClick();
        // The picker appears only once the server's organisation list has arrived, so the test
        // polls instead of idling once.
        waitUntil("the organisation picker", () -> ShadowDialog.getLatestDialog() instanceof OptionPicker);
        return (OptionPicker) ShadowDialog.getLatestDialog();
    }

    /** Whether the server counts this user's phone online: a websocket open with a token still valid. */
    private static boolean phoneOnline(int userId) {
        JsonObject list;
        try {
            // A limit of 9999 with isIncludeMyPhone fetches the whole list in one page, including
            // the user's own phone.
            list = AppLogin.get(server, "api/v1/device/getDevicePageList?limit=9999&isIncludeMyPhone=true");
        } catch (java.io.IOException e) {
            // phoneOnline runs inside waitUntil conditions, so an I/O failure is rethrown as an
            // AssertionError and fails the test.
            throw new AssertionError(e);
        }
        for (JsonElement d : list.getAsJsonArray("data")) {
            JsonObject device = d.getAsJsonObject();
            // The phone's entry is found by its deviceId matching the user id; runningState 1
            // counts as online and a user absent from the list counts as offline.
            if (device.get("deviceId").getAsInt() == userId) {
                return device.get("runningState").getAsInt() == 1;
            }
        }
        return false;
    }

    @Test
    public void switchToPersonalAndBackToTheOrganisation() throws Exception {
        int userId = AppLogin.login(server, "13800000001").getData().getId();
        MyActivity my = openMyPage(launch());
        // Waiting for the socket before switching makes the later waits on the new token start
        // from a known online state.
        waitUntil("the websocket", () -> phoneOnline(userId));
        String firstToken = AppGlobals.mv.decodeString("tk");

        // The list puts the personal edition at index 0 and the organisations after it, which is
        // why index 0 means personal and index 1 the organisation throughout.
        OptionPicker picker = organisationPicker(my.getBinding().tvOrganizationName);
        assertEquals("示例出行个人版", picker.getWheelLayout().formatItem(0));
        assertEquals("演示车队", picker.getWheelLayout().formatItem(1));
        picker.getWheelLayout().setValue(0);
        AppLogin.ok(picker);
        waitUntil("the personal edition", () -> my.getBinding().llPersonal.getVisibility() == View.VISIBLE);
        assertEquals("切换个人成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, my.getBinding().llOrganization.getVisibility());
        // A switch to personal clears the stored organisationId and replaces the token, and the
        // socket must reconnect on the new one.
        assertNull(AppGlobals.userInfo().getOrganizationId());
        String personalToken = AppGlobals.mv.decodeString("tk");
        assertNotEquals(firstToken, personalToken);
        waitUntil("the websocket on the new token", () -> phoneOnline(userId));

        // the personal edition again only says so
        picker = organisationPicker(my.getBinding().tvPersonal);
        picker.getWheelLayout().setValue(0);
        AppLogin.ok(picker);
        assertEquals("当前已是个人版", ShadowToast.getTextOfLatestToast());
        assertEquals(personalToken, AppGlobals.mv.decodeString("tk"));

        picker = organisationPicker(my.getBinding().tvPersonal);
        picker.getWheelLayout().setValue(1);
        AppLogin.ok(picker);
        waitUntil("the organisation", () -> my.getBinding().llOrganization.getVisibility() == View.VISIBLE);
        assertEquals("切换组织成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, my.getBinding().llPersonal.getVisibility());
        assertEquals("演示车队", my.getBinding().tvOrganizationName.getText().toString());
        assertEquals("演示车队", AppGlobals.userInfo().getOrganizationName());
        assertNotEquals(personalToken, AppGlobals.mv.decodeString("tk"));
        waitUntil("the websocket on the new token", () -> phoneOnline(userId));
        // After switching back, the first entry of the server's organisation list must be marked
        // selected.
        JsonObject selected = AppLogin.get(server, "api/v1/user/getUserOrganizationList?limit=10")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(selected.get("isSelected").getAsBoolean());
    }

    @Test
    public void organisationPickerRules() throws Exception {
        // the organisation in use: only a notice, no switch
        AppLogin.login(server, "13800000001");
        MyActivity my = AppLogin.myPage();
        String token = AppGlobals.mv.decodeString("tk");
        // Index 1 is the organisation already in use, so only a notice is expected; with no state
        // change to wait on, the test idles a fixed time before reading the toast.
        OptionPicker picker = organisationPicker(my.getBinding().tvOrganizationName);
        picker.getWheelLayout().setValue(1);
        AppLogin.ok(picker);
        AppLogin.idle(300);
        assertEquals("您已在该组织", ShadowToast.getTextOfLatestToast());
        assertEquals(token, AppGlobals.mv.decodeString("tk"));

        // a user in no organisation gets no picker
        AppLogin.login(server, AppLogin.freshPhone());
        MyActivity personal = AppLogin.myPage();
        // The reset makes the null check below refer to this click only.
        ShadowDialog.reset();
        personal.getBinding().tvPersonal.performClick();
        waitUntil("the notice", () -> "暂无组织".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The photo permissions used by the avatar tests: granted before the gallery opens, or denied
     * to reach the explanation path.
     */
    private static final String[] PHOTO_PERMISSIONS = {
            "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    private static View galleryView(Activity gallery, View in, String id) {
        // The gallery's views are found by id name through getIdentifier in the gallery activity's
        // package, so no compile-time ids from its library are needed.
        return in.findViewById(gallery.getResources().getIdentifier(id, "id", gallery.getPackageName()));
    }

    @Test
    public void changeTheAvatar() throws Exception {
        String phone = AppLogin.freshPhone();
        AppLogin.login(server, phone);
        // PhoneGallery supplies the photo the gallery lists; its SIZE and PHOTO are what the shown
        // bitmap and the uploaded file are checked against.
        PhoneGallery.install();
        PersonalDataActivity profile = openProfile(AppLogin.myPage());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        // the gallery ignores an open within 600 ms of its last one: each test is a fresh start of the app (the JVM
        // is not), on a device that has been up a while
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Moving the main looper clock a second forward puts the first open well outside the 600
        // ms window counted from the zeroed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        profile.getBinding().tvChangeAvatar.performClick();
        // The click's work is posted to the main looper, so it is run before the started Intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toGallery = shadowOf(profile).getNextStartedActivity();
        // The gallery's class is known only from the Intent, so it is loaded by name and built
        // like any other activity.
        Activity gallery = Robolectric.buildActivity(
                Class.forName(toGallery.getComponent().getClassName()).asSubclass(Activity.class), toGallery).setup().get();
        ViewGroup photos = (ViewGroup) galleryView(gallery, gallery.getWindow().getDecorView(), "recycler");
        waitUntil("the gallery's photo", () -> {
            // Each poll advances the looper clock 20 ms so the gallery's delayed loading can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return photos.getChildCount() == 2;   // the camera tile and the photo
        });
        // Row 1 is the photo, after the camera tile; checking it and pressing complete returns the
        // pick to the profile, which uploads it.
        galleryView(gallery, photos.getChildAt(1), "btnCheck").performClick();
        galleryView(gallery, gallery.getWindow().getDecorView(), "ps_complete_select").performClick();
        waitUntil("the upload", () -> profile.userInfo.getAvatar().startsWith(server.baseUrl() + "file/upload/"));
        // Zeroed again so a later gallery open in the same JVM is not swallowed by the 600 ms
        // check.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        assertTrue(gallery.isFinishing());
        String avatar = profile.userInfo.getAvatar();
        // The avatar view counts as showing the photo only once its drawable is a bitmap exactly
        // PhoneGallery.SIZE wide.
        waitUntil("the photo shown", () -> profile.getBinding().ivAvatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) profile.getBinding().ivAvatar.getDrawable()).getBitmap().getWidth() == PhoneGallery.SIZE);

        profile.getBinding().include.tvRight.performClick();
        waitUntil("the profile saved", profile::isFinishing);
        assertEquals(avatar, AppGlobals.userInfo().getAvatar());
        assertEquals(avatar, AppLogin.loginBean(server, phone).getData().getUserInfo().getAvatar());
        // A plain OkHttp call downloads the stored avatar URL, so the bytes the server keeps are
        // compared with the photo itself.
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(avatar).build()).execute()) {
            assertArrayEquals(PhoneGallery.PHOTO, file.body().bytes());
        }
    }

    @Test
    public void avatarWithoutPhotoPermissionsExplainsAndOpensNoGallery() throws Exception {
        AppLogin.login(server, AppLogin.freshPhone());
        PersonalDataActivity profile = openProfile(AppLogin.myPage());
        // With the permissions denied, the click shows the explanation panel and asks the system
        // instead of opening the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PHOTO_PERMISSIONS);
        profile.getBinding().tvChangeAvatar.performClick();
        assertEquals(View.VISIBLE, profile.getBinding().includePermissions.clPermissions.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        // The test answers the request itself: one PERMISSION_DENIED for each permission asked,
        // with the same request code.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("需要相机、相册权限", shadowOf(dialog).getTitle().toString());
        // the only screen started was the system's permission request
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(profile).getNextStartedActivity().getAction());
        // The queue is empty after the permission request, so no gallery was started.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
