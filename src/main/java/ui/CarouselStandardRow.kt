/*
 * Renders a horizontal row of standard carousel cards. The class is itself a function over
 * LazyListScope, so a lazy list can apply it to add one padded item for each entry of items. Each
 * entry is matched by runtime type to the picture, title or picture-with-text card renderer. All
 * three renderers receive the heading colour from model, the selected colour and the click
 * callback. An entry of any other type adds an empty padded box.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel

/**
 * Items is typed List<*>, so the when inside invoke is the only thing that decides how each entry
 * is drawn.
 */
class CarouselStandardRow(
    val items: List<*>,
    val model: CarouselStandardModel,
    val spacing: Float,
    val onClick: (color: String, item: GlobalCardItem) -> Unit,
    val selectedColor: String
) : (LazyListScope) -> Unit {
    override fun invoke(value: LazyListScope) {
        // Copying the properties into locals means the item lambda captures these values rather
        // than the row instance.
        val standardItems = items
        val theModel = model
        val theSpacing = spacing
        val theOnClick = onClick
        val theColor = selectedColor
        value.items(standardItems) { item ->
            Box(modifier = Modifier.padding(end = theSpacing.dp)) {
                when (item) {
                    is PicCard -> {
                        PicCardUi.RenderPicCard(
                            item, theColor, theModel.heading?.color, theOnClick
                        )
                    }

                    is TitleCard -> {
                        // Title cards are the only type given explicit typography: TITLE_SMALL for
                        // the first style, then LABEL_SMALL.
                        TitleCardUi.RenderTitleCard(
                            item,
                            TextTypography.TITLE_SMALL,
                            TextTypography.LABEL_SMALL,
                            theModel.heading?.color,
                            theColor,
                            theOnClick
                        )
                    }

                    is PicTextCard -> {
                        PicTextCardUi.RenderPicTextCard(
                            item,
                            theModel.heading?.color,
                            theColor,
                            theOnClick
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
