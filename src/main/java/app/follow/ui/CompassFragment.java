/*
 * Shows a compass image and turns it from sensor readings. onViewCreated creates a CompassSensor
 * and sets a ProgressReporter wrapping this fragment as its listener. onResume registers that
 * sensor for accelerometer and magnetometer events, and onPause unregisters it. rotateCompass sets
 * the image's rotation from an azimuth and does nothing once the view is gone. A banner ad is
 * requested into the layout's ad frame.
 */
package app.follow.ui;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.apptech.phone.number.locator.R;

import app.ads.core.AdsManager;
import app.sensor.CompassSensor;

import dagger.android.support.DaggerFragment;

/**
 * A compass that turns with the phone while the screen is shown.
 */
public final class CompassFragment extends DaggerFragment {
    public AdsManager moPubAdsManager;
    public CompassSensor compassSensor;
    public ImageView compassImage;

    /** Turns the compass image so that its north points to magnetic north. */
    public static final void rotateCompass(CompassFragment compassFragment, float azimuth) {
        ImageView image = compassFragment.compassImage;
        if (image != null) {
            // The image turns against the heading: an azimuth of 90 degrees gives a rotation of
            // -90, which cancels the phone's turn.
            image.setRotation(-azimuth);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compass, container, false);
        compassImage = view.findViewById(R.id.compass_image);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new sensor is made for each view; onResume and onPause use it without a null check, so
        // they rely on onViewCreated having run first.
        compassSensor = new CompassSensor(requireContext());
        compassSensor.listener = new ProgressReporter(this);
        moPubAdsManager.loadNativeAds((FrameLayout) view.findViewById(R.id.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }

    @Override
    public void onResume() {
        super.onResume();
        CompassSensor sensor = compassSensor;
        // A phone without one of the two sensors gets no compass readings.
        if (sensor.accelerometer != null) {
            // Both sensors deliver to the same CompassSensor object, at the game update rate.
            sensor.sensorManager.registerListener(sensor, sensor.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (sensor.magnetometer != null) {
            sensor.sensorManager.registerListener(sensor, sensor.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        // Passing only the listener unregisters it from every sensor at once, so both streams stop
        // while paused.
        compassSensor.sensorManager.unregisterListener(compassSensor);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing the image makes rotateCompass skip readings that arrive after the view is
        // destroyed.
        compassImage = null;
        super.onDestroyView();
    }
}
