/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which can't be had here. start() and
 * requestLocation() report one fix to the registered listeners on the main thread; its latitude
 * and longitude are the settings "stub_location_lat" / "stub_location_lng" (string resources
 * found by name). Without them nothing is reported.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        // Only logged, so scanSpan is ignored: a fix comes once per start or requestLocation,
        // while the SDK repeats fixes every scanSpan milliseconds once it is 1000 or more.
        Log.i("LocationClient", "option " + option);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        final BDLocation location = readLocation();
        if (!started || location == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readLocation() {
        String latitude = setting("stub_location_lat");
        String longitude = setting("stub_location_lng");
        if (latitude == null || longitude == null) {
            return null;
        }
        try {
            return new BDLocation(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException e) {
            Log.w("LocationClient", "bad stub location " + latitude + "," + longitude);
            return null;
        }
    }

    private String setting(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
