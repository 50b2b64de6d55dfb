/*
 * Runs the chat against the ChatServer rule, with the app's HTTP answered through ApiStandIn. Each
 * test starts with two chat users: the shopper, named from an e-mail address with an MD5 password,
 * and the merchant demo. Each test ends by disconnecting the XmppConnectionManager singleton.
 * Tests log in either directly through the manager or by driving the login screens. Screen tests
 * use waitFor to pump the main looper while work on other threads finishes. A second raw Smack
 * connection plays the merchant when a test needs the other side of a conversation.
 */
package com.evvovio.appplatform.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.ChatServer;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.ui.DragSliderMenuFragment;
import com.evvovio.appplatform.common.ui.UserLogin;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;
import com.evvovio.appplatform.communication.manage.XmppService;
import com.evvovio.appplatform.communication.ui.member.LoginActivity;
import com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity;
import com.zalnoria.zgpjw.R;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The chat against the in-process chat server: login, the merchant, consult, exit. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule public ChatServer chat = new ChatServer();
    @Rule public ApiStandIn api = new ApiStandIn();

    private String account;
    private String password;

    @Before
    public void users() throws Exception {
        // The chat account is the name resetUserName makes from the e-mail, and the chat password
        // is the MD5 of the typed one, the same pair the screens log in with.
        account = Utils.resetUserName("alice@example.com");
        password = Utils.get32MD5Str("secret");
        // demo with password shop is the merchant whose roster entry demo@merchants the login
        // paths are expected to add.
        chat.user(account, password).user("demo", "shop");
    }

    @After
    public void disconnect() {
        // The manager is a singleton, so without this a connection from one test would still be
        // live in the next.
        XmppConnectionManager.getInstance().disconnect(true);
    }

    /** As UserLogin and SplashActivity log in: chat id from the user name, MD5 password, then the merchant. */
    @Test
    public void appLoginLogsInToChatAndAddsTheMerchant() {
        assertTrue(XmppConnectionManager.getInstance().login(account, password));
        Roster roster = XmppConnectionManager.getInstance().getConnection().getRoster();
        // The test expects addUser to report true and the entry to then be found in the roster.
        assertTrue(XmppService.addUser(roster, "demo@merchants", "demo"));
        assertNotNull(roster.getEntry("demo@merchants"));
    }

    /** The app login on UserLogin (HTTP from the stand-in) logs in to the chat beside it. */
    @Test
    public void userLoginLogsInToChatAndAddsTheMerchant() throws Exception {
        api.answer("Usercenter", "mall_loginV3", "{\"status\":1,\"userInfo\":{\"username\":\"alice@example.com\"}}");
        UserLogin login = Robolectric.buildActivity(UserLogin.class, new Intent()).setup().get();
        // The login screen first logs out of the chat on a thread of its own, as a user's typing would outlast.
        waitFor(() -> "".equals(BaseApplication.getInstance().getLogId()));
        ((TextView) login.findViewById(R.id.userland_user)).setText("alice@example.com");
        ((TextView) login.findViewById(R.id.userland_pass)).setText("secret");
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.userland_pass));
        login.findViewById(R.id.userland_button_land).performClick();
        // The log id turning into the chat account marks the chat login on its own thread as done.
        waitFor(() -> account.equals(BaseApplication.getInstance().getLogId()));
        // Settles the pending API calls before the user info from the HTTP answer is read.
        ApiStandIn.settle();

        assertEquals(account, BaseApplication.getInstance().getLogId());
        assertNotNull(XmppConnectionManager.getInstance().getConnection().getRoster().getEntry("demo@merchants"));
        // showedToast matches any toast shown so far, not only the latest, so later toasts cannot
        // hide the login one.
        assertTrue(ShadowToast.showedToast(login.getString(R.string.xmpp_login_success)));
        assertEquals("alice@example.com", BaseApplication.getInstance().getUserInfo().getUsername());
    }

    @Test
    public void serverDownChatLoginIsFalse() {
        chat.stop();
        // With the server stopped, login must report false rather than throw.
        assertFalse(XmppConnectionManager.getInstance().login(account, password));
    }

    @Test
    public void wrongPasswordThenTheRightOneLogsIn() {
        // A failed attempt must leave the manager able to log in again with the right password.
        assertFalse(XmppConnectionManager.getInstance().login(account, Utils.get32MD5Str("wrong")));
        assertTrue(XmppConnectionManager.getInstance().login(account, password));
    }

    /** Consult without a chat id: ProductDetailActivity opens LoginActivity, which logs in and opens the chat. */
    @Test
    public void consultWithoutChatIdLogsInOnTheChatLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((TextView) login.findViewById(R.id.userID)).setText("alice@example.com");
        ((TextView) login.findViewById(R.id.userPassword)).setText("secret");
        login.findViewById(R.id.login_button).performClick();
        // The screen finishing is the sign that the chat login succeeded and the chat screen was
        // started.
        waitFor(() -> login.isFinishing());

        assertEquals(account, BaseApplication.getInstance().getLogId());
        assertEquals(login.getString(R.string.xmpp_login_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(XmppConnectionManager.getInstance().getConnection().getRoster().getEntry("demo@merchants"));
        assertEquals(OnLineMessageActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatLoginServerDownShowsTheFailureToast() throws Exception {
        chat.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((TextView) login.findViewById(R.id.userID)).setText("alice@example.com");
        ((TextView) login.findViewById(R.id.userPassword)).setText("secret");
        login.findViewById(R.id.login_button).performClick();
        // Waits for any toast, since this failure is reported only by a toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(login.getString(R.string.xmpp_login_fail), ShadowToast.getTextOfLatestToast());
        // null rather than the empty string: this screen stored no log id at all on failure.
        assertNull(BaseApplication.getInstance().getLogId());
        assertFalse(login.isFinishing());
    }

    /** Consult with a chat id: the chat screen sends to the merchant and shows the merchant's answer. */
    @Test
    public void consultWithChatIdChatsWithTheMerchant() throws Exception {
        assertTrue(XmppConnectionManager.getInstance().login(account, password));
        // Set by hand because this login bypasses the screens that would store it.
        BaseApplication.getInstance().setLogId(account);
        XMPPConnection shop = connect("demo", "shop");
        // The collector is made before the screen sends, because a Smack collector only gathers
        // packets that arrive after it exists.
        PacketCollector inbox = shop.createPacketCollector(new PacketTypeFilter(Message.class));

        OnLineMessageActivity screen = Robolectric.buildActivity(OnLineMessageActivity.class, new Intent()).setup().get();
        ((TextView) screen.findViewById(R.id.input)).setText("Is it in stock?");
        screen.findViewById(R.id.send_button).performClick();
        // nextResult waits up to 5000 ms and gives null on timeout, which would fail at getBody.
        Message asked = (Message) inbox.nextResult(5000);
        assertEquals("Is it in stock?", asked.getBody());

        // Replies to the sender's full address, so the answer reaches the app's own connection.
        Message answer = new Message(asked.getFrom(), Message.Type.chat);
        answer.setBody("Yes");
        shop.sendPacket(answer);
        ListView list = screen.findViewById(R.id.listView);
        // Two rows: the sent question, then the merchant's answer at index 1, which carries the
        // xmpp_send_left label.
        waitFor(() -> list.getAdapter().getCount() == 2);

        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Yes", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals(screen.getString(R.string.xmpp_send_left), ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    /** "Quit" in the side menu leaves the app: the chat is disconnected and the log id cleared. */
    @Test
    public void exitDisconnects() throws Exception {
        assertTrue(XmppConnectionManager.getInstance().login(account, password));
        BaseApplication.getInstance().setLogId(account);
        // Held here so the check after quitting reads the same connection object that was logged
        // in.
        XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();

        // onClick gets a bare view whose id is menu_btn_quit, as the side menu would pass on a
        // tap.
        View quit = new View(RuntimeEnvironment.getApplication());
        quit.setId(R.id.menu_btn_quit);
        new DragSliderMenuFragment().onClick(quit);

        waitFor(() -> !connection.isConnected());
        assertFalse(connection.isConnected());
        assertEquals("", BaseApplication.getInstance().getLogId());
        // Robolectric records the kill instead of ending the test process, so wasKilled can
        // confirm it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Logs in as a second client with the same host, port and domain resources the app uses.
     * Security is disabled so no TLS is negotiated with the in-process server.
     */
    private static XMPPConnection connect(String name, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectionConfiguration config = new ConnectionConfiguration(context.getString(R.string.xmpp_host),
                Integer.parseInt(context.getString(R.string.xmpp_port)), context.getString(R.string.xmpp_domain));
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection connection = new XMPPConnection(config);
        connection.connect();
        connection.login(name, password);
        return connection;
    }

    /** Runs the main looper until done, for at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Returns silently on timeout, and the caller's own assertion then reports what did not
        // happen.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Idling runs what other threads posted to the main looper, such as toasts and list
            // updates, before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
