/*
 * Exercises Utility's static helpers under Robolectric: error messages for Retrofit failures,
 * network checks against a shadowed ConnectivityManager, and date and amount formatting. It also
 * covers event logging through MyApplication, image loading through Picasso, resetting session
 * state and small screen conversions. Tests that change the JVM's default time zone or locale rely
 * on restoreDefaults to put back the values captured when the test instance was made.
 */
package com.ralrarix.eurofresh.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.ralrarix.eurofresh.MyApplication;
import com.ralrarix.eurofresh.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreDefaults() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void showErrorGivesTheMessageOfEachFailure() {
        String url = "https://store032.retailapi.example/services/SSWebRestApi.svc";
        // Each failure kind maps to its own string: a network error to the cannot-connect message,
        // HTTP 500 to the internal server error message, and another status such as 404 to the
        // unknown error message.
        assertEquals(app.getString(R.string.un_able_to_connect_at_this_time),
                Utility.showError(RetrofitError.networkError(url, new IOException("no route")), app));
        assertEquals(app.getString(R.string.internal_server_error),
                Utility.showError(httpError(url, 500), app));
        assertEquals(app.getString(R.string.an_unknown_error_has_occurred),
                Utility.showError(httpError(url, 404), app));
    }

    /**
     * Builds an HTTP RetrofitError with the given status, no headers and no body, which is enough
     * for showError to choose its message in these cases.
     */
    private static RetrofitError httpError(String url, int status) {
        Response response = new Response(url, status, "status " + status,
                Collections.emptyList(), null);
        return RetrofitError.httpError(url, response, null, null);
    }

    @Test
    public void isNetworkAvailableFollowsTheActiveNetwork() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // The active network is reported connected, then disconnected, then absent; only the
        // connected one counts as available, and a null network yields false rather than an
        // exception.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(Utility.isNetworkAvailable(app));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(Utility.isNetworkAvailable(app));

        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Utility.isNetworkAvailable(app));
    }

    @Test
    public void serviceDatesAreShownAndCounted() {
        // UTC and US English fix the output: 1515110400000 ms is 2018-01-05 00:00 UTC, and the
        // date comes out the same whether the suffix reads -0500 or +0100.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        assertEquals("January 05, 2018", Utility.getDateOFExpires("/Date(1515110400000-0500)/"));
        assertEquals("01/05/2018", Utility.getDateOFWeeklyGallery("/Date(1515110400000+0100)/"));

        // 60 hours ahead is 2.5 days, and the expected "2" shows that only whole days are counted.
        long ahead = System.currentTimeMillis() + Duration.ofHours(60).toMillis();
        assertEquals("2", Utility.remainDays("/Date(" + ahead + "-0500)/"));
    }

    @Test
    public void amountsAreWholeDollars() {
        Locale.setDefault(Locale.US);
        // 1234.5 becomes $1,235, in US currency format with grouping and no cents and with the
        // half rounded up; an empty string gives 0 rather than an error.
        assertEquals("$1,235", Utility.convertAmountToString("1234.5"));
        assertEquals("0", Utility.convertAmountToString(""));
    }

    @Test
    public void trackEventReachesTheRunningApplication() {
        // Robolectric created the manifest's MyApplication, whose onCreate stored itself, so
        // Utility.trackEvent reaches this instance and logs under its TAG.
        assertSame(app, MyApplication.getInstance());
        Utility.trackEvent("Coupons", "Clip", "Home");

        ShadowLog.LogItem item = ShadowLog.getLogsForTag(MyApplication.TAG).get(0);
        assertTrue(item.msg.contains("Coupons"));
        assertTrue(item.msg.contains("Clip"));
        assertTrue(item.msg.contains("Home"));
    }

    @Test
    public void bindImageShowsTheImageAndThePlaceholderOnFailure() throws Exception {
        // Picasso takes its context from this content provider, so the provider is registered
        // under the package name plus .com.squareup.picasso before bindImage calls Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.ralrarix.eurofresh.com.squareup.picasso");
        File file = folder.newFile("product.png");
        // A 7 by 5 solid red PNG goes to a temporary file so the loaded image can be told apart
        // from the placeholder by width and colour.
        Bitmap product = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        product.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            product.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageView loaded = new ImageView(app);
        Utility.bindImage(app, Uri.fromFile(file).toString(), loaded);
        Bitmap shown = awaitBitmap(loaded, 7);
        assertEquals(5, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(3, 2));

        ImageView failed = new ImageView(app);
        Utility.bindImage(app, Uri.fromFile(new File(folder.getRoot(), "missing.png")).toString(), failed);
        // Nothing signals the failure, so the test runs 20 idle rounds, about 1 s of real time and
        // 5 s of looper time, before reading the drawable.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        Bitmap grey = ((BitmapDrawable) failed.getDrawable()).getBitmap();
        // For a missing file the view ends up showing a placeholder whose centre pixel is the grey
        // 0xBDBDBD.
        assertEquals(Color.rgb(0xBD, 0xBD, 0xBD), grey.getPixel(grey.getWidth() / 2, grey.getHeight() / 2));
    }

    /**
     * The real sleep gives Picasso's background threads time to decode, and idleFor then advances
     * the main looper's clock by 250 ms and runs the tasks that became due.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * Waiting for the expected width skips any placeholder shown first; after 100 rounds the test
     * fails.
     */
    private static Bitmap awaitBitmap(ImageView view, int width) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (view.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width) {
                return ((BitmapDrawable) view.getDrawable()).getBitmap();
            }
        }
        throw new AssertionError("the image never reached the view");
    }

    @Test
    public void setDefaultValueResetsFlagsAndLogsOut() {
        Utility.setIsItemChanged();
        Utility.isRewardsItemChanged = true;
        Utility.currentSelectTab = 2;
        app.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(PrefUtils.PREF_IS_LOGOUT, false).commit();
        assertTrue(Utility.isItemChanged);
        assertFalse(PrefUtils.getPrefIsLogout(app));

        // setDefaultValue clears both change flags and the selected tab, and afterwards the logout
        // flag reads true again.
        Utility.setDefaultValue(app);
        assertFalse(Utility.isItemChanged);
        assertFalse(Utility.isRewardsItemChanged);
        assertEquals(0, Utility.currentSelectTab);
        assertTrue(PrefUtils.getPrefIsLogout(app));
    }

    @Test
    public void screenHelpers() {
        // getDetails keeps the text before a || separator and returns text without one unchanged.
        assertEquals("Apples", Utility.getDetails("Apples||extra"));
        assertEquals("Pears", Utility.getDetails("Pears"));

        float xdpi = app.getResources().getDisplayMetrics().xdpi;
        // The dp to px conversion scales by xdpi over the 160 dpi baseline and rounds, so at 320
        // xdpi 16 dp is 32 px.
        assertEquals(Math.round(16 * xdpi / 160), Utility.dpToPx(app, 16));
        assertNotNull(Utility.getDrawable(app, R.mipmap.ic_launcher));
    }

    @Test
    public void valuesBeforeLogin() {
        assertEquals("YOUR_WEEKLY_AD_TOKEN", Utility.getWeeklyAdTokenBeforeLogin());
        assertEquals("1", Utility.getStoreIdBeforeLogin());
        assertEquals("1", Utility.getStoreIdForContactBeforeLogin());
    }
}
