/*
 * Holds the arguments for one of two renderers and replays them when invoked as a composable. The
 * Modifier constructor records mode 0 and later calls renderDynamicCard, and the
 * CarouselDynamicModel constructor records mode 1 and calls renderCarousel.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widget.renderDynamicCard
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import app.ui.widget.renderCarousel

/**
 * data and content are stored without their real types, and mode is the only record of those
 * types, which invoke casts back to.
 */
class CarouselContentLambda private constructor(
    private val mode: Int,
    private val size: Float,
    private val title: String,
    private val onClick: (Any?, Any?) -> Unit,
    private val data: Any,
    private val content: Function<*>,
) {
    constructor(
        modifier: Modifier,
        title: String,
        size: Float,
        onClick: (Any?, Any?) -> Unit,
        content: @Composable () -> Unit,
    ) : this(0, size, title, onClick, modifier, content)
    constructor(
        data: CarouselDynamicModel,
        size: Float,
        title: String,
        content: (Any?) -> Unit,
        onClick: (Any?, Any?) -> Unit,
    ) : this(1, size, title, onClick, data, content)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> renderDynamicCard(data as Modifier, title, size, onClick, content as @Composable () -> Unit)
            else -> renderCarousel(data as CarouselDynamicModel, size, title, content as (Any?) -> Unit, onClick)
        }
    }
}
