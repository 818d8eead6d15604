/*
 * Keeps the current Snapshot in an ObjectHolder mapped through SnapshotMapper. setState replaces
 * it, and createSession wraps the stored instance in a new AppContextHolder.
 */
package app.state3

import app.core.helpers.ObjectHolder
import lists.CountedList
import app.core.AppContextHolder
import store.Snapshot

class StateHolder : ClickListener3 {
    val store = ObjectHolder<Snapshot, CountedList>(Snapshot.DEFAULT, SnapshotMapper)
    fun createSession(): StateView {
        return AppContextHolder(store.getInstance(), 8)
    }


    override fun setState(state: Snapshot) {
        store.setInstance(state)
    }
}
