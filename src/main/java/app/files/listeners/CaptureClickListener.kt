/*
 * Handles buttons on the sample capture screen by kind: 0 cycles the flash mode, 1 takes a photo
 * and any other kind closes the screen. Flash changes are applied by rebinding the activity's use
 * cases rather than through the torch. The capture path stores its output file on the
 * CaptureCovidSampleActivity and passes the result to a MultiRoleHandler of kind 16.
 */
package app.files.listeners

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import android.os.VibrationEffect
import app.core.MultiRoleHandler
import logging.LogConfig
import app.resources3.DrawableResources

class CaptureClickListener(val activity: CaptureCovidSampleActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> { val activity = activity as CaptureCovidSampleActivity
                // Uses the same AUTO -> OFF -> ON -> AUTO cycle, with the icon following the new
                // mode; an unknown mode changes nothing here.
                when (activity.flashMode) {
                    ImageCapture.FLASH_MODE_AUTO -> {
                        activity.flashMode = ImageCapture.FLASH_MODE_OFF
                        activity.binding.ivFlash.let { view ->
                            (activity.binding.ivFlash as ImageView).setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    DrawableResources.ic_flash_off
                                )
                            )
                        }
                    }
                    ImageCapture.FLASH_MODE_ON -> {
                        activity.flashMode = ImageCapture.FLASH_MODE_AUTO
                        activity.binding.ivFlash.let { view ->
                            (activity.binding.ivFlash as ImageView).setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    DrawableResources.ic_flash_auto
                                )
                            )
                        }
                    }
                    ImageCapture.FLASH_MODE_OFF -> {
                        activity.flashMode = ImageCapture.FLASH_MODE_ON
                        activity.binding.ivFlash.let { view ->
                            (activity.binding.ivFlash as ImageView).setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    DrawableResources.ic_flash_on
                                )
                            )
                        }
                    }
                }
                // Rebinding runs on every tap, even when the mode was unrecognised and left
                // unchanged.
                activity.bindUseCases()

            }
            1 -> { val activity = activity as CaptureCovidSampleActivity
                // The vibrator lookup and the 500 ms buzz follow the same API 31 and API 26 splits
                // as on the camera screen.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(500)
                }
                try {
                    // The loading dialog opens first. UploadResultHandler calls
                    // dismissDottedDialog on both of its outcomes.
                    activity.showDottedDialog()
                    val useCaseGroup = activity.useCaseGroup ?: return
                    // Create output file to hold the image
                    activity.photoFile = activity.createImageFile()
                    // The new file was stored on the activity before this null check, so a failed
                    // creation also replaces any earlier photoFile with null. When the file
                    // exists, the image is written to it and the MultiRoleHandler of kind 16
                    // receives the outcome on the main thread.
                    val photoFile = activity.photoFile ?: return
                    // Setup image capture listener which is triggered after photo has been taken
                    useCaseGroup.takePicture(ImageCapture.OutputFileOptions.Builder(photoFile).build(), ContextCompat.getMainExecutor(
                        activity
                    ), MultiRoleHandler(activity as CaptureCovidSampleActivity, 16))
                } catch (e: Exception) {
                    // Errors while starting the capture are only logged, and only when debug
                    // logging is on.
                    if (LogConfig.debugLogEnabled) Log.e(
                        "log",
                        "Exception in CaptureCovidSampleActivity::takePhoto() = ",
                        e
                    )
                }

            }
            else -> { val activity = activity as CaptureCovidSampleActivity
                activity.finish() }
        }
    }
}
