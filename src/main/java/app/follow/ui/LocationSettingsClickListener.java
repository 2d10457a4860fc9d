/*
 * Dialog button handler that opens the system location-source settings, starting it for a result
 * with request code 9002, the same code AppSettingsClickListener uses.
 */
package app.follow.ui;

import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
   public final MapFragment fragment;

   public LocationSettingsClickListener(MapFragment mapFragment) {
      fragment = mapFragment;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
      this.fragment.startActivityForResult(intent, 9002);
   }
}
