/*
 * Bundles seven untyped values and a state code so one Runnable can perform one of three unrelated
 * tasks later. The constructors store the values, and run() casts them back according to state: 0
 * feeds a camera frame to an analyzer and completes a result callback, 1 attaches a scroll view to
 * an activity's decor view and registers a global layout listener, and any other value forwards
 * everything to a static MediationServiceImpl method. Each field must hold the type its branch
 * casts to, or run() throws ClassCastException.
 */
package app.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.ui.platform.ComposeView
import functions.ValueCallback
import app.compose.layout.ComposeGlobalLayoutListener
import app.compose.layout.ComposeViewHelper
import app.errors.OperationException
import app.futures.ResultCallback
import com.applovin.impl.mediation.MediationServiceImpl

class MultiTaskRunnable : Runnable {
    // Selects which of the bundled tasks run() performs.
    val state: Int
    /**
     * Fields are typed Any because each branch reads them differently; for example transform is a
     * Matrix in state 0 but a ComposeView in state 1.
     */
    val primary: Any
    val camera: Any
    val output: Any
    val transform: Any
    val cropRect: Any
    val sink: Any
    val callback: Any

    /**
     * This constructor always sets state 0; its parameters put transform before output, the
     * reverse of the second constructor.
     */
    constructor(
        primary: AnalysisUseCase,
        camera: CameraSession,
        transform: Matrix,
        output: CameraSession,
        cropRect: Rect,
        sink: AnalyzerSink,
        callback: ResultCallback
    ) {
        this.state = 0
        this.primary = primary
        this.camera = camera
        this.transform = transform
        this.output = output
        this.cropRect = cropRect
        this.sink = sink
        this.callback = callback
    }

    /**
     * The caller picks state here, and transform must be a ViewGroup, which fits the ComposeView
     * cast of state 1 and the default branch but not the Matrix cast of state 0.
     */
    constructor(
        primary: Any,
        camera: Any,
        output: Any,
        transform: ViewGroup,
        cropRect: Any,
        sink: Any,
        callback: Any,
        state: Int
    ) {
        this.state = state
        this.primary = primary
        this.camera = camera
        this.output = output
        this.transform = transform
        this.cropRect = cropRect
        this.sink = sink
        this.callback = callback
    }

    override fun run() {
        when (state) {
            1 -> {
                val context = primary as Context
                val scrollView = camera as ScrollView
                val composeView = output as ComposeView
                val composeView2 = transform as ComposeView
                val composeView3 = cropRect as ComposeView
                val valueCallback = sink as ValueCallback
                val helper = callback as ComposeViewHelper
                ((context as Activity).window.decorView as ViewGroup).addView(scrollView)
                scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                    ComposeGlobalLayoutListener(
                        scrollView,
                        composeView,
                        composeView2,
                        composeView3,
                        valueCallback,
                        helper,
                        context
                    )
                )
            }
            0 -> {
                val primaryAnalysisUseCase = primary as AnalysisUseCase
                val secondaryCameraSession = camera as CameraSession
                val transformMatrix = transform as Matrix
                val outputCameraSession = output as CameraSession
                val cropRectRect = cropRect as Rect
                val analyzerSink = sink as AnalyzerSink
                val result = callback as ResultCallback
                
                // Either success or failure is reported to the result callback, so callers learn
                // about a detached use case instead of waiting.
                if (primaryAnalysisUseCase.isAttached) {
                    // Rotation is reported as 0 when the use case ignores rotation, otherwise as
                    // its rotationDegrees, for example 90.
                    val metadata = FrameMetadata(
                        secondaryCameraSession.imageInfo().tags(),
                        secondaryCameraSession.imageInfo().timestamp(),
                        if (primaryAnalysisUseCase.rotationIgnored) 0 else primaryAnalysisUseCase.rotationDegrees,
                        transformMatrix
                    )
                    val analyzedFrame = AnalyzedFrame(outputCameraSession, null, metadata)
                    // An empty rect such as Rect(0, 0, 0, 0) leaves the frame's crop unchanged.
                    if (!cropRectRect.isEmpty) {
                        analyzedFrame.setCropRect(cropRectRect)
                    }
                    analyzerSink.analyze(analyzedFrame)
                    // Completes with null only after analyze has returned.
                    result.set(null)
                } else {
                    result.setException(OperationException("ImageAnalysis is detached"))
                }
            }
            else -> {
                // Any state other than 0 or 1 lands here; the fields go to MediationServiceImpl.a
                // in constructor order.
                val context = primary as MediationServiceImpl
                val bidRequest = camera as com.applovin.impl.mediation.b.c_2
                val g = output as com.applovin.impl.mediation.g_2
                val adViewContainer = transform as android.view.ViewGroup
                val liveData = cropRect as androidx.lifecycle.u_2
                val activity = sink as Activity
                val listener = callback as com.applovin.impl.mediation.ads.a_2.a_3
                MediationServiceImpl.a(context, bidRequest, g, adViewContainer, liveData, activity, listener)
            }
        }
    }
}
