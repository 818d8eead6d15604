/*
 * Waits 200 ms, then asks the requester to bring its element into view.
 */
package app.zallatro

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

suspend fun ScrollToVisibleRetryEffect(
    intoViewRequester: BringIntoViewRequester
) {
    delay(200)
    intoViewRequester.bringIntoView()
}
