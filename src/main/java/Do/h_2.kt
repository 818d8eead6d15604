/*
 * Hands out and takes back reusable slot objects kept in a lazily created array, with all
 * bookkeeping done while holding this object's lock. allocateSlot scans circularly from nextIndex
 * for a slot whose a(this) returns true, and freeSlot lowers count and resumes the continuations
 * that b(this) returns. When state holds an lr.z_2, it gets z(1) or z(-1) after the lock is
 * released, and subscriptionCount creates that object on first use.
 */
package Do

import java.io.Serializable
import kotlin.coroutines.resume

abstract class h_2 {
    @JvmField
    var nextIndex: Int = 0

    @JvmField
    var slots: Serializable? = null

    @JvmField
    var count: Int = 0

    @JvmField
    var state: Any? = null

    // Used without slots: marks the index as unset and keeps the given name and values
    constructor(count: Int, name: String, values: Map<*, *>) {
        nextIndex = -1
        slots = name
        this.count = count
        state = values
    }

    constructor()

    fun allocateSlot(): lr.c_2 {
        // The slot is chosen under the lock, but the object in state is handed out of the block so
        // that z is called only after the lock is released.
        val (slot, counter) = synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            var current = slots as Array<lr.c_2?>?
            if (current == null) {
                current = createSlotArray()
                slots = current
            } else if (count >= current.size) {
                current = current.copyOf(current.size * 2)
                slots = current
            }
            var index = nextIndex
            var found: lr.c_2
            // Starts at nextIndex, fills empty entries with new slots and wraps to 0 at the end,
            // until a slot's a(this) returns true.
            do {
                var candidate = current[index]
                if (candidate == null) {
                    candidate = createSlot()
                    current[index] = candidate
                }
                found = candidate
                index++
                if (index >= current.size) {
                    index = 0
                }
            } while (!found.a(this))
            nextIndex = index
            count++
            found to (state as lr.z_2?)
        }
        counter?.z(1)
        return slot
    }

    fun values(): Map<*, *>? = state as Map<*, *>?

    fun freeSlot(slot: lr.c_2) {
        val (counter, resumes) = synchronized(this) {
            count--
            val counter = state as lr.z_2?
            if (count == 0) {
                nextIndex = 0
            }
            counter to slot.b(this)
        }
        for (continuation in resumes) {
            continuation?.resume(Unit)
        }
        counter?.z(-1)
    }

    fun subscriptionCount(): lr.z_2 = synchronized(this) {
        var counter = state as lr.z_2?
        if (counter == null) {
            counter = lr.z_2(1, Int.MAX_VALUE, jr.a_2.DROP_OLDEST)
            // The new object is seeded with the current count, so it also covers slots allocated
            // before it existed.
            counter.a(count)
            state = counter
        }
        counter
    }

    fun hasIndex(): Boolean = nextIndex > -1

    abstract fun createSlot(): lr.c_2

    abstract fun createSlotArray(): Array<lr.c_2?>

    abstract fun build(): f_2

    abstract fun isEnabled(): Boolean
}
