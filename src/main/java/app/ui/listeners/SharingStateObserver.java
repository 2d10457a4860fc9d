/*
 * LiveData observer that styles the share button from a boolean sharing state: true shows Stop
 * Sharing on the number view background, and false shows Start Sharing on the curved gradient
 * background.
 */
package app.ui.listeners;

import android.widget.Button;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SharingStateObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        Boolean it = (Boolean)value;
        // A null value fails this Kotlin check and throws before the branch, leaving the button
        // unchanged.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // The false branch gives the same look the toggle click listener sets after a stop, so
        // both paths agree.
        if (it) {
            Button button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.shareLocButton");
            button.setText("Stop Sharing");
            button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.shareLocButton");
            button.setBackground(this.activity.getDrawable(R.drawable.number_view_bg));
        } else {
            Button button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.shareLocButton");
            button.setText("Start Sharing");
            button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.shareLocButton");
            button.setBackground(this.activity.getDrawable(R.drawable.button_bg_with_gradient_curved));
        }

    }

    /**
     * Only the activity is kept; the LiveData argument is not stored.
     */
    public SharingStateObserver(TrackShareActivity activity, MutableLiveData liveData) {
        this.activity = activity;
    }

    public final TrackShareActivity activity;
}
