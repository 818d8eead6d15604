/*
 * Converts each presentation-layer action card into the UI-state ActionCardModel by copying ten
 * fields positionally, then runs PostListJob on Dispatchers.Main with the converted list so the
 * home view model receives it on the main thread.
 */
package app.obvolio

import com.cysalix.eka.presentation.ui.model.ActionCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActionCardMapper(
    private val models: List<ActionCardModel>,
    private val viewModel: HomeViewModel,
) {

    suspend fun map() {
        // The output keeps the input's order and size, so an empty input still posts an empty
        // list.
        val mapped = models.map {
            com.cysalix.eka.ui.state.ActionCardModel(
                it.id,
                it.cta,
                it.ctaText,
                it.oid,
                it.icon,
                it.subtitle,
                it.title,
                it.uAt,
                it.urgency,
                it.expireAt
            )
        }
        // PostListJob gets the mapped cards on Dispatchers.Main; map suspends until it
        // finishes.
        withContext(
            Dispatchers.Main,
            PostListJob(null, viewModel, mapped) as suspend CoroutineScope.() -> Unit,
        )
    }
}
