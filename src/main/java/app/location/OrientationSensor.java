/*
 * Turns rotation-vector sensor events into a compass azimuth in degrees for the current screen
 * rotation and stores it in azimuth for readers to poll. windowManager must be set before events
 * arrive, since each event reads the display rotation.
 */
package app.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.WindowManager;

import app.ixdalia.CryptoStringHelper;

public final class OrientationSensor implements SensorEventListener {
    public SensorManager sensorManager;
    public WindowManager windowManager;
    public float azimuth;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        // 11 and 15 are Sensor.TYPE_ROTATION_VECTOR and TYPE_GAME_ROTATION_VECTOR; other types are
        // only logged.
        if (type == 11 || type == 15) {
            float[] values = sensorEvent.values;
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
            WindowManager windowManager = this.windowManager;
            // Axis pairs per display rotation: 0 gives (X, Z), 1 gives (Z, -X), 2 gives (-X, -Z),
            // 3 gives (-Z, X), using the AXIS constants 1, 3, 129 and 131.
            int axisX = 1;
            int axisY = 129;
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation != 1) {
                if (rotation == 2) {
                    axisX = 129;
                    axisY = 131;
                } else if (rotation == 3) {
                    axisX = 131;
                    axisY = 1;
                } else {
                    axisY = 3;
                }
            } else {
                axisX = 3;
            }
            float[] remappedMatrix = new float[9];
            SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix);
            float[] orientation = new float[3];
            SensorManager.getOrientation(remappedMatrix, orientation);
            float degrees = (float) Math.toDegrees(orientation[0]);
            // The azimuth arrives in radians within ±π; adding 360 and taking the remainder maps
            // e.g. -90° to 270° and keeps the result from 0 to below 360.
            this.azimuth = ((360.0f + degrees) % 360.0f);
            String text = "";
            for (int i = 0; i < 3; i++) {
                text = CryptoStringHelper.concat(new StringBuilder(text).append(orientation[i]).toString(), " ");
            }
            return;
        }
        Log.e("DeviceOrientation", "Sensor event type not supported");
    }
}
