/*
 * Dialog button handler that opens the system details settings screen for this app's own package.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public AppSettingsClickListener(TrackShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent appSettingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from the activity's package name tells the settings screen which
        // app to show; the Kotlin check throws if it comes back null.
        Uri uri = Uri.fromParts("package", this.activity.getPackageName(), null);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromParts(\"package\", packageName, null)");
        appSettingsIntent.setData(uri);
        this.activity.startActivity(appSettingsIntent);
    }

    public final TrackShareActivity activity;
}
