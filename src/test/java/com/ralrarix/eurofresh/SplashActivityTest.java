/*
 * Checks where the splash sends the user. With empty preferences the logout flag reads true and it
 * opens LoginActivity, and with the flag stored as false it opens HomeActivity. In both cases the
 * splash finishes itself, and each test waits for the next started activity through AppLauncher.
 */
package com.ralrarix.eurofresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.ralrarix.eurofresh.Utils.PrefUtils;
import com.ralrarix.eurofresh.Utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshInstallOpensLoginAfterTheSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.imgSplashLogo));
        assertEquals(1.0, Utility.appVersion, 0);

        Intent next = AppLauncher.awaitNextScreen(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserOpensHome() throws Exception {
        // commit writes synchronously before the activity is built, so the splash already reads
        // the stored false.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(PrefUtils.PREF_IS_LOGOUT, false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = AppLauncher.awaitNextScreen(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
