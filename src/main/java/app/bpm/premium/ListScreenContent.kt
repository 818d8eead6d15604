/*
 * When invoked, picks the list composable for the items: type 0 goes to FeatureList, 1 to
 * HipDataList and any other value to UriList. Each gets the same items and selection callback.
 */
package app.bpm.premium

import androidx.compose.runtime.Composable
import app.cognito.serializers.HipDataList
import app.gartelin.UriList

class ListScreenContent(private val type: Int, private val items: List<Any?>,
    val onSelectionChanged: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> FeatureList(
                items,
                onSelectionChanged
            )
            1 -> HipDataList(
                items,
                onSelectionChanged
            )
            else->UriList(
                items,
                onSelectionChanged
            )
        }
    }

}
