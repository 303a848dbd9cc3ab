/*
 * Robolectric test that boots the app the way the launcher would and prints each screen's view
 * tree to standard output. launch resolves the launcher activity and starts it through start. It
 * hands that activity to awaitNextScreen to collect the intent the splash fires, then starts that
 * intent as well. awaitNextScreen is package-visible because SplashActivityTest reuses it, while
 * start and print build each screen and dump its view tree recursively.
 */
package com.ralrarix.eurofresh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does: Robolectric creates the manifest's application, this
 * class finds the MAIN/LAUNCHER activity through the package manager, starts it, waits out the
 * splash and opens the screen that the splash asked for. Run alone: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) takes the first match and throws IndexOutOfBoundsException if the manifest
        // declares no launcher activity; setClassName then makes the intent explicit, which start
        // relies on.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app.getPackageName(), info.activityInfo.name);

        Activity screen = start(launch);
        Intent next = awaitNextScreen(screen);
        System.out.println("splash finishing: " + screen.isFinishing());
        start(next);
    }

    /** Waits, five seconds at most, for the screen that the activity starts. */
    static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        Intent next;
        // Polls the shadow's record of started activities, sleeping 50 ms and running the main
        // looper's queued tasks between polls, so work the splash posted to the main thread can
        // fire; the 5000 ms deadline allows at most about a hundred polls.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null
                && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (next == null) {
            throw new IllegalStateException("the splash opened no screen");
        }
        return next;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; its class is loaded and narrowed to Activity, so a
        // non-activity class fails with ClassCastException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " id/" + idName(view);
        String shows = view instanceof ImageView && ((ImageView) view).getDrawable() != null
                ? " showing " + ((ImageView) view).getDrawable().getIntrinsicWidth() + "x"
                + ((ImageView) view).getDrawable().getIntrinsicHeight() + " image" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + shows);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids that are not resource entries, such as generated ones, make the lookup throw,
            // and the raw number is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
