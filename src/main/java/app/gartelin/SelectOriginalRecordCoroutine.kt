/*
 * Animates the pager to a fixed page.
 */
package app.gartelin
import kotlinx.coroutines.CoroutineScope

/** Moves the pager to the original record tab. */
class SelectOriginalRecordCoroutine(
    @JvmField val tabController: androidx.compose.foundation.pager.PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page index is the enum ordinal, so the pager's page order must follow the
        // declaration order of RecordSourceType.
        val page = RecordSourceType.ORIGINAL_RECORD.ordinal
        tabController.animateScrollToPage(page, 0.0f)
    }
}
