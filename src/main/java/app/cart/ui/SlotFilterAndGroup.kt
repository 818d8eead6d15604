/*
 * Serves two unrelated two-argument callbacks, chosen by type. Three untyped captured values
 * change meaning with that type. Type 0 filters a slot list by an id range, splits the result into
 * rows of two and clears the selection. Any other type sends a tracking event built from the
 * event's fields, resets the home page index and then handles the CTA click.
 */
package app.cart.ui

import app.analytics.AppUtils
import android.content.Context
import androidx.compose.runtime.MutableState
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import app.obvolio.HomeViewModel
import app.ui.compose.handleCtaClick
import org.json.JSONObject
import app.tracking.TrackEvent

class SlotFilterAndGroup(
    val first: Any,
    val second: Any,
    val third: Any,
    val type: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (type) {
            0 -> {
                /*
                Keeps the slots whose id lies between the two bounds, groups them
                into pairs and clears any selected slot.
                 */
                val from = p1 as Int
                val to = p2 as Int
                val slots = first as List<Slot>
                val selectedSlot = second as MutableState<Int>
                val pairs = third as MutableState<List<List<Slot>>>
                // The selection is reset before the list is rebuilt, so a slot picked from the old
                // rows is not kept.
                selectedSlot.value = -1
                // Both bounds are inclusive: with from 3 and to 5, ids 3, 4 and 5 stay. Grouping
                // by index / 2 pairs kept slots in order, so five slots give [[s0, s1], [s2, s3],
                // [s4]], and an odd count leaves one slot in the last row.
                pairs.value = slots
                    .filter {
                        val id = it.id
                        from <= id && id <= to
                    }
                    .withIndex()
                    .groupBy { it.index / 2 }
                    .map { entry -> entry.value.map { it.value } }
            }
            else -> {
                // The CTA may be null and is passed to handleCtaClick as it is.
                val cta = p1 as CTA?
                val event = p2 as TrackEvent
                val homeViewModel = first as HomeViewModel
                val context = second as Context
                val eventType = third as String
                val props = JSONObject()
                props.put(
                    /* name = */ "pid",
                    /* value = */ event.pid
                )
                props.put(
                    /* name = */ "title",
                    /* value = */ event.title
                )
                val track = event.track
                // position, id and key come from the track object and are null when the event has
                // none. JSONObject.put with a null value removes the key, so those properties are
                // then left out.
                props.put(
                    /* name = */
                    "position",
                    /* value = */
                    if (track != null) {
                        track.position
                    } else {
                        null
                    }
                )
                props.put(
                    /* name = */ "hash",
                    /* value = */ event.hash
                )
                props.put(
                    /* name = */ "id",
                    /* value = */
                    if (track != null) {
                        track.id
                    } else {
                        null
                    }
                )
                props.put(
                    /* name = */ "key",
                    /* value = */
                    if (track != null) {
                        track.key
                    } else {
                        null
                    }
                )
                AppUtils.trackEvent(
                    /* androidContext = */ context,
                    /* eventName = */ eventType,
                    /* properties = */ props
                )
                // The page index is set to 0 after the event is sent and before the CTA is acted
                // on.
                homeViewModel.pageIndexState.intValue = 0
                handleCtaClick(
                    /* androidContext = */ context,
                    /* cta = */ cta
                )
            }
        }
    }
}
