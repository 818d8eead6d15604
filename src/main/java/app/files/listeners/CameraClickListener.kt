/*
 * Handles the camera screen's buttons by kind: 0 cycles the flash mode, 1 takes a photo, 2 closes
 * the screen and any other kind switches between front and rear lenses. Each branch reads and
 * writes state held on the CameraActivity, such as flashMode, useFrontCamera, camera and
 * useCaseGroup. Kind 0 reads activity.camera, so that must already be set. The capture path gives
 * feedback first (a pulse animation, an analytics event, a vibration and a loading dialog). It
 * then hands the saved-image result to a MultiplexDelegate on the main thread.
 */
package app.files.listeners

import app.analytics.AppUtils
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import app.ui2.AnimationUpdateListener
import app.delegate2.MultiplexDelegate
import com.cysalix.eka.files.ui.activity.CameraActivity
import android.os.VibrationEffect
import dialogs.DottedDialogFragment
import logging.LogConfig
import org.json.JSONObject
import app.resources3.DrawableResources

class CameraClickListener(val activity: CameraActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> { val activity = activity as CameraActivity
                // Flash cycles AUTO -> OFF -> ON -> AUTO on each tap. The torch is lit only in ON,
                // and the icon always matches the new mode. A mode outside these three leaves
                // everything unchanged.
                when (activity.flashMode) {
                    ImageCapture.FLASH_MODE_AUTO -> {
                        activity.flashMode = ImageCapture.FLASH_MODE_OFF
                        activity.camera.cameraControl.enableTorch(false)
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
                        activity.camera.cameraControl.enableTorch(false)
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
                        activity.camera.cameraControl.enableTorch(true)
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

            }
            1 -> { val activity = activity as CameraActivity
                // The pulse runs from 1 to 1.2 over 250 ms, then repeats once in reverse, so it
                // lasts 500 ms in all and ends back at 1.
                val capture = ValueAnimator.ofFloat(1f, 1.2f)
                capture.duration = 250
                capture.interpolator = AccelerateDecelerateInterpolator()
                capture.addUpdateListener(AnimationUpdateListener(activity, 2))
                capture.repeatCount = 1
                capture.repeatMode = ValueAnimator.REVERSE
                capture.start()
                AppUtils.trackEvent(activity, "camera_capture_click", JSONObject())
                // Android 12 (API 31) and later reach the vibrator through VibratorManager; older
                // versions use the deprecated vibrator service directly.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // Gives a 500 ms buzz. The VibrationEffect form needs API 26, so below that the
                // plain millisecond overload is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(500)
                }
                try {
                    DottedDialogFragment().apply {
                        this.backgroundColor = Color.parseColor("#FFFFFF")
                        this.backgroundAlpha = 1f
                        this.dotSize = 32
                    }.show(activity.supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")

                    // Without a capture use case or an output file, the click stops here.
                    // Otherwise takePicture writes the image to photoFile, and the
                    // MultiplexDelegate gets the saved or failed result on the main thread through
                    // the main executor.
                    val useCaseGroup = activity.useCaseGroup ?: return
                    // Create output file to hold the image
                    val photoFile = activity.createImageFile() ?: return
                    // Setup image capture listener which is triggered after photo has been taken
                    useCaseGroup.takePicture(
                        ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                        ContextCompat.getMainExecutor(activity),
                        MultiplexDelegate(
                            activity as CameraActivity
                        ),
                    )
                } catch (e: Exception) {
                    // Any failure while starting the capture is swallowed; it is logged only when
                    // debug logging is on.
                    if (LogConfig.debugLogEnabled) Log.e(
                        "log",
                        "Exception in CameraActivity::takePhoto() = ",
                        e
                    )
                }

            }
            2 -> { val activity = activity as CameraActivity
                activity.finish()

            }
            else -> { val activity = activity as CameraActivity
                // Turns the icon to 180 degrees when moving to the front lens and back to 0 when
                // returning to the rear, over 700 ms.
                val rotationAnim = ObjectAnimator
                    .ofFloat(
                        activity.binding.ivFlipCamera as ImageView, "rotationY", if (!activity.useFrontCamera) 180f else 0f,
                    )
                    .apply {
                        duration = 700
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                rotationAnim.start()
                // The flag flips before bindUseCases, so the rebind happens with the newly chosen
                // lens setting.
                activity.useFrontCamera = !activity.useFrontCamera
                activity.bindUseCases()
 }
        }
    }
}
