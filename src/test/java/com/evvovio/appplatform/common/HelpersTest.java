/*
 * Exercises shared UI helpers on a plain BaseActivity that is built fresh before each test. The
 * helpers covered are the camera and album picture dialogs, the audio player dialog, two string
 * utilities, the home pop menu, the progress dialog, and the region single-choice dialog. Each
 * test drives a helper through its views as a user would, then reads the outcome from
 * Robolectric's shadows: started intents, the latest dialog, the latest popup window, or the
 * latest toast.
 */
package com.evvovio.appplatform.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.HomePopMenu;
import com.evvovio.appplatform.common.utils.CammerDialog;
import com.evvovio.appplatform.common.utils.CammerDialogTwo;
import com.evvovio.appplatform.common.utils.SetPositiveInterface;
import com.evvovio.appplatform.common.view.AudioPlayer;
import com.evvovio.appplatform.sell.bean.AddressBean;
import com.evvovio.appplatform.sell.utils.SingleChoiceDialog;
import com.evvovio.appplatform.sell.utils.Utils;
import com.zalnoria.zgpjw.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The helpers the code offers its callers, each called as an Activity of the app calls it. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Holds the audio files a test creates; it is deleted after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private BaseActivity activity;

    @Before
    public void setUp() {
        // A new activity for every test, so each test reads only the intents its own clicks
        // started.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void pictureChooserStartsCameraOrPicker() {
        // The string given to the dialog is the name the camera output URI ends with, as the check
        // below shows.
        new CammerDialog("avatar").showCammer(activity, 1, 1, 100, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera).performClick();
        // The dialog starts the camera for a result, so the intent is read from the for-result
        // queue.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().endsWith("/avatar"));

        // The second dialog variant is checked through its album button instead.
        new CammerDialogTwo("avatar").showCammer(activity, 1, 1, 100, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        assertEquals("image/*", album.getType());
    }

    @Test
    public void audioPlayerPlaysPausesSeeksAndToastsMissingFile() throws Exception {
        File clip = folder.newFile("clip.amr");
        // Registers the file with the shadow media player as a 3000 ms clip with no preparation
        // delay; without this, the shadow has no media info for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayer player = new AudioPlayer(activity);
        player.play(clip.getPath());
        SeekBar bar = (SeekBar) player.findViewById(R.id.play_bar);
        // The seek bar's maximum equals the clip's duration in milliseconds.
        assertEquals(3000, bar.getMax());

        View play = player.findViewById(R.id.player_play);
        play.performClick();
        assertTrue(player.isShowing());
        player.pausePlayer();
        // Because this click follows pausePlayer(), play is clicked both before and after a pause.
        play.performClick();
        player.shutdownPlayer();

        AudioPlayer missing = new AudioPlayer(activity);
        // The path is in the temporary folder but the file is never created, so the player meets a
        // missing file.
        missing.play(new File(folder.getRoot(), "none.amr").getPath());
        missing.findViewById(R.id.player_play).performClick();
        assertEquals(activity.getString(R.string.audio_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateAndOpacityTextTakeEveryValue() {
        // A single-digit month and day come back zero-padded, while text that does not parse comes
        // back as given.
        assertEquals("2024-03-05", com.evvovio.appplatform.common.utils.Utils.StringToDate("2024-3-5", "yyyy-MM-dd"));
        assertEquals("soon", com.evvovio.appplatform.common.utils.Utils.StringToDate("soon", "yyyy-MM-dd"));

        java.util.Map<String, String> style = new java.util.HashMap<String, String>();
        style.put("opacity", "0.5");
        // Opacity becomes two upper-case hex digits of value times 255, with the fraction dropped:
        // 0.5 gives 127.5, so 127 or 7F; 0.05 gives 12.75, so 12 or 0C; 0 is padded to 00.
        assertEquals("7F", com.evvovio.appplatform.common.utils.Utils.translateScale(style, "opacity"));
        style.put("opacity", "0.05");
        assertEquals("0C", com.evvovio.appplatform.common.utils.Utils.translateScale(style, "opacity"));
        style.put("opacity", "0");
        assertEquals("00", com.evvovio.appplatform.common.utils.Utils.translateScale(style, "opacity"));
    }

    @Test
    public void popMenuShowsItemsAndReportsTap() {
        HomePopMenu menu = new HomePopMenu(activity, 300, 0);
        // ItemBean is an inner class, so each item is created through the menu instance.
        menu.setItemList(new HomePopMenu.ItemBean[] {menu.new ItemBean(1, R.drawable.play, "Scan"),
                menu.new ItemBean(2, R.drawable.pause, "Share")});
        // A one-element array lets the lambda record the position it receives.
        final int[] tapped = {-1};
        menu.setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
        menu.showAsDropDown(activity.getWindow().getDecorView());

        // The menu's popup is reached through the application's shadow as the latest popup window
        // shown.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        ListView list = (ListView) window.getContentView().findViewById(R.id.popmenu_listview);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second item, Share, and that is the position the listener must get.
        list.performItemClick(null, 1, 1);
        assertEquals(1, tapped[0]);
    }

    @Test
    public void progressDialogShowsAndGoes() {
        activity.showProgress();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The same dialog object is checked after cancelling, so no new dialog can mask the
        // result.
        activity.cancelProgress();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void regionChooserDropsTaiwanAndReportsChoice() {
        List<AddressBean> regions = new ArrayList<AddressBean>();
        // The taiwan string resource is used as a region name; the helper removes that entry from
        // the list in place, which leaves 2 of 3.
        for (String name : Arrays.asList("Beijing", activity.getString(R.string.taiwan), "Shanghai")) {
            AddressBean region = new AddressBean();
            region.setRegion_name(name);
            regions.add(region);
        }
        final int[] chosen = {-1};
        Utils.setSingleChoiceDialog(activity, "Province", 0, regions, new SetPositiveInterface() {
            @Override
            public void setPositiveButton(DialogInterface dialog, int which) {
                chosen[0] = which;
            }
        }, null, null);
        assertEquals(2, regions.size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SingleChoiceDialog);
        // The list is found as the second child of the content view, so a change to the dialog's
        // layout breaks this lookup.
        ListView list = (ListView) ((android.view.ViewGroup) dialog.findViewById(R.id.content)).getChildAt(1);
        assertNotNull(list);
        // After the removal, position 1 is Shanghai, and the callback receives which = 1.
        list.performItemClick(null, 1, 1);
        assertEquals(1, chosen[0]);
    }
}
