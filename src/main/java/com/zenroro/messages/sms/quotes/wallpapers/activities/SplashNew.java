/*
 * Forwards straight to OfflineADS_BP_Act and closes itself, so pressing Back from there does not
 * return here.
 */
package com.zenroro.messages.sms.quotes.wallpapers.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashNew extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, OfflineADS_BP_Act.class));
        finish();
    }

}
