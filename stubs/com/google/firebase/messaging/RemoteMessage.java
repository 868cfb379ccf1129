// Stand-in for Firebase's RemoteMessage: a push message built from the Bundle that the push service delivers.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        Notification notification = new Notification();
        notification.title = bundle.getString("gcm.notification.title");
        notification.body = bundle.getString("gcm.notification.body");
        return notification.title == null && notification.body == null ? null : notification;
    }

    /**
     * Firebase's version has getTitle and getBody, not fields.
     */
    public static class Notification {
        public String title;
        public String body;
    }
}
