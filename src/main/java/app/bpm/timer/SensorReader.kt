package app.bpm.timer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Keeps the latest accelerometer reading (x, y, z) for the heart-rate measurement; zeros until the
 * first event, or on a device without an accelerometer.
 */
class SensorReader(sensorManager: SensorManager) : SensorEventListener {

    val readings = FloatArray(3)

    init {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        event.values.copyInto(readings, endIndex = 3)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
