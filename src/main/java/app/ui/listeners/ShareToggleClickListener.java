/*
 * Toggles location sharing from one button. When LocationService reports it is running, a
 * STOPFOREGROUND_ACTION intent is sent to the service and the button returns to the start label
 * and gradient background. Otherwise the activity's startSharing begins sharing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.services.LocationService;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import app.ui.databinding.TrackShareBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShareToggleClickListener implements View.OnClickListener {
    public ShareToggleClickListener(TrackShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (LocationService.isRunning) {
            TrackShareActivity trackShareActivity = this.activity;
            if (trackShareActivity == null) {
                throw null;
            }

            try {
                Intent stopIntent = new Intent(trackShareActivity, LocationService.class);
                // The stop is requested through startService with an action, so the service
                // receives the intent and its action in onStartCommand.
                stopIntent.setAction("STOPFOREGROUND_ACTION");
                trackShareActivity.startService(stopIntent);
                // binding is read directly here and checked for null; an unset binding throws
                // inside the try and is swallowed.
                TrackShareBinding binding = trackShareActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button shareButton = binding.shareLocButton;
                Intrinsics.checkExpressionValueIsNotNull(shareButton, "binding.shareLocButton");
                shareButton.setText("Start Sharing");
                TrackShareBinding currentBinding = trackShareActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button backgroundButton = currentBinding.shareLocButton;
                Intrinsics.checkExpressionValueIsNotNull(backgroundButton, "binding.shareLocButton");
                backgroundButton.setBackground(trackShareActivity.getDrawable(R.drawable.button_bg_with_gradient_curved));
            } catch (Exception e) {
                // Ignored; the button text is reset below
            }

            // Runs even when the block above failed, so after a stop the label always shows Start
            // Sharing, though the background may not have changed.
            Button shareLocButton = TrackShareActivity.getBinding(this.activity).shareLocButton;
            Intrinsics.checkExpressionValueIsNotNull(shareLocButton, "binding.shareLocButton");
            shareLocButton.setText("Start Sharing");
        } else {
            this.activity.startSharing();
        }
    }

    public final TrackShareActivity activity;
}
