/*
 * Checks that constructing NotificationUtils registers two notification channels and that its two
 * builders produce notifications carrying title, text and content intent. The first test reads the
 * channels back from the system NotificationManager. The second builds the notifications, posts
 * them and counts them through Robolectric's shadow of the manager that NotificationUtils exposes.
 */
package com.ralrarix.eurofresh.Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.ralrarix.eurofresh.HomeActivity;
import com.ralrarix.eurofresh.LoginActivity;
import com.ralrarix.eurofresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buildingRegistersBothChannels() {
        // Only the constructor runs here, so channel registration has to be one of its side
        // effects.
        new NotificationUtils(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        NotificationChannel android = manager.getNotificationChannel(NotificationUtils.ANDROID_CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, android.getImportance());
        // The sound is addressed as an android.resource URI made of the package name and the
        // numeric id of the raw notification resource.
        assertEquals(Uri.parse("android.resource://com.ralrarix.eurofresh/" + R.raw.notification),
                android.getSound());
        assertTrue(android.shouldVibrate());
        assertTrue(android.shouldShowLights());
        // Vibration pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        assertArrayEquals(new long[]{0, 1000, 500, 1000}, android.getVibrationPattern());

        NotificationChannel ios = manager.getNotificationChannel(NotificationUtils.IOS_CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ios.getImportance());
    }

    @Test
    public void buildersCarryTitleBodyAndIntentAndPost() {
        NotificationUtils utils = new NotificationUtils(app);
        PendingIntent toHome = PendingIntent.getActivity(app, 1,
                new Intent(app, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent toLogin = PendingIntent.getActivity(app, 2,
                new Intent(app, LoginActivity.class), PendingIntent.FLAG_IMMUTABLE);

        Notification channel = utils.getAndroidChannelNotification("Weekly ad", "New deals", toHome).build();
        // getAndroidChannelNotification tags its notification with the Android channel id, while
        // getAndroidNotification is checked for the app's primary colour instead of a channel.
        Notification compat = utils.getAndroidNotification("Coupon", "Expires soon", toLogin).build();

        assertEquals(NotificationUtils.ANDROID_CHANNEL_ID, channel.getChannelId());
        assertEquals("Weekly ad", channel.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New deals", channel.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertSame(toHome, channel.contentIntent);

        assertEquals("Coupon", compat.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Expires soon", compat.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertSame(toLogin, compat.contentIntent);
        assertEquals(app.getColor(R.color.colorPrimary), compat.color);

        utils.getManager().notify(1, channel);
        utils.getManager().notify(2, compat);
        // Ids 1 and 2 differ, so both posts remain; posting again under the same id would replace
        // the earlier notification and leave a size of 1.
        assertEquals(2, shadowOf(utils.getManager()).size());
        assertSame(compat, shadowOf(utils.getManager()).getNotification(2));
    }
}
