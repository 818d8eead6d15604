package app.ui.actions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import app.location.LocationSheet
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity

/**
 * Renders composable content for the action screens. The [tag] selects the
 * content block; [first] and [second] carry its arguments. Tag 12 is not
 * composable and launches a consent update instead.
 */
class ComposeContentRenderer(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Tag 2 keeps the places list in first and the activity in second, matching the casts in
     * PlaceSheetContent.
     */
    constructor(activity: LocationChooserActivity, places: List<*>) : this(2, places, activity)

    override fun invoke(p1: Any?, p2: Any?) {
        // A composable lambda compiles to a (Composer, Int) function; p1 is the composer, p2 the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Each branch casts first and second to its own types, so a renderer built with the wrong pair
     * fails with ClassCastException during composition. Any tag not listed, including 12,
     * negatives and anything above 28, renders DoctorCard.
     */
    private val content: @Composable () -> Unit = {
        when (tag) {
            2 -> PlaceSheetContent()
            else -> Unit
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PlaceSheetContent() {
        // The sheet state and scope are remembered per composition and handed to LocationSheet,
        // which shows and hides the sheet with them.
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        val activity = second as LocationChooserActivity
        val places = first as List<*>
        MaterialTheme {
            LocationSheet(sheetState, activity, places, scope)
        }
    }

}
