/*
 * Runs a Runnable action picked by kind, with first and second cast to the types that kind needs.
 * Kind 23 hides a fragment's container and asks the application for a "device_integration"
 * navigation intent. Kind 24 builds a back-camera pipeline from two use cases. The first is an
 * ImageAnalysis whose Camera2 capture options come from controller.config, with fixed fallbacks.
 * The second is a Preview feeding controller.surfaceProvider. Both are bound to the controller's
 * lifecycle, the bound camera is stored on controller.camera and the torch is turned on. The
 * analyzer thread lives in the companion and is shared by every instance, and binding failures are
 * reported as a "bpm_error" event rather than thrown.
 */
package app.callbacks

import android.view.View
import app.analytics.AppUtils as EventLogger
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Range
import android.util.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.base.AppBridge
import app.bpm.timer.BpmConfigLoader as CameraController
import app.bpm.timer.StreamWrapper
import app.ui.screens.IntentDispatcher
import android.content.Intent
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import databinding.FragmentBinding
import androidx.fragment.app.Fragment
import java.util.concurrent.Executors
import logging.LogConfig
import org.json.JSONObject

/**
 * Runs one of many unrelated actions chosen by kind; first and second are cast to whatever that
 * kind expects, so a wrong argument type throws ClassCastException only when run. The library
 * kinds that R8 merged in are in DispatchTaskLibraryCopies.kt.
 */
@OptIn(ExperimentalCamera2Interop::class)
class DispatchTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * Companion state is shared by all DispatchTask instances.
     */
    private companion object {
        /**
         * lazy, in its default synchronized mode, creates the executor once, on the first kind 24
         * run, and later runs reuse the same thread.
         */
        val analyzerExecutor by lazy { Executors.newSingleThreadExecutor() }
    }

    /**
     * Kinds other than 23 and 24 match no branch, so run does nothing for them.
     */
    override fun run() {
        when (kind) {
            23 -> {
                val binding = first as FragmentBinding
                val fragment = second as Fragment
                (binding.container as ConstraintLayout).setVisibility(View.GONE)
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, and the cast fails unless the application is an AppBridge.
                val app = fragment.requireActivity().getApplication() as AppBridge
                val context = fragment.requireContext()
                // An empty JSONObject is passed as the third argument, and the IntentDispatcher is
                // cast to a function taking an Intent and a list of Intents.
                app.getNavigationIntent(context, "device_integration", JSONObject(), IntentDispatcher(fragment, 4) as (Intent, ArrayList<Intent>) -> Unit)
            }
            24 -> {
                val controller = first as CameraController
                val size = second as Size
                // Every capture option below is set through the extender before
                // analysisBuilder.build() is called.
                val analysisBuilder = ImageAnalysis.Builder()
                val extender = Camera2Interop.Extender(analysisBuilder)
                extender.setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, 0)
                extender.setCaptureRequestOption(CaptureRequest.FLASH_MODE, 2)
                val config = controller.config
                // isFpsRangeCustom is a nullable Boolean compared with == true, so a null config
                // or a null flag both select the fixed 30 to 30 range.
                if (config != null && config.isFpsRangeCustom == true) {
                    val customRange = Range(13, 26)
                    extender.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, customRange)
                } else {
                    val fixedRange = Range(30, 30)
                    extender.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fixedRange)
                }
                val exposureConfig = controller.config
                // Compensation is written only when the flag is exactly false, so a null config or
                // a null flag leaves the camera's default exposure compensation in place.
                if (exposureConfig != null && exposureConfig.dynamicExposureEnabled == false) {
                    val key = CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION
                    val currentConfig = controller.config
                    // -3 is used when exposureCompensation is null, and the config is read again
                    // here rather than reused from exposureConfig.
                    val compensation = currentConfig?.exposureCompensation ?: -3
                    extender.setCaptureRequestOption(key, compensation)
                }
                extender.setCaptureRequestOption(CaptureRequest.BLACK_LEVEL_LOCK, true)
                // Each option from here on falls back to the literal after ?: when the config or
                // that field is null, so a null config gives, for example, SENSOR_SENSITIVITY 200.
                extender.setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_MODE, controller.config?.colorCorrectionMode ?: 1)
                extender.setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, controller.config?.colorCorrectionAberrationMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, controller.config?.controlAeAntiBandingMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.CONTROL_EFFECT_MODE, controller.config?.controlEffectMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.SENSOR_SENSITIVITY, controller.config?.sensorSensitivity ?: 200)
                extender.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, controller.config?.toneMapMode ?: 1)
                extender.setCaptureRequestOption(CaptureRequest.NOISE_REDUCTION_MODE, controller.config?.noiseReductionMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.EDGE_MODE, controller.config?.edgeMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.SHADING_MODE, controller.config?.shadingMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.HOT_PIXEL_MODE, controller.config?.hotPixelMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.STATISTICS_FACE_DETECT_MODE, controller.config?.statisticsFaceDetectMode ?: 0)
                extender.setCaptureRequestOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, controller.config?.lensOpticalStabilizationMode ?: 0)
                analysisBuilder.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                // Only the newest frame is kept, so frames that arrive while the analyzer is still
                // busy are dropped rather than queued.
                analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                // width and height are swapped on purpose
                val imageSize = Size(size.height, size.width)
                // For example, a size of 1920x1080 requests 1080x1920 for analysis.
                analysisBuilder.setTargetResolution(imageSize)
                val analysis = analysisBuilder.build()
                val previewBuilder = Preview.Builder()
                // The preview gets the same swapped size, so both use cases ask for matching
                // resolutions.
                val previewSize = Size(size.height, size.width)
                previewBuilder.setTargetResolution(previewSize)
                val preview = previewBuilder.build()
                preview.setSurfaceProvider(controller.surfaceProvider)
                // One shared single-thread executor is reused across calls, so frames reach the
                // analyzer one at a time and in order.
                val service = analyzerExecutor
                val analyzer = StreamWrapper(controller.listener)
                analysis.setAnalyzer(service, analyzer)
                val selector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Unbinding every use case first releases anything bound by an earlier run, so
                    // repeated kind 24 runs rebind instead of adding more use cases.
                    controller.cameraProvider.unbindAll()
                    val provider = controller.cameraProvider
                    // A context that is not a LifecycleOwner throws ClassCastException here, and
                    // the catch below turns it into a logged event.
                    val owner = controller.context as LifecycleOwner
                    val camera = provider.bindToLifecycle(owner, selector, analysis, preview)
                    // controller.camera is set only after a successful bind, and on failure it
                    // keeps its previous value.
                    controller.camera = camera
                    camera.cameraControl.enableTorch(true)
                    val boundCamera = controller.camera
                    if (boundCamera != null) {
                        val camera2Control = Camera2CameraControl.from(boundCamera.cameraControl)
                        boundCamera.cameraInfo.torchState.value
                    }
                } catch (e: Exception) {
                    val event = JSONObject()
                    // The event carries the session id, a fixed "camera_failed" type and the
                    // exception's localized message, which may be null.
                    event.put("session", controller.sessionId)
                    event.put("type", "camera_failed")
                    event.put("reason", e.localizedMessage)
                    EventLogger.logEvent(controller.context, "bpm_error", event)
                    val tag = CameraController.TAG
                    // The Logcat entry depends on LogConfig.enabled, but the analytics event above
                    // is sent on every failure.
                    if (LogConfig.enabled) {
                        Log.e(tag, "Use case binding failed", e)
                    }
                }
            }
        }
    }
}
