package app.listeners

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Hands a finished current-location request to the thread waiting on [latch] (SdkInitRunnable
 * state 2, kind 21): a successful task's location goes into [result]; a failed one leaves it
 * null. The latch opens either way.
 */
class FailureListener(val kind: Int, val result: Ref.ObjectRef<Any?>, val latch: CountDownLatch) :
    OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            result.element = task.result
        }
        latch.countDown()
    }
}
