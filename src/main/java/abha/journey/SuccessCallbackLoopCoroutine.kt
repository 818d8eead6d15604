package abha.journey

import com.cysalix.eka.base.model.CTA
import kotlinx.coroutines.delay

public suspend fun successCallbackLoopCoroutine(onSuccess: (CTA) -> Unit) {
    var index: Int
    index = 3

    // Counts down from 3 to 0, waiting one second per step
    while (true) {
        delay(1000L)
        if (index == 0) {
            break
        }
        --index
    }

    // The check runs after each delay, so this callback fires after four one-second delays in
    // total.
    onSuccess(
        CTA(
            "success"
        )
    )
    return
}
