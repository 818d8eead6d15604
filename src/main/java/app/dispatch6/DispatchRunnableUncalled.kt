// Parts that R8 merged into DispatchRunnable and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.dispatch6

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.camera.core.impl.P_2
import androidx.camera.core.CameraProvider
import app.common.CameraProviderFuture
import app.common.SizeComparator
import app.sdk.UseCaseBuilder
import com.cysalix.eka.R as ResourceIds
import app.ui.binding.JalleTorBinding
import app.health.network.NetworkClient
import app.config2.CarouselStandardRow
import org.greenrobot.eventbus.EventBus
import app.events.ToggleEvent
import logging.LogConfig
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cysalix.eka.files.ui.activity.CameraActivity
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity

/**
 * Runs one screen action chosen by kind. Target must be the activity or object that branch casts
 * to, and argument the matching value. A kind with no branch does nothing.
 */
class DispatchRunnableUncalled(val kind: Int, val target: Any?, val argument: Any?) {

    fun run() {
        when (kind) {
            3 -> {
                val cameraActivity = target as CameraActivity
                val runnable = argument as CameraProviderFuture
                // The provider is read from the future and stored on the activity before the
                // preview is built and bound.
                cameraActivity.cameraProvider = runnable.get() as CameraProvider?
                val cameraManager = cameraActivity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // 480x640 stays when no back camera reports sizes or any step throws. 1920x1080 is
                // both the width bound and the starting pick for the search below.
                var size = Size(480, 640)
                val size2 = Size(1920, 1080)
                // size is assigned only after a complete pick, so an exception anywhere in the
                // search leaves 480x640.
                try {
                    for (str in cameraManager.cameraIdList) {
                        val characteristics = cameraManager.getCameraCharacteristics(str)
                        val num = characteristics[CameraCharacteristics.LENS_FACING]
                        val format = String.format("facing: %s", *arrayOf<Any?>(num))
                        if (LogConfig.debugLogEnabled) {
                            Log.d("log", format)
                        }
                        // LENS_FACING 1 is the platform's LENS_FACING_BACK. Other or unknown
                        // cameras are skipped, and the first back camera ends the search either
                        // way.
                        if (num == null || num != 1) {
                            continue
                        } else {
                            val streamConfigurationMap = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                            val outputSizes = streamConfigurationMap?.getOutputSizes(ImageReader::class.java)
                            val format2 = String.format("sizes: %s", *arrayOf<Any?>(outputSizes))
                            if (LogConfig.debugLogEnabled) {
                                Log.d("log", format2)
                            }
                            // A back camera with no ImageReader sizes stops the search and keeps
                            // 480x640.
                            if (outputSizes == null || outputSizes.isEmpty()) {
                                break
                            } else {
                                val arrayToList = outputSizes.toList()
                                var size3 = size2
                                for (next in arrayToList.sortedWith(SizeComparator(8))) {
                                    val format3 = String.format("size: %s", *arrayOf<Any>(next))
                                    if (LogConfig.debugLogEnabled) {
                                        Log.d("log", format3)
                                    }
                                    // A size replaces the pick when it is under 1920 wide, or
                                    // exactly 1920 wide while the pick is not 1920 wide or is
                                    // shorter. Wider sizes never win, so if every size is wider
                                    // the result is 1920x1080 itself. For the order 1280x720,
                                    // 1920x1080, 3840x2160, the pick becomes 1280x720, then
                                    // 1920x1080, and stays there.
                                    if (next.width < size2.width || next.width <= size2.width && (size3.width != next.width || next.height > size3.height)) {
                                        size3 = next
                                    }
                                }
                                size = size3
                                break
                            }
                        }
                    }
                } catch (e2: Exception) {
                    // keeps the default size
                }

                cameraActivity.resolution = size
                val format4 = String.format("resolution: %s", *arrayOf<Any>(cameraActivity.resolution))
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", format4)
                }
                val builder = UseCaseBuilder(0)
                // The resolution is stored under P_2.p1 with width and height swapped, so
                // 1920x1080 becomes 1080x1920.
                builder.config.set(P_2.p1, Size(cameraActivity.resolution.height, cameraActivity.resolution.width))
                val build = builder.build()
                // The preview is built, given the preview view's surface provider and stored on
                // the activity before bindUseCases, which is called last.
                build.attachSurfaceProvider((cameraActivity.binding.previewView as PreviewView).getSurfaceProvider())
                cameraActivity.preview = build
                cameraActivity.bindUseCases()
            }
            4 -> {
                val captureCovidSampleActivity = target as CaptureCovidSampleActivity
                val future2 = argument as CameraProviderFuture
                captureCovidSampleActivity.cameraProvider = future2.get() as CameraProvider?
                val builder2 = UseCaseBuilder(0)
                // Unlike kind 3 there is no size search; the config only gets P_2.l1 set to 1
                // before building.
                builder2.config.set(P_2.l1, 1)
                val build2 = builder2.build()
                build2.attachSurfaceProvider((captureCovidSampleActivity.binding.previewView as PreviewView).getSurfaceProvider())
                captureCovidSampleActivity.preview = build2
                captureCovidSampleActivity.bindUseCases()
            }
            7 -> {
                val shareRecordWithDoctorsActivity = target as ShareRecordWithDoctorsActivity
                // The dialog is dismissed on both paths, and argument then picks the branch.
                shareRecordWithDoctorsActivity.dottedDialogFragment.dismissAllowingStateLoss()
                if (argument as Boolean) {
                    val eventBus = EventBus.getDefault()
                    // On true, the switch's current state goes out as a ToggleEvent with code 8 on
                    // the default EventBus.
                    val isChecked = (shareRecordWithDoctorsActivity.binding.switchView as SwitchMaterial).isChecked
                    val toggleEvent = ToggleEvent()
                    toggleEvent.checked = isChecked
                    toggleEvent.code = 8
                    eventBus.post(toggleEvent)
                } else {
                    // On false, a toast shows the common error text, long (duration 1 is
                    // LENGTH_LONG) and vertically centred (gravity 16 is CENTER_VERTICAL).
                    val e3 = Toast.makeText(shareRecordWithDoctorsActivity, shareRecordWithDoctorsActivity.resources.getString(ResourceIds.string.common_error_msg), 1)
                    e3.setGravity(16, 0, 0)
                    e3.show()
                    // switchChanged is set before isChecked flips, so any checked-change listener
                    // fired by the flip already sees it as true.
                    shareRecordWithDoctorsActivity.switchChanged = true
                    val switchMaterial = shareRecordWithDoctorsActivity.binding.switchView as SwitchMaterial
                    switchMaterial.isChecked = !switchMaterial.isChecked
                }
            }
            11 -> {
                val jalleTorWordsUnlockActivity = target as JalleTorWordsUnlockActivity
                jalleTorWordsUnlockActivity.progressDialog.dismiss()
                // Visibility 0 is View.VISIBLE. The submit button disabled below belongs to the
                // binding passed as argument, which need not be the activity's own binding.
                jalleTorWordsUnlockActivity.binding.contentView.visibility = 0
                jalleTorWordsUnlockActivity.binding.footerView.visibility = 0
                (argument as JalleTorBinding).submitButton.isEnabled = false
            }
            // Sends argument, which may be null, with false as the second parameter.
            16 -> (target as NetworkClient).send(argument as String?, false)
            17 -> {
                val carouselStandardRow = target as CarouselStandardRow
                val objArr = argument as Array<View>
                // A key of -1 turns that pass off. Each view gets its own System.nanoTime reading,
                // so the stamps differ slightly from view to view.
                if (carouselStandardRow.timeTagKey != -1) {
                    for (view2 in objArr) {
                        view2.setTag(carouselStandardRow.timeTagKey, System.nanoTime())
                    }
                }
                // Clearing runs after stamping, so when both keys are the same the tag ends up
                // null.
                if (carouselStandardRow.clearTagKey != -1) {
                    for (view3 in objArr) {
                        view3.setTag(carouselStandardRow.clearTagKey, null)
                    }
                }
            }
        }
    }
}
