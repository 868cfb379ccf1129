/*
 * Gathers a notification's title, text and tap intent, plus the icon, sound and flags placed on
 * the public notification field, then build copies them into a platform Notification.Builder,
 * passing the channel id from Android O onward.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationBuilder {
    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        // Caps text at 5120 characters, so a 6000-character text keeps its first 5120, while null
        // or shorter text comes back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void setAutoCancel(boolean autoCancel) {
        notification.flags = autoCancel ? notification.flags | Notification.FLAG_AUTO_CANCEL
                : notification.flags & ~Notification.FLAG_AUTO_CANCEL;
    }

    public final Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        Notification built = builder.setSmallIcon(notification.icon).setContentTitle(contentTitle)
                .setContentText(contentText).setContentIntent(contentIntent)
                .setSound(notification.sound, notification.audioAttributes).build();
        // The stored flags are ORed in after building, so bits set through setAutoCancel reach the
        // result without clearing the flags the builder set.
        built.flags |= notification.flags;
        return built;
    }
}
