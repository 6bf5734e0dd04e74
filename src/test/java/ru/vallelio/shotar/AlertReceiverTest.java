/*
 * Sends AlertReceiver two broadcasts and inspects what the NotificationManager shadow recorded.
 * For the first notification it checks the channel, the title, the auto-cancel flag and the Play
 * Store view intent that a tap opens. The second broadcast must replace the first rather than add
 * to it, so both must be posted under the same id.
 */
package ru.vallelio.shotar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlertReceiverTest {

    @Test
    public void eachBroadcastPostsTheOneStoreNotification() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        context.sendBroadcast(new Intent(context, AlertReceiver.class));
        // sendBroadcast only queues delivery on the main looper; idling it runs onReceive before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getNotification(0) finds the notification posted with id 0 and no tag.
        Notification notification = notifications.getNotification(0);
        assertEquals("notify_shotar", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("notify_shotar"));
        assertEquals("Отдам даром", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent exposes the intent wrapped in the PendingIntent, so its action and data
        // can be compared.
        Intent store = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ru.dmnd.otdamdarom", store.getDataString());

        context.sendBroadcast(new Intent(context, AlertReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
    }
}
