/*
 * Runs CropShape for the cart activity each time it reaches STARTED, and cancels it when the
 * activity drops below STARTED.
 */
package ui.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity

suspend fun CartLifecycleCoroutine(activity: CartActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { CropShape(activity) }
}
