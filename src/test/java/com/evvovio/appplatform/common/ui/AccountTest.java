/*
 * Robolectric tests that drive the account screens the way a user would, from the login screen
 * into register, WeChat sign-in and account binding, forgotten password and completing user info.
 * Each test first registers canned JSON replies on the api rule. It then builds real activities
 * with start and types into and clicks their views. Finally it checks what was sent through
 * lastRequest, the toasts shown, the stored user and whether screens finished. Results between
 * screens opened for a result are handed back by hand with receiveResult. Every controller is kept
 * in started so destroy can tear it down after each test.
 */
package com.evvovio.appplatform.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.utils.SharedPreferencesUtils;
import com.evvovio.appplatform.common.utils.Utils;
import com.zalnoria.zgpjw.R;
import com.zalnoria.zgpjw.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The account jobs through UserLogin and the screens it opens; the chat server is absent. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Replies are registered per module and action through answer. The last request for an action
     * is read back as a map of its fields, and it is null when that action was never sent, as
     * loginWithAnEmptyFieldSendsNothing relies on.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Holds every activity built in a test, including the home screen that is built by hand, so
     * that destroy can close them all.
     */
    private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @After
    public void destroy() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    /**
     * setup runs the activity through create, start and resume. The intent may be null for screens
     * opened without extras.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static void type(Activity activity, int id, String text) {
        // Marks the field as the activity's current focus, as a tap would, before setting its
        // text.
        EditText field = (EditText) activity.findViewById(id);
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    /**
     * Waits on ApiStandIn.settle after the click, so callers assert only once whatever the click
     * started has been allowed to finish.
     */
    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        ApiStandIn.settle();
    }

    /**
     * Formats the resource with args and matches the exact text of any toast shown in this test,
     * for example user_login_success with "alice".
     */
    private static boolean toasted(int resId, Object... args) {
        return ShadowToast.showedToast(BaseApplication.getInstance().getString(resId, args));
    }

    private UserLogin loginWith(String username, String password) throws InterruptedException {
        UserLogin login = start(UserLogin.class, null);
        type(login, R.id.userland_user, username);
        type(login, R.id.userland_pass, password);
        click(login, R.id.userland_button_land);
        return login;
    }

    @Test
    public void loginSendsTheMd5PasswordLogsInAndCloses() throws Exception {
        api.answer("Usercenter", "mall_loginV3", "{\"status\":1,\"userInfo\":{\"userid\":\"7\",\"username\":\"alice\"}}");
        UserLogin login = loginWith("alice", "secret1");
        Map<String, String> request = api.lastRequest("mall_loginV3");
        assertEquals("alice", request.get("username"));
        // The password goes out as the 32-character MD5 of "secret1", not as typed.
        // Forgot-password and complete-info requests send it plain.
        assertEquals(Utils.get32MD5Str("secret1"), request.get("password"));
        assertTrue(toasted(R.string.user_login_success, "alice"));
        assertEquals("alice", BaseApplication.getInstance().getUserInfo().getUsername());
        assertTrue(login.isFinishing());
    }

    /** The chat login, tried beside the HTTP one, fails: no chat server here. */
    private static void assertChatLoginFailed() throws InterruptedException {
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds in all. It idles the main
        // looper each round so a toast posted from another thread can appear.
        for (int wait = 0; wait < 200 && !toasted(R.string.xmpp_login_fail); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the failure toast never showed within the wait.
        assertTrue(toasted(R.string.xmpp_login_fail));
    }

    /** From the home screen's side menu to the login screen and back: the menu shows the user. */
    @Test
    public void loginFromTheSideMenuShowsTheUserThere() throws Exception {
        // The theme must be set before MainActivity is built, because setup reads it while
        // creating the home screen.
        ThemeStyle theme = new ThemeStyle();
        theme.setHomeStyle("div");
        BaseApplication.getInstance().setThemeStyle(theme);
        // Borrows the page fixture and JSON helper from the other screen tests, so the home screen
        // has a page to lay out.
        api.answer("AutoBuildShow", "getautopageinfo", SplashActivityTest.json(MainActivityTest.PAGE));
        api.answer("Usercenter", "mall_loginV3", "{\"status\":1,\"userInfo\":{\"username\":\"alice\"}}");
        // Built by hand rather than through start, so it is added to started explicitly.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(home);
        ApiStandIn.settle();
        MainActivity main = home.get();
        main.findViewById(R.id.slider_menu_pic).performClick();
        // The intent the menu tap fired is used to build the login screen, as the system would.
        UserLogin login = start(UserLogin.class, shadowOf(main).getNextStartedActivity());
        type(login, R.id.userland_user, "alice");
        type(login, R.id.userland_pass, "secret1");
        click(login, R.id.userland_button_land);
        assertTrue(login.isFinishing());
        assertChatLoginFailed();   // while the HTTP login stands
        // Cycles the home screen through pause and resume, as on returning from login, before
        // reading the name shown in the side menu.
        home.pause().resume();
        assertEquals("alice", ((TextView) main.findViewById(R.id.slider_menu_login)).getText().toString());
    }

    @Test
    public void loginRefusedShowsTheServersMessage() throws Exception {
        // With status 0 the server's message is toasted verbatim.
        api.answer("Usercenter", "mall_loginV3", "{\"status\":0,\"message\":\"Wrong password\"}");
        UserLogin login = loginWith("alice", "bad");
        assertTrue(ShadowToast.showedToast("Wrong password"));
        // The chat login is tried and fails even when the HTTP login is refused.
        assertChatLoginFailed();
        assertNull(BaseApplication.getInstance().getUserInfo());
        // A refused login leaves the screen open and no user stored.
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWithAnEmptyFieldSendsNothing() throws Exception {
        // Each call builds a fresh login screen. All of them are tracked for teardown.
        loginWith("", "secret1");
        assertTrue(toasted(R.string.login_accountId));
        loginWith("alice", "");
        assertTrue(toasted(R.string.login_userpwd));
        // Null proves that neither empty-field attempt reached the server.
        assertNull(api.lastRequest("mall_loginV3"));
    }

    @Test
    public void loginNeedingVerificationOpensTheRegisterScreen() throws Exception {
        // Status 1 with isVerification 1 does not log in. It sends the user to the register screen
        // instead, carrying the typed username over.
        api.answer("Usercenter", "mall_loginV3", "{\"status\":1,\"isVerification\":1}");
        UserLogin login = loginWith("alice", "secret1");
        assertTrue(toasted(R.string.account_nend_validation));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserRegistActivity.class.getName(), next.getComponent().getClassName());
        UserRegistActivity regist = start(UserRegistActivity.class, next);
        assertEquals("alice", ((EditText) regist.findViewById(R.id.userland_user)).getText().toString());
    }

    @Test
    public void rememberMeKeepsTheCredentials() throws Exception {
        api.answer("Usercenter", "mall_loginV3", "{\"status\":1,\"userInfo\":{\"username\":\"alice\"}}");
        UserLogin login = start(UserLogin.class, null);
        // Ticks remember-me before typing, so the credentials are stored when login succeeds.
        login.findViewById(R.id.regist_check).performClick();
        type(login, R.id.userland_user, "alice");
        type(login, R.id.userland_pass, "secret1");
        click(login, R.id.userland_button_land);
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance(login);
        assertTrue(preferences.getValueByKey("STORE_LOGIN_REMEMBER", false));
        // The stored password is the plain text, unlike the MD5 sent to the server.
        assertEquals("secret1", preferences.getValueByKey("STORE_LOGIN_PASSWORD", ""));
        // A new login screen reads the stored values back and fills the username and the checkbox.
        UserLogin next = start(UserLogin.class, null);
        assertEquals("alice", ((EditText) next.findViewById(R.id.userland_user)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.regist_check)).isChecked());
    }

    @Test
    public void registerWithAPhoneCodeLogsInAndClosesLogin() throws Exception {
        api.answer("Registration", "mall_regVerification", "{\"status\":1}");
        api.answer("Registration", "mall_reguserV2", "{\"status\":1,\"userInfo\":{\"username\":\"13812345678\"}}");
        UserLogin login = start(UserLogin.class, null);
        // The title's right button opens registration for a result with request code 1.
        click(login, R.id.tv_title_right);
        IntentForResult open = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1, open.requestCode);
        UserRegistActivity regist = start(UserRegistActivity.class, open.intent);
        // Submitting with no phone number sends nothing and shows write_phone.
        click(regist, R.id.verification_button_submit);
        assertTrue(toasted(R.string.write_phone));
        type(regist, R.id.userland_user, "13812345678");
        click(regist, R.id.verification_button_submit);
        assertEquals("13812345678", api.lastRequest("mall_regVerification").get("username"));
        assertTrue(toasted(R.string.get_verification_success));
        type(regist, R.id.verification_edit_text, "4321");
        type(regist, R.id.user_regist_Password, "secret1");
        click(regist, R.id.phone_button_submit);
        assertEquals("4321", api.lastRequest("mall_reguserV2").get("captcha"));
        assertEquals("13812345678", BaseApplication.getInstance().getUserInfo().getUsername());
        // Registration ends with result code 103. Handing that code back to the login screen makes
        // it finish too.
        assertEquals(103, shadowOf(regist).getResultCode());
        shadowOf(login).receiveResult(open.intent, 103, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerRefusedShowsTheServersMessage() throws Exception {
        api.answer("Registration", "mall_reguserV2", "{\"status\":0,\"message\":\"Wrong code\"}");
        // Started with no intent. Submitting does not require a code to have been requested first.
        UserRegistActivity regist = start(UserRegistActivity.class, null);
        type(regist, R.id.userland_user, "13812345678");
        type(regist, R.id.verification_edit_text, "0000");
        type(regist, R.id.user_regist_Password, "secret1");
        click(regist, R.id.phone_button_submit);
        assertTrue(ShadowToast.showedToast("Wrong code"));
        assertFalse(regist.isFinishing());
    }

    /** Taps the WeChat row and hands WXEntryActivity's result back to the login screen. */
    private UserLogin wechatLogin() throws InterruptedException {
        ThemeStyle theme = new ThemeStyle();
        // With a WeChat app id in the theme, the third-party login row is expected to be visible.
        theme.setWxpayappid("wx-app");
        BaseApplication.getInstance().setThemeStyle(theme);
        UserLogin login = start(UserLogin.class, null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.third_login_layout).getVisibility());
        click(login, R.id.wechat_login);
        IntentForResult open = shadowOf(login).getNextStartedActivityForResult();
        // WeChat sign-in uses request code 2.
        assertEquals(2, open.requestCode);
        WXEntryActivity entry = start(WXEntryActivity.class, open.intent);
        // WXEntryActivity's own result code and intent are passed back unchanged. The id in them
        // ends up as the wechatid sent to mallWechatLogin.
        shadowOf(login).receiveResult(open.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        ApiStandIn.settle();
        assertEquals("wx-stub-user", api.lastRequest("mallWechatLogin").get("wechatid"));
        return login;
    }

    @Test
    public void wechatLoginOfAKnownUserLogsIn() throws Exception {
        // userstatus 1 means a known user, who is logged in directly.
        api.answer("Usercenter", "mallWechatLogin", "{\"status\":1,\"userstatus\":1,\"userInfo\":{\"username\":\"wei\"}}");
        UserLogin login = wechatLogin();
        assertTrue(toasted(R.string.user_login_success, "wei"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatLoginOfANewUserBindsAnAccount() throws Exception {
        // userstatus 2 raises a dialog. Its positive button opens BindAccountActivity for a
        // result.
        api.answer("Usercenter", "mallWechatLogin", "{\"status\":1,\"userstatus\":2}");
        api.answer("Usercenter", "mall_bindAccount", "{\"status\":1,\"userInfo\":{\"username\":\"bob\"}}");
        UserLogin login = wechatLogin();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        IntentForResult open = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(BindAccountActivity.class.getName(), open.intent.getComponent().getClassName());
        BindAccountActivity bind = start(BindAccountActivity.class, open.intent);
        // An empty username is refused locally with login_account_null.
        type(bind, R.id.bind_account_username, "");
        click(bind, R.id.userland_button_land);
        assertTrue(toasted(R.string.login_account_null));
        type(bind, R.id.bind_account_username, "bob");
        type(bind, R.id.bind_account_password, "secret1");
        click(bind, R.id.userland_button_land);
        Map<String, String> request = api.lastRequest("mall_bindAccount");
        assertEquals("wx-stub-user", request.get("wechatid"));
        // Binding also sends the MD5 of the password.
        assertEquals(Utils.get32MD5Str("secret1"), request.get("password"));
        assertTrue(toasted(R.string.bind_account_success, "bob"));
        // Binding ends with result code 103, which closes the login screen once it is handed back.
        assertEquals(103, shadowOf(bind).getResultCode());
        shadowOf(login).receiveResult(open.intent, 103, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordRequestsACodeAndResets() throws Exception {
        // Both forgot-password actions live under the Shops module, not Usercenter.
        api.answer("Shops", "mall_getcaptcha", "{\"status\":1}");
        api.answer("Shops", "mall_findpwd", "{\"status\":1}");
        UserLogin login = start(UserLogin.class, null);
        // The same view id opens the forgot screen from login and requests a code on the forgot
        // screen itself.
        click(login, R.id.retrieve_password);
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        click(forgot, R.id.retrieve_password);
        // With no account typed, no code is requested and verification_none is toasted.
        assertTrue(toasted(R.string.verification_none));
        type(forgot, R.id.accounts_edit, "alice");
        click(forgot, R.id.retrieve_password);
        assertEquals("alice", api.lastRequest("mall_getcaptcha").get("username"));
        assertTrue(toasted(R.string.get_verification_success));
        type(forgot, R.id.verification_edit, "1234");
        type(forgot, R.id.new_password_edit, "newpass1");
        click(forgot, R.id.phone_button_submit);
        Map<String, String> request = api.lastRequest("mall_findpwd");
        // The reset uses the key user_name, not username, and sends the new password in plain
        // text.
        assertEquals("alice", request.get("user_name"));
        assertEquals("newpass1", request.get("password"));
        assertTrue(toasted(R.string.find_password_success));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordRefusedAndShowPasswordToggles() throws Exception {
        api.answer("Shops", "mall_findpwd", "{\"status\":0,\"message\":\"Wrong code\"}");
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, null);
        EditText password = (EditText) forgot.findViewById(R.id.new_password_edit);
        // Each click on the row flips the password field between shown and hidden.
        forgot.findViewById(R.id.check_box_linear).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        forgot.findViewById(R.id.check_box_linear).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        type(forgot, R.id.accounts_edit, "alice");
        type(forgot, R.id.verification_edit, "9999");
        type(forgot, R.id.new_password_edit, "newpass1");
        click(forgot, R.id.phone_button_submit);
        // A refused reset toasts the server's message and keeps the screen open.
        assertTrue(ShadowToast.showedToast("Wrong code"));
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void completeUserInfoPostsTheForm() throws Exception {
        api.answer("Registration", "mallWechatReguser", "{\"status\":1}");
        CompletionUserInfoActivity complete = start(CompletionUserInfoActivity.class, null);
        assertTrue(complete.findViewById(R.id.userland_user).isShown());
        assertTrue(complete.findViewById(R.id.userland_button_land).isShown());
        click(complete, R.id.userland_button_land);
        // This screen toasts a literal string, not a resource, when the account field is empty.
        assertTrue(ShadowToast.showedToast("账号不能为空"));
        type(complete, R.id.userland_user, "13812345678");
        type(complete, R.id.userland_pass, "secret1");
        click(complete, R.id.userland_button_land);
        Map<String, String> request = api.lastRequest("mallWechatReguser");
        assertEquals("13812345678", request.get("username"));
        assertEquals("secret1", request.get("password"));
        // After a successful post the screen stays open.
        assertFalse(complete.isFinishing());
    }
}
