package app.bpm.timer

import android.content.Context
import android.os.Vibrator
import vibration.VibrationEffects

/**
 * Vibrates the device once.
 */
class VibrationHelper(val mContext: Context) {

    var vibrating = false

    companion object {
        private val TAG = VibrationHelper::class.simpleName
    }

    fun vibrate() {
        // The vibrator is looked up again on every call.
        val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // From API 26 on a vibration effect is used, before that a plain duration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffects.createEffect())
        } else {
            // Before API 26 the device vibrates for a fixed 500 ms.
            vibrator.vibrate(500L)
        }
    }
}
