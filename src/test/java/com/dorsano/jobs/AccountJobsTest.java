/*
 * Drives the account screens under Robolectric against the shared local backend. Each test sets
 * the stored state in AppGlobals, such as the consent flag and the token, then launches or opens a
 * screen and clicks its bound views. It checks the screen that gets started, the latest toast or
 * dialog, the stored keys, and the effect at the server through AppLogin calls and server queries.
 * started() consumes the activity's started intents until the wanted screen appears, and open()
 * builds that screen from the intent. waitUntil carries the tests across replies that arrive on
 * other threads. Each test draws a new phone number from a static counter.
 */
package com.dorsano.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.col._3nsl.ServerAddresses;
import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.dorsano.AppTestBase;
import com.dorsano.R;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.LoginActivity;
import com.dorsano.activity.LogoffConditionsActivity;
import com.dorsano.activity.LogoffVerCodeActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.RegisterLoginActivity;
import com.dorsano.activity.RegisterPasswordActivity;
import com.dorsano.activity.RegisterVerCodeActivity;
import com.dorsano.activity.SettingActivity;
import com.dorsano.activity.WebViewActivity;
import com.dorsano.entity.LoginBean;
import com.dorsano.websocket.WebsocketManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import app.storage.AppGlobals;
import ui.PrivacyComplianceDialog;
import ui.PrivacyPolicySpan;
import ui.UserAgreementSpan;

/** Jobs 1-8: consent and agreements, SMS and password login, guest login, logout, account deletion, cache. */
public class AccountJobsTest extends AppTestBase {
    /**
     * Counts the numbers handed out in this JVM. It is only ever incremented, so the numbers stay
     * distinct across the tests of the class.
     */
    private static int counter;

    /** A phone number no other test has texted. */
    /** Types the text a key at a time, as the phone box's formatting expects. */
    private static void type(android.widget.EditText edit, String text) {
        // One append per character fires the box's text watcher once per key, as a keyboard would,
        // so the 3-4-4 grouping that editTheMiddle asserts is built up digit by digit.
        for (char c : text.toCharArray()) {
            edit.append(String.valueOf(c));
        }
    }

    /** Takes the fifth digit out of the shown number and puts it back: the spaces move with the digits. */
    private static void editTheMiddle(EditText edit, String phone) {
        // For 13911000001, shown as "139 1100 0001", the fifth digit sits at index 5 just after
        // the first space. Deleting 5..6 must show "139 1000 001", the remaining ten digits
        // regrouped, and inserting the digit again must restore the original.
        String rest = phone.substring(0, 4) + phone.substring(5);
        edit.getText().delete(5, 6);
        assertEquals(rest.substring(0, 3) + " " + rest.substring(3, 7) + " " + rest.substring(7), edit.getText().toString());
        edit.getText().insert(5, phone.substring(4, 5));
        assertEquals(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7), edit.getText().toString());
    }

    private static String phone() {
        // The counter is incremented before formatting and padded to four digits, so the first
        // call gives 13911000001 and the twelfth gives 13911000012.
        return String.format("1391100%04d", ++counter);
    }

    @Before
    public void closeEarlierSocket() {
        // The manager is a single shared instance, so a socket opened by an earlier test's home
        // screen is closed before this test counts sockets at the server.
        WebsocketManager.INSTANCE.disconnect();
    }

    /** The launcher with consent given and nobody logged in. */
    private static RegisterLoginActivity loginScreen() throws Exception {
        // With consent stored and the token removed, launch() stops at the login launcher, and the
        // cast below relies on that being the launcher activity.
        AppGlobals.save(true, "privacyCompliance");
        AppGlobals.mv.removeValueForKey("tk");
        return (RegisterLoginActivity) launch();
    }

    /** Waits until the activity starts the screen (other starts are skipped) and returns the Intent. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        // The one-element array lets the lambda hand the intent out. Each poll drains every
        // started intent and keeps the last one for the wanted class. The others are consumed, so
        // later getNextStartedActivity calls no longer see them.
        waitUntil(screen.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through its start-up lifecycle, so its views are bound and
        // shown when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void waitForToast(String text) {
        // Only the latest toast counts, so if a later toast replaces the wanted one before a poll,
        // the wait times out.
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types into the code boxes the way the keyboard does: into the view's hidden EditText. */
    private static void typeCode(ViewGroup codeView, String code) {
        for (int i = 0; i < codeView.getChildCount(); i++) {
            // Every EditText child gets the whole code in one setText, and filling the boxes is
            // left to the view's own listener.
            if (codeView.getChildAt(i) instanceof EditText) {
                ((EditText) codeView.getChildAt(i)).setText(code);
            }
        }
    }

    /** The code boxes as shown, "_" for an empty one. */
    private static String boxes(ViewGroup codeView) {
        // Takes the first child to be the row of boxes, so after three of six digits the result
        // reads like "123___".
        ViewGroup row = (ViewGroup) codeView.getChildAt(0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            CharSequence box = ((TextView) row.getChildAt(i)).getText();
            shown.append(box.length() == 0 ? "_" : box);
        }
        return shown.toString();
    }

    /** Requests the SMS code as the launcher does; returns the Intent the launcher sends to the code screen. */
    private static Intent codeScreenIntent(String phone) throws Exception {
        // Requests the code straight from the server, with no token and without going through the
        // launcher. The extra name is the one the launcher's intent is checked for in
        // smsCodeRegistersANewUserAndAsksForAPassword.
        AppLogin.call(server, "GET", "api/v1/user/getPhoneValidCode?phone=" + phone, null, "");
        return new Intent(RuntimeEnvironment.getApplication(), RegisterVerCodeActivity.class).putExtra("phoneNum", phone);
    }

    /** Logs in over HTTP with phone, password and captcha; returns the server's code. */
    private static int passwordLoginCode(String phone, String password) throws Exception {
        // A captcha is fetched first and the server's own answer for its key is sent along, so
        // only the phone and password decide the result. The JSON is built by concatenation, so
        // neither value may contain a quote.
        JsonObject captcha = AppLogin.call(server, "GET", "api/v1/user/getImageValidCode", null, "").getAsJsonObject("data");
        String key = captcha.get("validKey").getAsString();
        JsonObject body = JsonParser.parseString("{\"loginType\":1,\"account\":{\"account\":\"" + phone + "\",\"password\":\""
                + password + "\",\"validCode\":\"" + server.captchaCode(key) + "\",\"validKey\":\"" + key + "\"}}").getAsJsonObject();
        return AppLogin.call(server, "POST", "api/v1/user/login", body, "").get("code").getAsInt();
    }

    private static SettingActivity openSettings(MyActivity my) {
        my.getBinding().llSetting.performClick();
        return open(SettingActivity.class, started(my, SettingActivity.class));
    }

    /** The link opens WebViewActivity on the page, which the backend serves, with its title in the title bar. */
    private static void assertOpensPage(Activity from, String page, String titleEnd) throws Exception {
        // Reads the very next started intent, so it must run straight after the click that opens
        // the page.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        assertEquals(ServerAddresses.pages + "/file/source/" + page, url);
        assertTrue(intent.getStringExtra("title"), intent.getStringExtra("title").endsWith(titleEnd));
        WebViewActivity web = open(WebViewActivity.class, intent);
        assertEquals(intent.getStringExtra("title"), ((TextView) web.findViewById(R.id.tv_center)).getText().toString());
        assertEquals(url, shadowOf(web.getBinding().webView).getLastLoadedUrl());
        // Makes a real HTTP request to the address the WebView was given, which expects the
        // backend to serve the page.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    // ---------------------------------------------------------------- 1. consent and agreements

    @Test
    public void agreeingToPrivacyStoresConsentAndTellsTheMapSdk() throws Exception {
        AppGlobals.mv.removeValueForKey("privacyCompliance");
        AppGlobals.mv.removeValueForKey("tk");
        // Both of the map SDK's privacy flags are cleared first, so the assertion after launch
        // shows that this start set them.
        MapsInitializer.updatePrivacyShow(RuntimeEnvironment.getApplication(), false, false);
        MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), false);
        Activity launcher = launch();
        PrivacyComplianceDialog dialog = (PrivacyComplianceDialog) ShadowDialog.getLatestDialog();
        assertTrue(MapsInitializer.isPrivacyShown() && MapsInitializer.isPrivacyContained());

        dialog.acceptView.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MapsInitializer.isPrivacyAgreed());
        assertTrue(AppGlobals.mv.decodeBool("privacyCompliance"));
        // Agreeing keeps the launcher open; only refusing closes it.
        assertFalse(launcher.isFinishing());
        // the next start asks no more
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingPrivacyClosesTheApp() throws Exception {
        AppGlobals.mv.removeValueForKey("privacyCompliance");
        AppGlobals.mv.removeValueForKey("tk");
        // Set to agreed first, so the check after refusing shows that the refusal cleared it.
        MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        Activity launcher = launch();
        PrivacyComplianceDialog dialog = (PrivacyComplianceDialog) ShadowDialog.getLatestDialog();

        dialog.refuseView.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(MapsInitializer.isPrivacyAgreed());
        assertTrue(launcher.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(AppGlobals.mv.decodeBool("privacyCompliance"));
    }

    @Test
    public void everyAgreementAndPrivacyLinkOpensItsPage() throws Exception {
        AppGlobals.mv.removeValueForKey("privacyCompliance");
        AppGlobals.mv.removeValueForKey("tk");
        RegisterLoginActivity launcher = (RegisterLoginActivity) launch();
        // the titles named in the consent dialog's text
        PrivacyComplianceDialog dialog = (PrivacyComplianceDialog) ShadowDialog.getLatestDialog();
        Spanned message = (Spanned) dialog.messageView.getText();
        // Takes the first span of each link class in the dialog's message and calls its onClick
        // with the message view, as a tap on that text would.
        message.getSpans(0, message.length(), UserAgreementSpan.class)[0].onClick(dialog.messageView);
        assertOpensPage(launcher, "register.html", "用户注册协议");
        message.getSpans(0, message.length(), PrivacyPolicySpan.class)[0].onClick(dialog.messageView);
        assertOpensPage(launcher, "privacy.html", "隐私权政策");
        // the launcher's own links
        launcher.getBinding().tvUserRegistrationAgreement.performClick();
        assertOpensPage(launcher, "register.html", "用户注册协议");
        launcher.getBinding().tvPrivacyPolicy.performClick();
        assertOpensPage(launcher, "privacy.html", "隐私权政策");
        // the password login screen's
        launcher.getBinding().tvRight.performClick();
        LoginActivity login = open(LoginActivity.class, started(launcher, LoginActivity.class));
        login.getBinding().tvUserRegistrationAgreement.performClick();
        assertOpensPage(login, "register.html", "用户注册协议");
        login.getBinding().tvPrivacyPolicy.performClick();
        assertOpensPage(login, "privacy.html", "隐私权政策");
        // the settings screen's
        AppLogin.login(server, phone());
        SettingActivity settings = openSettings(AppLogin.myPage());
        settings.getBinding().llUserRegistrationAgreement.performClick();
        assertOpensPage(settings, "register.html", "用户注册协议");
        settings.getBinding().llPrivacyPolicy.performClick();
        assertOpensPage(settings, "privacy.html", "隐私权政策");
    }

    // ---------------------------------------------------------------- 2. SMS code register / login

    @Test
    public void smsCodeRegistersANewUserAndAsksForAPassword() throws Exception {
        String phone = phone();
        RegisterLoginActivity launcher = loginScreen();
        // The button stays disabled until a phone number has been typed.
        assertFalse(launcher.getBinding().btnLogin.isEnabled());
        type(launcher.getBinding().edtPhone, phone);
        assertTrue(launcher.getBinding().btnLogin.isEnabled());
        // Ticks the agreement, which a code request requires.
        launcher.getBinding().rb.performClick();
        assertTrue(launcher.getBinding().rb.isChecked());
        launcher.getBinding().btnLogin.performClick();

        Intent toCode = started(launcher, RegisterVerCodeActivity.class);
        assertEquals(phone, toCode.getStringExtra("phoneNum"));
        RegisterVerCodeActivity codeScreen = open(RegisterVerCodeActivity.class, toCode);
        assertTrue(codeScreen.getBinding().tvSubheading.getText().toString().endsWith(phone));
        // Typing the server's last code for this phone in full completes the login.
        typeCode(codeScreen.getBinding().verCode, server.lastSmsCode(phone));

        started(codeScreen, RegisterPasswordActivity.class);
        assertTrue(codeScreen.isFinishing());
        // The stored token must work for an authenticated call, and the flags must mark a newly
        // registered user rather than a guest.
        String tk = AppGlobals.mv.decodeString("tk");
        assertEquals(200, AppLogin.call(server, "GET", "api/v1/user/getUserOrganizationList", null, tk).get("code").getAsInt());
        assertTrue(AppGlobals.mv.decodeBool("isRegister"));
        assertFalse(AppGlobals.mv.decodeBool("isTemp"));
        assertEquals(phone, AppGlobals.userInfo().getPhone());
    }

    @Test
    public void smsCodeLogsAKnownUserIntoTheHomeScreen() throws Exception {
        String phone = phone();
        AppLogin.loginBean(server, phone);
        // loginBean creates the user at the server, and removing the stored token leaves the app
        // logged out, so the code screen itself has to log in.
        AppGlobals.mv.removeValueForKey("tk");
        RegisterVerCodeActivity codeScreen = open(RegisterVerCodeActivity.class, codeScreenIntent(phone));
        String code = server.lastSmsCode(phone);
        typeCode(codeScreen.getBinding().verCode, code.substring(0, 3));
        // Three digits fill the first three of six boxes.
        assertEquals(code.substring(0, 3) + "___", boxes(codeScreen.getBinding().verCode));
        typeCode(codeScreen.getBinding().verCode, code);

        Intent toHome = started(codeScreen, HomeActivity.class);
        // The home screen is started with the task cleared, so no login screen remains beneath it.
        assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(codeScreen.isFinishing());
        assertEquals(200, AppLogin.get(server, "api/v1/user/getUserOrganizationList").get("code").getAsInt());
    }

    @Test
    public void codeCanBeSentAgainAfterTheSixtySecondCountdown() throws Exception {
        String phone = phone();
        AppGlobals.mv.removeValueForKey("tk");
        RegisterVerCodeActivity codeScreen = open(RegisterVerCodeActivity.class, codeScreenIntent(phone));
        String first = server.lastSmsCode(phone);
        TextView resend = codeScreen.getBinding().tvCountdown;
        // Advancing the main looper's clock by 30 s drives the countdown, and accepting 30 to 32 s
        // left allows for where the ticks fall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().matches("重新发送\\(3[0-2]s\\)"));

        // That makes 62 s in all, past the 60 s countdown, so resend is enabled and shows its
        // plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertTrue(resend.isEnabled());
        assertEquals("重新发送", resend.getText().toString());
        resend.performClick();
        // The resend has completed once the server holds a code other than the first one.
        waitUntil("a new code", () -> !first.equals(server.lastSmsCode(phone)));
        assertFalse(resend.isEnabled());

        // the new code logs in
        typeCode(codeScreen.getBinding().verCode, server.lastSmsCode(phone));
        started(codeScreen, RegisterPasswordActivity.class);
    }

    @Test
    public void codeRequestWantsAWellFormedPhoneTheAgreementAndConsent() throws Exception {
        String phone = phone();
        RegisterLoginActivity launcher = loginScreen();
        launcher.getBinding().rb.performClick();
        // A number beginning with 12 is refused on the phone before any request, and the format
        // error toast is expected.
        type(launcher.getBinding().edtPhone, "12911000000");
        launcher.getBinding().btnLogin.performClick();
        assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast());

        // agreement not ticked
        launcher.getBinding().edtPhone.setText("");
        // The box was cleared just before, so the formatting starts from empty.
        type(launcher.getBinding().edtPhone, phone);
        editTheMiddle(launcher.getBinding().edtPhone, phone);
        // The agreement was ticked at the start, so this click unticks it.
        launcher.getBinding().rb.performClick();
        assertFalse(launcher.getBinding().rb.isChecked());
        launcher.getBinding().btnLogin.performClick();
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());

        // consent withdrawn: the consent dialog again instead of a code
        launcher.getBinding().rb.performClick();
        // The agreement is ticked again just above, so only the missing consent blocks the
        // request.
        AppGlobals.mv.removeValueForKey("privacyCompliance");
        int shown = ShadowDialog.getShownDialogs().size();
        launcher.getBinding().btnLogin.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyComplianceDialog);
        // Exactly one more dialog is shown, and it is the consent dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // No screen was started and the server holds no code for this phone, so no request was
        // sent.
        assertNull(server.lastSmsCode(phone));
    }

    @Test
    public void wrongSmsCodeSaysSoAndStays() throws Exception {
        String phone = phone();
        AppGlobals.mv.removeValueForKey("tk");
        RegisterVerCodeActivity codeScreen = open(RegisterVerCodeActivity.class, codeScreenIntent(phone));
        String code = server.lastSmsCode(phone);
        // Changing the first digit ('1' to '2', anything else to '1') always gives a wrong code of
        // the same length.
        typeCode(codeScreen.getBinding().verCode, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));

        waitForToast("The verification code is wrong or has expired");
        assertFalse(codeScreen.isFinishing());
        assertNull(shadowOf(codeScreen).getNextStartedActivity());
        // A failed code stores no token.
        assertNull(AppGlobals.mv.decodeString("tk"));
    }

    // ---------------------------------------------------------------- 3. set a password or skip

    @Test
    public void settingAPasswordGoesHome() throws Exception {
        String phone = phone();
        AppLogin.login(server, phone);
        RegisterPasswordActivity screen = open(RegisterPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterPasswordActivity.class));
        // Five characters keep the button disabled and six enable it.
        screen.getBinding().edtPassword.editText.setText("abc12");
        assertFalse(screen.getBinding().btnLogin.isEnabled());
        screen.getBinding().edtPassword.editText.setText("abc123");
        assertTrue(screen.getBinding().btnLogin.isEnabled());
        screen.getBinding().btnLogin.performClick();

        started(screen, HomeActivity.class);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The new password works for a real password login at the server.
        assertEquals(200, passwordLoginCode(phone, "abc123"));
    }

    @Test
    public void skippingThePasswordGoesHome() throws Exception {
        String phone = phone();
        AppLogin.login(server, phone);
        RegisterPasswordActivity screen = open(RegisterPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterPasswordActivity.class));
        screen.getBinding().ivSkip.performClick();

        started(screen, HomeActivity.class);
        assertTrue(screen.isFinishing());
        assertTrue(AppGlobals.mv.decodeString("tk").length() > 0);
        // After skipping, an empty password does not log in, and the server answers 400.
        assertEquals(400, passwordLoginCode(phone, ""));
    }

    // ---------------------------------------------------------------- 4. password + captcha login

    /** A user with this password, and the password login screen opened from the launcher. */
    private static LoginActivity passwordLoginScreen(String phone, String password) throws Exception {
        // The user is created and given a password at the server using its own token. The app is
        // then reset to logged out before the launcher opens.
        String tk = AppLogin.loginBean(server, phone).getData().getToken();
        AppLogin.call(server, "PUT", "api/v1/user/setupPassword",
                JsonParser.parseString("{\"password\":\"" + password + "\"}").getAsJsonObject(), tk);
        RegisterLoginActivity launcher = loginScreen();
        launcher.getBinding().tvRight.performClick();
        LoginActivity login = open(LoginActivity.class, started(launcher, LoginActivity.class));
        // The captcha image loads asynchronously, so the fields are filled only after it appears.
        waitUntil("the captcha", () -> login.getBinding().ivCaptcha.getDrawable() != null);
        login.getBinding().edtPhone.setText(phone);
        login.getBinding().edtPassword.editText.setText(password);
        return login;
    }

    @Test
    public void passwordAndCaptchaLogIn() throws Exception {
        String phone = phone();
        LoginActivity login = passwordLoginScreen(phone, "secret1");
        editTheMiddle(login.getBinding().edtPhone, phone);
        String first = login.getImageCaptchaKey();
        // The shown captcha's key is one the server issued.
        assertTrue(server.captchaCode(first) != null);
        // a tap shows another
        login.getBinding().ivCaptcha.performClick();
        // Tapping the image fetches a new key.
        waitUntil("a new captcha", () -> !first.equals(login.getImageCaptchaKey()));

        // Fills in the server's answer for the current key.
        login.getBinding().edtCaptcha.setText(server.captchaCode(login.getImageCaptchaKey()));
        login.getBinding().rb.performClick();
        assertTrue(login.getBinding().btnLogin.isEnabled());
        login.getBinding().btnLogin.performClick();

        started(login, HomeActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(AppGlobals.mv.decodeBool("isTemp"));
        assertEquals(phone, AppGlobals.userInfo().getPhone());
        assertEquals(200, AppLogin.get(server, "api/v1/user/getUserOrganizationList").get("code").getAsInt());
    }

    @Test
    public void wrongCaptchaOrPasswordReloadsTheCaptchaAndSaysWhy() throws Exception {
        String phone = phone();
        LoginActivity login = passwordLoginScreen(phone, "secret1");
        // With the agreement unticked, the tap only shows the agreement toast.
        login.getBinding().btnLogin.performClick();
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        login.getBinding().rb.performClick();

        String first = login.getImageCaptchaKey();
        // A made-up captcha must fail and cause a reload.
        login.getBinding().edtCaptcha.setText("00000");
        login.getBinding().btnLogin.performClick();
        waitForToast("The captcha is wrong");
        waitUntil("a new captcha", () -> !first.equals(login.getImageCaptchaKey()));

        String second = login.getImageCaptchaKey();
        // Now the captcha is right and the password is wrong, so the failure is the password's.
        login.getBinding().edtPassword.editText.setText("secret2");
        login.getBinding().edtCaptcha.setText(server.captchaCode(second));
        login.getBinding().btnLogin.performClick();
        waitForToast("Wrong phone number or password");
        waitUntil("a new captcha", () -> !second.equals(login.getImageCaptchaKey()));

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppGlobals.mv.decodeString("tk"));
    }

    // ---------------------------------------------------------------- 5. guest login

    @Test
    public void guestLoginFromTheSkipButtonGoesHome() throws Exception {
        // A device id made from System.nanoTime for the guest login.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        RegisterLoginActivity launcher = loginScreen();
        launcher.getBinding().ivSkipLogin.performClick();

        started(launcher, HomeActivity.class);
        assertTrue(launcher.isFinishing());
        String tk = AppGlobals.mv.decodeString("tk");
        // The guest token is stored under both keys and the temp flags are set.
        assertEquals(tk, AppGlobals.mv.decodeString("tempTk"));
        assertTrue(AppGlobals.mv.decodeBool("isTemp"));
        assertTrue(AppGlobals.userInfo().isTemp());
        assertEquals(200, AppLogin.get(server, "api/v1/user/getUserOrganizationList").get("code").getAsInt());
        // a guest can neither log out nor delete the account
        SettingActivity settings = openSettings(AppLogin.myPage());
        // A guest sees neither the logout entry nor the deletion entry in Settings.
        assertEquals(View.GONE, settings.getBinding().llExit.getVisibility());
        assertEquals(View.GONE, settings.getBinding().llLogoff.getVisibility());
    }

    @Test
    public void aRefusedGuestLoginStaysOnTheLoginScreen() throws Exception {
        // A blank device id, for which the test expects the server's refusal toast.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        RegisterLoginActivity launcher = loginScreen();
        // the reply is handled in a coroutine, whose crash would end the app's process
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Captures any uncaught exception from handling the reply instead of letting it end the
        // process, and the finally block puts the previous handler back whatever happens.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            launcher.getBinding().ivSkipLogin.performClick();
            waitForToast("Missing device id");
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The refusal must be handled without a crash, leaving the launcher open and no token
        // stored.
        assertNull(crash[0]);
        assertFalse(launcher.isFinishing());
        assertNull(AppGlobals.mv.decodeString("tk"));
    }

    // ---------------------------------------------------------------- 6. logout

    /** From the launcher with the stored login to the home screen, its websocket open at the server. */
    private static HomeActivity home(int userId) throws Exception {
        // Relies on the login stored before the call, so launch() forwards to home. The wait makes
        // sure the home screen's websocket has reached the server before the test acts.
        HomeActivity home = open(HomeActivity.class, started(launch(), HomeActivity.class));
        waitUntil("the websocket", () -> server.sockets(userId) == 1);
        return home;
    }

    @Test
    public void logoutFromSettingsAfterConfirming() throws Exception {
        LoginBean bean = AppLogin.login(server, phone());
        String tk = bean.getData().getToken();
        HomeActivity home = home(bean.getData().getId());
        home.getBinding().ivMy.performClick();
        SettingActivity settings = openSettings(open(MyActivity.class, started(home, MyActivity.class)));

        settings.getBinding().llExit.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出登录", shadowOf(dialog).getMessage().toString());
        // Cancelling keeps both the token and the settings screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tk, AppGlobals.mv.decodeString("tk"));
        assertFalse(settings.isFinishing());

        settings.getBinding().llExit.performClick();
        // Confirming clears the token, starts the login launcher and finishes both the settings
        // screen and the home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppGlobals.mv.decodeString("tk"));
        started(settings, RegisterLoginActivity.class);
        assertTrue(settings.isFinishing());
        assertTrue(home.isFinishing());
        // After logout the client's websocket must close at the server.
        waitUntil("the websocket closed", () -> server.sockets(bean.getData().getId()) == 0);
    }

    @Test
    public void loginElsewhereForcesThisDeviceOffline() throws Exception {
        String phone = phone();
        LoginBean bean = AppLogin.login(server, phone);
        HomeActivity home = home(bean.getData().getId());

        // the same account logs in on another device: the server pushes 1009 to this one
        AppLogin.loginBean(server, phone);
        // The push arrives over the websocket, so the wait watches the home screen finish.
        waitUntil("the forced logout", () -> home.isFinishing());
        assertNull(AppGlobals.mv.decodeString("tk"));
        // After the forced logout, the home screen starts the login launcher.
        started(home, RegisterLoginActivity.class);
        waitUntil("the websocket closed", () -> server.sockets(bean.getData().getId()) == 0);
    }

    // ---------------------------------------------------------------- 7. account deletion

    /** From Settings through the conditions (ticked) to the code screen, which texts a code on opening. */
    private static LogoffVerCodeActivity logoffCodeScreen(String phone) throws Exception {
        // Remembers the code sent at login, so the wait below can tell when the deletion code has
        // arrived.
        String loginCode = server.lastSmsCode(phone);
        SettingActivity settings = openSettings(AppLogin.myPage());
        settings.getBinding().llLogoff.performClick();
        LogoffConditionsActivity conditions = open(LogoffConditionsActivity.class,
                started(settings, LogoffConditionsActivity.class));
        // Without the tick, Next shows the read-agreement hint and starts nothing.
        conditions.getBinding().btnNext.performClick();
        assertEquals(View.VISIBLE, conditions.getBinding().tvReadAgreement.getVisibility());
        assertNull(shadowOf(conditions).getNextStartedActivity());
        conditions.getBinding().rb.performClick();
        conditions.getBinding().btnNext.performClick();
        LogoffVerCodeActivity codeScreen = open(LogoffVerCodeActivity.class, started(conditions, LogoffVerCodeActivity.class));
        assertTrue(codeScreen.getBinding().tvSubheading.getText().toString().contains(phone));
        // The code screen's request for a deletion code completes asynchronously.
        waitUntil("the deletion code", () -> !loginCode.equals(server.lastSmsCode(phone)));
        return codeScreen;
    }

    @Test
    public void deletingTheAccountRemovesItAtTheServerAndLogsOut() throws Exception {
        String phone = phone();
        String tk = AppLogin.login(server, phone).getData().getToken();
        LogoffVerCodeActivity codeScreen = logoffCodeScreen(phone);
        // A full code brings up a confirmation alert, and its positive button submits the
        // deletion.
        typeCode(codeScreen.getBinding().verCode, server.lastSmsCode(phone));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitForToast("注销成功");
        assertNull(AppGlobals.mv.decodeString("tk"));
        started(codeScreen, RegisterLoginActivity.class);
        assertTrue(codeScreen.isFinishing());
        // After deletion the old token is refused with 401.
        assertEquals(401, AppLogin.call(server, "GET", "api/v1/user/getUserOrganizationList", null, tk).get("code").getAsInt());
        // the phone signs up as a new user again
        assertTrue(AppLogin.loginBean(server, phone).getData().getUserInfo().isRegister());
    }

    @Test
    public void wrongDeletionCodeKeepsTheAccount() throws Exception {
        String phone = phone();
        String tk = AppLogin.login(server, phone).getData().getToken();
        LogoffVerCodeActivity codeScreen = logoffCodeScreen(phone);
        String code = server.lastSmsCode(phone);
        // Changing the first digit gives a wrong code of the right length.
        typeCode(codeScreen.getBinding().verCode, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitForToast("The verification code is wrong or has expired");
        assertFalse(codeScreen.isFinishing());
        // The token is kept and still works at the server.
        assertEquals(tk, AppGlobals.mv.decodeString("tk"));
        assertEquals(200, AppLogin.get(server, "api/v1/user/getUserOrganizationList").get("code").getAsInt());
    }

    // ---------------------------------------------------------------- 8. clear the cache

    @Test
    public void clearingTheCacheEmptiesTheImageCache() throws Exception {
        Glide.tearDown(); // a new process: Glide starts on this run's cache directory
        AppLogin.login(server, phone());
        SettingActivity settings = openSettings(AppLogin.myPage());
        // Places a file in Glide's disk cache directory under the app's cache directory, which
        // clearing the cache must delete.
        File cached = new File(new File(settings.getCacheDir(), "image_manager_disk_cache"), "cached-image.0");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        settings.getBinding().llClearCache.performClick();
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
        // The deletion happens asynchronously, so the test polls until the file is gone.
        waitUntil("the image cache emptied", () -> !cached.exists());
    }
}
