/*
 * Dialog button handler that opens the system app-details settings screen for this app's package,
 * starting it for a result with request code 9002 on the map fragment.
 */
package app.follow.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
   public final MapFragment fragment;

   public AppSettingsClickListener(MapFragment mapFragment) {
      fragment = mapFragment;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      Context context = fragment.getContext();
      // The URI has the form package:<name>, which tells the settings screen which app to show.
      Uri uri = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
      Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromParts(\"package\",…ntext?.packageName, null)");
      intent.setData(uri);
      this.fragment.startActivityForResult(intent, 9002);
   }
}
