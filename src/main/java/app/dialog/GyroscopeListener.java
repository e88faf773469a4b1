/*
 * Turns gyroscope readings into movement of the fishing dialog's wait bar. Each gyroscope event
 * shifts the bar's progress by the x-axis rotation rate, scaled and negated, and events from other
 * sensors are ignored.
 */
package app.dialog;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.widget.ProgressBar;

public final class GyroscopeListener implements SensorEventListener {

    public final FishingDialog gauge;

    /**
     * @param gauge not null
     */
    public GyroscopeListener(FishingDialog gauge) {
        this.gauge = gauge;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch(event.sensor.getType()) {
            case Sensor.TYPE_GYROSCOPE:
                // The x-axis rate is scaled by 16, negated and truncated toward zero, so 0.5 gives
                // -8 and -0.05 gives 0.
                int rotation = (int) (event.values[0] * 16.0F * -1);
                ProgressBar waitBar = gauge.waitBar;
                waitBar.setProgress(waitBar.getProgress() + rotation);
                break;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
