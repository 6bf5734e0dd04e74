/*
 * Responds to any broadcast by posting one fixed notification with Russian text; tapping it opens
 * a store page. On Android O and later it first registers the channel that the builder names. The
 * id is always 0, so a repeated broadcast replaces the earlier notification instead of adding
 * another.
 */
package ru.vallelio.shotar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class AlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        createNewNotification(context);
    }

    private void createNewNotification(Context context) {

        // This channel id must match the one created below for Android O and later.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context.getApplicationContext(), "notify_shotar");

        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.dmnd.otdamdarom"));
        // Wraps the view intent so the system can launch it when the notification is tapped.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, browseIntent, 0);


        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText("Здесь все отдают бесплатно");
        bigText.setBigContentTitle("Отдам даром");
        bigText.setSummaryText("А вы видели новое приложение?");
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.drawable.bg_logo);
        mBuilder.setContentTitle("Отдам даром");
        mBuilder.setContentText("А вы видели новое приложение?");
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setStyle(bigText);

        // Removes the notification once the user taps it.
        mBuilder.setAutoCancel(true);


        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel API exists only from Android O; on older versions the builder's channel id
        // has no effect.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notify_shotar";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }

        mNotificationManager.notify(0, mBuilder.build());
    }
}
