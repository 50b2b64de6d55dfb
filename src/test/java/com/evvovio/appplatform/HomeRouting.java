/*
 * Produces the Intent the home page starts for a tapped cube. It builds a MainActivity without
 * running its lifecycle, and tags a fresh View with a CubeData carrying the given target type,
 * value and name. It passes that view to the activity's onClick, then returns whatever Activity
 * the home page started, or null if it started none.
 */
package com.evvovio.appplatform;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.ui.MainActivity;

import org.robolectric.Robolectric;

/** The home page's routing: the intent MainActivity starts for a tapped cube. */
public final class HomeRouting {

    private HomeRouting() {
    }

    public static Intent tap(int targettype, String targetvalue, String name) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        CubeData cube = new CubeData();
        cube.setTargettype(targettype);
        cube.setTargetvalue(targetvalue);
        cube.setName(name);
        View view = new View(home);
        // The tag is the only thing that carries the cube to onClick.
        view.setTag(cube);
        home.onClick(view);
        return shadowOf(home).getNextStartedActivity();
    }
}
