/*
 * Runs one action of OfflineADS_BP_Act chosen by a fixed index: up to 2 opens that entry of
 * ad_links, 3 goes back, 4 shows the rating dialog, 5 saves 50 under "posi" and opens the store
 * page for four stars or more, and any higher index saves 3 and goes back.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenroro.messages.sms.quotes.wallpapers.BuildConfig;
import com.zenroro.messages.sms.quotes.wallpapers.R;
import com.zenroro.messages.sms.quotes.wallpapers.activities.OfflineADS_BP_Act;

public class IndexedClickListener implements View.OnClickListener {
    private final OfflineADS_BP_Act activity;
    private final int index;

    public IndexedClickListener(OfflineADS_BP_Act activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index <= 2) {
            open(activity.getResources().getStringArray(R.array.ad_links)[index]);
        } else if (index == 3) {
            activity.onBackPressed();
        } else if (index == 4) {
            activity.showRatingDialog();
        } else if (index == 5) {
            // The position is saved and the dialog closed before the rating is checked, so a low
            // rating still records 50.
            storePosition(50);
            if (activity.dialogRatingBar.getRating() >= 4) {
                open("market://details?id=" + BuildConfig.APPLICATION_ID);
            }
        } else {
            storePosition(3);
            activity.onBackPressed();
        }
    }

    private void storePosition(int position) {
        // apply updates the in-memory preferences at once, so a read right after this sees the new
        // value.
        activity.prefsEditor = activity.prefs.edit();
        activity.prefsEditor.putInt("posi", position).apply();
        activity.dialog.dismiss();
    }

    private void open(String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
