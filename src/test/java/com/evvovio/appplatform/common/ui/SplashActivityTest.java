/*
 * Drives SplashActivity under Robolectric against the ApiStandIn rule, which serves canned JSON
 * per module and action and records each request, then checks the requests, the activity or
 * service started, dialogs and toasts. Each test primes answers and the "config_time" preferences
 * first and only then launches, because launch() runs the whole start-up path and waits in
 * ApiStandIn.settle() for background replies. Preference flags choose the path: guideSeen() skips
 * the first-run guide, and stored login flags add a login before home. Tests that start a service
 * run the captured intent by hand and poll the file system for what it writes.
 */
package com.evvovio.appplatform.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.ChatServer;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.AppGuideList;
import com.evvovio.appplatform.common.service.DownLoadService;
import com.evvovio.appplatform.common.service.DownloadImageService;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Written with single quotes so json() can turn it into valid JSON; a status of 1 is the
     * answer the tests treat as success.
     */
    static final String THEME = "{'status':1,'themeInfo':{'homeStyle':'div','controlShowADS':'0'}}";
    private static final String NO_UPDATE = "{'status':1,'newVersion':'0'}";

    @Rule
    public ApiStandIn api = new ApiStandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every single quote becomes a double quote, so a fixture cannot carry a literal single quote.
     * Nested JSON must escape its inner quotes as \' so they come out as \" inside a string value.
     */
    static String json(String text) {
        return text.replace('\'', '"');
    }

    /**
     * Edits made through this are followed by commit(), so they are on disk before launch() lets
     * the activity read them.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("config_time", Context.MODE_PRIVATE);
    }

    /** Not the first run: the guide was seen and the bundled guide list copied. */
    private void guideSeen() {
        // Without these flags the activity shows the guide pager and makes no version check (see
        // the first-run test).
        prefs().edit().putBoolean("ISFISRTENTRY", false).putBoolean("ISFISRTCOPYJSON", false).commit();
    }

    private SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ApiStandIn.settle();
        return splash;
    }

    /**
     * Each call consumes one queued intent, so a second call returns the next one or null. The
     * no-network test relies on this when it checks both dialog buttons in turn.
     */
    private Intent nextActivity(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startUpChecksVersionLoadsThemeAndOpensHome() throws Exception {
        api.answer("WapIndex", "checkUpgrade", json(NO_UPDATE)).answer("WapIndex", "getAppThemeV6", json(THEME));
        guideSeen();
        SplashActivity splash = launch();
        // The version check sends the app version as appVersion. The theme answer's homeStyle then
        // shows up in BaseApplication's theme style.
        assertEquals("1", api.lastRequest("checkUpgrade").get("appVersion"));
        assertEquals("div", BaseApplication.getInstance().getThemeStyle().getHomeStyle());
        // no remembered login: straight home
        assertNull(api.lastRequest("mall_loginV3"));
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorOnTheThemeOpensNoHome() throws Exception {
        // A theme reply with status 0 ends the splash without starting any activity.
        api.answer("WapIndex", "checkUpgrade", json(NO_UPDATE))
                .answer("WapIndex", "getAppThemeV6", json("{'status':0,'message':'closed'}"));
        guideSeen();
        SplashActivity splash = launch();
        assertNull(nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rememberedLoginLogsInBeforeHome() throws Exception {
        // The login answer echoes the stored user. The test then checks that the password goes out
        // as Utils.get32MD5Str of the stored value, not as plain text.
        api.answer("WapIndex", "checkUpgrade", json(NO_UPDATE)).answer("WapIndex", "getAppThemeV6", json(THEME))
                .answer("Usercenter", "mall_loginV3", json("{'status':1,'userInfo':{'username':'amy'}}"));
        guideSeen();
        prefs().edit().putBoolean("STORE_LOGIN_REMEMBER", true).putString("STORE_LOGIN_USERNAME", "amy")
                .putString("STORE_LOGIN_PASSWORD", "secret").commit();
        SplashActivity splash = launch();
        assertEquals(Utils.get32MD5Str("secret"), api.lastRequest("mall_loginV3").get("password"));
        assertEquals("amy", BaseApplication.getInstance().getUserInfo().getUsername());
        // The success toast is the user_login_success format filled with the username from the
        // login answer.
        assertEquals(app.getString(R.string.user_login_success, "amy"), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
    }

    /** With a chat server up, the remembered login also logs in to the chat and adds the merchant. */
    @Test
    public void rememberedLoginLogsInToChat() throws Exception {
        // Utils.resetUserName derives the chat account from the login name, and the test expects
        // getLogId to become exactly this value.
        String account = Utils.resetUserName("amy@example.com");
        ChatServer chat = new ChatServer();
        // The try/finally always disconnects the XmppConnectionManager singleton and stops the
        // server, even when an assertion fails. Without it, later tests could meet a live
        // connection.
        chat.start();
        try {
            chat.user(account, Utils.get32MD5Str("secret"));
            api.answer("WapIndex", "checkUpgrade", json(NO_UPDATE)).answer("WapIndex", "getAppThemeV6", json(THEME))
                    .answer("Usercenter", "mall_loginV3", json("{'status':1,'userInfo':{'username':'amy@example.com'}}"));
            guideSeen();
            prefs().edit().putBoolean("STORE_LOGIN_REMEMBER", true).putString("STORE_LOGIN_USERNAME", "amy@example.com")
                    .putString("STORE_LOGIN_PASSWORD", "secret").commit();
            launch();
            // Polls at most 200 times at 50 ms, about ten seconds, and stops early once getLogId
            // matches. On timeout, the assertEquals below reports the mismatch.
            for (int wait = 0; wait < 200 && !account.equals(BaseApplication.getInstance().getLogId()); wait++) {
                Thread.sleep(50);   // the chat login runs on its own thread
            }
            // Settles again after the chat login so the merchant entry has reached the roster
            // before it is checked.
            ApiStandIn.settle();
            assertEquals(account, BaseApplication.getInstance().getLogId());
            assertNotNull(XmppConnectionManager.getInstance().getConnection().getRoster().getEntry("demo@merchants"));
        } finally {
            XmppConnectionManager.getInstance().disconnect(true);
            chat.stop();
        }
    }

    @Test
    public void noNetworkDialogExitsOrOpensSettings() throws Exception {
        // A null active network makes the activity report no network. It then shows the dialog and
        // never sends the version check, as the last assertion shows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.no_net), ((TextView) dialog.findViewById(R.id.message)).getText());
        TextView exit = (TextView) dialog.findViewById(R.id.negativeButton);
        TextView settings = (TextView) dialog.findViewById(R.id.positiveButton);
        assertEquals(app.getString(R.string.exit_app), exit.getText());
        // Both buttons end the process with status 0. The exit button starts nothing first, while
        // the settings button starts Settings.ACTION_SETTINGS before exiting.
        assertExits(exit);
        assertNull(nextActivity(splash));
        assertEquals(app.getString(R.string.set_internet), settings.getText());
        assertExits(settings);
        assertEquals(Settings.ACTION_SETTINGS, nextActivity(splash).getAction());
        assertNull(api.lastRequest("checkUpgrade"));
    }

    /** Clicks the button and expects the app to end the process (System.exit). */
    private static void assertExits(View button) {
        // The previous manager is put back in finally, so later tests are not left with one that
        // turns every System.exit into an exception.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission allows everything else. Only checkExit throws, so
            // System.exit(n) becomes a SecurityException whose message carries n.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            button.performClick();
            // fail throws an AssertionError, which the catch below does not take, so a button that
            // never exits fails the test.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void upgradeConfirmDownloadsTheApkThenGoesOn() throws Exception {
        byte[] apk = "new version".getBytes("UTF-8");
        api.answer("WapIndex", "checkUpgrade",
                json("{'status':1,'newVersion':'2','downloadurl':'" + app.getString(R.string.host_url) + "/app/shop.apk'}"))
                .file("app/shop.apk", apk).answer("WapIndex", "getAppThemeV6", json(THEME));
        // External storage is reported as mounted before launch, because the check at the end
        // reads the saved APK from the public Downloads directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        guideSeen();
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.version_dialog_tips), ((TextView) dialog.findViewById(R.id.message)).getText());
        dialog.findViewById(R.id.positiveButton).performClick();
        ApiStandIn.settle();
        // Robolectric only records started services, so the intent is taken here and the service
        // is built and started by hand below (flags 0, start id 1).
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());

        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shop.apk");
        // The download counts as finished once shop.apk is exactly as long as the served bytes.
        waitFor(saved, apk.length);
    }

    @Test
    public void upgradeCancelGoesOnWithoutDownload() throws Exception {
        // The download URL 'x' is never fetched, because the cancel button is pressed.
        api.answer("WapIndex", "checkUpgrade", json("{'status':1,'newVersion':'2','downloadurl':'x'}"))
                .answer("WapIndex", "getAppThemeV6", json(THEME));
        guideSeen();
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        ApiStandIn.settle();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstRunGuideThenNewGuideImagesFetchedForNextStart() throws Exception {
        String image = app.getString(R.string.host_url) + "/guide/new1.png";
        api.answer("WapIndex", "checkUpgrade", json(NO_UPDATE))
                .answer("WapIndex", "getAppThemeV6", json("{'status':1,'themeInfo':{'homeStyle':'div',"
                        + "'appguidelist':'[{\\'index\\':0,\\'imageurl\\':\\'" + image + "\\'}]'}}"))
                .picture("guide/new1.png");
        // guideSeen() is not called, so this is the first run. The guide pager has three pages,
        // the entry button starts hidden, and no version check has been sent yet.
        SplashActivity splash = launch();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.guide_viewpager);
        View entry = splash.findViewById(R.id.guide_entry);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, entry.getVisibility());
        assertNull(api.lastRequest("checkUpgrade"));

        // The entry button shows only on the last page, index 2 of 3.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        ApiStandIn.settle();
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
        assertTrue(prefs().getBoolean("ISFISRTENTRY", false));

        // The service intent carries the guide list from the theme answer as a Serializable extra
        // named "list".
        Intent service = shadowOf(app).getNextStartedService();
        @SuppressWarnings("unchecked")
        List<AppGuideList> guides = (List<AppGuideList>) service.getSerializableExtra("list");
        assertEquals(image, guides.get(0).getImageurl());
        Robolectric.buildService(DownloadImageService.class, service).create().startCommand(0, 1);
        // The image service saves the page under cache/ on external storage. The test waits for
        // the expected 120 bytes.
        waitFor(new File(Environment.getExternalStorageDirectory(), "cache/new1.png"), 120);

        // the next start shows the downloaded page: the sample banner's colour
        ImageView page = (ImageView) launch().findViewById(R.id.guide_viewpager).findViewById(R.id.image);
        // NATIVE graphics mode makes bitmaps decode real pixels, so the second launch's first
        // guide page can be checked by the colour at (10, 10).
        assertEquals(0xFF5C6BC0, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(10, 10));
    }

    @Test
    public void pushRegistersAndLocationLandsInTheApplication() throws Exception {
        api.answer("WapIndex", "checkUpgrade", json(NO_UPDATE)).answer("WapIndex", "getAppThemeV6", json(THEME));
        guideSeen();
        launch();
        // The first PushManager log line must contain the push API key, and the stored latitude
        // and longitude must equal the stub string resources.
        assertTrue(ShadowLog.getLogsForTag("PushManager").get(0).msg.contains("apiKey=stub-push-api-key"));
        assertEquals(setting("stub_location_lat"), BaseApplication.getInstance().getLat());
        assertEquals(setting("stub_location_lng"), BaseApplication.getInstance().getLng());
    }

    /**
     * Looks up a string resource by name at run time, so the test needs no compile-time R field
     * for it.
     */
    private String setting(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /**
     * Polls every 10 ms, up to 1000 times (about ten seconds). A missing file has length 0, so the
     * final assertEquals reports how far the write got.
     */
    private static void waitFor(File file, long length) throws InterruptedException {
        for (int i = 0; i < 1000 && file.length() != length; i++) {
            Thread.sleep(10);
        }
        assertEquals(length, file.length());
    }
}
