package com.evvovio.appplatform.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.HomeRouting;
import com.evvovio.appplatform.application.BaseApplication;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServiceOrderActivityTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    @Test
    public void showsTheShopLogoAndEachRowConfirmsAndCallsItsNumber() throws Exception {
        String logo = "http://127.0.0.1:18080/img/logo.png";
        api.answer("WapIndex", "getCarStoryInfo", "{\"status\":1,\"storyLogo\":\"" + logo
                + "\",\"driveTel\":\"111\",\"maintainTel\":\"222\",\"storyTel\":\"333\"}");
        // Building the Activity from the intent the home page produced gives it the same extras it
        // gets in the app.
        Intent intent = HomeRouting.tap(70002, "", "Car");
        ServiceOrderActivity activity = Robolectric.buildActivity(ServiceOrderActivity.class, intent).setup().get();
        ApiStandIn.settle();

        assertEquals("demo", api.lastRequest("getCarStoryInfo").get("token"));
        String loading = BaseApplication.getInstance().getImageLoader()
                .getLoadingUriForView((ImageView) activity.findViewById(R.id.logo));
        // startsWith allows the loader to add to the URI; the message shows the actual value when
        // the check fails.
        assertTrue(loading, loading.startsWith(logo));
        // rows and numbers are parallel arrays: row 0 must dial 111, row 1 222, and row 2 333.
        int[] rows = {R.id.shicheng, R.id.baoyang, R.id.chejian};
        String[] numbers = {"111", "222", "333"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(confirm).getMessage().toString().contains(numbers[i]));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs any work the button click posted before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // For the first row this is tel:111.
            assertEquals("tel:" + numbers[i], call.getDataString());
        }
    }
}
