/*
 * Dialog button handler that opens the system location source settings from the track and share
 * screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.ss.phoneLocator.ui.activities.TrackShareActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public LocationSettingsClickListener(TrackShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent locationSettingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // Started for a result, so the activity gets request code 9002 back in onActivityResult
        // when the user returns.
        this.activity.startActivityForResult(locationSettingsIntent, 9002);
    }

    public final TrackShareActivity activity;
}
