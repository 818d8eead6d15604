// Library internals that R8 merged into AdDispatcher, moved here unchanged: nothing in the app calls them (CameraX
// capture sessions, the transport event store, Glide tasks). Like the other library copies, this file stays out of the
// build (README, "Parts out of the build").
package ads

import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import androidx.camera.core.impl.C_2
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.J_2
import app.health.support.SupportUtils
import async.FutureResult
import async.FutureUtils
import camera.CaptureSessionBase
import camera.StillCaptureTask
import collect.Capacity
import collect.CollectionChecks
import collect.StringArrays
import collect.StringList
import completion.ResultHolder
import events.EventContext
import futures.CameraProviderFuture
import levels.EventPriority
import metrics.LossReason
import playback.NetworkState
import selection.ImageTask
import selection.TaskConfig
import selection.TextTask
import store.AsyncQueue
import store.MetadataEntry
import store.PersistedEvent
import tracks.AbhaCardActivityRef
import app.engine.Engine
import java.util.Arrays
import transactions.TaskSource
import store.DatabaseTransform
import selection.TaskFactory
import completion.ResultSource
import async.Callback

/**
 * Does a different job depending on which interface method is called and, for createTasks and
 * execute, on kind. source and extra hold that job's inputs and are cast to the types it needs, so
 * a mismatched pairing fails with a ClassCastException.
 */
class AdDispatcherLibraryCopies(val kind: Int, val source: Any?, val extra: Any?) : TaskSource, DatabaseTransform,
    TaskFactory, ResultSource, Callback {

    override fun createTasks(index: Int, group: AbhaCardActivityRef, support: IntArray): StringList {

        val e_ = extra

        val f = source

        return when (kind) {

            6 -> {

                // extra holds one support value per group index.
                val groupSupport = (e_ as IntArray)[index]

                val cfg = f as TaskConfig

                val mValue = cfg.maxWidth

                val mValue2 = cfg.maxHeight

                // Smallest pixel count among formats that still cover about 98% of the viewport.
                var best: Int

                // A limit of Int.MAX_VALUE on either side means there is no viewport. best then
                // stays Int.MAX_VALUE, and every task below counts as within the viewport.
                if (mValue != Int.MAX_VALUE && mValue2 != Int.MAX_VALUE) {

                    best = Int.MAX_VALUE

                    for (position in 0 until group.count) {

                        val format = group.formats[position]

                        val t = format.width

                        // Formats whose width or height is zero or negative take no part in
                        // choosing best.
                        if (t > 0) {

                            val u = format.height

                            if (u > 0) {

                                val targetHeight: Int

                                val targetWidth: Int

                                // When flipped is set and the format's orientation differs from
                                // the viewport's, the viewport's width and height swap before
                                // fitting.
                                if (cfg.flipped && (t > u) != (mValue > mValue2)) {

                                    targetHeight = mValue

                                    targetWidth = mValue2

                                } else {

                                    targetWidth = mValue

                                    targetHeight = mValue2

                                }

                                val k_ = t * targetHeight

                                val u2 = u * targetWidth

                                // pSize is the viewport fitted to the format's aspect ratio: a
                                // relatively wider format keeps the viewport width, a taller one
                                // keeps its height. Example: viewport 1920x1080 and format
                                // 3840x2160. k_ is 3840*1080 and u2 is 2160*1920, both 4,147,200.
                                // Since k_ >= u2, pSize is 1920 by 4,147,200 over 3840, that is
                                // 1080.
                                val pSize = if (k_ >= u2) {

                                    Point(targetWidth, NetworkState.ceilDiv(u2, t))

                                } else {

                                    Point(NetworkState.ceilDiv(k_, u), targetHeight)

                                }

                                val t2 = format.width

                                val pixels = t2 * u

                                // The format counts if both sides reach 98% of pSize, truncated.
                                // For 1920x1080 that means 1881 by 1058. In the example, 3840x2160
                                // qualifies and best becomes 8,294,400, while a 1280x720 format
                                // falls short.
                                if (t2 >= (pSize.x * 0.98f).toInt() && u >= (pSize.y * 0.98f).toInt() && pixels < best) {

                                    best = pixels

                                }

                            }

                        }

                    }

                } else {

                    best = Int.MAX_VALUE

                }

                // The task list starts with 4 slots and grows through Capacity.expanded whenever
                // the next task would not fit.
                CollectionChecks.checkNonNegative(4, "initialCapacity")

                var items = arrayOfNulls<Any>(4)

                var position = 0

                var size = 0

                while (position < group.count) {

                    val sz = group.formats[position].pixelCount()

                    // A format whose pixelCount is -1 counts as within the viewport only when
                    // there is no viewport limit. Otherwise a format counts when its pixel count
                    // is at most best.
                    val withinViewport = best == Int.MAX_VALUE || sz != -1 && sz <= best

                    val supportFlags = support[position]

                    val task = ImageTask(index, group, position, cfg, supportFlags, groupSupport, withinViewport)

                    val next = size + 1

                    if (items.size < next) {

                        items = Arrays.copyOf(items, Capacity.expanded(items.size, next))

                    }

                    items[size] = task

                    position++

                    size = next

                }

                // Only the first size slots hold tasks. Any later slots of the array stay null.
                StringArrays.asList(size, items)

            }

            else -> {

                CollectionChecks.checkNonNegative(4, "initialCapacity")

                var items = arrayOfNulls<Any>(4)

                var position = 0

                var size = 0

                while (position < group.count) {

                    val supportFlags = support[position]

                    // The casts run inside the loop, so an empty group never triggers them and
                    // yields an empty list.
                    val cfg = f as TaskConfig

                    val label = e_ as String

                    val task = TextTask(index, group, position, cfg, supportFlags, label)

                    val next = size + 1

                    if (items.size < next) {

                        items = Arrays.copyOf(items, Capacity.expanded(items.size, next))

                    }

                    items[size] = task

                    position++

                    size = next

                }

                StringArrays.asList(size, items)

            }

        }

    }

    override fun transform(o: Any?): Any? {

        val database = o as SQLiteDatabase

        val f = source as AsyncQueue

        val g = f.config

        val b = g.batchSize

        val e1 = extra as EventContext

        // Loads up to batchSize events of the context's own priority first.
        val list = f.loadEvents(database, e1, b)

        // Fill the remaining batch with events of the other priorities.
        for (priority in EventPriority.values()) {

            if (priority != e1.priority) {

                val size = list.size

                val remaining = g.batchSize - size

                // Example: batchSize 10 with 7 events loaded lets the next other priority add up
                // to 3. Once the batch is full, the loop stops.
                if (remaining <= 0) {

                    break

                }

                list.addAll(f.loadEvents(database, e1.withPriority(priority), remaining))

            }

        }

        val map = HashMap<Long, MutableSet<MetadataEntry>>()

        // Lists every loaded event id in one SQL filter, such as event_id IN (4,9,12), so all
        // metadata rows come back in a single query.
        val builder = StringBuilder("event_id IN (")

        for (i in 0 until list.size) {

            builder.append((list[i] as PersistedEvent).id)

            if (i < list.size - 1) {

                builder.append(',')

            }

        }

        val builder1 = builder.append(')')

        val cursor = database.query(

            "event_metadata",

            arrayOf("event_id", "name", "value"),

            builder1.toString(),

            null, null, null, null

        )

        try {

            while (cursor.moveToNext()) {

                val id = cursor.getLong(0)

                // Groups the metadata rows into one set per event id, creating the set on that
                // id's first row.
                var set = map[id]

                if (set == null) {

                    set = HashSet()

                    map[id] = set

                }

                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))

            }

        } finally {

            // The cursor closes even when reading a row throws.
            cursor.close()

        }

        val iterator = list.listIterator()

        while (iterator.hasNext()) {

            val persisted = iterator.next() as PersistedEvent

            // Events with no metadata rows stay exactly as loaded.
            if (!map.containsKey(persisted.id)) {

                continue

            }

            val eventBuilder = persisted.event.toBuilder()

            val id = persisted.id

            for (entry in map[id]!!) {

                eventBuilder.addMetadata(entry.name, entry.value)

            }

            val record = eventBuilder.build()

            // Replaces the entry in place, keeping its id and context, so the list's order and
            // size do not change.
            iterator.set(PersistedEvent(id, persisted.context, record))

        }

        return list

    }

    override fun resolve(holder: ResultHolder): Any? {

        // Hands the holder, wrapped in a StillCaptureTask, to extra, then returns a fixed label
        // rather than a capture result.
        val task = StillCaptureTask(holder, 0)

        (extra as C_2).b(task)

        return "submitStillCapture"

    }

    override fun execute(): Any? {

        when (kind) {

            3 -> {

                val c1 = (source as Engine).store as AsyncQueue

                val ids = extra as Iterable<*>

                // The DELETE runs only when there is at least one id.
                if (ids.iterator().hasNext()) {

                    val s = "DELETE FROM events WHERE _id in " + AsyncQueue.inClause(ids)

                    c1.database().compileStatement(s).execute()

                }

                return null

            }

            else -> {

                val f = source as Engine

                // Each entry maps a String key to an Int count of dropped events, all recorded
                // under the same loss reason.
                for (entry in (extra as Map<*, *>).entries) {

                    val count = (entry.value as Int).toLong()

                    val reason = LossReason.INVALID_PAYLOD

                    val key = entry.key as String

                    (f.metricsStore as AsyncQueue).recordDropped(count, reason, key)

                }

                return null

            }

        }

    }

    override fun apply(o: Any?): CameraProviderFuture {

        val list = o as List<*>

        val session = source as CaptureSessionBase

        SupportUtils.logDebug(

            "SyncCaptureSessionBase",

            "[" + session + "] getSurface...done"

        )

        // Checks for a null surface before checking for an empty list. The failure names the
        // surface at the first null's index in extra, which runs parallel to the list.
        val l1 = if (list.contains(null)) {

            val index = list.indexOf(null)

            val list2 = extra as List<*>

            val surface = list2[index] as J_2

            val closedException = I_2("Surface closed", surface)

            FutureResult(closedException, 1)

        } else if (list.isEmpty()) {

            val error = IllegalArgumentException("Unable to open capture session without surfaces")

            FutureResult(error, 1)

        } else {

            // A list that is non-empty and has no nulls succeeds with the list itself.
            FutureUtils.successful(list)

        }

        return l1

    }

}
