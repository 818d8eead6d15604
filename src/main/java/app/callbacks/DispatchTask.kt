package app.callbacks

import android.view.View
import app.analytics.AppUtils as EventLogger
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Range
import android.util.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.base.AppBridge as IAmCommon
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
import androidx.fragment.app.Fragment as IntegrationPromptFragment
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
    private companion object {
        val analyzerExecutor by lazy { Executors.newSingleThreadExecutor() }
    }

    override fun run() {
        when (kind) {
            23 -> {
                val listeners = first as FragmentBinding
                val fragment = second as IntegrationPromptFragment
                (listeners.container as ConstraintLayout).setVisibility(View.GONE)
                val listeners2 = fragment.requireActivity().getApplication() as IAmCommon
                val c = fragment.requireContext()
                listeners2.getNavigationIntent(c, "device_integration", JSONObject(), IntentDispatcher(fragment, 4) as (Intent, ArrayList<Intent>) -> Unit)
            }
            24 -> {
                val a = first as CameraController
                val len = second as Size
                val id = ImageAnalysis.Builder()
                val listeners = Camera2Interop.Extender(id)
                // Autofocus is turned off (0) and the flash is set to torch mode (2).
                listeners.setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, 0)
                listeners.setCaptureRequestOption(CaptureRequest.FLASH_MODE, 2)
                val config = a.config
                // A custom fps setting gives a 13 to 26 fps target; any other config, including
                // none, locks the target at 30 fps.
                if (config != null && config.isFpsRangeCustom == true) {
                    val customRange = Range(13, 26)
                    listeners.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, customRange)
                } else {
                    val fixedRange = Range(30, 30)
                    listeners.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fixedRange)
                }
                val camera2 = a.config
                // Exposure compensation is set only when a config exists and explicitly disables
                // dynamic exposure. It falls back to -3 when the config gives no value.
                if (camera2 != null && camera2.dynamicExposureEnabled == false) {
                    val key = CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION
                    val c = a.config
                    val e = c?.exposureCompensation ?: -3
                    listeners.setCaptureRequestOption(key, e)
                }
                listeners.setCaptureRequestOption(CaptureRequest.BLACK_LEVEL_LOCK, true)
                // Each option uses its config value when present and the literal fallback when the
                // config or the value is null.
                listeners.setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_MODE, a.config?.colorCorrectionMode ?: 1)
                listeners.setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, a.config?.colorCorrectionAberrationMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, a.config?.controlAeAntiBandingMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.CONTROL_EFFECT_MODE, a.config?.controlEffectMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.SENSOR_SENSITIVITY, a.config?.sensorSensitivity ?: 200)
                listeners.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, a.config?.toneMapMode ?: 1)
                listeners.setCaptureRequestOption(CaptureRequest.NOISE_REDUCTION_MODE, a.config?.noiseReductionMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.EDGE_MODE, a.config?.edgeMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.SHADING_MODE, a.config?.shadingMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.HOT_PIXEL_MODE, a.config?.hotPixelMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.STATISTICS_FACE_DETECT_MODE, a.config?.statisticsFaceDetectMode ?: 0)
                listeners.setCaptureRequestOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, a.config?.lensOpticalStabilizationMode ?: 0)
                id.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                id.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                // width and height are swapped on purpose
                val imageSize = Size(len.height, len.width)
                id.setTargetResolution(imageSize)
                val analysis = id.build()
                val previewBuilder = Preview.Builder()
                // The preview also gets swapped dimensions. For example, 1280x720 becomes
                // 720x1280.
                val previewSize = Size(len.height, len.width)
                previewBuilder.setTargetResolution(previewSize)
                val preview = previewBuilder.build()
                preview.setSurfaceProvider(a.surfaceProvider)
                // One shared single-thread executor is reused across calls, so frames reach the
                // analyzer one at a time and in order.
                val service = analyzerExecutor
                val analyzer = StreamWrapper(a.listener)
                analysis.setAnalyzer(service, analyzer)
                val b = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Every earlier use case is unbound first, so only this analysis and preview
                    // pair stays bound.
                    a.cameraProvider.unbindAll()
                    val provider = a.cameraProvider
                    val owner = a.context as LifecycleOwner
                    val lifecycle = provider.bindToLifecycle(owner, b, analysis, preview)
                    a.camera = lifecycle
                    lifecycle.cameraControl.enableTorch(true)
                    val g = a.camera
                    if (g != null) {
                        val camera2Control = Camera2CameraControl.from(g.cameraControl)
                        g.cameraInfo.torchState.value
                    }
                } catch (e: Exception) {
                    val ed = JSONObject()
                    ed.put("session", a.sessionId)
                    ed.put("type", "camera_failed")
                    ed.put("reason", e.localizedMessage)
                    EventLogger.logEvent(a.context, "bpm_error", ed)
                    val tag = CameraController.TAG
                    if (LogConfig.enabled) {
                        Log.e(tag, "Use case binding failed", e)
                    }
                }
            }
        }
    }
}
