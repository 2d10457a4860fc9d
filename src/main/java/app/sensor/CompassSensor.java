/*
 * Derives a compass heading in degrees from accelerometer and magnetometer readings. Each event
 * smooths one sensor's vector with a low pass filter. Both smoothed vectors then feed a rotation
 * matrix, and its first orientation angle becomes the azimuth, which goes to the listener when one
 * is set. The constructor only looks up the default sensors; events arrive once the object is
 * registered with sensorManager.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class CompassSensor implements SensorEventListener {
    public AzimuthListener listener;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Both vectors start at zero, so early readings climb slowly toward the real values.
     */
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    public float azimuth = 0f;
    public float[] R = new float[9];
    public float[] I = new float[9];


    public CompassSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = sensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER
        );

        this.magnetometer = sensorManager.getDefaultSensor(
                Sensor.TYPE_MAGNETIC_FIELD
        );

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        synchronized (this) {
            // Weight of the previous reading in the low pass filter
            final float filter = 0.97f;

            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Example: from 0, a reading of 9.8 gives 0.03 × 9.8 = 0.294 on the first event,
                // so many events pass before the value settles.
                gravity[0] = filter * gravity[0] + (1 - filter) * sensorEvent.values[0]; // Low pass filter
                gravity[1] = filter * gravity[1] + (1 - filter) * sensorEvent.values[1]; // Low pass filter
                gravity[2] = filter * gravity[2] + (1 - filter) * sensorEvent.values[2]; // Low pass filter
            }

            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = filter * geomagnetic[0] + (1 - filter) * sensorEvent.values[0]; // Low pass filter
                geomagnetic[1] = filter * geomagnetic[1] + (1 - filter) * sensorEvent.values[1]; // Low pass filter
                geomagnetic[2] = filter * geomagnetic[2] + (1 - filter) * sensorEvent.values[2]; // Low pass filter
            }

            // Recomputed after every event of either sensor, using whatever the other vector last
            // held; on false the previous azimuth stays and the listener is not called.
            boolean success = SensorManager.getRotationMatrix(R, I, gravity, geomagnetic);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                azimuth = (float)Math.toDegrees(orientation[0]);
                // getOrientation yields -180 to 180 degrees; adding 360 and taking the remainder
                // maps this to 0 up to 360, so -90 becomes 270.
                azimuth = (azimuth + 0 + 360) % 360;

                if (listener != null) {
                    listener.onAzimuthChanged(azimuth);
                }
            }
        }
    }

    public interface AzimuthListener {
        void onAzimuthChanged(float azimuth);
    }

}
