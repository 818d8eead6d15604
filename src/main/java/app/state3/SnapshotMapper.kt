/*
 * Turns a Snapshot receiver into a CountedList built from its contents.
 */
package app.state3

import lists.CountedList
import store.Snapshot

internal val SnapshotMapper: Snapshot.() -> CountedList = { CountedList(contents(), 10) }
