/*
 * Robolectric tests of the prize-wheel screen, which fetches activity info for the logged-in user
 * and then plays the game page, shows a past award, reports the activity over, or asks the user to
 * log in. open optionally stores a user, builds Circle from a home-screen tap intent and waits for
 * settle. Each test then reads the latest dialog's message or the web view's last loaded URL.
 * These controllers are not destroyed after the test.
 */
package com.evvovio.appplatform.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.HomeRouting;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /**
     * Compared by class name string, since the test never loads that class.
     */
    private static final String LOGIN = "com.evvovio.appplatform.common.ui.UserLogin";

    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Logged in means a stored user with id u7. The tap's "5" arrives as the activityId of the
     * request.
     */
    private Circle open(boolean loggedIn) throws Exception {
        if (loggedIn) {
            UserInfo user = new UserInfo();
            user.setUserid("u7");
            BaseApplication.getInstance().setUser(user);
        }
        Circle circle = Robolectric.buildActivity(Circle.class, HomeRouting.tap(90002, "5", "Wheel")).setup().get();
        ApiStandIn.settle();
        return circle;
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void playsTheGamePageAndHandsTelLinksToTheDialer() throws Exception {
        // An empty sn means nothing has been won yet, so the game page is loaded.
        api.answer("WapIndex", "getActiveInfos", "{\"status\":1,\"activitiesInfo\":{\"sn\":\"\",\"activityUrl\":\"/wheel.html\"}}");
        Circle circle = open(true);

        assertEquals("u7", api.lastRequest("getActiveInfos").get("userId"));
        assertEquals("5", api.lastRequest("getActiveInfos").get("activityId"));
        WebView webView = (WebView) circle.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:18080/wheel.html", shadowOf(webView).getLastLoadedUrl());
        // The page's client turns a tel link into an ACTION_VIEW intent carrying the same URI.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:4001234");
        Intent dial = shadowOf(circle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234", dial.getDataString());
    }

    @Test
    public void notLoggedInAsksToLogInAndTheButtonOpensLogin() throws Exception {
        Circle circle = open(false);

        // Without a user no request is made, and a dialog shows no_login.
        assertEquals(circle.getString(R.string.no_login), dialogMessage());
        assertNull(api.lastRequest("getActiveInfos"));
        // The negative button opens the login screen and closes this one.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        Intent login = shadowOf(circle).getNextStartedActivity();
        assertEquals(LOGIN, login.getComponent().getClassName());
        assertTrue(circle.isFinishing());
    }

    @Test
    public void alreadyWonShowsTheAward() throws Exception {
        api.answer("WapIndex", "getActiveInfos",
                "{\"status\":1,\"activitiesInfo\":{\"sn\":\"SN42\",\"prizesInfo\":\"a mug\",\"activityUrl\":\"/wheel.html\"}}");
        Circle circle = open(true);

        // A non-empty sn shows had_award followed by "SN42 , a mug", and the game page is never
        // loaded.
        assertEquals(circle.getString(R.string.had_award) + "SN42 , a mug", dialogMessage());
        assertNull(shadowOf((WebView) circle.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void anErrorSaysTheActivityIsOver() throws Exception {
        // Status 0 shows activity_over whatever the message says. Dismissing the dialog closes the
        // screen.
        api.answer("WapIndex", "getActiveInfos", "{\"status\":0,\"message\":\"closed\"}");
        Circle circle = open(true);

        assertEquals(circle.getString(R.string.activity_over), dialogMessage());
        Dialog over = ShadowDialog.getLatestDialog();
        over.findViewById(R.id.negativeButton).performClick();
        assertTrue(circle.isFinishing());
    }
}
