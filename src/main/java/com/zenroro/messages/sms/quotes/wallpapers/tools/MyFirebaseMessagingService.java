/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens SplashNew
 * when tapped. Only messages that carry a notification payload with a non-null body are shown.
 * Data-only messages are only logged. The title and body are passed through
 * NotificationBuilder.limitLength. On Android O and later, the channel is registered before
 * posting. Token refreshes are only logged.
 */
package com.zenroro.messages.sms.quotes.wallpapers.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenroro.messages.sms.quotes.wallpapers.R;
import com.zenroro.messages.sms.quotes.wallpapers.activities.SplashNew;

import notifications.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String body;
        String title;

        Log.d("MyFirebaseMsgService", "From: " + message.bundle.getString("from"));
        // A null notification payload means nothing is posted.
        if (message.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + message.getNotification().body);
            body = message.getNotification().body;
            title = message.getNotification().title;
            // The body must be non-null, but the title may be null and is still passed to
            // limitLength.
            if (message.getNotification().body != null) {
                Intent intent = new Intent(this, SplashNew.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 with FLAG_IMMUTABLE. CLEAR_TOP clears any activities above an
                // existing SplashNew in its task.
                PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationBuilder builder = new NotificationBuilder(this, channelId);
                builder.notification.icon = R.drawable.ringrasp__2_;
                builder.contentTitle = NotificationBuilder.limitLength(title);
                builder.contentText = NotificationBuilder.limitLength(body);
                builder.setAutoCancel(true);
                Notification notification = builder.notification;
                notification.sound = defaultUri;
                notification.audioStreamType = Notification.STREAM_DEFAULT;
                notification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                builder.contentIntent = activity;
                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                // Android O and later require the channel to exist. Creating one that already
                // exists with the same id is a no-op.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // The fixed id 0 makes each new message replace the previous notification rather
                // than add another one.
                notificationManager.notify(0, builder.build());
            }
        }

    }

    @Override
    public final void onNewToken(String str) {
        // The token is only logged and is not stored or sent anywhere here.
        Log.d("MyFirebaseMsgService", "Refreshed token: " + str);
    }

}
