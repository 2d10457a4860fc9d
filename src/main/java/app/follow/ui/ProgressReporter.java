/*
 * Compass sensor listener that passes each new azimuth to CompassFragment.rotateCompass on the UI
 * thread; readings that arrive while the fragment has no activity are dropped.
 */
package app.follow.ui;

import android.app.Activity;

import app.sensor.CompassSensor;

public final class ProgressReporter implements CompassSensor.AzimuthListener {
    public final CompassFragment owner;

    @Override
    public final void onAzimuthChanged(final float azimuth) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            // The azimuth parameter is final so the Runnable can capture it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    CompassFragment.rotateCompass(owner, azimuth);
                }
            });
        }
    }

    public ProgressReporter(CompassFragment compassFragment) {
        owner = compassFragment;
    }


}
