/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which can't be had here. reverseGeoCode
 * reports, on the main thread, the city of the setting "stub_location_city" (a string resource
 * found by name in the running application); without it the search reports RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        // The option is ignored: every point gets the city of the fixed setting, while the SDK
        // looks up the address of the option's location.
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.getAddressDetail().city = citySetting();
        if (result.getAddressDetail().city == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    /** The map SDK finds the application itself; so does the stand-in, through ActivityThread. */
    private static String citySetting() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            int id = context.getResources().getIdentifier("stub_location_city", "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("GeoCoder", "no application to read stub_location_city from: " + e);
            return null;
        }
    }
}
