package app.ui.listeners;

import android.widget.Button;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import p.r.p_2;
import p.r.q_2;

import u.o.b.c;

/**
 * Updates the share button's text and background to match the sharing state.
 */
public final class SharingStateObserver<T> implements q_2 {
    @Override
    public void onChanged(Object value) {
        Boolean it = (Boolean)value;
        c.b(it, "it");
        // True means sharing is active, so the button offers to stop it.
        if (it) {
            Button button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            c.b(button, "binding.shareLocButton");
            button.setText("Stop Sharing");
            button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            c.b(button, "binding.shareLocButton");
            button.setBackground(this.activity.getDrawable(R.drawable.number_view_bg));
        } else {
            Button button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            c.b(button, "binding.shareLocButton");
            button.setText("Start Sharing");
            button = TrackShareActivity.getBinding(this.activity).shareLocButton;
            c.b(button, "binding.shareLocButton");
            button.setBackground(this.activity.getDrawable(R.drawable.button_bg_with_gradient_curved));
        }

    }

    /**
     * The liveData argument is not stored.
     */
    public SharingStateObserver(TrackShareActivity activity, p_2 liveData) {
        this.activity = activity;
    }

    public final TrackShareActivity activity;
}
