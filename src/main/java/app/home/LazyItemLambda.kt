/*
 * Provides the content for one lazy-list item, choosing one account section from kind and passing
 * it the activity. Kinds 0 to 5 map to fixed sections, and any other value, including a negative
 * one, shows the support centre.
 */
package app.home

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemLambda(
    private val activity: Activity,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        when (kind) {
            0 -> AbhaSection(activity)
            1 -> AppointmentHistorySection(activity)
            2 -> SocialMediaSection(activity)
            3 -> LegalSection(activity)
            4 -> OrderHistorySection(activity)
            5 -> DataSection(activity)
            else -> SupportCenterSection(activity)
        }
        // A 32dp gap follows whichever section was drawn, spacing consecutive items.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
