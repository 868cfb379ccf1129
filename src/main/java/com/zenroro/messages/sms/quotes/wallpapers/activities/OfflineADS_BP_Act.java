/*
 * Shows an offline screen whose three images and two buttons each get an IndexedClickListener
 * tagged with its own index, 0 to 4, while the two options of a rating dialog get indexes 5 and 6.
 * Back presses read the stored int "posi" from the default shared preferences. A value of 50 or 3
 * sends the user to the home screen and ends the process. Any other value shows the non-cancelable
 * rating dialog. onCreate must run first, because it creates the dialog and loads the preferences
 * that the other methods use.
 */
package com.zenroro.messages.sms.quotes.wallpapers.activities;

import listeners.IndexedClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenroro.messages.sms.quotes.wallpapers.R;

public class OfflineADS_BP_Act extends Activity {
    public Button buttonOne, buttonTwo;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout dialogOptionOne, dialogOptionTwo;
    /**
     * One Dialog is created in onCreate and reused, so every call to showRatingDialog rebuilds its
     * content and listeners.
     */
    public Dialog dialog;
    public ImageView imageOne, imageTwo, imageThree;
    public int position;
    public RatingBar dialogRatingBar;


    /**
     * Each call inflates the layout again and attaches new listeners to the fresh views, so a
     * repeated back press does not stack handlers on old views.
     */
    public final void showRatingDialog() {
        dialog.setContentView(R.layout.dialog_rating);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches cannot dismiss the dialog, so it closes only through whatever
        // the two option listeners do.
        dialog.setCancelable(false);
        dialogRatingBar = dialog.findViewById(R.id.dialogRatingBar);
        dialogOptionOne = dialog.findViewById(R.id.dialogOptionOne);
        dialogOptionTwo = dialog.findViewById(R.id.dialogOptionTwo);
        dialogOptionOne.setOnClickListener(new IndexedClickListener(this, 5));
        dialogOptionTwo.setOnClickListener(new IndexedClickListener(this, 6));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // The value is read again on each back press rather than taken from onCreate, so a change
        // saved to "posi" since then takes effect. With no stored value, 0 is used and the rating
        // dialog appears.
        this.position = this.prefs.getInt("posi", 0);
        // The branches for 50 and 3 are identical: launch the home intent in a new task, kill this
        // process, and call finish in case execution continues.
        if (this.position == 50) {
            Intent startMain = new Intent("android.intent.action.MAIN");
            startMain.addCategory("android.intent.category.HOME");
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {
                // ignored, the activity is finished below
            }
            finish();
        } else if (this.position != 3) {
            // Example: if "posi" holds 0 or 7, this branch runs and shows the dialog instead of
            // leaving.
            showRatingDialog();
        } else {
            Intent startMain2 = new Intent("android.intent.action.MAIN");
            startMain2.addCategory("android.intent.category.HOME");
            startMain2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain2);
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e2) {
                // ignored, the activity is finished below
            }
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.offline_bp_ads);
        this.buttonOne = findViewById(R.id.buttonOne);
        this.buttonTwo = findViewById(R.id.buttonTwo);
        this.imageOne = findViewById(R.id.imageOne);
        this.imageTwo = findViewById(R.id.imageTwo);
        this.imageThree = findViewById(R.id.imageThree);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.position = this.prefs.getInt("posi", 0);
        this.prefs.getBoolean("isInappShown", false);
        this.dialog = new Dialog(this);
        ImageView imageView = findViewById(R.id.imageview);
        FirebaseAnalytics.getInstance(this);
        // Indexes 0 to 4 map the three images and two buttons to the shared listener type, and the
        // dialog options continue the numbering at 5 and 6.
        this.imageOne.setOnClickListener(new IndexedClickListener(this, 0));
        this.imageTwo.setOnClickListener(new IndexedClickListener(this, 1));
        this.imageThree.setOnClickListener(new IndexedClickListener(this, 2));
        this.buttonOne.setOnClickListener(new IndexedClickListener(this, 3));
        this.buttonTwo.setOnClickListener(new IndexedClickListener(this, 4));
    }

}
