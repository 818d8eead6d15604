package vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * The vibration that VibrationHelper plays from API 26 on: one 500 ms pulse at the default
 * strength, as long as the plain-duration vibration it uses below API 26.
 */
object VibrationEffects {
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
}
