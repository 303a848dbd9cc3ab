/*
 * Wraps a context to register notification channels and build notifications for the app.
 * Constructing it registers two channels on Android O and later, after the sound field is set.
 * Both builder methods use the launcher icon, tap-to-dismiss and a caller's PendingIntent. One
 * builder is bound to the first channel. The other uses the support-library builder and sets its
 * own sound, vibration and color. The NotificationManager is looked up once and cached for all
 * later calls.
 */
package com.ralrarix.eurofresh.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.ralrarix.eurofresh.R;

public class NotificationUtils extends ContextWrapper {

    private NotificationManager mManager;
    public static final String ANDROID_CHANNEL_ID = "com.ralrarix.elrey.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "com.ralrarix.elreyANDROID CHANNEL";

    public static final String IOS_CHANNEL_ID = "com.ralrarix.elrey.IOS";
    public static final String IOS_CHANNEL_NAME = "com.ralrarix.elreyIOS CHANNEL";
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    /**
     * Field initializers run after super(base) has attached the base context, so getPackageName()
     * works here. The constructor body, and so createChannels(), runs after this line, so the
     * channel sound is never null when it is set.
     */
    Uri soundUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.notification);

    public NotificationUtils(Context base) {
        super(base);
        createChannels();
    }

    /**
     * Does nothing below Android O, where NotificationChannel does not exist. On O and later, both
     * channels are registered on every construction; registering an id that already exists adds no
     * second channel.
     */
    public void createChannels(){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){

            NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                    ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

            androidChannel.enableLights(true);
            androidChannel.enableVibration(true);
            androidChannel.setLightColor(Color.GREEN);
            // Milliseconds alternating off and on: start at once, vibrate 1000, pause 500, vibrate
            // 1000.
            androidChannel.setVibrationPattern(new long[]{0,1000,500,1000});
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            androidChannel.setShowBadge(true);

            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // On O and later the channel, not the builder, decides the sound, so every
            // notification posted to this channel plays the bundled raw sound.
            androidChannel.setSound(soundUri, attributes);

            getManager().createNotificationChannel(androidChannel);

            // Second channel: higher importance and fully visible on the lock screen; no sound is
            // set on it, so it keeps the system default.
            NotificationChannel iosChannel = new NotificationChannel(IOS_CHANNEL_ID,
                    IOS_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

            iosChannel.enableLights(true);
            iosChannel.enableVibration(true);
            iosChannel.setLightColor(Color.GRAY);
            iosChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            getManager().createNotificationChannel(iosChannel);
        }
    }

    public NotificationManager getManager(){
        // Lazily fetched and kept, so repeated calls return the same manager.
        if(mManager == null){
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    // Returns null below Android O, where notification channels are not available
    public Notification.Builder getAndroidChannelNotification(String title, String body, PendingIntent pIntent){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel's importance governs how the notification alerts, so
            // setPriority has no effect here.
            return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new Notification.BigTextStyle().bigText(body))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        return null;
    }

    public NotificationCompat.Builder getAndroidNotification(String title, String text, PendingIntent pIntent){
        // Appending an empty string turns a null title or text into the word "null", while bigText
        // still gets the raw text. Sound and vibration are set on the builder because releases
        // before O take them from the notification, not a channel.
        return new NotificationCompat.Builder(this).setContentTitle(title + "")
                .setContentText(text+"")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSound(soundUri)
                .setVibrate(new long[]{0,1000,500,1000})
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pIntent);
    }
}
