/*
 * Keeps at most one waiter handle in field a, and every change goes through handleUpdater.
 * tryAwaitCondition installs a new waiter and suspends on it, while cancel swaps the slot back to
 * null.
 */
package io.stream

import hr.B0_2
import hr.I_2
import hr.q0_2
import hr.u_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lets a caller suspend while a condition holds, until [cancel] releases it.
 */
class SuspendCell {
    @JvmField
    @Volatile
    var a: Any? = null

    fun cancel() {
        val handle = handleUpdater.getAndSet(this, null) as u_2?
        (handle as q0_2?)?.b0()
    }

    suspend fun awaitCondition(condition: () -> Boolean): Unit = if (tryAwaitCondition(condition)) Unit else cancel()

    suspend fun tryAwaitCondition(condition: () -> Boolean): Boolean {
        val waiter: B0_2 = I_2.d()
        while (true) {
            // A waiter is installed only while the slot is empty. If a handle is already there,
            // the call returns false without suspending.
            if (handleUpdater.compareAndSet(this, null, waiter)) break
            val value = handleUpdater.get(this)
            if (value != null) return false
        }

        // If the condition is false, the new waiter stays installed and false is returned.
        // awaitCondition then calls cancel, which empties the slot.
        if (!condition()) return false
        waiter.join()
        return true
    }

    companion object {
        @JvmField
        val handleUpdater = AtomicReferenceFieldUpdater.newUpdater(SuspendCell::class.java, Any::class.java, "a")
    }
}
