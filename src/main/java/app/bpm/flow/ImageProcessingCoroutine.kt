/*
 * Suspending extension on BpmActivity that passes one ImageData to its imageProcessor's
 * processFrame.
 */
package app.bpm.flow

import app.bpm.timer.ImageData
import com.cysalix.bpm.ui.activity.BpmActivity

suspend fun BpmActivity.imageProcessingCoroutine(data: ImageData) {
    imageProcessor.processFrame(data)
}
