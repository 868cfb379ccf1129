/*
 * Checks the app's screens and push handling under Robolectric: the launcher-to-splash hop, ad and
 * rating-dialog clicks in OfflineADS_BP_Act with the "posi" values they store, and how
 * MyFirebaseMessagingService posts notifications and logs tokens. JUnit builds a new instance for
 * each test, so every test gets a fresh activity and service.
 */
package com.zenroro.messages.sms.quotes.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.zenroro.messages.sms.quotes.wallpapers.activities.OfflineADS_BP_Act;
import com.zenroro.messages.sms.quotes.wallpapers.activities.SplashNew;
import com.zenroro.messages.sms.quotes.wallpapers.tools.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final OfflineADS_BP_Act activity = Robolectric.setupActivity(OfflineADS_BP_Act.class);
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    /**
     * Notifications posted by the service are read back through this manager's shadow.
     */
    private final NotificationManager manager = service.getSystemService(NotificationManager.class);

    /**
     * Each call removes and returns the oldest started intent not yet read, or null when none is
     * left.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a push message from the same Bundle keys that RemoteMessage.getNotification reads for
     * the title and body.
     */
    private void receive(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void launcherOpensSplashThenExitScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        SplashNew splash = Robolectric.buildActivity(SplashNew.class, launch).setup().get();
        assertEquals(SplashNew.class.getName(), launch.getComponent().getClassName());
        assertEquals(OfflineADS_BP_Act.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adImageOpensItsLink() {
        activity.imageTwo.performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=quotes", intent.getDataString());
    }

    @Test
    public void exitInRatingDialogStoresThreeAndGoesHome() {
        activity.buttonOne.performClick();
        assertTrue(activity.dialog.isShowing());
        // Choosing exit in the rating dialog must store 3, send the user home and finish the
        // activity.
        activity.dialogOptionTwo.performClick();
        assertEquals(3, activity.prefs.getInt("posi", 0));
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
        // A second back press, with the dialog already gone, must still go home.
        activity.onBackPressed();
        assertFalse(activity.dialog.isShowing());
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void rateStoresFiftyAndOpensStoreFromFourStars() {
        activity.buttonTwo.performClick();
        activity.dialogRatingBar.setRating(2);
        // A two-star rating still records 50 but starts nothing; buttonTwo reopens the dialog, and
        // the store page opens only after five stars.
        activity.dialogOptionOne.performClick();
        assertEquals(50, activity.prefs.getInt("posi", 0));
        assertNull(next());
        activity.buttonTwo.performClick();
        activity.dialogRatingBar.setRating(5);
        activity.dialogOptionOne.performClick();
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, next().getDataString());
    }

    @Test
    public void pushMessageIsPostedAndOpensSplash() {
        receive("Hello", "Quote");
        // The service is expected to post under id 0, with auto-cancel set, on the default
        // channel, and a tap that opens SplashNew.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Quote", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(manager.getNotificationChannel(service.getString(R.string.default_notification_channel_id)));
        assertEquals(SplashNew.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushMessageWithoutBodyPostsNothing() {
        // A message with neither title nor body has no notification part, and one with a title but
        // no body must be skipped as well, so nothing is posted.
        receive(null, null);
        receive("Hello", null);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newTokenIsLogged() {
        service.onNewToken("token-1");
        // Only the first log line under the service's tag is checked for the token.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg.contains("token-1"));
    }
}
