/*
 * Drives the compass screen of MainActivity through Robolectric's fake sensor manager. The test
 * registers an accelerometer and a magnetometer, opens the compass from the navigation menu and
 * feeds it one fixed flat-lying reading. It then checks the image rotation and that pausing
 * removes the fragment's sensor listener. Firestore's local cache and the app preferences are
 * wiped first, so no earlier state reaches the activity.
 */
package app.follow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ImageView;

import com.apptech.phone.number.locator.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The compass turns with the sensor readings while it is shown. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    @Before
    public void setUp() {
        FirebaseFirestore.getInstance().clearPersistence();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void sensorEventsTurnTheCompass() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        // Both sensors are added to the shadow before the activity exists, so they are present
        // whenever the fragment looks them up.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.navView.getMenu().performIdentifierAction(R.id.nav_compass, 0);
        // Runs the fragment transaction started by the menu action, so the compass fragment is
        // attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CompassFragment fragment = (CompassFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        // Guards the rest of the test: without a registered listener, the events below would reach
        // nothing.
        assertTrue(sensors.hasListener(fragment.compassSensor, magnetometer));

        // Lying flat with magnetic north to the phone's right: the phone points west (azimuth 270).
        for (int i = 0; i < 20; i++) {
            // Twenty accelerometer and magnetometer pairs are sent, not one, and the assertion
            // uses the rotation reached after the repeated readings.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{30, 0, -30}).build());
        }
        ImageView compass = fragment.requireView().findViewById(R.id.compass_image);
        // The image turns opposite to the heading: azimuth 270 gives rotation -270 within 1
        // degree. A value of 90, which looks the same on screen, still fails.
        assertEquals(-270f, compass.getRotation(), 1f);

        controller.pause();
        // The one-argument hasListener checks every sensor, so pausing must unregister from both
        // sensors, not just the magnetometer.
        assertFalse(sensors.hasListener(fragment.compassSensor));
    }
}
